/*
 * Holds one immutable snapshot of the add-to-basket screen: loading and visibility flags, the
 * selected variant, per-variant quantities, variant lookup data, recommendation lists and which
 * product sheet is shown. Callers such as reducer functions change it only through copy, and the
 * increase-quantity button state is derived from the selected variant and quantityMap on every
 * read.
 */
package com.calrivik.android.ui.compose.online.addtobasket

import androidx.compose.runtime.Stable
import com.calrivik.android.common.extensions.orZero
import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.data.remote.model.output.Product
import com.calrivik.android.data.remote.model.output.superapp.ProductDetailItem
import com.calrivik.android.data.remote.model.output.superapp.VariantPath
import com.calrivik.android.ui.base.State
import com.calrivik.android.ui.compose.online.product.VariantGroup
import com.calrivik.android.ui.compose.online.product.VariantItem
import com.calrivik.android.ui.compose.online.product.components.ProductSheetState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Stable
data class AddToBasketViewState(
    val isLoading: Boolean = false,
    val isCounterLoading: Boolean = false,
    val isAddToBasketProcessLoading: Boolean = false,
    val isShowAddToBasketBottomSheet: Boolean = false,
    val addToBasketButtonEnabled: Boolean = false,
    val isShowFail: Boolean = false,
    val isShowBasketPopup: Boolean = false,
    val attributeUrl: String? = null,
    val primaryGroupSetId: String = "",
    val friendlyMessage: FriendlyMessage? = null,
    val selectedVariantItem: VariantItem? = null,
    val quantityMap: Map<String, Int> = emptyMap(),
    val variantItemMap: Map<String, VariantItem> = emptyMap(),
    val variantPathMap: ImmutableList<VariantPath> = persistentListOf(),
    val variantGroupSet: ImmutableList<VariantGroup> = persistentListOf(),
    val variantItems: ImmutableList<ProductDetailItem> = persistentListOf(),
    val boughtTogetherProductsTitle: String? = null,
    val boughtTogetherProducts: ImmutableList<Product> = persistentListOf(),
    val similarProductsTitle: String? = null,
    val similarProducts: ImmutableList<Product> = persistentListOf(),
    val favList: ImmutableList<String> = persistentListOf(),
    val bottomSheetState: ProductSheetState = ProductSheetState.PRODUCTS,
) : State {

    val isIncreaseProductQuantityButtonEnabled: Boolean
        get() {
            // A null selection looks up a null key, which finds nothing, so orZero treats it as
            // quantity 0.
            val quantity = quantityMap[selectedVariantItem?.id].orZero()
            // This is true only when a variant is selected and its isRequiresTcId is exactly
            // false, so with no selection or a null flag the button stays disabled.
            val tcIdNotRequired = selectedVariantItem?.isRequiresTcId == false
            // A missing maxQuantity means there is no cap on the count.
            val maxQuantity = selectedVariantItem?.maxQuantity ?: Int.MAX_VALUE

            // Items explicitly marked as not kurban are also checked against the kurban flag
            return selectedVariantItem?.isKurban?.takeIf { !it }?.let { isKurban ->
                maxQuantity > quantity && !isKurban && tcIdNotRequired
            } ?: (maxQuantity > quantity && tcIdNotRequired)
        }
}
