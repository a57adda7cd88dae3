/*
 * Makes a callback that sends the Back event to the screen.
 */
package com.calrivik.android.ui.compose.online.kurban.storeinformation

internal fun BackAction(onEvent: (KurbanStoreInformationScreenEvent) -> Unit): () -> Unit = {
    onEvent(KurbanStoreInformationScreenEvent.Back)
}
