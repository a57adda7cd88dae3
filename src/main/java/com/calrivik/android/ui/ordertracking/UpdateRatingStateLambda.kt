/*
 * Reacts to a rating update outcome inside a coroutine. create copies the view model and order id
 * into a fresh instance and stores the state argument, then invokeSuspend applies
 * OrderTrackingViewModelLambda code 1 on every outcome. Error and Fail then become effects, and
 * Success stores orderId as the order note through branch 0 of OrderTrackingMultiLambda.
 */
package com.calrivik.android.ui.ordertracking

import com.calrivik.android.domain.usecase.AddCourierNoteUseCase.UpdateRatingState
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class UpdateRatingStateLambda(val viewModel: OrderTrackingViewModel, val orderId: String, continuation: Continuation<Any?>?) : SuspendLambda(2, continuation), (Any?, Any?) -> Any? {
	var ratingState: Any? = null

  override fun invokeSuspend(result: Result<Any?>): Any? {
	        // A failed resume result is rethrown here, before any state change.
	        result.getOrThrow()
	        val state = ratingState as UpdateRatingState?
	        viewModel.setState(OrderTrackingViewModelLambda(viewModel, 1))
	        when (state) {
	            is UpdateRatingState.Error -> viewModel.setEffect(ErrorEffectLambda(state))
	
	            is UpdateRatingState.Fail -> viewModel.setEffect(FailEffectLambda(state))
	
	            is UpdateRatingState.Success -> viewModel.setState(OrderTrackingMultiLambda(0, viewModel, orderId))
	
	            else -> Unit
	        }
	        return Unit
	    }

  @Suppress("UNCHECKED_CAST")
  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
		val i = UpdateRatingStateLambda(viewModel, orderId, completion as Continuation<Any?>)
		i.ratingState = value
		return i
	}

	 override fun invoke(p1: Any?, p2: Any?): Any?  = (create(p1, p2 as Continuation<*>) as UpdateRatingStateLambda).invokeSuspend(
		Result.success(Unit))

}
