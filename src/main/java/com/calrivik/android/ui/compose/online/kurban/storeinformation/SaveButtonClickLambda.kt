/*
 * Adapts the screen's event callback into a no-argument click handler that sends
 * OnSaveButtonClicked on every call.
 */
package com.calrivik.android.ui.compose.online.kurban.storeinformation

class SaveButtonClickLambda(
    private val onEvent: (KurbanStoreInformationScreenEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        return onEvent(KurbanStoreInformationScreenEvent.OnSaveButtonClicked)
    }
}
