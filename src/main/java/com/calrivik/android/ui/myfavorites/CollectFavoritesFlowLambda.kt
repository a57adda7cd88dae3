/*
 * Suspend block that collects the favorites use case flow, handing each emitted state to a
 * FavoritesStateCollector built for this model.
 */
package com.calrivik.android.ui.myfavorites

import kotlinx.coroutines.CoroutineScope

class CollectFavoritesFlowLambda(
    val model: MyFavoritesViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        model.userFavoritesUseCase.invoke().collect(FavoritesStateCollector(model))
    }
}
