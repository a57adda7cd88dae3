/*
 * Empty no-argument handler used where a handler is required.
 */
package com.calrivik.android.ui.compose.online.search.filter.components

val NoOpHandler: () -> Unit = {}
