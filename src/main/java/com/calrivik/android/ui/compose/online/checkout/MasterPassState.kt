/*
 * Holds the Master Pass slice of checkout UI state: saved cards and selection, active tab,
 * new-card fields and validity flags, delete dialog, OTP sheet and countdown, and installment
 * choices. Defaults give the new-card tab with no cards, nothing selected and every dialog hidden.
 */
package com.calrivik.android.ui.compose.online.checkout

import androidx.compose.runtime.Stable
import cardtek.masterpass.data.MasterPassCard
import com.calrivik.android.data.remote.model.output.BankInstallment
import com.calrivik.android.data.remote.model.output.Installment

/** Master Pass kart listesi / yeni kart / kayıtlı kartlar / OTP / taksit state'leri. */
@Stable
data class MasterPassState(
    val getCardInfo: Boolean = false,
    val showLinkAccount: Boolean = false,
    val selectedCard: MasterPassCard? = null,
    val cardList: List<MasterPassCard> = emptyList(),
    val masterPassTab: MasterPassTab = MasterPassTab.NEW_CARD,
    val saveCardChecked: Boolean = false,
    val saveCardName: String = "",
    val expiryDate: String = "",
    val expiryError: String = "",
    val showDeleteCardDialog: Boolean = false,
    val deleteRequestedCard: MasterPassCard? = null,
    val showOtpBottomSheet: Boolean = false,
    val otpRemainingSeconds: Int = 0,
    val isOtpWrongPassword: Boolean = false,
    val otpResendCounter: Int = 0,
    var allPossibleInstallments: List<BankInstallment>? = null,
    val selectedBankCardInstallment: BankInstallment? = null,
    val selectedInstallment: Installment? = null,
    val oldInstallment: Installment? = null,
    val isCardNumberValid: Boolean = false,
    val isCvvValid: Boolean = false
) {
    /**
     * Set once at construction, not on each read; copy() builds a new instance, so a copy holding
     * one card gets true.
     */
    val hasCards: Boolean = cardList.isNotEmpty()

    val showSelectedCard: Boolean
        get() = false
}
