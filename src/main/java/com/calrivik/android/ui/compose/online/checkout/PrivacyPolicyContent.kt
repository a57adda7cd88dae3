package com.calrivik.android.ui.compose.online.checkout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101TitleArea
import com.calrivik.android.ui.compose.online.product.tabs.WebViewArea

/** Privacy policy bottom sheet content with a title area and the policy text in a WebView */
internal class PrivacyPolicyContent(
    private val onDismiss: () -> Unit,
    private val title: String?,
    private val content: String?,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // The column scrolls vertically, and systemBarsPadding keeps the title area clear of the
        // status and navigation bars.
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .systemBarsPadding(),
        ) {
            // A null title is shown as an empty string.
            A101TitleArea(
                backButtonClick = onDismiss,
                modifier =
                    Modifier
                        .background(colorResource(R.color.white))
                        .padding(top = 16.dp),
                title = title.orEmpty(),
            )
            // The contract or policy text is shown as HTML, as the other agreement sheets do. A null
            // text is shown as empty.
            WebViewArea(htmlValue = content.orEmpty(), modifier = Modifier.fillMaxSize().imePadding())
        }
    }
}
