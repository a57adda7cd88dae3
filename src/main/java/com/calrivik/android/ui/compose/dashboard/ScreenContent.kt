/*
 * Picks one of three composables by kind and passes each the same generic fields, which every
 * branch reinterprets through unchecked casts.
 */
package com.calrivik.android.ui.compose.dashboard

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.calrivik.android.ui.compose.online.checkout.MasterPassOtpContent
import com.calrivik.android.ui.compose.online.product.LightBoxPager
import kotlinx.collections.immutable.ImmutableList

/**
 * callback and content carry no static type, so the caller must supply exactly the types that the
 * chosen kind casts them to.
 */
class ScreenContent(
    private val kind: Int,
    private val flag: Boolean,
    private val selectedIndex: Int,
    private val callback: Any,
    private val modifier: Modifier,
    private val content: Any
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Any kind other than 0 or 1, including negatives, falls through to LightBoxPager, which
        // uses selectedIndex as its starting page and flag to enable scrolling.
        when (kind) {
            // For kind 0, content is the tab list, flag sets the highlight and callback receives
            // the tapped index.
            0 -> CustomTabRow(
                tabs = content as ImmutableList<TabItem>,
                selectedIndex = selectedIndex,
                isHighlighted = flag,
                modifier = modifier,
                onTabSelected = callback as (Int) -> Unit
            )
            // For kind 1, selectedIndex is reused as the PIN text length, flag sets editability
            // and content becomes the focus-gained callback.
            1 -> MasterPassOtpContent(
                isEditable = flag,
                textLength = selectedIndex,
                setPinCode = callback as (Any?) -> Unit,
                onFocusGained = content as () -> Unit,
                modifier = modifier
            )
            else -> LightBoxPager(
                images = content as ImmutableList<*>,
                onDismiss = callback as () -> Unit,
                modifier = modifier,
                initialPage = selectedIndex,
                isEnableScroll = flag
            )
        }
    }
}
