package com.calrivik.android.core.designsystem.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.calrivik.android.ui.compose.theme.A101Theme
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * A101 Carousel Slider Component
 *
 * - 32dp horizontal content padding for the pager
 * - 20dp spacing between carousel and indicator
 * - Bottom center page indicator
 *
 * @param imageUrls List of image URLs to display
 * @param modifier Modifier for the carousel container
 * @param currentPageChanged Optional callback when page changes
 * @param onImageClick Callback when an image is clicked
 */
@Composable
fun A101CarouselSlider(
    imageUrls: ImmutableList<String>?,
    modifier: Modifier = Modifier,
    currentPageChanged: ((Int) -> Unit)? = null,
    onImageClick: (Int) -> Unit,
) {

    // The count lambda reads the current list on each call, and a null list gives zero pages.
    val pagerState = rememberPagerState(pageCount = {
        imageUrls?.size ?: 0
    })

    // Return to the first page whenever the image list changes
    LaunchedEffect(imageUrls) {
        // This runs again only when the list compares unequal to the previous one.
        pagerState.scrollToPage(0)
    }

    // This also fires on first composition with page 0. During a swipe it fires once the next page
    // is more than halfway in.
    LaunchedEffect(pagerState.currentPage) {
        currentPageChanged?.invoke(pagerState.currentPage)
    }

    Column(
        modifier = modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Pager
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .weight(1f),
            contentPadding = PaddingValues(horizontal = 32.dp), // 32dp horizontal padding
            pageContent = { page ->
                CarouselPagerContent(
                    pagerState = pagerState,
                    page = page,
                    imageUrls = imageUrls,
                    onItemClick = onImageClick
                )
            }
        )

        // The pager's weight gives it whatever height is left after this spacer and the indicator.
        Spacer(modifier = Modifier.height(20.dp)) // 20dp spacing between carousel and indicator

        // Bottom center page indicator
        val safeImageUrls = imageUrls ?: emptyList()
        // The pager can still report an index from a longer, earlier list until the scroll back to
        // page 0 runs, so an out-of-range page falls back to 0. With an empty or null list the
        // indicator gets page 0 of 0.
        val currentPage = if (pagerState.currentPage >= safeImageUrls.size) 0 else pagerState.currentPage
        A101PageIndicatorVariant(
            pageCount = safeImageUrls.size,
            selectedIndex = currentPage,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            state = pagerState
        )
    }
}

@Preview
@Composable
private fun A101CarouselSliderPreview() {
    A101Theme {
        A101CarouselSlider(
            imageUrls = persistentListOf(
                "https://images.example/sample1.jpg",
                "https://images.example/sample2.jpg",
                "https://images.example/sample3.jpg"
            ),
            onImageClick = {}
        )
    }
}
