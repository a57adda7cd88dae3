package com.calrivik.android.ui.component

/**
 * The looks of the app's button, in the order of its button-type attribute (0 = PRIMARY,
 * 1 = SECONDARY, 2 = DARK_GRAY_BORDERED, any other value = LIGHT_GRAY_BORDERED); also passed in
 * navigation arguments, so the constants must keep their names.
 */
enum class ButtonType {
    PRIMARY,
    SECONDARY,
    DARK_GRAY_BORDERED,
    LIGHT_GRAY_BORDERED,
}
