/*
 * Enumerates the available layout background styles.
 */
package com.cyrizo.story.utils

enum class MVA10BackgroundType {
    RED_WAVES,
    RED_GRADIENT,
    WHITE_WAVES,
    GREY_GRADIENT,
    GREY_SOLID,
    ERROR_RED_WAVES,
    ERROR_RED_GRADIENT,
    CUSTOM
}
