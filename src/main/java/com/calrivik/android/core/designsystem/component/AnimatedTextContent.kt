/*
 * Shows an optional message as small red text in the regular font, 4dp below what sits above it.
 * As an extension on AnimatedVisibilityScope, it can only be called where such a scope is the
 * receiver, though the body does not use that scope.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calrivik.android.R

@Composable
public fun AnimatedVisibilityScope.AnimatedTextContent(text: String?) {
    Text(
        text = text ?: "",
        modifier = Modifier.padding(top = 4.dp),
        style = TextStyle(
            color = colorResource(id = R.color.red),
            fontSize = 12.sp,
            fontFamily = FontFamily(
                Font(R.font.tt_fors_regular)
            )
        )
    )
}
