/*
 * Empty no-argument trigger for callers that need no effect.
 */
package com.calrivik.android.ui.compose.online.search.filter.components

val NoOpTrigger: () -> Unit = {}
