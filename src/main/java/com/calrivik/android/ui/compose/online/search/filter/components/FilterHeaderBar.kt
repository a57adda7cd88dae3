/*
 * Draws a 60dp-tall header row for filter screens with an optional leading icon, a centred
 * single-line title and a trailing clickable label. The FilterHeaderBarState value picks the
 * leading icon and sends its tap to onClose or onBack. The title and label do not depend on state.
 * Each icon and text element sets its accessibility description through a semantics modifier.
 */
package com.calrivik.android.ui.compose.online.search.filter.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple

/**
 * Only state chooses between the close and back icons. Passing null leaves the row without a
 * leading icon, so the title's weighted slot starts at the row's start edge. Every callback
 * defaults to a no-op, so a tap on an element whose handler was not passed does nothing.
 */
@Composable
fun FilterHeaderBar(
    modifier: Modifier = Modifier,
    title: String? = null,
    state: FilterHeaderBarState? = FilterHeaderBarState.MAIN,
    actionLabel: String? = null,
    onClose: () -> Unit = {},
    onBack: () -> Unit = {},
    onAction: () -> Unit = {}
) {
    // The context is read here because the semantics lambdas below are not composable and cannot
    // read LocalContext themselves. They use it to resolve the close and back string resources.
    val context = LocalContext.current
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(60.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        when (state) {
            FilterHeaderBarState.MAIN -> {
                // The Image's contentDescription is null, and the semantics modifier supplies the
                // localized close text instead.
                Image(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_close_bg),
                    contentDescription = null,
                    modifier = Modifier
                        .size(40.dp)
                        .clickableWithoutRipple(onClick = { onClose() })
                        .semantics { contentDescription = context.getString(R.string.close) }
                )
            }

            FilterHeaderBarState.DETAIL -> {
                Image(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_back),
                    contentDescription = null,
                    modifier = Modifier
                        .size(40.dp)
                        .clickableWithoutRipple(onClick = { onBack() })
                        .semantics { contentDescription = context.getString(R.string.back) }
                )
            }

            else -> {}
        }

        // Weight 1f gives the title all the width left after the icon and the label, so its text
        // is centred in that gap, not across the whole row. A null title renders and is announced
        // as an empty string.
        A101Text(
            text = title ?: "",
            modifier = Modifier.Companion
                .fillMaxWidth()
                .weight(1f)
                .semantics { contentDescription = title ?: "" },
            color = colorResource(id = R.color.black),
            style = TextStyle(
                fontSize = 20.sp,
                lineHeight = 28.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                textAlign = TextAlign.Center
            ),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )

        // The label is sized to its text and has no weight. A null actionLabel yields empty text,
        // while the click handler stays attached.
        A101Text(
            text = actionLabel ?: "",
            modifier = Modifier
                .clickableWithoutRipple(onClick = { onAction() })
                .semantics { contentDescription = actionLabel ?: "" },
            color =  colorResource(id = R.color.blue),
            style = TextStyle(
                fontSize = 12.sp,
                lineHeight = 17.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
            )
        )
    }
}

/**
 * Shows the MAIN layout, with close icon, title and action label, inside a full system UI frame.
 */
@Preview(showSystemUi = true)
@Composable
private fun FilterHeaderBarPreview() {
    FilterHeaderBar(
        title = "Filtrele",
        state = FilterHeaderBarState.MAIN,
        actionLabel = "Temizle",
    )
}
