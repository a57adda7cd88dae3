/*
 * Returns one more than the dot count, so "a.b.c" gives 3.
 */
package com.calrivik.android.common.util

fun String.countDots(): Int {
    return split(".").size
}
