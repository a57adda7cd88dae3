// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calrivik.android.ui.productlist

/**
 * A two-parameter suspend block (emitted value, continuation) that handles one
 * GetProductsByCategoryState by updating the view model's state, and for errors also its effects.
 */
internal class ProductListStateCollector2(
    val viewModel: ProductListViewModel,
    val categoryId: String,

    completion: kotlin.coroutines.Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion), kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    /**
     * Holds the value passed to create, and invokeSuspend reads it, so it must be set before the
     * body runs.
     */
    var collectedState: Any? = null

    /**
     * Each call makes a new instance bound to the same view model and category and stores that
     * run's emitted value.
     */
    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<kotlin.Unit> {
        val instance = ProductListStateCollector2(viewModel, categoryId, completion as kotlin.coroutines.Continuation<Any?>)
        instance.collectedState = value
        return instance as kotlin.coroutines.Continuation<kotlin.Unit>
    }

    /**
     * Entry point for each emission: it builds an instance for that value and runs its body at
     * once with a Unit result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as kotlin.coroutines.Continuation<*>) as ProductListStateCollector2).invokeSuspend(Result.success(kotlin.Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows any failure delivered in the result before any state is handled.
        result.getOrThrow()
        val state = (collectedState as com.calrivik.android.domain.usecase.GetProductsByCategoryUseCase.GetProductsByCategoryState?)
        // A null state, or one of any other subtype, matches no branch and leaves the view model
        // unchanged.
        when {
            state is com.calrivik.android.domain.usecase.GetProductsByCategoryUseCase.GetProductsByCategoryState.ErrorState -> {
                viewModel.setState(ErrorStateUpdate(state))
                // Error updates the state and also posts an effect built from the same state,
                // while FailState below only updates the state.
                viewModel.setEffect(ShowErrorEffectFactory(state))
            }
            state is com.calrivik.android.domain.usecase.GetProductsByCategoryUseCase.GetProductsByCategoryState.FailState -> {
                viewModel.setState(FailStateUpdate(state))
            }
            state is com.calrivik.android.domain.usecase.GetProductsByCategoryUseCase.GetProductsByCategoryState.GetProductList -> {
                viewModel.trackCategoryView(categoryId)
                // This runs before setState, so it checks the state as it was before this
                // emission. For example, going from "A" to "B" fetches persona products, but a
                // repeat "B" does not.
                if (viewModel.currentState.categoryId != categoryId) {
                    viewModel.getPersonaProducts(categoryId, state.recoCode)
                }
                viewModel.setState(ProductListStateUpdate(state, viewModel, categoryId))
            }
        }
        return kotlin.Unit
    }
}
