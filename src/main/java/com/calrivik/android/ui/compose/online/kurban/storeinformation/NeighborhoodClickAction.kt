/*
 * Makes a callback that sends OnNeighborhoodClicked to the screen's event handler.
 */
package com.calrivik.android.ui.compose.online.kurban.storeinformation

internal fun NeighborhoodClickAction(onEvent: (KurbanStoreInformationScreenEvent) -> Unit): () -> Unit = {
    onEvent(KurbanStoreInformationScreenEvent.OnNeighborhoodClicked)
}
