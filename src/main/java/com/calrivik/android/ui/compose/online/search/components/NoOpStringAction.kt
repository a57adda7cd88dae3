/*
 * Supplies a shared callback that accepts a string and discards it.
 */
package com.calrivik.android.ui.compose.online.search.components

val NoOpStringAction: (String) -> Unit = {}
