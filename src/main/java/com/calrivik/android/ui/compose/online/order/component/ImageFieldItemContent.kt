/*
 * Draws one thumbnail in a lazy list of return images, picked by index from imagePaths. Each
 * thumbnail is an 80dp rounded tile that loads the local file through Coil. A small white round
 * delete button is pinned to its top-end corner. Tapping the image calls onImageClick with no
 * argument. The delete button passes that tile's path to onDeleteClick, so removal is by path
 * rather than by position.
 */
package com.calrivik.android.ui.compose.online.order.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.foundation.border
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.calrivik.android.R
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple
import java.io.File

internal class ImageFieldItemContent(
    private val imagePaths: List<String>,
    private val onImageClick: () -> Unit,
    private val onDeleteClick: (String) -> Unit,
) : @Composable (LazyItemScope, @ParameterName("index") Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // index must lie within imagePaths or this lookup throws. The lazy list's item count must
        // therefore come from this same list.
        val imagePath = imagePaths[index]

        // The box is clipped to the same 16dp rounded shape as the image, so the delete button
        // cannot draw past the tile's corners.
        Box(
            modifier = (Modifier.size(80.dp)).clip(RoundedCornerShape(16.dp)),
            contentAlignment = Alignment.TopStart,
        ) {
            // Wrapping the path in a File makes Coil read it from local storage instead of
            // treating the string as a URL. Crossfade fades the loaded image in over the
            // placeholder.
            val imageRequest =
                ImageRequest
                    .Builder(LocalContext.current)
                    .data(File(imagePath))
                    .crossfade(true)
                    .build()

            // The placeholder and the error drawable are the same no-product image, so a missing
            // or unreadable file looks like one still loading. Crop fills the 80dp square and
            // trims the rest of a non-square photo.
            AsyncImage(
                modifier =
                    Modifier
                        .size(80.dp)
                        .clip(RoundedCornerShape(size = 16.dp))
                        .clickableWithoutRipple {
                            // Nothing identifies the tapped thumbnail here, so any per-image
                            // handling must be captured by the caller's lambda.
                            onImageClick()
                        },
                contentScale = ContentScale.Crop,
                model = imageRequest,
                contentDescription = "",
                placeholder = painterResource(id = R.drawable.no_product_main),
                error = painterResource(id = R.drawable.no_product_main),
            )
            // Modifier order sets the layout. Padding comes before background and size, so a 20dp
            // white circle sits 8dp in from the tile's top and end edges.
            IconButton(
                onClick = { onDeleteClick(imagePath) },
                modifier =
                    Modifier
                        .padding(8.dp)
                        .background(
                            color = colorResource(id = R.color.white),
                            shape = CircleShape,
                        ).size(20.dp)
                        .align(Alignment.TopEnd),
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_delete),
                    contentDescription = null,
                )
            }
        }
    }
}
