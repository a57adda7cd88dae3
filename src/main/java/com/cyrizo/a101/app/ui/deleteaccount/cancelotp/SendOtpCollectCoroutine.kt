/*
 * Sends an OTP through the view model's repository and collects the result with an
 * OtpStateCollector.
 */
package com.cyrizo.a101.app.ui.deleteaccount.cancelotp

suspend fun sendOtpCollect(viewModel: CancelDeleteAccountOtpViewModel) {
    return viewModel.accountRepository.sendOtp()
        .collect(OtpStateCollector(viewModel))
}
