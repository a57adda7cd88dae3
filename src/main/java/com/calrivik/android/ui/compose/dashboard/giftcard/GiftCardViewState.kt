/*
 * Holds everything the gift card screen shows; the view model changes it only through copies, and
 * the balance sentence is derived from giftBalance.
 */
package com.calrivik.android.ui.compose.dashboard.giftcard

import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.ui.base.State

data class GiftCardViewState(
  val isLoading: Boolean = false,
  val giftCardNumber: String = "",
  val giftCardPassword: String = "",
  val giftBalance: String = "",
  val showError: Boolean = false,
  val friendlyMessage: FriendlyMessage? = null,
  val showBalanceInfoMessage: Boolean = false,
  val buttonLabel: String? = null,
  val isTimerCompleted: Boolean = true,
) : State {
  /**
   * Recomputed on every read, so it always follows giftBalance: "120.000" gives "120.000 bakiyen
   * bulunmaktadır.".
   */
  val balanceInfoMessage: String
    get() = "$giftBalance bakiyen bulunmaktadır."
}
