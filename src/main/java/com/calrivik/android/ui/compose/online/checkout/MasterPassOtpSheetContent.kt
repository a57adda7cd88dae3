/*
 * Renders the MasterPass OTP content inside a column, passing the visibility, OTP length and the
 * change and resend callbacks through unchanged with a plain Modifier.
 */
package com.calrivik.android.ui.compose.online.checkout

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class MasterPassOtpSheetContent(
    private val isVisible: Boolean,
    private val otpLength: Int,
    private val onOtpChange: (String) -> Unit,
    private val onResend: () -> Unit,
) {
    @Composable
    fun ColumnScope.invoke() {
        MasterPassOtpContent(
            isVisible,
            otpLength,
            onOtpChange,
            onResend,
            Modifier
        )
    }
}
