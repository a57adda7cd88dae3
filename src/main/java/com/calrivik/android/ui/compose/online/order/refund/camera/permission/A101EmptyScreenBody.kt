/*
 * Draws a full-screen placeholder on white: a centered icon, a headline title, a description of up
 * to three centered lines and an optional full-width button, stacked from the top.
 * A101EmptyScreenBody composes the helpers below in that order and passes titleColor to both
 * texts, so title and description share one color.
 */
package com.calrivik.android.ui.compose.online.order.refund.camera.permission

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.calrivik.android.ui.compose.theme.A101Theme

@Composable
fun A101EmptyScreenBody(
    @DrawableRes
    iconRes: Int,
    title: String,
    descText: String,
    modifier: Modifier = Modifier,
    titleColor: Color = Color.Black,
    buttonText: String? = "",
    onButtonClick: () -> Unit = {},
    showButton: Boolean = true,
) {
    // The background comes before the padding, so white fills the whole screen while the 40dp
    // horizontal inset only narrows the content.
    Column(
        modifier =
            modifier
                .fillMaxSize()
                .background(Color.White)
                .padding(horizontal = 40.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This call resolves to the local Image(Int, Modifier) below, not the Compose Image, and
        // the full-width Box centers the icon horizontally.
        Image(
            iconRes,
            Modifier.padding(top = 40.dp).fillMaxWidth()
        )

        TitleText(
            text = title,
            color = titleColor,
            modifier = Modifier.fillMaxWidth()
        )

        DescriptionText(
            text = descText,
            color = titleColor
        )

        // A null buttonText hides the button even when showButton is true, while with the defaults
        // ("" and true) the button is shown with an empty label.
        if (showButton && buttonText != null) {
            Button(
                onClick = onButtonClick,
                modifier = Modifier.padding(top = 24.dp).fillMaxWidth()
            ) {
                Text(text = buttonText)
            }
        }
    }
}

/**
 * This function shares its name with the Compose Image, and the inner call with a painter picks
 * the library overload. The icon is decorative because contentDescription is null.
 */
@Composable
fun Image(
    @DrawableRes iconRes: Int,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = null
        )
    }
}

@Composable
internal fun TitleText(
    text: String,
    color: Color,
    modifier: Modifier = Modifier
) {
    // The 24dp top gap is added after the caller's modifier, so it stacks on any padding the
    // caller already set.
    Text(
        text = text,
        style = MaterialTheme.typography.headlineMedium,
        modifier = modifier.padding(top = 24.dp),
        color = color
    )
}

@Composable
internal fun DescriptionText(
    text: String,
    color: Color,
    modifier: Modifier = Modifier
) {
    // Text longer than three lines is cut off, since the default overflow clips it rather than
    // adding an ellipsis.
    Text(
        text = text,
        style = MaterialTheme.typography.bodyMedium,
        modifier = modifier,
        color = color,
        maxLines = 3,
        textAlign = TextAlign.Center
    )
}

@Preview
@Composable
private fun BodyPreview() {
    A101Theme {
        A101EmptyScreenBody(
            iconRes = 1,
            title = "Duyuru",
            descText = "Duyuru açıklama metni"
        )
    }
}

@Preview
@Composable
private fun ImagePreview() {
    Image(1)
}

@Preview
@Composable
private fun TitleTextPreview() {
    TitleText(
        text = "Duyuru",
        color = MaterialTheme.colorScheme.primary
    )
}

@Preview
@Composable
private fun DescriptionTextPreview() {
    DescriptionText(
        text = "Duyuru açıklama metni",
        color = MaterialTheme.colorScheme.primary,
        modifier = Modifier.fillMaxWidth().padding(top = 20.dp)
    )
}
