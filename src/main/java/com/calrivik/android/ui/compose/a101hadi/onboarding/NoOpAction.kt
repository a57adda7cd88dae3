/*
 * A shared empty callback for places that need an action but should do nothing.
 */
package com.calrivik.android.ui.compose.a101hadi.onboarding

internal val NoOpAction: () -> Unit = {}
