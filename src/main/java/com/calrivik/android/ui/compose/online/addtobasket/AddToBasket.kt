/*
 * Renders the add-to-basket flow entirely from an AddToBasketViewState and sends every user action
 * back as an AddToBasketEvent through onViewEvent, never changing state itself. A loading dialog,
 * a failure sheet, a sign-in prompt and a product sheet are each composed while their own flag is
 * set, so more than one can be on screen at once. Each one closes only once the state holder
 * clears its flag after the matching dismiss event.
 */
package com.calrivik.android.ui.compose.online.addtobasket

import androidx.compose.runtime.Composable
import com.calrivik.android.core.designsystem.component.FailMessageBottomSheet
import com.calrivik.android.core.designsystem.component.LoadingDialog
import com.calrivik.android.core.designsystem.component.SignInAlertDialog
import com.calrivik.android.ui.compose.extensions.errorMessage
import com.calrivik.android.ui.compose.extensions.errorTitle
import com.calrivik.android.ui.compose.online.product.components.ProductModal
import com.calrivik.android.ui.compose.online.product.components.ProductSheetState
import com.calrivik.android.ui.compose.online.product.components.ProductVariantModal
import kotlinx.collections.immutable.toImmutableList

@Composable
fun AddToBasketScreen(
    viewState: AddToBasketViewState,
    onViewEvent: (AddToBasketEvent) -> Unit,
    hideProductModal: Boolean = false
) {
    val isShowBottomSheet = viewState.isShowAddToBasketBottomSheet
    val isShowBasketDialog = viewState.isShowBasketPopup
    val isShowFailDialog = viewState.isShowFail
    val isAddToBasketProcessLoading = viewState.isAddToBasketProcessLoading
    val addToBasketButtonEnabled = viewState.addToBasketButtonEnabled
    val quantityMap = viewState.quantityMap
    val bottomSheetState = viewState.bottomSheetState
    val selectedItem = viewState.selectedVariantItem

    // Loading Dialog
    LoadingDialog(visible = isAddToBasketProcessLoading)

    // Fail Dialog
    if (isShowFailDialog) {
        // When friendlyMessage is null, both helpers receive null and choose the text shown.
        val title = errorTitle(viewState.friendlyMessage?.title)
        val message = errorMessage(viewState.friendlyMessage?.message)
        FailMessageBottomSheet(
            title = title,
            message = message,
            onDismiss = { onViewEvent(AddToBasketEvent.OnFailModalDismiss) }
        )
    }

    // Giriş alert dialog
    if (isShowBasketDialog) {
        SignInAlertDialog(
            onDismiss = { onViewEvent(AddToBasketEvent.OnCloseBasketPopup) },
            onSignIn = { onViewEvent(AddToBasketEvent.OnSignInClick) }
        )
    }

    // Bottomsheet
    if (isShowBottomSheet) {
        // Any other sheet state draws nothing, even when isShowBottomSheet is true.
        when (bottomSheetState) {
            ProductSheetState.PRODUCTS -> {
                // This flag suppresses only the PRODUCTS sheet. The variant sheet below still
                // appears.
                if (!hideProductModal) {
                    // The count shown is the selected item's entry in quantityMap, for example 2
                    // if the map holds 2 under that id. It is 0 when no entry matches or nothing
                    // is selected. With no selection, the add event carries an empty id instead of
                    // null.
                    ProductModal(
                        additionCount = quantityMap[selectedItem?.id] ?: 0,
                        onAddToBasket = { onViewEvent(AddToBasketEvent.AddToBasketClick(selectedItem?.id.orEmpty())) },
                        onRemoveBasket = { onViewEvent(AddToBasketEvent.OnRemoveFromBasket) },
                        item = selectedItem,
                        analogProducts = viewState.boughtTogetherProducts,
                        similarProducts = viewState.similarProducts,
                        onProductClick = { id, recommendedCode ->
                            onViewEvent(AddToBasketEvent.OnProductDetailClick(id, recommendedCode))
                        },
                        onFavoriteClick = { productId, _, _ ->
                            onViewEvent(AddToBasketEvent.OnFavoriteClick(productId))
                        },
                        onDismiss = { onViewEvent(AddToBasketEvent.OnAddToBasketBottomSheetDismiss) }
                    )
                }
            }

            ProductSheetState.VARIANT_PRODUCTS -> {
                // The variant set is copied to an immutable list on every recomposition, in the
                // set's iteration order. stockStatus is the inverse of addToBasketButtonEnabled,
                // so it is true exactly when adding is disabled.
                ProductVariantModal(
                    item = selectedItem,
                    onAddToCartClick = {
                        onViewEvent(AddToBasketEvent.AddToBasketClick(selectedItem?.id.orEmpty()))
                    },
                    variantGroups = viewState.variantGroupSet.toImmutableList(),
                    onDismiss = { onViewEvent(AddToBasketEvent.OnAddToBasketBottomSheetDismiss) },
                    onOptionSelected = VariantSelectHandler(onViewEvent),
                    stockStatus = !addToBasketButtonEnabled
                )
            }

            else -> {}
        }
    }
}
