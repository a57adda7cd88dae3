/*
 * Renders a single fixed A101Button sample with style C, a 20 by 96 dp size and a 10 sp title.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object A101ButtonDemo {

    /**
     * The invoke operator lets callers draw the sample as A101ButtonDemo(), and the unnamed false
     * must stay third because it is matched by position.
     */
    @Composable
    operator fun invoke() {
        A101Button(
            buttonStyle = ButtonStyle.C,
            modifier = Modifier
                .height(20.dp)
                .width(96.dp),
            false,
            titleText = "Sepete Ekle",
            textPadding = PaddingValues(horizontal = 19.dp, vertical = 3.dp),
            fontSize = 10.sp,
        )
    }
}
