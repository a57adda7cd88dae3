/*
 * Shared empty no-argument callback, passed where nothing should happen.
 */
package com.calrivik.android.ui.compose.online.search.filter.components

val NoOpCallback: () -> Unit = {}
