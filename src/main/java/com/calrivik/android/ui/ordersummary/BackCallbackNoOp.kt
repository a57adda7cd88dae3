package com.calrivik.android.ui.ordersummary

import androidx.activity.OnBackPressedCallback

// No operation on back click
object BackCallbackNoOp : (OnBackPressedCallback) -> Unit {
    /**
     * The callback neither disables itself nor calls back navigation.
     */
    override fun invoke(p1: OnBackPressedCallback) = Unit
}
