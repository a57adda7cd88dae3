/*
 * Three fixed states with the ordinal order DEFAULT, CATEGORY, RESULT.
 */
package com.calrivik.android.ui.compose.online.search

enum class OnlineSearchStates {
    DEFAULT, CATEGORY, RESULT,
}
