/*
 * Makes a callback that reports a bottom sheet dismissal as an OnBottomSheetDismiss event.
 */
package com.calrivik.android.ui.compose.online.kurban.storeinformation

internal fun BottomSheetDismissAction(
    onEvent: (KurbanStoreInformationScreenEvent) -> Unit
): () -> Unit = {
    onEvent(KurbanStoreInformationScreenEvent.OnBottomSheetDismiss)
}
