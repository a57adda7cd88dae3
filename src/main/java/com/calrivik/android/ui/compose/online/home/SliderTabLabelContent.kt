/*
 * Draws the label of one slider tab inside a row: a single line of 12sp text that is ellipsized,
 * padded 10dp horizontally and 2dp vertically, and white when selected or black otherwise. Before
 * drawing, it applies the skip check and wraps the work in trace events while tracing is on. A
 * semantics block is kept in composition memory and rebuilt only when the label changes; it is
 * attached to the text through a semantics modifier.
 */
package com.calrivik.android.ui.compose.online.home

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.ui.compose.online.faq.settings.FaqSettingsActionLambda
import kotlin.jvm.internal.Lambda

class SliderTabLabelContent(
    private val label: String,
    private val selected: Boolean,
) : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
        // p1 is not read. Example: p3 = 16 gives 16 and 0x51 = 16, so a skipping composer skips
        // the group; p3 = 17 gives 17, so the label is drawn.
        if ((p3 and 0x51) == 16 && p2.skipping) {
            p2.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    2114707112,
                    p3,
                    -1,
                    "com.calrivik.android.ui.compose.online.home.SliderTab.<anonymous> (OnlineHomeScreen.kt:1816)",
                )
            }
            val paddedModifier = Modifier.padding(
                PaddingValues(
                    horizontal = 10.dp,
                    vertical = 2.dp,
                ),
            )
            // Semantics block remembered per label
            p2.startReplaceGroup(228376202)
            // changed stores label in the slot and reports whether it differs from the value
            // stored in the previous composition.
            val labelChanged = p2.changed(label)
            var semanticsBlock = p2.rememberedValue()
            // Composer.Empty marks a slot that has never been written, so the first composition
            // creates the block even when changed reports no difference.
            if (labelChanged || semanticsBlock == Composer.Empty) {
                // The new block is stored so that later compositions with the same label reuse
                // this instance.
                semanticsBlock = FaqSettingsActionLambda(label, 4)
                p2.updateRememberedValue(semanticsBlock)
            }
            // This must match the startReplaceGroup above before any further group starts, or the
            // composer's group structure becomes unbalanced.
            p2.endReplaceGroup()
            // With mergeDescendants false, this node does not merge the semantics of its children
            // into itself.
            val semanticsModifier = paddedModifier.semantics(
                mergeDescendants = false,
                properties = semanticsBlock as SemanticsPropertyReceiver.() -> Unit,
            )
            // selected is read when this content runs, so the colour follows the value captured
            // when this lambda was constructed.
            val textContent: @Composable () -> Unit = {
                A101Text(
                    text = label,
                    modifier = semanticsModifier,
                    style = TextStyle(
                        fontSize = 12.sp,
                        fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                        lineHeight = 17.sp,
                    ),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    color = if (selected) Color.White else Color.Black,
                )
            }
            (textContent as (Composer, Int) -> Unit).invoke(p2, 0)
            // This closes the trace event opened above and stays inside the non-skipped branch, so
            // skipping never ends an event that was not started.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
