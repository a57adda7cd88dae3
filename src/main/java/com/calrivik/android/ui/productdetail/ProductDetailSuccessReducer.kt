/*
 * Reducer that applies a loaded product detail. It copies the product's title, images, prices,
 * stock, quantity and weight limits, promotions and campaigns onto the state and sets isVisible to
 * false. A null brandName becomes an empty string.
 */
package com.calrivik.android.ui.productdetail

import com.calrivik.android.domain.usecase.GetProductDetailUseCase

class ProductDetailSuccessReducer(
    private val model: ProductDetailViewModel,
    private val success: GetProductDetailUseCase.GetProductDetailState.Success
) : (ProductDetailState) -> ProductDetailState {

    override fun invoke(state: ProductDetailState): ProductDetailState {
        // Built on the view model's current state; only the `changed` flag comes from the receiver
        val current = model.currentState
        // Inside run, bare names such as title and id resolve to the Success fields, so they
        // overwrite the current values. The state's isNoteAdded is fed from the Success field
        // isAddedNote.
        success.run {
            return current.copy(
                isVisible = false,
                title = title,
                id = id,
                images = images,
                tags = tags,
                stepper = stepper,
                baseUnitOfMeasure = baseUnitOfMeasure,
                isNoteAdded = isAddedNote,
                qty = qty,
                isFav = isFav,
                promotion = promotion,
                campaigns = campaigns,
                alternativePromotion = alternativePromotion,
                brandName = brandName.orEmpty(),
                assortedProduct = assortedProduct,
                assortedBadge = assortedBadge,
                maxQty = maxQty,
                minQty = minQty,
                minWeight = minWeight,
                maxWeight = maxWeight,
                normal = normal,
                discounted = discounted,
                normalStr = normalStr,
                discountedStr = discountedStr,
                discountRateStr = discountRateStr,
                stock = stock,
                priceWillData = priceWillData
            )
        }
    }
}
