/*
 * Holds every argument of LPRecommendationComponent in one object, so the composable can be drawn
 * later without restating them. invoke passes the thirteen captured values on in declaration
 * order. variant only chooses a branch and is never passed to the component. Callers build the
 * object once, and each invoke redraws the component with those same values.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.calrivik.android.data.remote.model.output.superapp.LandingDetailItem
import kotlinx.collections.immutable.ImmutableList

/**
 * isFavorite and isSelected are nullable and are passed through as they are, so a null reaches the
 * component unchanged.
 */
class LPRecommendationComponentLambda(
    private val titleContent: @Composable () -> Unit,
    private val subtitleContent: @Composable () -> Unit,
    private val onItemClick: (LandingDetailItem) -> Unit,
    private val onSeeAllClick: (LandingDetailItem) -> Unit,
    private val items: ImmutableList<LandingDetailItem>,
    private val secondaryItems: ImmutableList<LandingDetailItem>,
    private val modifier: Modifier,
    private val showDivider: Boolean,
    private val isFavorite: Boolean?,
    private val isExpanded: Boolean,
    private val contentPadding: PaddingValues,
    private val isSelected: Boolean?,
    private val onFavoriteChange: (Boolean) -> Unit,
    private val variant: Int
) {
    /** Bileşeni aynı argümanlarla yeniden çizer. */
    @Composable
    operator fun invoke() {
        if (variant == 0) {
            // The call is positional, so the field order must match the component's parameter
            // order. If either side is reordered, values shift into the wrong slots, and the
            // compiler catches this only where the types differ.
            LPRecommendationComponent(
                titleContent,
                subtitleContent,
                onItemClick,
                onSeeAllClick,
                items,
                secondaryItems,
                modifier,
                showDivider,
                isFavorite,
                isExpanded,
                contentPadding,
                isSelected,
                onFavoriteChange,
            )
        } else {
            LPRecommendationComponent(
                titleContent,
                subtitleContent,
                onItemClick,
                onSeeAllClick,
                items,
                secondaryItems,
                modifier,
                showDivider,
                isFavorite,
                isExpanded,
                contentPadding,
                isSelected,
                onFavoriteChange,
            )
        }
    }
}
