/*
 * Renders a centered block that stacks an icon, a title and a subtitle, then optionally a
 * full-width button that passes taps to the caller. Every parameter except onClick has a default
 * that is read from app resources, so a caller can supply only the click handler, as the preview
 * does.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calrivik.android.R
import com.calrivik.android.ui.compose.theme.A101Theme

/**
 * The default values call vectorResource and stringResource. Because this is a composable, they
 * are resolved during composition from the current resources, and only when the caller leaves that
 * argument out.
 */
@Composable
fun A101InfoArea(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    showButton: Boolean = true,
    icon: ImageVector = ImageVector.vectorResource(id = R.drawable.ic_ic_80_campaign),
    title: String = stringResource(R.string.menu_item_my_campaigns),
    subtitle: String = stringResource(R.string.no_campaign_desc),
    buttonText: String = stringResource(R.string.explore_products),

    ) {
    // The caller's modifier applies only to this Column. Each child starts from a fresh Modifier,
    // so size or padding passed in by the caller wraps the whole block and never reaches the
    // individual texts or the button.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            modifier = Modifier,
            imageVector = icon,
            contentDescription = ""
        )
        // The 40dp start and end insets keep the centered text off the edges. The 8dp bottom
        // padding is the only gap between the title and the subtitle.
        Text(
            modifier = Modifier.padding(start = 40.dp, top = 24.dp, end = 40.dp, bottom = 8.dp)
                .semantics { contentDescription = title },
            text = title,
            color = colorResource(id = R.color.black),
            fontSize = 20.sp,
            fontFamily = FontFamily(
                Font(R.font.tt_fors_medium)
            ),
            textAlign = TextAlign.Center
        )
        // The subtitle has zero vertical padding, so it sits directly under the title's 8dp gap.
        // The screen reader reads the same text that is displayed.
        Text(
            modifier = Modifier.padding(horizontal = 40.dp, vertical = 0.dp)
                .semantics { contentDescription = subtitle },
            text = subtitle,
            color = colorResource(id = R.color.black),
            fontSize = 14.sp,
            fontFamily = FontFamily(
                Font(R.font.tt_fors_regular)
            ),
            textAlign = TextAlign.Center,
        )
        // When showButton is false, the block ends at the subtitle. The button's 32dp top and
        // bottom spacing disappears with it.
        if (showButton) {
            // fillMaxWidth is applied before the padding, so the button spans the Column's width
            // minus 40dp on each side. Its 15dp vertical content padding sets the button's height
            // around the label.
            A101Button(
                modifier = Modifier.fillMaxWidth()
                    .padding(horizontal = 40.dp, vertical = 32.dp)
                    .semantics { contentDescription = buttonText },
                onClick = { onClick() },
                text = buttonText,
                fontSize = 14.sp,
                contentPadding = PaddingValues(horizontal = 0.dp, vertical = 15.dp)
            )
        }
    }
}

/**
 * Shows the all-defaults layout inside A101Theme, with a click handler that does nothing.
 */
@Preview
@Composable
private fun A101InfoAreaPreview() {
    A101Theme {
        A101InfoArea(onClick = {})
    }
}
