/*
 * Toolbar variants, each usable wherever a ToolbarType is expected.
 */
package com.cyrizo.story.utils

enum class AllToolbarTypes : ToolbarType {
    NONE,
    ONBOARDING,
    ONBOARDING_DIMMED_TOOLBAR,
    MODULE_STARTUP_SCREEN,
    MODULE_INNER_SCREEN;
}
