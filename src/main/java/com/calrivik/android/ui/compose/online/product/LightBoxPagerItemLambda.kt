/*
 * Draws one thumbnail in a product image strip and links it to a pager. The item at index shows
 * imagePaths[index] and gets a highlighted border while the pager's current page equals that
 * index. A tap passes the pager state and that index to a CategoryTabAction. Reading
 * pagerState.currentPage during composition makes each thumbnail recompose when the page changes,
 * so the highlight follows swipes. Coil loads the image either from a local file or from the path
 * string itself, depending on useLocalFile.
 */
package com.calrivik.android.ui.compose.online.product

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.calrivik.android.R
import com.calrivik.android.ui.compose.online.category.detail.CategoryTabAction
import kotlinx.coroutines.CoroutineScope
import java.io.File

/**
 * Product Images List
 */
class LightBoxPagerItemLambda(
    private val imagePaths: List<String>,
    private val pagerState: PagerState,
    private val scope: CoroutineScope,
    private val useLocalFile: Boolean,
) {
    /**
     * Called once per list index, and index must lie inside imagePaths or the lookup below throws.
     * For example, with the pager on page 1, index 1 gets a 2 dp light gray border and every other
     * index gets none.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val imagePath = imagePaths[index]
        val isSelected = pagerState.currentPage == index
        // Only the width animates and the color switches at once, so a deselected thumbnail turns
        // transparent immediately while its width falls from 2 dp to 0 over 300 ms.
        val borderColor = if (isSelected) {
            colorResource(id = R.color.light_gray)
        } else {
            Color.Transparent
        }
        val borderWidth by animateDpAsState(
            targetValue = if (isSelected) 2.dp else 0.dp, // You can customize the border width as needed
            animationSpec = tween(
                durationMillis = 300, // Customize the duration as needed
                easing = LinearEasing,
            ),
            label = "border width",
        )
        // The click action gets this.scope, which is the constructor's CoroutineScope and not the
        // LazyItemScope parameter of the same name.
        Box(
            modifier = Modifier
                .size(100.dp)
                .clip(RoundedCornerShape(16.dp))
                .border(
                    borderWidth,
                    borderColor,
                    RoundedCornerShape(16.dp),
                )
                .clickable(
                    onClick = CategoryTabAction(
                        scope = this.scope,
                        pagerState = pagerState,
                        pageIndex = index,
                        actionType = 2,
                    ),
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            val modifier = Modifier
                .fillMaxSize()
                .padding(16.dp)
            // Placeholder and error use the same drawable, so an image that is still loading and
            // one that failed look alike.
            val errorImage = painterResource(id = R.drawable.no_product_main)
            val placeHolder = painterResource(id = R.drawable.no_product_main)
            AsyncImage(
                model = if (useLocalFile) {
                    // In this branch imagePath is read as a file system path; otherwise the string
                    // goes straight to Coil as its model, such as a URL.
                    coil.request.ImageRequest.Builder(LocalContext.current).data(File(imagePath)).build()
                } else {
                    imagePath
                },
                contentDescription = null,
                modifier = modifier,
                contentScale = ContentScale.Fit,
                placeholder = placeHolder,
                error = errorImage,
            )
        }
    }
}
