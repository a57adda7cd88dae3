/*
 * Runs as the AndroidView update callback. When no fragment is in the container yet, it creates a
 * NavHostFragment, stores it in the shared state and places it in the container.
 */
package com.calrivik.android.ui.compose.a101hadi

import androidx.compose.runtime.MutableState
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment

class NavHostViewFactory(
    private val fragmentManager: FragmentManager?,
    private val containerId: Int,
    private val fragmentState: MutableState<NavHostFragment?>,
) : (FragmentContainerView) -> Unit {
    override fun invoke(view: FragmentContainerView) {
        if (fragmentManager?.findFragmentById(containerId) == null) {
            val navHostFragment = NavHostFragment.create(0)
            fragmentState.value = navHostFragment
            fragmentState.value?.let { navFragment ->
                fragmentManager?.beginTransaction()?.apply {
                    replace(containerId, navFragment)
                    // Committing synchronously lets the next update find the fragment and skip
                    // creating another.
                    commitNow()
                }
            }
        }
    }
}
