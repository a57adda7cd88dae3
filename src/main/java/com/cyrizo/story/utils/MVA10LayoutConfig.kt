/*
 * Immutable, Serializable settings for one screen's toolbar and background, with defaults for the
 * title, toolbar color and toolbar element color.
 */
package com.cyrizo.story.utils

import androidx.annotation.ColorRes
import java.io.Serializable

data class MVA10LayoutConfig(
    val toolbar: ToolbarType,
    val background: MVA10BackgroundType,
    val title: String = "",
    val toolbarColor: MVA10ToolbarColor = MVA10ToolbarColor.WHITE_WITH_SEPARATOR,
    @ColorRes val toolbarElementsColor: Int = -1,
    val customBGConfig: MVA10LayoutBGCustomConfig? = null
) : Serializable
