/*
 * Draws a fixed A101Button with a 10 sp label in a 96 by 20 dp box, so the compact basket button
 * style can be shown without any screen state.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun BasketButtonPreviewContent() {

    A101Button(
        onClick = { },
        text = "Sepete Ekle",
        contentPadding = PaddingValues(horizontal = 19 .dp, vertical = 3.dp),
        fontSize = 10.sp,
        modifier = Modifier
            .height(20.dp)
            .width(96 .dp)
    )
}
