package com.calrivik.android.ui.compose.online.search

/**
 * Sends [OnlineSearchEvent.ScreenInit] to [onInit].
 *
 * @param onInit function called with the [OnlineSearchEvent.ScreenInit] event
 */
class InitScreenEffect(private val onInit: (OnlineSearchEvent) -> Unit)
{
	/**
	 * onInit is not suspending, so this call never actually suspends.
	 */
	suspend operator fun invoke() { onInit(OnlineSearchEvent.ScreenInit) }
}
