/*
 * Empty no-argument listener for places that need no reaction.
 */
package com.calrivik.android.ui.compose.online.search.filter.components

val NoOpListener: () -> Unit = {}
