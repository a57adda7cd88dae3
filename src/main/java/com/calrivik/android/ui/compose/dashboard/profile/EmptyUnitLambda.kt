/*
 * A single shared no-op callback for any () -> Unit parameter.
 */
package com.calrivik.android.ui.compose.dashboard.profile

internal val EmptyUnitLambda:
    () -> Unit = { }
