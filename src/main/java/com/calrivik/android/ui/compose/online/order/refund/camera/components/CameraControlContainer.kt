/*
 * Draws a full-width overlay row with two white icon buttons: a camera-flip button at the start
 * edge and a close button at the end edge. The composable holds no state; each button only calls
 * the matching lambda passed in by the caller. The preview renders the row with no-op callbacks.
 */
package com.calrivik.android.ui.compose.online.order.refund.camera.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.FlipCameraIos
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * Because onClickCLose is the last parameter, a trailing lambda at the call site binds to it and
 * not to onClickLens.
 */
@Composable
fun CameraControlContainer(
    onClickLens: () -> Unit, modifier: Modifier = Modifier,
    onClickCLose: () -> Unit
) {
    // The caller's modifier comes first in the chain, so anything it sets is applied outside the
    // full width and the 16 by 24 dp padding added here.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 24.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // With SpaceBetween and exactly two children, this button sits at the start edge and all
        // spare width goes between the two buttons.
        IconButton(
            onClick = onClickLens,
        ) {
            Icon(
                modifier = Modifier.size(40.dp),
                imageVector = Icons.Rounded.FlipCameraIos,
                contentDescription = null,
                tint = Color.White,
            )
        }
        // This button is the second child, so it sits at the end edge of the padded row.
        IconButton(onClick = onClickCLose) {
            Icon(
                modifier = Modifier.size(40.dp),
                imageVector = Icons.Rounded.Close,
                contentDescription = null,
                tint = Color.White,
            )
        }
    }
}

@Composable
@Preview(showBackground = true)
fun CameraControlContainerPreview() =
    CameraControlContainer(
        onClickLens = {}, onClickCLose = {}
    )
