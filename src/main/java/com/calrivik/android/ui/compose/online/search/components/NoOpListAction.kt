/*
 * Supplies a shared callback that takes a list and ignores it.
 */
package com.calrivik.android.ui.compose.online.search.components

val NoOpListAction: (List<Any?>) -> Unit = {}
