package com.calrivik.android.ui.compose.online.checkout

// Declare an inline class that implements the IsHiddenKeyboardCheck interface
@JvmInline
value class KeyboardOpen(val value: Boolean = true) : IsHiddenKeyboardCheck
