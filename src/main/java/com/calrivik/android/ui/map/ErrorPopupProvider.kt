/*
 * Builds an error popup effect whose title and message are read from string resources through the
 * view model's string provider.
 */
package com.calrivik.android.ui.map

import com.calrivik.android.R

/**
 * Provide an error popup effect
 */
class ErrorPopupProvider(private val viewModel: MapViewModel) : () -> MapEffect {
    override fun invoke(): MapEffect =
        MapEffect.ShowErrorPopup(
            viewModel.stringProvider.getString(R.string.address_info_error_title),
            viewModel.stringProvider.getString(R.string.address_info_error_message))
}
