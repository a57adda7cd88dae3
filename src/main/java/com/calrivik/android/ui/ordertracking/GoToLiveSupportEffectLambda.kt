/*
 * Supplies one shared function, taking no arguments, whose every call builds a GoToLiveSupport
 * effect carrying Session.LIVE_SUPPORT_URL.
 */
package com.calrivik.android.ui.ordertracking

import com.calrivik.android.data.util.Session
import kotlin.jvm.internal.Lambda

class GoToLiveSupportEffectLambda(arity: Int) : Lambda<OrderTrackingEffect>(arity), () -> OrderTrackingEffect {
  override fun invoke(): OrderTrackingEffect {
	return run  { OrderTrackingEffect.GoToLiveSupport(Session.LIVE_SUPPORT_URL) }
  }

  companion object {
	@JvmField
	val instance = GoToLiveSupportEffectLambda(0)
  }
}
