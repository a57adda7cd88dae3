package com.cyrizo.story.utils

enum class AllToolbarTypes : ToolbarType {
    NONE,
    ONBOARDING,
    ONBOARDING_DIMMED_TOOLBAR,
    MODULE_STARTUP_SCREEN,
    MODULE_INNER_SCREEN;

    /**
     * Returns the constant's own name, such as "ONBOARDING".
     */
    override fun getName(): String {
        return this.name
    }
}
