/*
 * Holds one shared lambda that does nothing when invoked.
 */
package com.calrivik.android.ui.compose.online.order.list

internal val emptyUnitAction: () -> Unit = {}
