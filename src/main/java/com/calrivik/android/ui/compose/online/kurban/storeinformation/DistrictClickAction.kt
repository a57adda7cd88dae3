/*
 * Makes a callback that sends OnDistrictClicked to the screen's event handler.
 */
package com.calrivik.android.ui.compose.online.kurban.storeinformation

internal fun DistrictClickAction(onEvent: (KurbanStoreInformationScreenEvent) -> Unit): () -> Unit = {
    onEvent(KurbanStoreInformationScreenEvent.OnDistrictClicked)
}
