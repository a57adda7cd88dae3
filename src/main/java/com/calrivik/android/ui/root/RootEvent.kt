package com.calrivik.android.ui.root

import android.net.Uri
import com.calrivik.android.ui.base.Event
import com.calrivik.android.ui.compose.online.ServiceType

/**
 * What the root screen and its bottom bar tell the view model.
 */
sealed class RootEvent : Event {
    /** basketOpen: the basket tab is the selected one. */
    data class RefreshCart(val basketOpen: Boolean) : RootEvent()
    data object AdvancedCart : RootEvent()
    data class Deeplink(val deeplink: Uri?) : RootEvent()
    data object SelectionDialogDismiss : RootEvent()
    data object ServiceSelectionClick : RootEvent()
    data class ServiceSelect(val serviceType: ServiceType) : RootEvent()
    data class NavigateToProductDetail(val productId: String) : RootEvent()
    data object GoToProfile : RootEvent()
    data object GetPolicies : RootEvent()
    data object SetAgreementsRead : RootEvent()
    data class OnClickedPolicyDetail(val title: String, val path: String) : RootEvent()
    data object HidePolicyDetailDialog : RootEvent()
}
