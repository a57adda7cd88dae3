/*
 * Turns each emitted QR code UI state into visibility of the loading, QR code and login groups.
 * The branches are checked in order, so exactly one group is visible after each emission. Zero
 * brightness counts as not yet initialised, a complete state shows the code, a guest sees the
 * login group, and anything else shows loading.
 */
package com.cyrizo.a101.app.ui.home.fragments.qrcode

import androidx.core.view.isVisible
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.collectUiState(fragment: A101PlusQrCodeFragment) {
    fragment.viewModel.uiState.collect { state ->
        with(fragment) {

            // Zero is the brightness default from createInitialState, so this holds until init
            // stores the device brightness.
            if (state.currentBrightness == 0.0f) {
                // initialize the view

                binding.groupLoading.isVisible = true
                binding.groupQrCode.isVisible = false
                binding.groupLogin.isVisible = false

            } else if (state.qrCodeBitmap != null && !state.loading && state.qrCode != null) {
                // has QR Code

                qrProductsAdapter.submitList(state.qrProducts ?: emptyList())

                // This branch runs only with a bitmap, a qrCode and loading false. For example, a
                // logged-in state that has a bitmap while loading is still true falls through to
                // the last branch.
                binding.groupLoading.isVisible = false
                binding.groupQrCode.isVisible = true
                binding.groupLogin.isVisible = false

                binding.ivQrCode.layoutParams.height = state.qrCodeSize
                binding.ivQrCode.layoutParams.width = state.qrCodeSize

                // Products share the layout only for logged-in users with a non-empty list.
                // Otherwise the code takes the full layout.
                if (state.qrProducts.isNullOrEmpty() || state.isUserLoggedIn.not()) {
                    binding.llProducts.isVisible = false
                    binding.llProductWithQrCode.layoutStyle =
                        A101CustomQrCodeView.QR_CODE_ONLY_LAYOUT
                } else {
                    binding.llProducts.isVisible = true
                    binding.llProductWithQrCode.layoutStyle =
                        A101CustomQrCodeView.QR_CODE_HALF_LAYOUT
                    binding.rvProducts.adapter = qrProductsAdapter
                }


                binding.ivQrCode.setImageBitmap(state.qrCodeBitmap)

                // The text is present only while a countdown runs, because cancelTimer sets it
                // back to null.
                if (state.remainingTimeText != null) {
                    binding.tvTimeRemaining.isVisible = true
                    binding.tvTimeRemaining.text =
                        localization.TITLE_FOR_CLOSE_BEFORE_TIME.toRemainingText(
                            state.remainingTimeText
                        )
                } else
                    binding.tvTimeRemaining.isVisible = false

            } else if (state.isUserLoggedIn.not()) {
                // has no QR Code and needs login

                binding.groupLoading.isVisible = false
                // Only a logged-out user without a complete QR state reaches this branch.
                binding.groupQrCode.isVisible = false
                binding.groupLogin.isVisible = true

            } else {
                // default state (loading)

                binding.groupLoading.isVisible = true
                binding.groupQrCode.isVisible = false
                binding.groupLogin.isVisible = false
            }
        }
    }
}
