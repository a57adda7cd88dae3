/*
 * Resumes the gift card cooldown when the screen opens, using the time and outcome saved by
 * GiftCardBalanceResultHandler.
 */
package com.calrivik.android.ui.compose.dashboard.giftcard

internal suspend fun GiftCardLastClickRestorer(viewModel: GiftCardViewModel) {
    val lastClickMillis = viewModel.dataStoreHelper.getLong("gift_card_last_click_millis_key")
    val lastClickSuccess = viewModel.dataStoreHelper.getBoolean("gift_card_last_click_success_key") ?: false
    val now = System.currentTimeMillis()

    // For example, a successful check 12 s ago gives elapsedSeconds 12, so the timer is set to 18.
    val elapsedSeconds = ((now - lastClickMillis) / 1000).toInt()
    // Resume the remaining cooldown: 30 s after a successful check, 10 s otherwise.
    if (lastClickMillis > 0L) {
        if (lastClickSuccess) {
            if (elapsedSeconds < 30) {
                viewModel.setTimer(30 - elapsedSeconds)
            }
        } else if (elapsedSeconds < 10) {
            viewModel.setTimer(10 - elapsedSeconds)
        }
    }
}
