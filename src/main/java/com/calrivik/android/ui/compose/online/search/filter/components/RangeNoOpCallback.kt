/*
 * Provides a shared float-range callback that ignores every range passed to it.
 */
package com.calrivik.android.ui.compose.online.search.filter.components

/**
 * No-op range callback.
 */
internal object RangeNoOpCallback : (ClosedFloatingPointRange<Float>) -> Unit {
    override fun invoke(range: ClosedFloatingPointRange<Float>) {}
}
