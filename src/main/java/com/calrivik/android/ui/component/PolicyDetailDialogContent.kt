/*
 * Renders a full-screen white policy dialog body: an optional header with a back action above an
 * optional HTML body shown in a classic TextView. The caller handles dismissal through
 * onBackClick, and each part is simply left out when its string is null.
 */
package com.calrivik.android.ui.component

import android.text.Html
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101TitleArea

@Composable
fun PolicyDetailDialogContent(
    modifier: Modifier,
    title: String?,
    content: String?,
    onBackClick: () -> Unit
){
    Column(
        modifier = modifier
            .background(color = Color.White)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With a null title no header is drawn, so the only back action shown here disappears too.
        title?.let { dialogTitle ->
            A101TitleArea(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorResource(id = R.color.white))
                    .padding(top = 16.dp),
                title = dialogTitle,
                backButtonClick = { onBackClick() }
            )
        }

        // The AndroidView factory runs when the view is first created, so the HTML is parsed at
        // that point; the scroll state lets long bodies scroll inside the padded area.
        content?.let { dialogContent ->
            AndroidView(
                factory = {
                    TextView(it).apply {
                        textSize = 14f
                        // Without this movement method, link spans from the HTML would render but
                        // not react to taps.
                        movementMethod = LinkMovementMethod.getInstance()

                        // Compact mode separates block elements with single line breaks rather
                        // than blank lines.
                        text = SpannableString(
                            Html.fromHtml(
                                dialogContent,
                                Html.FROM_HTML_MODE_COMPACT
                            )
                        )
                    }
                },
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 16.dp, vertical = 24.dp)
                    .verticalScroll(rememberScrollState())
            )
        }
    }
}
