/*
 * Draws a one-line header row: a back icon sized to height, then a centered title, then
 * caller-supplied actions. The icon calls backButtonClick on a ripple-free click and gets its
 * accessibility label from the back string resource. The title's semantics carry the title text
 * itself. Width and background come only from the passed modifier.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calrivik.android.R
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple
import com.calrivik.android.ui.compose.theme.A101Theme

@Suppress("LongMethod")
@Composable
fun A101TitleArea(
    backButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
    height: Dp = 40.dp,
    title: String = "",
    startPadding: Dp = 18.dp,
    endPadding: Dp = 74.dp,
    actions: @Composable () -> Unit = {},
) {
    // The context is read here, during composition, because the semantics lambda below is not
    // composable and cannot read LocalContext itself.
    val context = LocalContext.current
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            imageVector = ImageVector.vectorResource(R.drawable.ic_back),
            modifier =
                Modifier
                    .padding(start = 16.dp)
                    .size(height)
                    .clickableWithoutRipple { backButtonClick() }
                    .semantics { contentDescription = context.getString(R.string.back) },
            contentDescription = null,
            contentScale = ContentScale.Crop,
        )
        // weight(1f) gives the title whatever width the icon and actions leave, less startPadding
        // and endPadding (18 and 74 dp by default), and longer text is cut to one line with an
        // ellipsis.
        Text(
            title,
            modifier =
                Modifier
                    .padding(start = startPadding, end = endPadding)
                    .weight(1f)
                    .align(Alignment.CenterVertically)
                    .semantics { contentDescription = title },
            color = colorResource(R.color.black),
            fontSize = 20.sp,
            fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // The actions follow the weighted title, so they keep their own measured width at the end
        // of the row; the default empty lambda adds nothing.
        actions()
    }
}

@Preview
@Composable
private fun A101TitleAreaPreview() {
    A101Theme {
        // The title defaults to an empty string, so the preview shows only the back icon and empty
        // space.
        A101TitleArea(backButtonClick = {})
    }
}
