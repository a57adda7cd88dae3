/*
 * One onboarding page: its title, its description and the icon's drawable resource id.
 */
package com.calrivik.android.ui.onboarding

import androidx.annotation.DrawableRes

class ItemModel(
    var title: String,
    var desc: String,
    @param:DrawableRes
    var id: Int
)
