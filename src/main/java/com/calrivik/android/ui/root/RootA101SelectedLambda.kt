/*
 * Reacts to a Boolean navigation request: only true navigates to compose, sets the session tab to
 * 0 and then clears the request.
 */
package com.calrivik.android.ui.root

import androidx.navigation.fragment.findNavController
import com.calrivik.android.common.extensions.navigateSafe
import com.calrivik.android.data.util.Session

// Navigates to the compose screen once the navigation request fires.
internal class RootA101SelectedLambda(private val fragment: RootFragment) : (Boolean?) -> Unit {
    override fun invoke(result: Boolean?) {
        if (result == true) {
            fragment.findNavController().navigateSafe(RootFragmentDirections.rootToCompose())
            Session.tabBarPosition = 0
            // Clearing to null leaves a value this handler ignores, so reading the request again
            // does not navigate twice.
            fragment.navigationToComposeViewModel.navigateToA101.value = null
        }
    }
}
