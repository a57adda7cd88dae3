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

/**
 * This composable is stateless and only forwards user actions through onViewEvent. The loading,
 * fail and sign-in overlays are driven by independent flags, so more than one can show at once.
 */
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
    LoadingDialog(isLoading = isAddToBasketProcessLoading)

    // Fail Dialog
    if (isShowFailDialog) {
        // friendlyMessage may be null, and the null title and message are passed on as they are.
        val title = errorTitle(viewState.friendlyMessage?.title)
        val message = errorMessage(viewState.friendlyMessage?.message)
        FailMessageBottomSheet(
            title = title,
            message = message,
            onDismissAction = { onViewEvent(AddToBasketEvent.FailDialogDismiss) }
        )
    }

    // Giriş alert dialog
    if (isShowBasketDialog) {
        SignInAlertDialog(
            onClose = { onViewEvent(AddToBasketEvent.CloseBasketPopup) },
            openSignIn = { onViewEvent(AddToBasketEvent.OpenSignInModal) }
        )
    }

    // Bottomsheet
    if (isShowBottomSheet) {
        // Any other sheet state renders nothing, even while isShowAddToBasketBottomSheet is true.
        when (bottomSheetState) {
            ProductSheetState.PRODUCTS -> {
                // hideProductModal suppresses only the PRODUCTS sheet. The VARIANT_PRODUCTS sheet
                // still shows, and the sheet flag stays true because no dismiss event is sent.
                if (!hideProductModal) {
                    ProductModal(
                        quantity = quantityMap[selectedItem?.id] ?: 0,
                        selectedVariantItem = selectedItem,
                        isIncreaseProductQuantityButtonEnabled = viewState.isIncreaseProductQuantityButtonEnabled,
                        isCounterLoading = viewState.isCounterLoading,
                        boughtTogetherProductsTitle = viewState.boughtTogetherProductsTitle,
                        similarProductsTitle = viewState.similarProductsTitle,
                        boughtTogetherProducts = viewState.boughtTogetherProducts,
                        similarProducts = viewState.similarProducts,
                        onFavoriteClick = { productCode, isFav ->
                            onViewEvent(AddToBasketEvent.FavoriteClick(productCode = productCode, isFav = isFav))
                        },
                        addToBasket = { onViewEvent(AddToBasketEvent.AddToBasketClick(viewState = viewState)) },
                        removeFromBasket = { onViewEvent(AddToBasketEvent.RemoveFromBasket) },
                        modalDismissAction = { onViewEvent(AddToBasketEvent.BottomSheetDismiss) },
                        basketClickAction = { onViewEvent(AddToBasketEvent.BasketClick) },
                        productDetailClick = { name ->
                            onViewEvent(AddToBasketEvent.ProductDetailClick(name = name))
                        },
                        recommendedProductBasketAction = { product, quantity, isIncrease ->
                            onViewEvent(
                                AddToBasketEvent.RecommendedProductBasketUpdate(
                                    product = product,
                                    quantity = quantity,
                                    isIncrease = isIncrease
                                )
                            )
                        },
                        goToBrandAction = { onViewEvent(AddToBasketEvent.BrandClick) },
                        favList = viewState.favList
                    )
                }
            }

            ProductSheetState.VARIANT_PRODUCTS -> {
                ProductVariantModal(
                    selectedItem = selectedItem,
                    addToBasketButtonEnabled = addToBasketButtonEnabled,
                    variantGroupSet = viewState.variantGroupSet.toImmutableList(),
                    addToBasketAction = {
                        onViewEvent(AddToBasketEvent.AddToBasketClick(viewState = viewState))
                    },
                    variantSelectAction = { code, isDefault ->
                        onViewEvent(
                            AddToBasketEvent.VariantSelect(
                                productCode = code,
                                isDefaultSelect = isDefault
                            )
                        )
                    },
                    modalDismissAction = {
                        onViewEvent(AddToBasketEvent.BottomSheetClose)
                    },
                    productDetailClickAction = { name ->
                        onViewEvent(AddToBasketEvent.ProductDetailClick(name = name))
                    },
                    goToBrandAction = {
                        onViewEvent(AddToBasketEvent.BrandClick)
                    }
                )
            }

            else -> {}
        }
    }
}
