/*
 * Shows an onboarding carousel. The onboardingPages list supplies each page, a HorizontalPager
 * renders pages by index through PagerPageContent, and a bottom row pairs a page indicator with a
 * text button. One pager state is shared by the pager, the indicator and the button, so swiping
 * and tapping move the same position and the indicator follows both. Tapping the button advances
 * one page with animation, and on the last page it calls onFinish instead.
 */
package com.calrivik.android.ui.compose.a101hadi.onboarding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101PageIndicatorVariant
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple
import com.calrivik.android.ui.compose.theme.A101Theme
import kotlinx.coroutines.launch

/**
 * List order is display order. The pager's page count, the button label and the last-page check
 * all derive from this list's size, so adding or removing an entry changes all three together.
 */
val onboardingPages = listOf(
    OnboardingPage(
        "İşte karşında Pazarix Kulüp",
        "Daha fazla tasarruf!",
        "Pazarix Kulüp’ün sana özel kampanyalarından faydalanmak için her alışverişinde QR kodunu okutmayı unutma!",
        R.drawable.a101_arti_onboarding_first
    ),
    OnboardingPage(
        "İşte karşında Pazarix Kulüp",
        "Daha fazla afiş!",
        "Pazarix afişlerinden ilk senin haberin olsun! Afişlerden ve sana özel kampanyalardan haberdar olmak için göndereceğimiz bildirimlere izin vermeyi unutma.",
        R.drawable.a101_arti_onboarding_second
    ),
    OnboardingPage(
        "İşte karşında Pazarix Kulüp",
        "Daha fazla kampanya!",
        "Sana özel kampanyaları sunabilmemiz için bir sonraki ekranda bildirim izinlerini açtığından emin ol!",
        R.drawable.a101_arti_onboarding_third
    )
)

@Composable
fun OnboardingContent(
    modifier: Modifier = Modifier,
    onFinish: () -> Unit = {},
) {
    // The page count is supplied as a lambda that reads onboardingPages.size, and the pager opens
    // on the first page.
    val pagerState = rememberPagerState(initialPage = 0) {
        onboardingPages.size
    }

    // This scope is tied to the composable, so a scroll animation started by a tap is cancelled if
    // the content leaves composition.
    val coroutineScope = rememberCoroutineScope()

    Column(
        modifier = modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Scrollable pager content
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Horizontal Pager
            HorizontalPager(
                state = pagerState,
                modifier = Modifier,
            ) { page ->
                PagerPageContent(index = page)
            }

        }

        // The indicator spans the full width centred, and the button text is laid over it, aligned
        // to the right end of the same Box.
        Box(
            modifier = Modifier
                .fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // The current page is always below the page count, so the modulo leaves it unchanged;
            // for example, page 2 of 3 gives 2 % 3 = 2.
            A101PageIndicatorVariant(
                pageCount = pagerState.pageCount,
                selectedIndex = pagerState.currentPage % pagerState.pageCount,
                modifier = Modifier.fillMaxWidth(),
                state = pagerState,
                dotSize = 8.dp,
                inactiveColor = colorResource(R.color.divider_gray)
            )

            // With three pages, the label reads "Devam" on pages 0 and 1 and "Başla" on page 2.
            val buttonText = if (pagerState.currentPage == onboardingPages.size - 1) "Başla" else "Devam"
            A101Text(
                text = buttonText,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 30.dp)
                    .clickableWithoutRipple {
                        // animateScrollToPage is a suspending call, so the tap launches it in the
                        // remembered scope; the click lambda itself cannot suspend.
                        coroutineScope.launch {
                            // For example, on page 1 of 3 the check 1 < 2 holds and the pager
                            // animates to page 2. A tap on page 2 fails the check, so onFinish
                            // runs inside the coroutine.
                            if (pagerState.currentPage < onboardingPages.size - 1) {
                                pagerState.animateScrollToPage(pagerState.currentPage + 1)
                            } else {
                                onFinish()
                            }
                        }
                    },
                color = colorResource(R.color.black),
                style = TextStyle(
                    fontSize = 14.sp,
                    lineHeight = 17.sp,
                    fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                    textAlign = TextAlign.End
                )
            )
        }

        // Leaves 20dp of space below the indicator row.
        Spacer(modifier = Modifier.height(20.dp))
    }

}

/**
 * The preview uses the default empty onFinish, so tapping the button on the last page does nothing
 * here.
 */
@Preview
@Composable
private fun OnboardingContentPreview() {
    A101Theme {
        OnboardingContent()
    }
}
