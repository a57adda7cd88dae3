/*
 * Immutable value holding left, top, right and bottom padding amounts, compared by value.
 */
package com.calrivik.android.common.extensions

data class InitialPadding(val left: Int, val top: Int, val right: Int, val bottom: Int)
