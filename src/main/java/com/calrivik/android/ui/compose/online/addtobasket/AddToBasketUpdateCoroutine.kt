/*
 * Requests a quantity update for one product and turns each reported update state into view state
 * or a one-off navigation effect. Loading state is applied when collection begins. A failure shows
 * the fail modal, and an error applies a preset state. Success either routes to a kurban or TC-id
 * form, or records the new quantity, logs analytics and dismisses the sheet. execute suspends
 * until the update flow completes.
 */
package com.calrivik.android.ui.compose.online.addtobasket

import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.data.remote.model.output.SetItemsInputItem
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.usecase.updateitems.UpdateItemsUseCaseImpl
import com.calrivik.android.ui.compose.online.kurban.KURBAN
import kotlinx.coroutines.flow.onStart

class AddToBasketUpdateCoroutine(
    private val viewModel: AddToBasketViewModel,
    private val productId: String,
    private val quantity: Int,
    private val baseId: String
) {

    suspend fun execute() {
        // When the session holds any insurance offers, the view model helper builds the list for
        // this product and quantity; otherwise the list holds only this one item.
        val updateProductList = if (Session.insuranceOffers.isNotEmpty()) {
            viewModel.updateProductQuantityHelperForInsurance(productId, quantity)
        } else {
            arrayListOf(SetItemsInputItem(productId, quantity))
        }

        viewModel.updateItems(updateProductList, baseId)
            .onStart {
                viewModel.setState(
                    AddToBasketPresetStates.LoadingState
                )
            }
            .collect { state ->
                when (state) {
                    is UpdateItemsUseCaseImpl.SetItemsState.Fail -> {
                        // Clears every loading flag, hides the sheet and shows the fail modal with
                        // the returned title and message.
                        viewModel.setState {
                            copy(
                                isCounterLoading = false,
                                isAddToBasketProcessLoading = false,
                                isShowAddToBasketBottomSheet = false,
                                isShowFail = true,
                                friendlyMessage = FriendlyMessage(state.title, state.message)
                            )
                        }
                    }

                    is UpdateItemsUseCaseImpl.SetItemsState.Error -> {
                        viewModel.setState(AddToBasketPresetStates.errorState)
                    }

                    is UpdateItemsUseCaseImpl.SetItemsState.Success -> {
                        val selectedItem = viewModel.currentState.selectedVariantItem

                        // Kurban variants with a non-empty donation organization name store that
                        // name in the session and open the donation form; other kurban variants
                        // open the shop form.
                        if (selectedItem?.donationOrganizationName?.isNotEmpty() == true && viewModel.currentState.selectedVariantItem?.isKurban == true) {
                            Session.kurbanDonationOrganizationName =
                                viewModel.currentState.selectedVariantItem?.donationOrganizationName

                            viewModel.setEffect {
                                AddToBasketEffect.NavigateToKurbanForm(
                                    type = KURBAN.DONATION.type,
                                    instanceId = viewModel.currentState.selectedVariantItem?.id.orEmpty(),
                                )
                            }
                            // Returning here skips the quantity map update, the analytics calls
                            // and the dismiss below, and no loading flag is cleared.
                            return@collect
                        } else if (selectedItem?.isKurban == true) {
                            viewModel.setEffect {
                                AddToBasketEffect.NavigateToKurbanForm(
                                    type = KURBAN.SHOP.type,
                                    instanceId = viewModel.currentState.selectedVariantItem?.id.orEmpty(),
                                )
                            }
                            return@collect
                        } else if (viewModel.currentState.selectedVariantItem?.isRequiresTcId == true) {
                            viewModel.setEffect { AddToBasketEffect.NavigateToOtvInformation(productId) }
                            return@collect
                        } else {
                            // Works on a copy, so the stored map is replaced, not mutated; for
                            // example, {p1=1} becomes {p1=3} for quantity 3.
                            val quantityMap = viewModel.currentState.quantityMap.toMutableMap()
                            quantityMap[productId] = quantity

                            viewModel.setState {
                                copy(
                                    isLoading = false,
                                    isCounterLoading = false,
                                    isAddToBasketProcessLoading = false,
                                    isShowAddToBasketBottomSheet =
                                        quantity != 0 &&
                                                selectedVariantItem?.isRequiresTcId == false &&
                                                (state.failedItems.isNullOrEmpty()),
                                    quantityMap = quantityMap.toMap()
                                )
                            }
                        }
                        // Reached only from the plain success branch, since every other success
                        // branch returns early.
                        viewModel.firebaseAddToCardEvent(quantity)
                        viewModel.logAddToBasket(productId, quantity)
                        viewModel.facebookAddedToCartEvent(quantity)
                        viewModel.dismissBottomSheet()
                    }
                }
            }
    }

}
