/*
 * Another empty string callback, visible only within this file.
 */
package com.calrivik.android.ui.compose.online.landing.components

private val NoOpStringCallbackAlt: (String) -> Unit = {}
