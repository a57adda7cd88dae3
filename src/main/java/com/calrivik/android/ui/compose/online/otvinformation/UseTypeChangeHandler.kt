/*
 * Forwards the chosen UseType unchanged as an OnUseTypeChange event on the screen's event
 * callback.
 */
package com.calrivik.android.ui.compose.online.otvinformation

class UseTypeChangeHandler(
    private val onEvent: (OtvInformationScreenEvent) -> Unit,
) : (UseType) -> Unit {
    override fun invoke(useType: UseType) {
        onEvent(
            OtvInformationScreenEvent.OnUseTypeChange(useType)
        )
    }
}
