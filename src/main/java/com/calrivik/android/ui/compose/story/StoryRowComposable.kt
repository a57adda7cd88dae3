/*
 * Lays out two story items in a row from the start edge, aligned to the top, each with its own
 * NoOpLambda instance as the click handler.
 */
package com.calrivik.android.ui.compose.story

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun StoryRowComposable() {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        StoryItem(
            isViewed = false,
            shape = CircleShape,
            title = "Market Ürünleri",
            imageUrl = "n",
            onClick = NoOpLambda.STEP_0
        )

        // Unlike the first item, this one passes no shape and gives light gray as the borderColor
        // argument to a101StoryColors.
        StoryItem(
            isViewed = false,
            title = "Teknoloji",
            imageUrl = "n",
            colors = a101StoryColors(
                borderColor = Color.LightGray
            ),
            onClick = NoOpLambda.STEP_1
        )

    }
}
