/*
 * On dismiss, sends OnHiddenPolicy while the privacy dialog shows and Back otherwise, judged by
 * the state captured at construction.
 */
package com.calrivik.android.ui.compose.online.kurban

class PrivacyDialogDismissAction(
    private val screenState: KurbanInformationScreenViewState,
    private val onEvent: (KurbanInformationScreenEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (screenState.isShowPrivacyDialog) {
            onEvent(KurbanInformationScreenEvent.OnHiddenPolicy)
        } else {
            onEvent(KurbanInformationScreenEvent.Back)
        }
    }
}
