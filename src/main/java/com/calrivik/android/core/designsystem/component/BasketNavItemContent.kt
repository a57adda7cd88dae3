/*
 * Renders the basket tab label inside a Box that gets its pill background from
 * BasketBadgeContent's Modifier branch. The label is the basket title when one is set, otherwise
 * the fallback string resource.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.foundation.layout.Box
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

internal class BasketNavItemContent(
        private val summary: BasketSummary,
        private val fallbackTitleId: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // composed is needed because the factory calls colorResource, which must run in
        // composition. classId 1 selects the Modifier branch.
        Box(modifier = Modifier.composed { BasketBadgeContent(summary, 1)(this) as Modifier }) {
            val s =
                    if (summary.title.isBlank())
                            stringResource(fallbackTitleId)
                    else summary.title

            // Example: title "2" shows at 11 sp on the blue pill, while a blank title shows the
            // fallback text at 10 sp with no pill. The content description repeats the visible
            // text.
            Text(
                    s,
                    Modifier.semantics { contentDescription = s },
                    style = MaterialTheme.typography.caption.copy(
                            fontSize = (if (summary.title.isBlank().not()) 11 else 10).sp,
                            fontWeight = FontWeight.SemiBold,
                            letterSpacing = 0.sp,
                    ),
            )
        }
    }
}
