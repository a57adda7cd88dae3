/*
 * Turns one category's product response and the cart summary into a single stream of UI states.
 * The two repository flows are combined, so a new state is built whenever either emits, once both
 * have emitted at least once. Each combined state is forwarded into the callbackFlow channel, and
 * success pairs the subcategories with a per-SKU cart quantity map.
 */
package com.calrivik.android.domain.usecase

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.SubCategory
import com.calrivik.android.domain.repository.RioRepository
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import javax.inject.Inject

class GetProductsByCategoryUseCase @Inject constructor (
    val rioRepository : RioRepository
) {

    /**
     * The three outcomes of one combined emission: a product list, an error carrying its
     * throwable, or a failure with an optional friendly title and message.
     */
    sealed class GetProductsByCategoryState {
        class GetProductList(val list : List<SubCategory>, val basketMap : HashMap<String, Int>, val recoCode : String?) : GetProductsByCategoryState()
        class ErrorState (val throwable: Throwable?): GetProductsByCategoryState()
        class FailState(val title : String?, val message : String?): GetProductsByCategoryState()
    }

    /**
     * Each collector runs this block anew, so every collection asks the repository for fresh flows
     * for the given categoryId.
     */
    operator fun invoke(categoryId : String) = callbackFlow<GetProductsByCategoryState>{
        val cartSummaryFlow = rioRepository.getCartSummaryFlow()
        val categoriesFlow = rioRepository.getProductByCategory(categoryId = categoryId)
        categoriesFlow.combine(cartSummaryFlow){ response, cartResponse ->
            when(response){
                is Resource.Success -> {
                    // A missing or empty subCategories list maps to FailState with no title or message.
                    if(response.data?.body?.subCategories.isNullOrEmpty()) {
                        return@combine GetProductsByCategoryState.FailState(
                            title = null,
                            message = null
                        )
                    }else{

                        // Only cart lines whose itemType is exactly "product" count; a null cart
                        // summary or null items list leaves the map empty.
                        val basketListByProduct = cartResponse?.items
                            ?.filter {cartItem -> cartItem.itemType == "product" }
                        val basketMap: HashMap<String, Int> = hashMapOf()
                        // A null sku is stored under an empty key and a null qty as 0; repeated
                        // SKUs overwrite, so lines A×2 then A×3 give A=3.
                        basketListByProduct?.forEach { item -> basketMap[item.sku ?: ""] = item.qty ?: 0 }

                        return@combine GetProductsByCategoryState.GetProductList(
                            list = response.data?.body?.subCategories!!,
                            basketMap = basketMap,
                            recoCode = response.data!!.body?.recoCodes?.app
                        )
                    }
                }

                is Resource.Error -> {
                    return@combine GetProductsByCategoryState.ErrorState(throwable = response.message)
                }

                is Resource.Fail -> {
                    return@combine GetProductsByCategoryState.FailState(
                        title = response.data?.body?.friendlyMessage?.title,
                        message = response.data?.body?.friendlyMessage?.message
                    )
                }
            }
        }.collect {
            // trySend does not suspend, so a state is dropped rather than awaited if the channel
            // buffer is full.
            trySend(it)
        }
        // Reached only after the combined flow completes, since collect suspends until then;
        // closing cancels the producer scope.
        awaitClose { cancel() }
    }

}
