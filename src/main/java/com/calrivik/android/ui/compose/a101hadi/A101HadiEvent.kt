/*
 * Sealed set of events the A101Hadi screen sends to its view model; cases without a payload are
 * objects, and cases carrying data are data classes.
 */
package com.calrivik.android.ui.compose.a101hadi

import androidx.navigation.NavController
import com.calrivik.android.ui.base.Event
import com.calrivik.android.ui.compose.online.ServiceType

sealed interface A101HadiEvent : Event {
    data class OnViewCreated(val navController: NavController, val deeplinkUrl: String?) : A101HadiEvent
    /**
     * Has the same payload as OnViewCreated; deeplinkUrl may be null, matching the optional route
     * argument.
     */
    data class OnJwtRefresh(val navController: NavController, val deeplinkUrl: String?) : A101HadiEvent

    data object SignOutClicked : A101HadiEvent

    data object OnFailModalDismiss : A101HadiEvent
    data object OnboardingFinished : A101HadiEvent

    data object GetPolicies : A101HadiEvent
    data object HidePolicyDetailDialog : A101HadiEvent
    data object SetAgreementRead : A101HadiEvent
    data class OnClickPolicyDetail(val title: String, val path: String) : A101HadiEvent

    data object SignIn : A101HadiEvent

    data class ServiceSelect(val serviceType: ServiceType) : A101HadiEvent

    data object HideSignOutPopup : A101HadiEvent
}
