/*
 * Toolbar color styles a layout config can pick; MVA10LayoutConfig defaults to
 * WHITE_WITH_SEPARATOR.
 */
package com.cyrizo.story.utils

enum class MVA10ToolbarColor {
    WHITE,
    TRANSPARENT,
    WHITE_WITH_SEPARATOR
}
