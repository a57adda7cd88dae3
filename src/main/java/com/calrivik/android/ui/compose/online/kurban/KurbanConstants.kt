/*
 * State changes of the Kurban information screen, each a function that returns a copy of the given
 * view state with some fields changed. Callers apply one to the current state. Every loading phase
 * reuses one of two private functions, so many names here are the same instance and set only the
 * loading flag. Success and error of a save also set the dialog fields.
 */
package com.calrivik.android.ui.compose.online.kurban

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.calrivik.android.data.remote.model.output.FriendlyMessage

/** Fixed state changes of the Kurban information screen and its route argument builders. */
internal object KurbanConstants {
    /**
     * Both builders only mark their route argument as a string; nullability and defaults are left
     * unset.
     */
    val paramArgumentBuilder: NavArgumentBuilder.() -> Unit = { type = NavType.StringType }
    val extraParamArgumentBuilder: NavArgumentBuilder.() -> Unit = { type = NavType.StringType }

    /**
     * The loading aliases below all point to these two instances.
     */
    private val startLoading: (KurbanInformationScreenViewState) -> KurbanInformationScreenViewState =
        { it.copy(loading = true) }
    private val stopLoading: (KurbanInformationScreenViewState) -> KurbanInformationScreenViewState =
        { it.copy(loading = false) }

    /**
     * The message is cleared together with the flag, so the next error can set both anew.
     */
    val dismissFailModalState: (KurbanInformationScreenViewState) -> KurbanInformationScreenViewState =
        { it.copy(showFail = false, friendlyMessage = null) }
    /**
     * Clearing the success message as well keeps an earlier success sheet from showing again.
     */
    val screenInitState: (KurbanInformationScreenViewState) -> KurbanInformationScreenViewState =
        { it.copy(showFail = false, friendlyMessage = null, isSuccessDialogMessage = "") }
    // The events carry the value shown before the tap, so the flag is flipped.
    val explicitConsentState: (KurbanInformationScreenViewState) -> KurbanInformationScreenViewState =
        { it.copy(explicitConsentIsChecked = !it.explicitConsentIsChecked) }
    /**
     * Applying this twice gives back the first value, like the consent toggle.
     */
    val warrantOfAttorneyState: (KurbanInformationScreenViewState) -> KurbanInformationScreenViewState =
        { it.copy(warrantOfAttorneyIsChecked = !it.warrantOfAttorneyIsChecked) }
    /**
     * Hiding the privacy dialog also empties its title and content.
     */
    val hiddenPolicyState: (KurbanInformationScreenViewState) -> KurbanInformationScreenViewState =
        { it.copy(isShowPrivacyDialog = false, policyTitle = "", policyContent = "") }

    val policyLoadingState = startLoading
    val policyFailState = stopLoading
    val policyErrorState = stopLoading

    // Sales info load.
    val initialState = startLoading
    /**
     * Errors and failures of a load only stop loading and never set showFail, so of all these
     * changes only a save error opens the fail modal.
     */
    val errorState = stopLoading
    val failState = stopLoading

    // Donation info load.
    val loadingState = startLoading
    val errorStateUpdate = stopLoading
    val failStateUpdate = stopLoading

    // Sales and donation saves.
    val INITIAL_STATE = startLoading
    /**
     * A loaded save also starts loading, like the initial one.
     */
    val LOADED_STATE = startLoading
    // A saved form opens the success sheet, whose OK leaves the screen.
    val SALES_SUCCESS: (KurbanInformationScreenViewState) -> KurbanInformationScreenViewState =
        { it.copy(loading = false, isSuccessDialogMessage = "Bilgileriniz kaydedildi.") }
    /**
     * Donation saves share the sales success message.
     */
    val DONATION_SUCCESS = SALES_SUCCESS
    /**
     * The error message has both fields null, and dismissFailModalState undoes both showFail and
     * friendlyMessage.
     */
    val SALES_ERROR: (KurbanInformationScreenViewState) -> KurbanInformationScreenViewState =
        { it.copy(loading = false, showFail = true, friendlyMessage = FriendlyMessage(null, null)) }
    val DONATION_ERROR = SALES_ERROR
}
