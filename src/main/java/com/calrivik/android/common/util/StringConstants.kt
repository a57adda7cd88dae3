package com.calrivik.android.common.util

/**
 * Index and length values used when cutting deeplink codes.
 */
object StringConstants {
    const val ZERO = 0
    const val ONE = 1
    const val TWO = 2
    const val THREE = 3
}
