/*
 * Renders the about page inside the app theme and routes its back navigation to the hosting
 * fragment's back handler.
 */
package com.calrivik.android.ui.aboutus

import androidx.compose.runtime.Composable
import com.calrivik.android.ui.compose.theme.A101Theme

@Composable
internal fun AboutUsComposeContent(
    fragment: AboutUsFragment,
) {
    A101Theme {
        AboutUsRoute(
            navigateBack = fragment::onBackClicked,
        )
    }
}
