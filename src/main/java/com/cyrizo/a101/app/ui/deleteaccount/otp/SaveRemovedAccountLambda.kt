/*
 * Sends the account-removal request, built from the entered OTP and the reason and description in
 * the view model's current state, and passes each result to a DeleteAccountOtpStateCollector.
 */
package com.cyrizo.a101.app.ui.deleteaccount.otp

import com.cyrizo.a101.app.data.model.SaveRemovedAccountRequest

class SaveRemovedAccountLambda(
    private val viewModel: DeleteAccountOtpViewModel,
    private val otpCode: String,
) {
    suspend operator fun invoke() {
        // The state is read once here, so later edits are not sent; with no selected option the
        // reason text is null.
        viewModel.accountRepository.saveRemovedAccount(
            SaveRemovedAccountRequest(
                removingReasonText = viewModel.currentState.selectedOptions?.optionText,
                removingReasonDescriptionText = viewModel.currentState.removingReasonDescription,
                removingAccountOtp = otpCode,
            ),
        ).collect(DeleteAccountOtpStateCollector(viewModel))
    }
}
