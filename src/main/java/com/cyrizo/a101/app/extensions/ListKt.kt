/*
 * Copies both lists into a new list, with first's items before second's.
 */
package com.cyrizo.a101.app.extensions

fun <T> merge(first: List<T>, second: List<T>): List<T> {
    val mergedList = arrayListOf<T>()

    mergedList.addAll(first)
    mergedList.addAll(second)

    return mergedList
}
