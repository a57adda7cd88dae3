/*
 * A shared object whose invoke does nothing, usable as a placeholder callback.
 */
package com.calrivik.android.core.designsystem.component

object NoOpUnitCallback : () -> Unit {
  override fun invoke() {
    // No operation
  }
}
