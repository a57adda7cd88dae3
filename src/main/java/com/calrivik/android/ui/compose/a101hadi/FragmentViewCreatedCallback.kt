/*
 * Passes a hosted NavHostFragment's NavController to the view model once that fragment's view
 * exists. It sends OnViewCreated, along with the deeplink key, for the fragment held in the shared
 * state, and then unregisters itself, so it reports at most one host.
 */
package com.calrivik.android.ui.compose.a101hadi

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment

class FragmentViewCreatedCallback(
    private val state: MutableState<NavHostFragment?>,
    private val onViewEvent: (A101HadiEvent) -> Unit,
    private val key: String?,
    private val manager: FragmentManager?,
) : FragmentManager.FragmentLifecycleCallbacks() {
    override fun onFragmentViewCreated(
        fm: FragmentManager,
        f: Fragment,
        v: View,
        savedInstanceState: Bundle?,
    ) {
        // Other fragments of the manager, and a host whose view is created before the state is
        // set, are ignored.
        if (f == state.value) {
            state.value?.also { navHostFragment ->
                onViewEvent(
                    A101HadiEvent.OnViewCreated(
                        navHostFragment.navController,
                        key,
                    ),
                )
                manager?.unregisterFragmentLifecycleCallbacks(this)
            }
        }
    }
}
