/*
 * Draws a small badge on a white background: a colour-variant icon followed by a count. The count
 * is fixed when the class is built, and invoking the instance inside a composition emits the row.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calrivik.android.R

class CategoryBadgeContent(
    private val count: Int?
) {

    /**
     * As an operator invoke, an instance is called like a composable function, for example
     * badge().
     */
    @Composable
    operator fun invoke() {
        // Both children override the row's Top alignment with align(CenterVertically), so the icon
        // and text sit centred on one line. The 1dp vertical padding makes the white band just
        // taller than the text.
        Row(
            modifier = Modifier
                .background(colorResource(R.color.white))
                .padding(vertical = 1.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // A null content description marks the icon as decorative, so accessibility services
            // read only the count.
            Image(
                imageVector = ImageVector.vectorResource(R.drawable.ic_color_variant),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterVertically)
            )

            // A null count is drawn as empty text, so no placeholder word is shown for a
            // missing value.
            A101Text(
                text = count?.toString().orEmpty(),
                modifier = Modifier
                    .padding(start = 1.dp)
                    .align(Alignment.CenterVertically)
                    .semantics {
                        // The spoken label matches the shown text: a count of 12 is read as 12,
                        // and null is read as nothing.
                        contentDescription = count?.toString().orEmpty()
                    },
                color = colorResource(R.color.black),
                style = TextStyle(
                    fontSize = 11.sp,
                    fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                    lineHeight = 15.sp
                )
            )
        }
    }
}
