/*
 * Reusable lambdas; the state ones each return a copy with one flag changed, leaving the receiver
 * untouched.
 */
package com.calrivik.android.ui.compose.dashboard.banner

import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/**
 * Discards text changes.
 */
internal val ignoreTextFieldValue: (TextFieldValue) -> Unit = {}
/**
 * Configures a navigation argument as a string that may be null.
 */
internal val stringNavArgument: NavArgumentBuilder.() -> Unit = {
    type = NavType.StringType
    nullable = true
}
internal val showLoading: BannerScreenViewState.() -> BannerScreenViewState = {
    copy(loading = true)
}
internal val hideLoading: BannerScreenViewState.() -> BannerScreenViewState = {
    copy(loading = false)
}
internal val hideBannerImageDialog: BannerScreenViewState.() -> BannerScreenViewState = {
    copy(showProductImageDialog = false)
}
