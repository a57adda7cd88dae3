/*
 * Empty callback that accepts a Boolean and ignores it entirely.
 */
package com.calrivik.android.ui.compose.online.search.filter.components

val NoOpBooleanLambda: (Boolean) -> Unit = {}
