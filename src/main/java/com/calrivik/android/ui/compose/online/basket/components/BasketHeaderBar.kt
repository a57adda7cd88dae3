/*
 * Draws a full-width, 60dp-high basket header row whose contents are picked by the
 * BasketHeaderBarState passed in. In DEFAULT it shows a back icon, a centered one-line title and a
 * delete icon. In ON_DELETE it shows a give-up text action, the title and a delete text action.
 * The composable holds no state of its own: each tap only calls the matching callback, so any
 * change of state must come from the caller passing a new value.
 */
package com.calrivik.android.ui.compose.online.basket.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple

/**
 * Every callback defaults to a no-op and title defaults to null, so the bar can be placed with no
 * arguments; state defaults to DEFAULT but may also be null.
 */
@Composable
fun BasketHeaderBar(
    modifier: Modifier = Modifier,
    title: String? = null,
    state: BasketHeaderBarState? = BasketHeaderBarState.DEFAULT,
    onBackClick: () -> Unit = {},
    onDeleteClick: () -> Unit = {},
    onConfirmDeleteClick: () -> Unit = {},
    onGiveUpClick: () -> Unit = {}
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(60.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The context is read once here because the semantics lambdas below are not composable and
        // cannot call stringResource, so they use context.getString instead.
        val context = LocalContext.current
        when (state) {
            BasketHeaderBarState.DEFAULT -> {
                // A 40dp square tap target at the start of the row; tapping it calls onBackClick.
                Image(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_back),
                    contentDescription = null,
                    modifier = Modifier
                        .size(40.dp)
                        .clickableWithoutRipple { onBackClick() },
                )
                // weight(1f) gives the title all the width the two 40dp icons leave, so on a 360dp
                // row it gets 280dp, or 248dp for text after 16dp padding on each side; a longer
                // title is cut to one line with an ellipsis.
                A101Text(
                    text = title ?: "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .padding(horizontal = 16.dp).semantics(mergeDescendants = false) {
                            // The title is also set as the content description; a null title
                            // becomes an empty string here and in the visible text.
                            this.contentDescription = title ?: ""
                        },
                    color = colorResource(id = R.color.black),
                    style = TextStyle(
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                        textAlign = TextAlign.Center,
                        lineHeight = 28.sp,
                    ),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                // The tint draws the delete icon in dark_gray whatever colour the vector itself
                // uses; tapping it calls onDeleteClick.
                Image(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_delete),
                    modifier = Modifier
                        .size(40.dp)
                        .clickableWithoutRipple { onDeleteClick() },
                    contentDescription = context.getString(R.string.delete),
                    colorFilter = ColorFilter.tint(colorResource(R.color.dark_gray))
                )
            }
            // The side actions take weight 0.25 each and the title takes 1, a total of 1.5, so a
            // 360dp row splits into 60dp, 240dp and 60dp before the title's 8dp padding.
            BasketHeaderBarState.ON_DELETE -> {
                // The give-up action uses the same string for its visible text and its content
                // description; tapping it calls onGiveUpClick.
                A101Text(
                    modifier = Modifier
                        .weight(0.25f)
                        .clickableWithoutRipple { onGiveUpClick() }.semantics(mergeDescendants = false) {
                            this.contentDescription = context.getString(R.string.give_up_capital)
                        },
                    text = stringResource(R.string.give_up_capital),
                    color = colorResource(id = R.color.black),
                    style = TextStyle(
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                        lineHeight = 20.sp,
                    )
                )
                // Same title styling as in DEFAULT, but with 8dp padding because the side text
                // actions are narrower than the icon pair.
                A101Text(
                    text = title ?: "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .padding(horizontal = 8.dp).semantics(mergeDescendants = false) {
                            this.contentDescription = title ?: ""
                        },
                    color = colorResource(id = R.color.black),
                    style = TextStyle(
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                        textAlign = TextAlign.Center,
                        lineHeight = 28.sp,
                    ),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                // The confirm action reuses the delete string for its text and description, but it
                // calls onConfirmDeleteClick, not onDeleteClick.
                A101Text(
                    modifier = Modifier
                        .weight(0.25f)
                        .clickableWithoutRipple { onConfirmDeleteClick() }.semantics(mergeDescendants = false) {
                            this.contentDescription = context.getString(R.string.delete)
                        },
                    text = stringResource(R.string.delete),
                    color = colorResource(id = R.color.black),
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                        lineHeight = 20.sp,
                    )
                )
            }
            // With a null state the Row is still laid out at full width and 60dp high, but it
            // stays empty.
            null -> Unit
        }
    }
}

/**
 * Renders the DEFAULT layout in light and dark themes with a fixed sample title.
 */
@Composable
@PreviewLightDark
private fun BasketHeaderBarDefaultStatePreview() {
    BasketHeaderBar(title = "Sepetim", state = BasketHeaderBarState.DEFAULT)
}

/**
 * Renders the ON_DELETE layout in light and dark themes with the same sample title.
 */
@Composable
@PreviewLightDark
private fun BasketHeaderBarPreview() {
    BasketHeaderBar(title = "Sepetim", state = BasketHeaderBarState.ON_DELETE)
}
