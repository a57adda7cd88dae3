/*
 * A do-nothing () -> Unit; its two shared instances differ only by variant, which invoke never
 * reads.
 */
package com.cyrizo.a101.app.ui.hadilegaltext

class NoOpUnitLambda(
  private val variant: Int,
) : () -> Unit {
  override fun invoke() {
  }

  companion object {
    val NOOP_FIRST: () -> Unit = NoOpUnitLambda(variant = 0)
    val NOOP_SECOND: () -> Unit = NoOpUnitLambda(variant = 1)
  }
}
