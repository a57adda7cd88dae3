/*
 * Drives the return-product screen. It loads the order passed in saved state, keeps products,
 * reasons and the user's selection in ReturnSelectProductState, and turns user events into state
 * changes and one-off effects. Network work runs as use-case flows collected in viewModelScope.
 * Continuing either uploads item images and then opens delivery info, or goes straight there when
 * no item has image content. Accepting the return submits records built from the selected items
 * and opens the summary. The shared order field supplies the order id, address and store to these
 * calls.
 */
package com.calrivik.android.ui.returnselectproduct

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.calrivik.android.data.remote.model.output.CartItem
import com.calrivik.android.data.remote.model.output.Order
import com.calrivik.android.data.remote.model.output.Record
import com.calrivik.android.data.remote.model.output.ReturnRequest
import com.calrivik.android.data.remote.model.output.UploadReturnRequestImages
import com.calrivik.android.data.remote.model.output.superapp.ProviderType
import com.calrivik.android.domain.usecase.GetOrderReturnReasonsUseCase
import com.calrivik.android.domain.usecase.GetOrderUseCase
import com.calrivik.android.domain.usecase.ReturnProductsUseCase
import com.calrivik.android.domain.usecase.UploadReturnRequestImagesUseCase
import com.calrivik.android.domain.usecase.superapp.GetAgreementPolicyUseCase
import com.calrivik.android.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class ReturnSelectProductViewModel @Inject constructor(
    val savedStateHandle: SavedStateHandle,
    val getOrderUseCase: GetOrderUseCase,
    val getOrderReturnReasonsUseCase: GetOrderReturnReasonsUseCase,
    val uploadReturnRequestImagesUseCase: UploadReturnRequestImagesUseCase,
    val getAgreementPolicyUseCase: GetAgreementPolicyUseCase,
    private val returnProductsUseCase: ReturnProductsUseCase,
) :
    BaseViewModel<ReturnSelectProductEvent, ReturnSelectProductState, ReturnSelectProductEffect>() {


    /**
     * Read from saved state on creation. On a successful fetch only its id is replaced, and the
     * upload, reasons and return requests all read that id.
     */
    var order: Order? = null

    /**
     * Sum of the selected items' return quantities, counted once in init. An item sold in KG adds
     * 1 whatever its quantity, so a KG item plus an item with quantity 3 gives 4.
     */
    var selectedQuantity = 0

    init {
        // The order is fetched only while the product list is still null or empty.
        if (currentState.productList.isNullOrEmpty()) {
            order = savedStateHandle["order"]
            // A missing order id is sent as an empty string.
            getOrderUseCase.invoke(order?.orderId.orEmpty(), true)
                .onStart {
                    setState { copy(isLoading = true) }
                }.onEach {
                    // Loading is cleared on every emission, before the result is inspected.
                    setState { copy(isLoading = false) }
                    when (it) {
                        is GetOrderUseCase.GetOrderState.Success -> {
                            // An empty items map changes nothing beyond loading. A null map does
                            // not stop here and yields an empty product list.
                            if (it.order.items?.isEmpty() == true) {
                                return@onEach
                            }
                            // Only the id is taken from the fetched order. If the saved-state
                            // order was null, order stays null.
                            order = order?.copy(orderId = it.order.orderId)

                            // Items from all groups of the map are merged, and those already
                            // flagged isSelected are dropped. For example, groups of 2 and 3 items
                            // with one flagged give 4 products.
                            val products =
                                it.order.items?.values?.flatten()?.filter { cartItem ->
                                    cartItem.isSelected.not()
                                }.orEmpty()


                            val deliveredDate = it.order.deliveredAt

                            setState {
                                copy(
                                    isLoading = false,
                                    orderId = order?.orderId,
                                    productList = products,
                                    deliveredDate = deliveredDate,
                                )
                            }
                        }
                        is GetOrderUseCase.GetOrderState.Error -> setEffect { ReturnSelectProductEffect.ShowError(it.throwable) }
                        is GetOrderUseCase.GetOrderState.Fail -> setEffect { ReturnSelectProductEffect.ShowFail(it.title, it.message) }
                    }
                }.launchIn(viewModelScope)

            // This runs right after the fetch is started, so it reads selectedItems as the state
            // holds them at that moment, not the fetched order.
            currentState.selectedItems?.forEach { item ->
                item.returnQty?.let { returnQty ->
                    // Items sold by weight count as a single unit
                    selectedQuantity += if (item.metadata?.attributes?.salesUnitOfMeasure == "KG") 1
                    else returnQty.toInt()
                }
            }
        }
    }

    /**
     * The raw provider value from saved state. It is matched against ProviderType below and
     * forwarded unchanged to delivery info.
     */
    val providerType: String? = savedStateHandle["providerType"]

    /**
     * A value that names no provider, including null, leaves the provider type null.
     */
    init {
        // This block must stay after the providerType declaration, because initializers run in
        // order and an earlier block would see null.
        setState {
            copy(
                provideType = ProviderType.entries.find { it.value == providerType }
            )
        }
    }


    /**
     * The starting state is not loading, with a zero count and every list and id null.
     */
    override fun setInitialState(): ReturnSelectProductState {
        return ReturnSelectProductState()
    }

    override fun handleEvents(event: ReturnSelectProductEvent) {
        when (event) {
            is ReturnSelectProductEvent.ContinueClicked -> {
                // Only products whose content is non-empty are sent for upload.
                val returnList =
                    event.lastReturnProduct.filter {
                        !it.content.isNullOrEmpty()
                    }

                val cur = currentState.imageToken
                val returnRequestImages = UploadReturnRequestImages(returnList, cur)
                // With nothing to upload, no request is made and delivery info opens with the
                // order id held in order.
                if (returnRequestImages.returnProducts.isNullOrEmpty()) {
                    setState { copy(isLoading = false) }
                    setEffect { goToDeliveryInfo(order?.orderId) }
                    return
                }

                // Loading is set when collection starts. Each branch below clears it, and the
                // effect is sent either before or after that depending on the branch.
                uploadReturnRequestImagesUseCase.invoke(
                    order?.orderId.orEmpty(),
                    returnRequestImages
                )
                    .onStart { setState { copy(isLoading = true) } }
                    .onEach { response ->

                        when (response) {
                            is UploadReturnRequestImagesUseCase.UploadReturnRequestImagesState.Success -> {

                                // The returned order id and return items are stored before
                                // moving on.
                                setState {
                                    copy(
                                        isLoading = false,
                                        orderId = response.items.orderId,
                                        returnItems = response.items.returnItems?.filterNotNull()
                                    )
                                }
                                // Delivery info gets the order id from the response, not the one
                                // held in order.
                                setEffect { goToDeliveryInfo(response.items.orderId) }
                            }
                            is UploadReturnRequestImagesUseCase.UploadReturnRequestImagesState.Fail -> {
                                setEffect {
                                    ReturnSelectProductEffect.ShowFail(response.title, response.message)
                                }
                                setState { copy(isLoading = false) }
                            }
                            is UploadReturnRequestImagesUseCase.UploadReturnRequestImagesState.Error -> {
                                setEffect { ReturnSelectProductEffect.ShowError(response.throwable) }
                                setState { copy(isLoading = false) }
                            }
                            else -> Unit
                        }
                    }.launchIn(viewModelScope)
            }
            ReturnSelectProductEvent.BackClicked -> {
                setEffect { ReturnSelectProductEffect.GoToBack }
            }
            is ReturnSelectProductEvent.ListStateChanged -> {
                // Logs the list's hash code, which changes with its contents, to tell updates
                // apart.
                Timber.tag("ReturnSelectProduct")
                    .d("selectedItems ${event.list.hashCode()}")

                // selectedItems keeps the items picked with a reason, while the count covers every
                // entry flagged isSelected.
                setState {
                    // For example, a list of five entries with three flagged isSelected gives a
                    // count of 3, whatever selectedList holds.
                    copy(
                        selectedItems = event.selectedList, selectedProductCount = event.list.filter {
                            it.isSelected
                        }.size
                    )
                }
            }
            is ReturnSelectProductEvent.SelectReasonClicked -> {
                setEffect { ReturnSelectProductEffect.GoToSelectReason(event.productId, event.reasonType) }
            }

            is ReturnSelectProductEvent.ContinueWithoutDeliveryAddress -> {
                // Missing lists count as 0. The second popup argument compares only sizes, so 4
                // products and 4 selected items give true.
                val productListSize = currentState.productList?.size ?: 0


                val selectedItemsSize = currentState.selectedItems?.size ?: 0


                setEffect {
                    ReturnSelectProductEffect.ShowReturnPopup(
                        productListSize,
                        productListSize == selectedItemsSize,
                        selectedItemsSize
                    )
                }
            }

            is ReturnSelectProductEvent.OnCBClicked -> {
                val title = event.title
                viewModelScope.launch {
                    // Errors are caught with no handling and non-success results are ignored. Only
                    // a success opens the in-app browser, with a missing title or content passed
                    // as an empty string.
                    getAgreementPolicyUseCase.invoke(title).catch {
                    }.collect { result ->
                        if (result is GetAgreementPolicyUseCase.GetAgreementPolicyState.Success) {
                            setEffect {
                                ReturnSelectProductEffect.GoToInAppBrowser(
                                    result.agreementPolicy?.title.orEmpty(),
                                    result.agreementPolicy?.content.orEmpty()
                                )
                            }
                        }
                    }
                }
            }

            ReturnSelectProductEvent.ShowLoading -> {
                setState { copy(isLoading = true) }
            }

            ReturnSelectProductEvent.HideLoading -> {
                setState { copy(isLoading = false) }
            }

            // Records are built from every entry in selectedItems. Loading is cleared on any
            // emission; a success opens the summary, a fail or error is shown.
            ReturnSelectProductEvent.ReturnAccepted -> {
                // Loading is set before the call rather than in onStart, and the first emission of
                // any kind clears it.
                setState { copy(isLoading = true) }
                val orderId = order?.orderId.orEmpty()
                // The selection is read once, so the records sent and the reasons passed to the
                // summary come from the same list in the same order.
                val selectedItems = currentState.selectedItems.orEmpty()
                returnProductsUseCase(
                    instanceId = orderId,
                    records = selectedItems.getRecords(),
                    imageList = null
                ).onEach {
                    setState { copy(isLoading = false) }
                    when (it) {
                        is ReturnProductsUseCase.ReturnProductsState.Success -> setEffect(
                            GoToSummaryLambda(this@ReturnSelectProductViewModel, it, selectedItems.map { item -> item.reasonType.orEmpty() })::invoke
                        )
                        is ReturnProductsUseCase.ReturnProductsState.Error -> setEffect(ErrorEffectLambda(it)::invoke)
                        is ReturnProductsUseCase.ReturnProductsState.Fail -> setEffect(FailEffectLambda(it)::invoke)
                    }
                }.launchIn(viewModelScope)
            }

            is ReturnSelectProductEvent.GotoPicker -> {
                setEffect { ReturnSelectProductEffect.GoToPicker(event.productId, event.reasonType) }
            }

            is ReturnSelectProductEvent.PhotoFullScreen -> {
                setEffect { ReturnSelectProductEffect.PhotoFullScreen(event.productId, event.list) }
            }

            is ReturnSelectProductEvent.ResetCurrentReason -> {
                setState {
                    // Every item whose sku equals the product id is matched.
                    copy(selectedItems = selectedItems?.map {
                        if (it.sku == event.productId) {
                            // The existing object is changed in place to an empty reason. It is
                            // also replaced in the list by a copy that is deselected and has a
                            // null reason.
                            it.reasonType = ""
                            it.copy(
                                isSelected = false,
                                reasonType = null
                            )
                        } else
                            it
                    })
                }
            }
        }
    }

    /**
     * Fetches return reasons for the held order id. There is no onStart, so this path only ever
     * clears loading and never sets it.
     */
    fun getReasons(returnRequest: ReturnRequest) {
        getOrderReturnReasonsUseCase.invoke(
            order?.orderId.orEmpty(),
            returnRequest
        )
            .onEach {
                // Each emission updates state from a coroutine on the Default dispatcher. Reasons
                // are overwritten, with null when the result carries none.
                viewModelScope.launch( Dispatchers.Default) {
                    setState {
                        copy(
                            isLoading = false,
                            productBottomSheetList = (it as? GetOrderReturnReasonsUseCase.GetOrderReturnReasonsState.Success)?.items
                        )
                    }
                }

            }
            .launchIn(viewModelScope)
    }

    /**
     * Maps each item to a record with the sku and reason converted with toString and the quantity
     * from returnQty via toInt, or 0 when returnQty is null. The result is returned as a new
     * ArrayList.
     */
    private fun List<CartItem>.getRecords(): ArrayList<Record> {
        val result = this.map { item ->
            Record(
                sku = item.sku.toString(),
                qty = item.returnQty?.toInt() ?: 0,
                reason = item.reasonType.toString()
            )
        }
        return ArrayList(result)
    }

    /**
     * Delivery info for the selected items, with the order's address and store.
     */
    private fun goToDeliveryInfo(orderId: String?): ReturnSelectProductEffect.GoToDeliveryInfo {
        // The selection is read when the effect is built. After an upload, that means the
        // selection as it stands when the response arrives.
        val selectedItems = currentState.selectedItems.orEmpty()
        return ReturnSelectProductEffect.GoToDeliveryInfo(
            records = selectedItems.getRecords(),
            items = selectedItems,
            addressOutput = order?.shipmentAddress,
            orderId = orderId,
            storeId = order?.storeId,
            providerType = providerType
        )
    }

    /**
     * On clear, items under the order's delivered key are deselected and their reasons nulled in
     * place. Any other group in the map is left as it is.
     */
    override fun onCleared() {
        super.onCleared()
        order?.items?.get("delivered")
            ?.forEach {
                it.isSelected = false
                it.reasonType = null
            }
    }
}
