/*
 * Shared empty no-argument callback for handlers that need no action.
 */
package com.calrivik.android.ui.compose.online.search.filter.components

val NoOpAction: () -> Unit = {}
