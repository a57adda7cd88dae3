/*
 * Holds the state of the online order cancel screen and turns its UI events into state changes or
 * one-shot effects. On creation it loads the order detail for the order id from the navigation
 * arguments and builds the cancellable product list from it. Checking products, choosing reasons
 * and stepping quantities update mappedProductList, checkedProductIds, selectedProducts and
 * acceptedProducts. A product gets a cancel request in acceptedProducts only when a reason is
 * picked for it. AcceptedCancelProductsOnline sends those requests with the order and shipment ids
 * and answers with a navigation effect or the fail modal.
 */
package com.calrivik.android.ui.compose.online.order.cancel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.calrivik.android.common.analytics.addAnalyticAppSuffix
import com.calrivik.android.common.extensions.orZero
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.data.remote.model.output.superapp.OnlineOrderCancelReq
import com.calrivik.android.domain.usecase.superapp.GetOnlineOrderDetailUseCase
import com.calrivik.android.domain.usecase.superapp.OnlineOrderCancelUseCase
import com.calrivik.android.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

@HiltViewModel
class OnlineOrderCancelViewModel @Inject constructor(
    private val cancelUseCase: OnlineOrderCancelUseCase,
    getOnlineOrderDetailUseCase: GetOnlineOrderDetailUseCase,
    internal val analyticsHelper: FirebaseAnalyticsHelper,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<OnlineOrderCancelEvent, OnlineOrderCancelViewState, OnlineOrderCancelEffect>() {

    /**
     * Read once from the saved navigation arguments; orderId drives the detail load, and both ids
     * go into the cancel request.
     */
    internal val args = OnlineOrderCancelArgs(savedStateHandle)

    /**
     * Collection runs in viewModelScope, so the load is cancelled when the view model is cleared.
     */
    init {
        // Loading turns on when collection starts and is cleared by every result.
        getOnlineOrderDetailUseCase.invoke(args.orderId).onStart { setState { copy(isLoading = true) } }
            .onEach { resource ->
                when (resource) {
                    // The cancellable items of this shipment, their reasons and the provider type.
                    is GetOnlineOrderDetailUseCase.GetOnlineOrderDetailState.Success ->
                        setState(BuildOnlineOrderCancelSuccessState(resource, this@OnlineOrderCancelViewModel))
                    is GetOnlineOrderDetailUseCase.GetOnlineOrderDetailState.Fail -> setState(SetOnlineOrderCancelFailState(resource))
                    is GetOnlineOrderDetailUseCase.GetOnlineOrderDetailState.Error -> setState { copy(isLoading = false) }
                }
            }.catch {  }.launchIn(viewModelScope)
    }

    override fun setInitialState() = OnlineOrderCancelViewState()

    /**
     * Each event maps to one branch: dismiss events clear only their own flag, and navigation
     * events only emit an effect for the screen to act on.
     */
    override fun handleEvents(event: OnlineOrderCancelEvent) {
        when (event) {
            OnlineOrderCancelEvent.Back -> setEffect { OnlineOrderCancelEffect.Back }

            OnlineOrderCancelEvent.OnClickMyOrders -> setEffect { OnlineOrderCancelEffect.NavigateToMyOrders }

            OnlineOrderCancelEvent.OnClickHome -> setEffect { OnlineOrderCancelEffect.NavigateToHome }

            OnlineOrderCancelEvent.OnBottomSheetDismiss -> setState { copy(isShowBottomSheet = false) }

            OnlineOrderCancelEvent.OnFailModalDismiss -> setState { copy(showFail = false) }

            OnlineOrderCancelEvent.OnCancelProductsPopupDismiss -> setState { copy(isShowCancelProductsPopup = false) }

            OnlineOrderCancelEvent.OnCancelProductsErrorPopupDismiss -> setState { copy(isShowCancelErrorPopup = false) }

            // Both popup flags are raised in one copy so the screen sees them together;
            // OnCancelProductsPopupDismiss lowers only isShowCancelProductsPopup.
            OnlineOrderCancelEvent.OnProceed -> setState { copy(isShowCancelSelectedProductsPopup = true, isShowCancelProductsPopup = true) }

            is OnlineOrderCancelEvent.OnSelectReasonClicked -> {
                val itemId = event.itemId
                // Remembers which item the reason sheet was opened for; the later OnSelectReason
                // carries its own itemId and does not read this field.
                setState { copy(itemId = itemId, isShowBottomSheet = true) }
            }

            is OnlineOrderCancelEvent.OnSelectReason -> {
                val reason = event.reason
                val itemId = event.itemId
                // The product with its reason is selected and its cancel request replaces any earlier one.
                val product = currentState.mappedProductList.find { it.item?.id == itemId }?.copy(cancelReason = reason)
                // Example: choosing reason r for item A whose mapped qty is 2 marks A with r in
                // mappedProductList, replaces A in selectedProducts with the new copy and replaces
                // any request for A with OnlineOrderCancelReq(A, 2, r.id). The qty is taken when
                // the reason is chosen, so stepping the quantity afterwards leaves the request as
                // it is until a reason is chosen again. If A is not in mappedProductList, product
                // is null and only the request is added.
                setState {
                    copy(
                        isShowBottomSheet = false,
                        mappedProductList = mappedProductList.map { item ->
                            if (item.item?.id == itemId) item.copy(cancelReason = reason) else item
                        },
                        selectedProducts = selectedProducts.filter { it.item?.id != itemId }.toSet() + listOfNotNull(product),
                        acceptedProducts = acceptedProducts.filter { it.id != itemId } +
                            OnlineOrderCancelReq(itemId, product?.qty.orZero(), reason.id.orEmpty())
                    )
                }
            }

            is OnlineOrderCancelEvent.OnCheckProduct -> {
                val checked = event.isChecked
                val itemId = event.itemId
                // Working copies of the state's collections; they are edited below and written
                // back together in the setState after the when.
                val checkedProductIds = currentState.checkedProductIds.toMutableSet()
                val acceptedProducts = currentState.acceptedProducts.toMutableSet()
                // Copies of the items, so the changes below do not touch the items of the current state
                val productList = currentState.mappedProductList.map { item -> item.copy() }.toMutableSet()
                val selectedProducts = currentState.selectedProducts.toMutableSet()

                when (checked) {
                    true -> {
                        checkedProductIds.add(itemId)

                        // A newly checked item starts at its stepper quantity from productList, or
                        // 1 when the item or attribute is missing; for example, stepper 3 gives
                        // qty 3.
                        val stepperValue =
                            currentState.productList.find { item -> item.item?.id == itemId }?.item?.attributes?.stepper
                                ?: 1

                        // Written at once; the later setState calls copy from this updated state,
                        // so the new qty is kept.
                        setState {
                            copy(mappedProductList = mappedProductList.map { item ->
                                if (item.item?.id == itemId) item.copy(qty = stepperValue) else item
                            })
                        }

                        // Items whose relatedSku is the checked id are checked with it: checking A
                        // where B has relatedSku A puts both A and B in checkedProductIds.
                        val relatedItems = productList
                            .filter { item -> item.item?.relatedSku == itemId }

                        var shouldNotify = false

                        for (item in relatedItems) {
                            val relatedItemId = item.item?.id.orEmpty()
                            // add returns false for an id already present, so shouldNotify records
                            // only newly checked ids; blank ids are skipped.
                            if (relatedItemId.isNotEmpty() && checkedProductIds.add(relatedItemId)) shouldNotify = true
                        }

                        val hasAttachments = productList.any { item -> item.item?.relatedSku == itemId }

                        // hasAttachments is true whenever a related item exists, so the insurance
                        // flag is set even when every related id was already checked.
                        if (shouldNotify || hasAttachments) setState { copy(isSelectInsuranceProduct = true) }
                    }

                    false -> {
                        productList.find { item -> item.item?.id == itemId }?.cancelReason = null
                        val productQtyToRemove = productList.find { item -> item.item?.id == itemId }?.qty
                        productList.remove(productList.find { item -> item.item?.id == itemId })
                        acceptedProducts.remove(acceptedProducts.find { item -> item.id == itemId })
                        selectedProducts.remove(selectedProducts.find { item -> item.item?.id == itemId })
                        checkedProductIds.remove(itemId)

                        // Related items are matched by relatedSku as in the check branch, so
                        // unchecking A also unchecks B.
                        productList.filter { item -> item.item?.relatedSku == itemId }.onEach { item ->
                            checkedProductIds.remove(item.item?.id.orEmpty())
                        }

                        setState { copy(isSelectInsuranceProduct = false) }
                    }
                }

                // isCheckedProductsContains is read after this write, so it sees the new checked
                // ids.
                setState {
                    copy(
                        checkedProductIds = checkedProductIds,
                        selectedProducts = selectedProducts,
                        acceptedProducts = acceptedProducts.toList()
                    )
                }
                // When true, select-all is switched on; when false, the branch leaves
                // isSelectAllProducts as it was.
                when (currentState.isCheckedProductsContains) {
                    true -> setState {
                        copy(
                            acceptedProducts = acceptedProducts.toList(),
                            checkedProductIds = checkedProductIds,
                            selectedProducts = selectedProducts,
                            isSelectAllProducts = true
                        )
                    }
                    false -> setState {
                        copy(
                            acceptedProducts = acceptedProducts.toList(),
                            checkedProductIds = checkedProductIds,
                            selectedProducts = selectedProducts
                        )
                    }
                }
            }

            is OnlineOrderCancelEvent.OnSelectAllProducts -> setState { copy(isSelectAllProducts = event.isChecked) }

            is OnlineOrderCancelEvent.OnQuantityDecreaseClick -> {
                val itemId = event.itemId
                val qty = event.qty
                val stepper = event.stepper
                // The new quantity comes from the qty in the event, not from state: qty 4 with
                // stepper 2 gives 2.
                setState {
                    copy(mappedProductList = mappedProductList.map { item ->
                        if (item.item?.id == itemId) item.copy(qty = qty - stepper) else item
                    })
                }
            }

            is OnlineOrderCancelEvent.OnQuantityIncreaseClick -> {
                val itemId = event.itemId
                val qty = event.qty
                val stepper = event.stepper
                // Same as decrease in the other direction: qty 4 with stepper 2 gives 6.
                setState {
                    copy(mappedProductList = mappedProductList.map { item ->
                        if (item.item?.id == itemId) item.copy(qty = qty + stepper) else item
                    })
                }
            }

            is OnlineOrderCancelEvent.AcceptedCancelProductsOnline -> {
                // Sends acceptedProducts as they are at this moment; Success emits the navigation
                // effect, and Fail or Error shows the fail modal, which OnFailModalDismiss hides.
                cancelUseCase(
                    args.orderId,
                    args.shipmentId,
                    currentState.acceptedProducts
                ).onEach { response ->
                    when(response) {
                        is OnlineOrderCancelUseCase.OnlineCancelOrderState.Success -> setEffect { OnlineOrderCancelEffect.NavigateToCancelSuccessOnline }
                        is OnlineOrderCancelUseCase.OnlineCancelOrderState.Fail,
                        is OnlineOrderCancelUseCase.OnlineCancelOrderState.Error -> setState { copy(showFail = true) }
                    }
                }.onStart {  }.catch {  }.launchIn(viewModelScope)

                // Set right away from the event, before the request has answered.
                setState { copy(isOrderCancelled = event.isAllCancel) }
            }

            is OnlineOrderCancelEvent.FirebaseSendScreenEvent -> {
                val screenView = "Sipariş İptal".addAnalyticAppSuffix()
                val screenClass = "Sipariş İptal".addAnalyticAppSuffix()
                // The same suffixed name is passed as both class and view; setScreenEvent takes
                // the class first.
                analyticsHelper.setScreenEvent(screenClass, screenView)
            }
        }
    }
}
