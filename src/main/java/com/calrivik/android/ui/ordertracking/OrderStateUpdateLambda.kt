/*
 * Maps a successful order subscription onto the view model's state. Each call copies the current
 * state with its first value set to false, and takes the status group, courier coordinates and
 * note from the Success it holds.
 */
package com.calrivik.android.ui.ordertracking

import com.calrivik.android.domain.usecase.SubscribeOrderUseCase
import kotlin.jvm.internal.Lambda

class OrderStateUpdateLambda(val viewModel: OrderTrackingViewModel, success: SubscribeOrderUseCase.OrderState.Success) : Lambda<Any?>(1), (Any?) -> Any? {
  val orderId: SubscribeOrderUseCase.OrderState = success

  override operator fun invoke(p1: Any?): Any? {
	val currentState = viewModel.currentState
	val orderSuccess = orderId as SubscribeOrderUseCase.OrderState.Success
	val courierLat = orderSuccess.courierLat
	val courierLng = orderSuccess.courierLng
	return currentState.copy(false, orderSuccess.statusGroup, courierLat, courierLng, note = orderSuccess.note)
  }
}
