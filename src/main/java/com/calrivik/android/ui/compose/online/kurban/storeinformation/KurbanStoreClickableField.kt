/*
 * Renders a labelled, pill-shaped selector field: a small caption above a bordered row that shows
 * either the chosen value or a placeholder, with a down chevron at the far end. The field keeps no
 * state, and what it shows depends only on value, so the caller must recompose it with a new value
 * after a selection. It attaches no click handler itself, so any tap handling has to come through
 * the modifier the caller passes, which is applied to the outer Column.
 */
package com.calrivik.android.ui.compose.online.kurban.storeinformation

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calrivik.android.R

@Composable
fun KurbanClickableField(
    value: String,
    label: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
    ) {
        // The 4dp bottom padding separates the caption from the bordered row below it.
        Text(
            text = label,
            modifier = Modifier.padding(bottom = 4.dp),
            style = TextStyle(
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                lineHeight = 17.sp,
            )
        )

        // Modifier order matters here: the border is drawn on the full 50dp-high bounds before
        // padding, so the outline also encloses the 16dp side insets, while the clip comes after
        // padding and rounds only the inset content area. A 25dp corner radius is half of the 50dp
        // height, so both ends are full semicircles. Under CenterVertically the value text's 4dp
        // bottom padding is centred along with the text, which lifts the glyphs about 2dp above
        // the row's middle.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .border(
                    width = 1.dp,
                    color = colorResource(R.color.light_gray),
                    shape = RoundedCornerShape(25.dp)
                )
                .padding(horizontal = 16.dp)
                .clip(RoundedCornerShape(25.dp)),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // An empty value shows a "please select" placeholder in a lighter style
            Text(
                text = if (value.isEmpty()) stringResource(R.string.please_select) else value,
                modifier = Modifier.padding(bottom = 4.dp),
                style = TextStyle(
                    fontSize = 14.sp,
                    fontWeight = if (value.isEmpty()) FontWeight.Normal else FontWeight.Medium,
                    fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                    lineHeight = 20.sp,
                ),
                color = if (value.isEmpty()) colorResource(R.color.dark_gray) else colorResource(R.color.black)
            )

            // SpaceBetween puts the text at the start and this chevron at the end, and the null
            // contentDescription marks the icon as decorative for accessibility services.
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_chevron_down_black),
                contentDescription = null
            )
        }

    }
}

/**
 * Only the filled-value state is previewed; an empty value would render the placeholder branch
 * instead.
 */
@Preview(showBackground = true, name = "KurbanClickableField")
@Composable
fun PreviewKurbanClickableField() {
    KurbanClickableField(
        value = "İstanbul",
        label = "İl*",
    )
}
