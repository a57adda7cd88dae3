package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.calrivik.android.data.remote.model.output.superapp.LandingDetailItem
import com.calrivik.android.data.remote.model.output.superapp.LandingItem
import kotlinx.collections.immutable.ImmutableList

/**
 * Calls [LPExploreTabRecom] again with the captured arguments.
 */
internal fun exploreTabRecomContent(
    content: @Composable () -> Unit,
    onItemClick: (LandingItem) -> Unit,
    onTabClick: (String) -> Unit,
    brandItems: ImmutableList<LandingDetailItem>,
    landingItem: LandingItem,
    modifier: Modifier,
    backgroundColor: Color,
    textColor: Color,
    showTitle: Boolean?,
    contentPadding: PaddingValues,
): @Composable () -> Unit = {
    LPExploreTabRecom(content, onItemClick, onTabClick, brandItems, landingItem, modifier, backgroundColor, textColor, showTitle, contentPadding)
}
