/*
 * Renders one of four checkout composables with fixed sample arguments and no-op callbacks, chosen
 * by an integer variant. The companion object holds one instance per variant, and any variant
 * other than 0 to 2 shows the MasterPass OTP content.
 */
package com.calrivik.android.ui.compose.online.checkout

import androidx.compose.runtime.Composable

internal class ComposableSingletonLambda(
    private val variant: Int,
) {

    @Composable
    fun Content() {
        when (variant) {
            0 -> MasterPassLink("+90 500 000 00 00", {})
            1 -> InstallmentsSection({}, {})
            2 -> ContractsSection({}, {})
            else -> MasterPassOtpContent(false, 4, {}, {})
        }
    }

    internal companion object {

        internal val masterPassLinkPreview = ComposableSingletonLambda(0)

        internal val installmentsPreview = ComposableSingletonLambda(1)

        internal val contractsPreview = ComposableSingletonLambda(2)

        internal val masterPassOtpPreview = ComposableSingletonLambda(3)
    }
}
