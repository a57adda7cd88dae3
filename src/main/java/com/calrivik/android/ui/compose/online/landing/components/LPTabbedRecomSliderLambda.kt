/*
 * Stores every argument of one LPTabbedRecomSlider call as a field and replays that exact call
 * whenever the instance is invoked during composition.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.calrivik.android.data.remote.model.output.superapp.LandingItem
import kotlinx.collections.immutable.ImmutableList

/**
 * LPTabbedRecomSlider çağrısını saklanan argümanlarla yeniden çalıştıran sarmalayıcı.
 */
internal class LPTabbedRecomSliderLambda(
    val tabContent: (String, String, Int) -> Unit,
    val headerContent: (String, String?) -> Unit,
    val onTabSelected: (Int) -> Unit,
    val items: ImmutableList<String>,
    val featuredItem: LandingItem,
    val modifier: Modifier,
    val title: String?,
) {
    @Composable
    operator fun invoke() {
        // Each field is passed by name, so nothing depends on the order of LPTabbedRecomSlider's
        // parameters.
        LPTabbedRecomSlider(
            tabContent = tabContent,
            headerContent = headerContent,
            onTabSelected = onTabSelected,
            items = items,
            featuredItem = featuredItem,
            modifier = modifier,
            title = title,
        )
    }
}
