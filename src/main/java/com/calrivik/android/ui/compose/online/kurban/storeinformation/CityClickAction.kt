/*
 * Makes a callback that sends OnCityClicked to the screen's event handler.
 */
package com.calrivik.android.ui.compose.online.kurban.storeinformation

internal fun CityClickAction(onEvent: (KurbanStoreInformationScreenEvent) -> Unit): () -> Unit = {
    onEvent(KurbanStoreInformationScreenEvent.OnCityClicked)
}
