package com.calrivik.android.ui.component

/**
 * Receives the value picked in a custom view such as [A101BorderedSpinner].
 */
interface CustomViewListener {
    fun onValueSelected(value: String)
}
