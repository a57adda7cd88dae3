/*
 * Handles a Boolean request for the HADI service: only true sends a ServiceSelect HADI event to
 * the view model, records tab 3 and clears navigateToA101Hadi to null.
 */
package com.calrivik.android.ui.root

import com.calrivik.android.data.util.Session
import com.calrivik.android.ui.compose.online.ServiceType

// Switches to the HADI service once the navigation request fires.
internal class RootHadiSelectedLambda(private val fragment: RootFragment) : (Boolean?) -> Unit {
    override fun invoke(result: Boolean?) {
        if (result == true) {
            fragment.viewModel.setEvent(
                RootEvent.ServiceSelect(
                    ServiceType.HADI
                )
            )
            Session.tabBarPosition = 3
            fragment.navigationToComposeViewModel.navigateToA101Hadi.value = null;
        }
    }
}
