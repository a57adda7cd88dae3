/*
 * Shows an item count as centered decimal text in a black, medium-weight font with 4dp side
 * padding. It attaches counter semantics built from the given description and context.
 */
package com.calrivik.android.core.designsystem.component

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calrivik.android.R

/**
 * It is declared on AnimatedContentScope, so it can only be called inside an AnimatedContent
 * content block, though the body uses nothing from that scope.
 */
@Composable
fun AnimatedContentScope.ItemCountText(
    count: Int,
    contentDescription: String,
    context: Context
) {
    // The third ItemCounterSemantics argument is 2 here, where ItemCounterButtons passes 0 and 1.
    A101Text(
        text = count.toString(),
        modifier = Modifier
            .padding(horizontal = 4.dp)
            .semantics(properties = ItemCounterSemantics(contentDescription, context, 2)),
        color = colorResource(R.color.black),
        textAlign = TextAlign.Center,
        style = TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.W500,
            fontFamily = FontFamily(Font(R.font.tt_fors_regular))
        )
    )
}
