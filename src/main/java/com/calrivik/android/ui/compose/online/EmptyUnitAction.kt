/*
 * No-op action that has six shared instances, which differ only in a variant number that invoke
 * never reads.
 */
package com.calrivik.android.ui.compose.online

class EmptyUnitAction(
  private val variant: Int
) : () -> Unit {

  override fun invoke() {
    // Every variant does nothing.
  }

  companion object {

    /**
     * The companion creates each instance once.
     */
    val first = EmptyUnitAction(variant = 0)

    val second = EmptyUnitAction(variant = 1)

    val third = EmptyUnitAction(variant = 2)

    val fourth = EmptyUnitAction(variant = 3)

    val fifth = EmptyUnitAction(variant = 4)

    val sixth = EmptyUnitAction(variant = 5)
  }
}
