/*
 * Renders a tab's title from its section's string resource at 14 sp, medium weight, with 10 dp of
 * bottom padding. The title is tab_black when the tab is selected and dark_gray otherwise.
 */
package com.calrivik.android.ui.compose.online.product.tabs

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calrivik.android.R
import com.calrivik.android.ui.compose.online.faq.settings.FaqSettingsActionLambda
import com.calrivik.android.ui.compose.online.product.ProductDetailSectionType

class TabLabelLambda(
  private val sectionType: ProductDetailSectionType,
  private val selected: Boolean,
) {
  @Composable
  operator fun invoke(scope: ColumnScope) {
    // label and text resolve the same resource; label only feeds the semantics block, and text is
    // what gets drawn.
    var label = stringResource(sectionType.stringRes)
    var text = stringResource(sectionType.stringRes)
    var fontSize = 14.sp
    var fontWeight = FontWeight.Medium
    // remember is keyed on label, so the FaqSettingsActionLambda is rebuilt only when the resolved
    // string changes. It is wrapped as a semantics receiver block that passes the receiver
    // straight to it, with mergeDescendants set to false.
    var modifier = Modifier.padding(bottom = 10.dp).semantics(mergeDescendants = false,
        properties = remember(label) { FaqSettingsActionLambda(label, 29) }.let { l -> fun androidx.compose.ui.semantics.SemanticsPropertyReceiver.() { l(this) } })
    Text(text = text, modifier = modifier, color = if ((selected)) {
      colorResource(R.color.tab_black)
    } else {
      colorResource(R.color.dark_gray)
    }, fontSize = fontSize, fontWeight = fontWeight)
  }
}
