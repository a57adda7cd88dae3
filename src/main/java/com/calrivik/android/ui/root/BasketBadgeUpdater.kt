/*
 * Shows the basket item's badge with the given count and restyles its title as newText in white on
 * the bg_solid_button drawable; removeBasketBadge reverses both steps.
 */
package com.calrivik.android.ui.root

import com.calrivik.android.R
import com.calrivik.android.common.extensions.dpToPx
import com.calrivik.android.common.extensions.resColor
import com.calrivik.android.common.extensions.resDrawable

internal fun RootFragment.updateBasketBadge(badgeValue: Int, newText: String) {
    // getOrCreateBadge reuses an existing badge, so repeated calls only update the number and
    // style.
    val badge = binding.navView.getOrCreateBadge(R.id.item_basket).apply {
        isVisible = true
        backgroundColor = resColor(R.color.blue)
        number = badgeValue
        verticalOffset = 4.dpToPx()
        horizontalOffset = 4.dpToPx()
    }
    val roundRect = resDrawable(R.drawable.bg_solid_button)
    changeTextInsideMenuItem(
        title = newText,
        textColor = android.R.color.white,
        background = roundRect,
        paddingTop = 6,
        paddingBottom = 4,
        paddingRight = 6,
        paddingLeft = 4
    )
}
