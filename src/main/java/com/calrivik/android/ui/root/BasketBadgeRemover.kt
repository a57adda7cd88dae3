package com.calrivik.android.ui.root

import com.calrivik.android.R
import com.calrivik.android.common.extensions.resString

/**
 * Reverses updateBasketBadge: drops the badge and restores the default label, dark gray tint, no
 * background and zero padding.
 */
internal fun RootFragment.removeBasketBadge() {
    binding.navView.removeBadge(R.id.item_basket)
    changeTextInsideMenuItem(
        text = resString(R.string.menu_item_my_basket),
        colorTint = R.color.dark_gray,
        backgroundToSet = null,
        top = 0,
        bottom = 0,
        end = 0,
        start = 0
    )
}
