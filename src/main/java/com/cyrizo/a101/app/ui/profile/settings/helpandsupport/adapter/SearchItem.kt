/*
 * One search row with an icon and text, plus the questions shown when that row is selected.
 */
package com.cyrizo.a101.app.ui.profile.settings.helpandsupport.adapter

import android.graphics.drawable.Drawable
import com.cyrizo.a101.app.data.model.FaqType

data class SearchItem(
    val id: String,
    val icon: Drawable,
    val text: String,
    var isSelected: Boolean = false,
    val questionList: ArrayList<SSSItem>,
    val type: FaqType
)
