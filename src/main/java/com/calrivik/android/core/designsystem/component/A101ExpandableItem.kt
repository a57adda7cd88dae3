/*
 * Shows a title row with a chevron icon that toggles a description beneath it, and draws a divider
 * under either state. One remembered boolean drives both the chevron's rotation animation and
 * which branch of the column is composed. Because the column animates its size, the height change
 * when the description appears or disappears is smoothed rather than abrupt.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calrivik.android.R
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple
import com.calrivik.android.ui.compose.theme.A101Theme

@ExperimentalMaterialApi
@Composable
fun A101ExpandableItem(
    title: String,
    description: String,
    modifier: Modifier = Modifier,
) {
    // Local, remembered state that starts collapsed and is not hoisted, so callers can neither set
    // nor observe it, and it resets whenever the item leaves composition.
    var expanded by remember { mutableStateOf(false) }

    // Animates from 0 to 180 degrees with the default animation spec, so the down-pointing chevron
    // ends up pointing up while expanded.
    val rotation by animateFloatAsState(
        targetValue = if (expanded) 180f else 0f,
    )


    // animateContentSize comes after fillMaxWidth, so only the height change between the two
    // branches is animated, over a 300 ms tween.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .animateContentSize(animationSpec = tween(300)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Questions, chevron up and chevron down section start
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = title,
                modifier = Modifier,
                color = colorResource(R.color.black),
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
            )

            // Only this 20 dp icon toggles the state; tapping the title text does nothing. The
            // rotation applies to the drawn chevron and does not change its layout size.
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_chevron_down_black),
                contentDescription = null,
                tint = Color.Black,
                modifier = Modifier
                    .rotate(rotation)
                    .size(20.dp)
                    .clickableWithoutRipple { expanded = !expanded },
            )
        }
        // Questions, chevron up and chevron down section end

        if (!expanded) {
            // In the collapsed state, the divider sits 19 dp below the title row.
            Divider(
                color = colorResource(R.color.light_gray),
                modifier = Modifier
                    .padding(top = 19.dp)
                    .height(1.dp),
            )
        } else {
            // In the expanded state, the description is placed 19 dp below the title, and the
            // divider follows another 19 dp below it, repeating the collapsed spacing.
            Text(
                text = description,
                color = colorResource(R.color.dark_gray),
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                modifier = Modifier.padding(top = 19.dp),
            )

            Divider(
                color = colorResource(R.color.light_gray),
                modifier = Modifier
                    .padding(top = 19.dp)
                    .height(1.dp),
            )
        }
    }
}



@Preview(showBackground = true)
@Composable
private fun ExpandableCardPreview() {
    A101Theme {

    }
}
