/*
 * Draws a full-width bottom bar with a shadow, white fill and rounded top corners, holding one
 * full-width A101Button that calls onApplyClick when pressed and is enabled only when isEnabled is
 * true. The preview renders it with every default inside A101Theme.
 */
package com.calrivik.android.ui.compose.online.search.filter.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Button
import com.calrivik.android.ui.compose.theme.A101Theme

@Composable
fun FilterApplyButton(
    modifier: Modifier = Modifier,
    onApplyClick: () -> Unit = {},
    isEnabled: Boolean = true,
    title: String? = null,
) {
    // Padding comes after shadow and background, so both cover the whole box while the button is
    // inset 16 dp at the sides and top and 24 dp at the bottom.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .shadow(20.dp)
            .background(
                color = colorResource(id = R.color.white),
                shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
            )
            .padding(PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 24.dp)),
    ) {
        A101Button(
            text = title ?: "",
            onClick = { onApplyClick() },
            enabled = isEnabled,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun FilterApplyButtonPreview() {
    A101Theme {
        FilterApplyButton()
    }
}
