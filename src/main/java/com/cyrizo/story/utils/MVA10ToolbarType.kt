/*
 * Built-in toolbar kinds; implementing ToolbarType lets each be used as MVA10LayoutConfig.toolbar.
 */
package com.cyrizo.story.utils

enum class MVA10ToolbarType : ToolbarType {
    NONE,
    MODULE_STARTUP_SCREEN,
    MODULE_INNER_SCREEN;
}
