/*
 * Serializable pair of a drawable resource and a colour resource for tinting a layout background.
 */
package com.cyrizo.story.utils

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import java.io.Serializable

data class MVA10LayoutBGCustomConfig(
    @DrawableRes val backgroundResId: Int,
    @ColorRes val tintColorResId: Int
): Serializable
