/*
 * Supplies one shared function, taking no arguments, that always returns the GoToBack order
 * tracking effect.
 */
package com.calrivik.android.ui.ordertracking

import kotlin.jvm.internal.Lambda

class GoToBackEffectLambda(arity: Int) : Lambda<OrderTrackingEffect>(arity), () -> OrderTrackingEffect {
  override fun invoke(): OrderTrackingEffect {
	return run  { OrderTrackingEffect.GoToBack }
  }

  companion object {
	@JvmField
	val instance = GoToBackEffectLambda(0)
  }
}
