/*
 * Draws the body of an info popup: a rounded, bordered, light-blue box holding small
 * regular-weight text. Opacity is read from a shared alpha state during composition. After layout,
 * the box writes its measured pixel width into a mutable state supplied by the caller, so the
 * caller can place the popup using its real size.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calrivik.android.R

class InfoPopupContentLambda(
    private val modifier: Modifier,
    private val alphaState: State<Float>,
    private val widthState: MutableState<Int>,
    private val text: String
) {
    /**
     * Reading alphaState.value inside this composable makes a change in alpha recompose it.
     */
    @Composable
    operator fun invoke() {
        // Background and border use the same 16.dp shape, so the outline follows the filled
        // corners. Padding comes after both, so it insets the text and not the background.
        Box(
            modifier = modifier
                .alpha(alphaState.value)
                .background(
                    color = colorResource(id = R.color.ultra_light_blue),
                    shape = RoundedCornerShape(16.dp)
                )
                .border(
                    width = 1.dp,
                    color = colorResource(id = R.color.price_blue),
                    shape = RoundedCornerShape(16.dp)
                )
                .padding(horizontal = 12.dp, vertical = 16.dp)
                .onGloballyPositioned { coordinates ->
                    widthState.value = coordinates.size.width
                },
            contentAlignment = Alignment.TopStart
        ) {
            // The text wraps its content width. The reported width is therefore the text width
            // plus 12.dp of padding on each side and the border.
            A101Text(
                text = text,
                modifier = Modifier.wrapContentWidth(),
                color = colorResource(id = R.color.black),
                style = TextStyle(
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(R.font.tt_fors_regular))
                )
            )
        }
    }
}
