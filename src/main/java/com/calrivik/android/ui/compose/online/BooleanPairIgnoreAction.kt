package com.calrivik.android.ui.compose.online

/**
 * A shared no-op for callbacks that take two Boolean flags.
 */
object BooleanPairIgnoreAction : (Boolean, Boolean) -> Unit {

  override fun invoke(p1: Boolean, p2: Boolean) {
    // Both values are ignored.
  }
}
