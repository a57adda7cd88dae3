/*
 * Sends ScreenInit to the view model; invoke suspends, so it needs a coroutine.
 */
package com.calrivik.android.ui.compose.online.kurban

class ScreenInitDispatcher(
    private val viewModel: KurbanInformationViewModel,
) {
    suspend operator fun invoke() {
        viewModel.setEvent(KurbanInformationScreenEvent.ScreenInit)
    }
}
