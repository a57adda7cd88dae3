/*
 * Builds, rather than draws, the body of an empty-state screen: it returns a lambda that has to
 * run inside a parent Column, because weight(2.5f) is only available through the ColumnScope
 * receiver. The content is centered both vertically and horizontally.
 */
package com.calrivik.android.ui.compose.online.order.refund.camera.permission

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.calrivik.android.core.designsystem.component.A101Button

/** Centered icon, title, description and optional button of the empty screen. */
fun EmptyScreenColumnContent(
    iconRes: Int,
    title: String,
    textColor: Color,
    description: String,
    showButton: Boolean,
    onButtonClick: () -> Unit,
    buttonText: String
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.fillMaxSize().weight(2.5f),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Icon, title and description are always emitted, in this top-to-bottom order; only the
        // button is optional.
        Image(iconRes)
        TitleText(title, textColor)
        // Description spans the full width, 8dp below the title.
        DescriptionText(
            description,
            textColor,
            Modifier.fillMaxWidth().padding(top = 8.dp)
        )
        // When showButton is false, onButtonClick and buttonText go unused and nothing fills the
        // button's place.
        if (showButton) {
            // A 45dp top gap separates the full-width button from the description.
            A101Button(
                onClick = onButtonClick,
                modifier = Modifier.fillMaxWidth().padding(top = 45.dp),
                text = buttonText
            )
        }
    }
}
