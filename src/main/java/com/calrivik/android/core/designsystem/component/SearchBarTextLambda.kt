/*
 * Shows an optional search-bar text in dark gray at 14 sp as a composable that can be called
 * through invoke.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.sp
import com.calrivik.android.R

class SearchBarTextLambda(private val text: String?) {
    @Composable
    operator fun invoke() {
        // clearAndSetSemantics drops the Text's own semantics and exposes only this description. A
        // null text shows and announces an empty string.
        Text(
            text = text ?: "",
            modifier = Modifier.clearAndSetSemantics { contentDescription = text.orEmpty() },
            color = colorResource(R.color.dark_gray),
            fontSize = 14.sp
        )
    }
}
