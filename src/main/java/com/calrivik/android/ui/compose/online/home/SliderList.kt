/*
 * Delegates every List call to items; @Stable promises Compose that equality and reads are
 * reliable for skipping recomposition.
 */
package com.calrivik.android.ui.compose.online.home

import androidx.compose.runtime.Stable

@Stable
internal data class SliderList(
    val items: List<SliderItem>
) : List<SliderItem> by items
