/*
 * Handles a Boolean request for the online service: only true sends a ServiceSelect ECOM event to
 * the fragment's view model, records tab 1 and clears the request to null.
 */
package com.calrivik.android.ui.root

import com.calrivik.android.data.util.Session
import com.calrivik.android.ui.compose.online.ServiceType

// Switches to the online (ECOM) service once the navigation request fires.
internal class RootEcomSelectedLambda(private val fragment: RootFragment) : (Boolean?) -> Unit {
    override fun invoke(result: Boolean?) {
        if (result == true) {
            fragment.viewModel.setEvent(
                RootEvent.ServiceSelect(
                    ServiceType.ECOM
                )
            )
            Session.tabBarPosition = 1
            fragment.navigationToComposeViewModel.navigateToOnline.value = null;
        }
    }
}
