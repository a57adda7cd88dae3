/*
 * Draws a search-icon button that calls the given click handler. Its modifier clears the semantics
 * of the whole button and applies ClearSearchSemanticsLambda, so assistive services see one button
 * with a localized description.
 */
package com.calrivik.android.core.designsystem.component

import android.content.Context
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics

class SearchClearButtonLambda(
    private val context: Context,
    private val onClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        val modifierFinal: Modifier =  Modifier
            .clearAndSetSemantics(ClearSearchSemanticsLambda(context))

        // The icon's contentDescription is null because clearAndSetSemantics on the button already
        // supplies the spoken description.
        IconButton(
            onClick = onClick,
            modifier = modifierFinal,
            content = { Icon(imageVector = Icons.Filled.Search, contentDescription = null) }
        )
    }

}
