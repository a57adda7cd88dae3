/*
 * Sends a set of cart item changes to the repository and turns each resource it emits into a
 * SetItemsState on a flow. Every branch also touches the shared Session cart state: errors and
 * failures ask it to relaunch the cart summary, while a success that Util.isNewCart accepts stores
 * the chosen summary after handleFailedItems corrects failed-item quantities. The type argument
 * picks which summary is used, and a single success can yield both a Fail and a Success.
 */
package com.calrivik.android.domain.usecase.updateitems

import com.calrivik.android.R
import com.calrivik.android.common.extensions.orZero
import com.calrivik.android.common.provider.StringProvider
import com.calrivik.android.common.util.Util
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.FailedItem
import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.data.remote.model.output.GetCartSummaryOutput
import com.calrivik.android.data.remote.model.output.RemovedItem
import com.calrivik.android.data.remote.model.output.SetItemsInputItem
import com.calrivik.android.data.remote.model.output.SetItemsOutput
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.repository.RioRepository
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class UpdateItemsUseCaseImpl @Inject constructor(
    val rioRepository: RioRepository,
    val stringProvider: StringProvider,
) : UpdateItemsUseCase {

    /**
     * Returns a copy of the basket in which every item that matches a failed item by sku
     * has its quantity set to oldQty - removedQty, when both values are present.
     * The basket is returned unchanged when there are no failed items.
     */
    private fun handleFailedItems(basket: GetCartSummaryOutput?, itemsOutput: RioResponse<SetItemsOutput>?): GetCartSummaryOutput? {
        // Also returns the basket unchanged when the response, its body or the failed list is
        // null.
        if (itemsOutput?.body?.failedItems?.isNotEmpty() != true) return basket
        // Works on a mutable copy of the items so the incoming basket's list is left untouched;
        // the copy only leaves through basket.copy.
        val updatedCartItems = basket?.items?.toMutableList() ?: mutableListOf()
        itemsOutput.body?.failedItems?.forEach { failedItem ->
            val basketItem = basket?.items?.firstOrNull { it.sku == failedItem.sku }.takeIf { basket != null && basket.items != null }
            val index = basketItem?.let { basket?.items?.indexOf(it) }

            // For example oldQty 5 and removedQty 2 give qty 3; if either is null the item is
            // written back as it was.
            val updatedBasketItem = if (failedItem.oldQty != null && failedItem.removedQty != null) {
                basketItem?.copy(qty = failedItem.oldQty!! - failedItem.removedQty!!)
            } else {
                basketItem
            }

            // Skips failed items whose sku has no match in the basket.
            if (updatedBasketItem != null && index != -1) {
                updatedCartItems[index.orZero()] = updatedBasketItem
            }
        }

        // A null basket yields null here even when failed items exist.
        return basket?.copy(items = updatedCartItems)
    }

    /**
     * Each resource emitted by rioRepository.update becomes one or two states; nothing is sent for
     * a success the cart check rejects.
     */
    override operator fun invoke(list: List<SetItemsInputItem>, type: String): Flow<SetItemsState> =
        callbackFlow {
            rioRepository.update(
                list, type
            ).collect {
                when (it) {
                    is Resource.Error -> {
                        // The cart summary is relaunched before the Error state is sent.
                        Session.reLaunchCartSummary()
                        trySend(SetItemsState.Error(it.message))
                    }
                    is Resource.Fail -> {
                        // The code from the failure body drives both the session clearing and the
                        // relaunch, and is passed on in Fail.
                        Util.clearSessionParametersByErrorCode(it.data?.body?.code)
                        Session.reLaunchCartSummary(it.data?.body?.code)
                        trySend(
                            SetItemsState.Fail(
                                it.data?.body?.friendlyMessage?.title,
                                it.data?.body?.friendlyMessage?.message,
                                it.data?.body?.code
                            )
                        )
                    }
                    is Resource.Success -> {
                        // Check for failed products.
                        if (it.data?.body?.failedItems?.isNotEmpty() == true){
                            // Reports only the first failed item's reason under a generic title;
                            // processing continues, so a Success may follow this Fail for the same
                            // response.
                            trySend(SetItemsState.Fail(stringProvider.getString(R.string.error_title),it.data?.body?.failedItems?.getOrNull(0)?.reason, null))
                        }
                        // Only the exact string "basic" selects the basic summary; any other type
                        // uses the advanced one.
                        if (type == "basic") {
                            // When isNewCart returns false, no state is sent and the session
                            // summary is not replaced.
                            if (Util.isNewCart(it.data?.body?.summary?.basic)) {
                                val newSummary =
                                    handleFailedItems(it.data?.body?.summary?.basic, it.data)
                                // Set before storing so the cached summary carries the response's
                                // friendly message, which Success then reads back from it.
                                newSummary?.friendlyMessage = it.data?.body?.friendlyMessage
                                Session.setCartSummary(cartSummary = newSummary)
                                trySend(
                                    SetItemsState.Success(
                                        isPayable = it.data?.body?.summary?.basic?.isPayable,
                                        friendlyMessage = newSummary?.friendlyMessage,
                                        failedItems = it.data?.body?.failedItems,
                                        removedItems = newSummary?.removedItems
                                    )
                                )
                            }
                        } else {
                            // Same steps as the basic branch, applied to the advanced summary.
                            if (Util.isNewCart(it.data?.body?.summary?.advanced)) {
                                val newSummary =
                                    handleFailedItems(it.data?.body?.summary?.advanced, it.data)
                                newSummary?.friendlyMessage = it.data?.body?.friendlyMessage
                                Session.setCartSummary(cartSummary = newSummary)
                                trySend(
                                    SetItemsState.Success(
                                        isPayable = it.data?.body?.summary?.advanced?.isPayable,
                                        friendlyMessage = newSummary?.friendlyMessage,
                                        failedItems = it.data?.body?.failedItems,
                                        removedItems = newSummary?.removedItems
                                    )
                                )
                            }
                        }
                    }
                }
            }
            // collect returns once the repository flow ends; the flow then stays open until the
            // collector cancels, and cancel ends the producer scope.
            awaitClose {
                cancel()
            }
        }

    /**
     * Outcomes of an update: Success for an accepted cart, Error carrying a throwable, and Fail
     * for a server-reported or per-item failure.
     */
    sealed class SetItemsState {
        /**
         * isPayable comes from the chosen summary, failedItems from the response body and
         * removedItems from the corrected summary.
         */
        class Success(
            val isPayable: Boolean?,
            val friendlyMessage: FriendlyMessage? = null,
            val failedItems: List<FailedItem>? = null,
            val removedItems: List<RemovedItem>? = null
        ) : SetItemsState()

        class Error(val throwable: Throwable?) : SetItemsState()
        class Fail(val title: String?, val message: String?, val code: Int?) : SetItemsState()
    }
}
