/*
 * Shows a captured photo full-screen on black, with a close button and a confirm button along the
 * bottom. The Uri is turned into a File and loaded through a Coil image request; when the Uri is
 * null only the black background and buttons are drawn. Navigation is left to the two lambdas,
 * which the buttons call directly. The preview wraps the screen in the app theme with a null Uri.
 */
package com.calrivik.android.ui.compose.online.order.refund.camera.components

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.net.toFile
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.calrivik.android.ui.compose.theme.A101Theme

/**
 * Since navigateToNext is last, a trailing lambda at the call site becomes the confirm action
 * rather than the close action.
 */
@Composable
fun CameraImagePreviewContainer(
    uri: Uri?,
    navigateToClose: () -> Unit,
    modifier: Modifier = Modifier,
    navigateToNext: () -> Unit,
) {
    // The black background fills any area the image leaves uncovered, and it fills the whole
    // screen when uri is null.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(
                color = Color.Black,
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // This inner box fills the screen only so that BottomCenter can pin the button row to the
        // bottom edge.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.BottomCenter
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                // Each button carries its own 20 dp bottom padding, which lifts the icons off the
                // bottom edge; the row itself only has horizontal padding.
                IconButton(
                    onClick = navigateToClose,
                    modifier = Modifier.padding(bottom = 20.dp),
                ) {
                    Icon(
                        modifier = Modifier.size(40.dp),
                        imageVector = Icons.Rounded.Close,
                        contentDescription = null,
                        tint = Color.White,
                    )
                }
                IconButton(
                    onClick = navigateToNext, modifier = Modifier.padding(bottom = 20.dp)
                ) {
                    Icon(
                        modifier = Modifier.size(40.dp),
                        imageVector = Icons.Rounded.Check,
                        contentDescription = null,
                        tint = Color.White,
                    )
                }
            }
        }
        // Box stacks its children in declaration order, so the image, declared last, is drawn
        // above the button row.
        if (uri != null) {
            // toFile accepts only file-scheme Uris and throws IllegalArgumentException for other
            // schemes such as content. FillWidth keeps the aspect ratio and matches the width, so
            // a 1000×2000 photo in a 400-wide area is drawn at 400×800 whatever the height.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(uri.toFile())
                    .build(),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillWidth
            )
        }

    }
}

/**
 * The preview passes a null Uri, so it never reaches toFile or Coil and shows only the buttons on
 * black.
 */
@Composable
@Preview(showBackground = true)
fun DefaultPreview() {
    A101Theme {
        CameraImagePreviewContainer(
            uri = null,
            navigateToClose = {

            },
            navigateToNext = {

            },
        )
    }
}
