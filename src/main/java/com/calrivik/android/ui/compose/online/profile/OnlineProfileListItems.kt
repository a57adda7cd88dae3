/*
 * Draws one tappable row of the online profile menu, plus a preview of it. The caller supplies a
 * string resource for the title, an optional vector drawable for a leading icon, and the click
 * handler. The click handler is attached to the outer row, so the whole row reacts to taps, not
 * just the text. Inside, an inner row splits the remaining width between the title, which
 * stretches, and a 20dp chevron that stays pinned to the end.
 */
package com.calrivik.android.ui.compose.online.profile

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple

@Composable
fun OnlineProfileMenuItem(
    onClick: () -> Unit,
    titleRes: Int,
    modifier: Modifier = Modifier,
    iconRes: Int? = null,
) {
    // The context is read here because the semantics block below is not a composable scope, so
    // there it resolves the title through the Context rather than through stringResource.
    val context = LocalContext.current

    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier =
            modifier
                .fillMaxWidth()
                .clickableWithoutRipple(onClick = onClick),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // With no icon, the inner row starts at the left edge. With an icon, the 8dp spacing falls
        // only between the icon and the inner row.
        iconRes?.let {
            Image(
                imageVector = ImageVector.vectorResource(it),
                contentDescription = null,
                Modifier,
            )
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // weight(1f) gives the title all the width left after the 20dp chevron. With a single
            // line and ellipsis, a long title is cut off instead of pushing the chevron off
            // screen. The spoken description repeats the visible title.
            A101Text(
                text = stringResource(titleRes),
                modifier =
                    Modifier
                        .weight(1f)
                        .semantics { contentDescription = context.getString(titleRes) },
                color = colorResource(R.color.black),
                style =
                    TextStyle(
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                        lineHeight = 17.sp,
                    ),
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Image(
                ImageVector.vectorResource(R.drawable.ic_chevron_right),
                contentDescription = null,
                modifier =
                    Modifier
                        .size(20.dp),
            )
        }
    }
}

/**
 * Renders the item with a sample title and icon and 20dp of vertical padding.
 */
@Preview(showBackground = true)
@Composable
private fun OnlineProfileItemPreview() {
    OnlineProfileMenuItem(
        onClick = {},
        titleRes = R.string.my_personal_info,
        modifier = Modifier.padding(vertical = 20.dp, horizontal = 0.dp),
        iconRes = R.drawable.ic_profile
    )
}
