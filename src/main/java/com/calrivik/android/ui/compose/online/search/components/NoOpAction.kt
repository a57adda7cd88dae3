/*
 * Supplies a shared no-argument callback that does nothing when invoked.
 */
package com.calrivik.android.ui.compose.online.search.components

val NoOpAction: () -> Unit = {}
