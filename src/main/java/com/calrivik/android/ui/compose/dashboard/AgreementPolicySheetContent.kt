/*
 * Draws the agreement policy sheet body from the dashboard view state: the title text and the
 * content shown through WebViewArea sit in one vertically scrolling column. The caller's
 * ScrollState holds the scroll position, so the position outlives recomposition of this content.
 */
package com.calrivik.android.ui.compose.dashboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.ui.compose.online.product.tabs.WebViewArea

/**
 * Content of the agreement policy bottom sheet: a centered title above the policy rendered in a web view.
 */
@Composable
fun ColumnScope.AgreementPolicySheetContent(
  scrollState: ScrollState,
  viewState: DashboardViewState,
) {
  // The padding comes after verticalScroll in the chain, so the 16 dp side inset scrolls along
  // with the content rather than framing it.
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
    modifier = Modifier.verticalScroll(scrollState).fillMaxSize().padding(horizontal = 16.dp),
  ) {
    // The column aligns its children to the start, so the title is centered only because it fills
    // the width and uses TextAlign.Center.
    A101Text(
      viewState.agreementPolicyTitle,
      Modifier.fillMaxWidth(),
      colorResource(R.color.black),
      style = TextStyle(
        fontSize = 20.sp,
        fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
        textAlign = TextAlign.Center,
        lineHeight = 27.sp,
      ),
    )
    WebViewArea(
      viewState.agreementPolicyContent,
    )
  }
}
