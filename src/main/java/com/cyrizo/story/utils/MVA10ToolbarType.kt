package com.cyrizo.story.utils

enum class MVA10ToolbarType : ToolbarType {
    NONE,
    MODULE_STARTUP_SCREEN,
    MODULE_INNER_SCREEN;
    /**
     * Returns the constant name, so renaming a constant changes this value.
     */
    override fun getName(): String {
        return name
    }
}
