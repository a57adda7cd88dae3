/*
 * Draws an optional message as a small red 12 sp label under a field, packaged as a three-argument
 * function object for a slot that receives an AnimatedVisibilityScope. invoke ignores the scope
 * and the change flags it is given and hands a Text call to runContent, which composes it with the
 * caller's composer.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calrivik.android.R

class ClickableFieldLabelContent(
    val text: String?
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    public override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        runContent(composer) {
            // A null text is shown as an empty string, so the label still keeps its 4 dp top
            // padding rather than being left out.
            Text(
                text = text ?: "", modifier = Modifier.padding(top = 4.dp), style = TextStyle(
                    color = colorResource(id = R.color.red),
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(resId = R.font.tt_fors_regular))
                )
            )
        }
    }

    // Composes the content with the given composer; the flag 1 forces it to run rather than skip
    private fun runContent(composer: Composer, content: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
