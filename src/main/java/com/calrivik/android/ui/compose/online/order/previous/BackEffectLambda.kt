/*
 * Holds a private lambda that returns the Back effect on every call.
 */
package com.calrivik.android.ui.compose.online.order.previous

private val backAction = { OnlinePreviousOrdersEffect.Back }
