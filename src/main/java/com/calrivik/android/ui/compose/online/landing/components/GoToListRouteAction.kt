/*
 * Wraps a navigation call for one landing item as a no-argument function. It can then be handed to
 * a click handler and run later with the values captured at construction.
 */
package com.calrivik.android.ui.compose.online.landing.components

import com.calrivik.android.data.remote.model.output.superapp.LandingDetailItem

class GoToListRouteAction(
    private val item: LandingDetailItem,
    private val navigate: (String) -> Unit,
    private val sectionIndex: Int,
    private val onItemSelected: (LandingDetailItem) -> Unit,
    private val variant: Int
) : Function0<Unit> {
    /**
     * Each branch forwards item, navigate, sectionIndex and onItemSelected unchanged.
     */
    override fun invoke() {
        if (variant == 0) {
            goToListRouteRecommendation(
                item,
                navigate,
                sectionIndex,
                onItemSelected
            )
        } else {
            goToListRouteRecommendation(
                item,
                navigate,
                sectionIndex,
                onItemSelected
            )
        }
    }
}
