package com.calrivik.android.ui.search

import com.calrivik.android.common.extensions.goToSettings

internal class ErrorDismissAction(
    private val fragment: SearchFragment,
    private val kind: Int, // 0 and 1 = error dialog callbacks, otherwise open the app settings
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                fragment.showErrorDismissAndCancel()
                fragment.binding.personaRecommendedProducts.resetLoadingState()
            }
            1 -> {
                fragment.showErrorDismissAndCancel()
                fragment.binding.personaRecommendedProducts.resetLoadingState()
            }
            else -> {
                val ctx = fragment.requireContext()
                // The settings screen is opened through the fragment's result launcher.
                ctx.goToSettings { fragment.resultLauncher.launch(it) }
            }
        }
    }
}
