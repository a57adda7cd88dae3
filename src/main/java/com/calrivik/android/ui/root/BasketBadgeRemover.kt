/*
 * Removes the basket nav item's badge and resets its title to the plain basket label, dark gray
 * text, no background and zero padding.
 */
package com.calrivik.android.ui.root

import com.calrivik.android.R
import com.calrivik.android.common.extensions.resString

internal fun RootFragment.removeBasketBadge() {
    binding.navView.removeBadge(R.id.item_basket)
    changeTextInsideMenuItem(
        title = resString(R.string.menu_item_my_basket),
        textColor = R.color.dark_gray,
        background = null,
        paddingTop = 0,
        paddingBottom = 0,
        paddingRight = 0,
        paddingLeft = 0
    )
}
