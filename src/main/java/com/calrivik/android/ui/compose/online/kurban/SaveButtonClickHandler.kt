/*
 * Emits OnSaveButtonClicked on each click, with no checks of its own.
 */
package com.calrivik.android.ui.compose.online.kurban

class SaveButtonClickHandler(
    val onEvent: (KurbanInformationScreenEvent) -> Unit,
): Function0<Unit> {
    override fun invoke() {
        onEvent.invoke(KurbanInformationScreenEvent.OnSaveButtonClicked)
    }

}
