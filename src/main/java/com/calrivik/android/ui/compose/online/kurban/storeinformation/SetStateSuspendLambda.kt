/*
 * Sets the store information view model to its loading state whenever a flow collector calls this
 * two-argument suspend callback. Each call builds a fresh instance through create and runs it at
 * once with a successful result.
 */
package com.calrivik.android.ui.compose.online.kurban.storeinformation

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow callback that applies [StoreStateUpdateLambda.SHOW_LOADING] to the view model's state.
 */
class SetStateSuspendLambda(
    @JvmField val viewModel: KurbanStoreInformationViewModel,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {

    override fun invokeSuspend(result: Result<Any?>): Any {
        // Rethrows a failure passed in as the resume result before any state change.
        result.getOrThrow()
        viewModel.setState(StoreStateUpdateLambda.SHOW_LOADING)
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SetStateSuspendLambda(viewModel, completion as Continuation<Any?>)
    }

    override fun invoke(flowCollector: Any?, continuation: Any?): Any? {
        return (create(flowCollector as FlowCollector<*>, continuation as Continuation<*>) as SetStateSuspendLambda).invokeSuspend(Result.success(Unit))
    }
}
