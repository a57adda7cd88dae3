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
    private val getAgreementPolicyUseCase: GetAgreementPolicyUseCase,
    private val returnProductsUseCase: ReturnProductsUseCase,
) :
    BaseViewModel<ReturnSelectProductEvent, ReturnSelectProductState, ReturnSelectProductEffect>() {


    var order: Order? = null

    var selectedQuantity = 0

    init {
        // The order is loaded only while no products are in state.
        if (currentState.productList.isNullOrEmpty()) {
            // The order comes from the "order" argument. If it is missing, the request goes out
            // with an empty id.
            order = savedStateHandle["order"]
            getOrderUseCase.invoke(order?.orderId.orEmpty(), true)
                .onStart {
                    setState { copy(isLoading = true) }
                }.onEach {
                    setState { copy(isLoading = false) }
                    when (it) {
                        is NetworkResult.Success -> {
                            // An order with an empty items map leaves the product list unset.
                            // Loading was already cleared above.
                            if (it.data?.items?.isEmpty() == true) {
                                return@onEach
                            }
                            // The id returned by the server replaces the argument's id, so later
                            // uploads, reason lookups and the return request use it.
                            order?.orderId = it.data?.orderId

                            // Items from every group are flattened into one list, and items
                            // already flagged isSelected are left out.
                            val products =
                                it.data?.items?.values?.flatten()?.filter { cartItem ->
                                    cartItem.isSelected.not()
                                }.orEmpty()


                            val deliveredDate = it.data?.items?.getdeliveredAtDate()

                            setState {
                                copy(
                                    isLoading = false,
                                    orderId = order?.orderId,
                                    productList = products,
                                    deliveredDate = deliveredDate,
                                )
                            }
                        }
                        is NetworkResult.Error -> showHttpErrorDialog(it.data)
                        else -> Unit
                    }
                }.launchIn(viewModelScope)

            // Sums returnQty over the items selected when the model is created. A KG item adds 1
            // whatever its quantity, so 2.5 KG adds 1 while 3 pieces add 3.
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
     * Initializers and init blocks run in textual order. This property is still null during the
     * first init block but is set before the next one.
     */
    val providerType: String? = savedStateHandle["providerType"]

    /**
     * Any value other than SuperApp's, including null, maps to MasterApp.
     */
    init {
        setState {
            copy(
                provideType = if (providerType == ProviderType.SuperApp.value)
                    ProviderType.SuperApp else ProviderType.MasterApp
            )
        }
    }


    override fun setInitialState(): ReturnSelectProductState {
        return ReturnSelectProductState()
    }

    override fun handleEvents(event: ReturnSelectProductEvent) {
        when (event) {
            is ReturnSelectProductEvent.ContinueClicked -> {
                // Only products with non-empty content are uploaded. If none remain, the flow goes
                // to delivery info without uploading and keeps the current image token.
                val returnList =
                    event.lastReturnProduct.filter {
                        !it.content.isNullOrEmpty()
                    }

                val cur = currentState.imageToken
                val returnRequestImages = UploadReturnRequestImages(returnList, cur)
                if (returnRequestImages.returnProducts.isNullOrEmpty()) {
                    setState { copy(isLoading = false) }
                    setEffect { ReturnSelectProductEffect.GoToDeliveryInfo }
                    return
                }

                uploadReturnRequestImagesUseCase.invoke(
                    order?.orderId.orEmpty(),
                    returnRequestImages
                )
                    .onStart { setState { copy(isLoading = true) } }
                    .onEach { response ->

                        when (response) {
                            is NetworkResult.Success -> {

                                // The returned token is stored so the next upload request carries
                                // it.
                                setState {
                                    copy(
                                        isLoading = false,
                                        imageToken = response.data?.imageToken
                                    )
                                }
                                setEffect { ReturnSelectProductEffect.GoToDeliveryInfo }
                            }
                            is NetworkResult.Error -> {
                                setEffect {
                                    ReturnSelectProductEffect.ReturnErrorDialog
                                        (response.data.getErrorMessage().orEmpty())
                                }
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
                Timber.tag("ReturnSelectProduct")
                    .d("selectedItems ${event.list.hashCode()}")

                // selectedItems keeps the whole list, while the count covers only entries flagged
                // isSelected.
                setState {
                    copy(
                        selectedItems = event.list, selectedProductCount = event.list.filter {
                            it.isSelected
                        }.size
                    )
                }
            }
            is ReturnSelectProductEvent.SelectReasonClicked -> {
                setEffect { ReturnSelectProductEffect.SelectReason(event) }
            }

            is ReturnSelectProductEvent.ContinueWithoutDeliveryAddress -> {
                // Null lists count as 0, so the popup's flag is true whenever both sizes match,
                // including when both are null.
                val productListSize = currentState.productList?.size ?: 0


                val selectedItemsSize = currentState.selectedItems?.size ?: 0


                setEffect {
                    ReturnSelectProductEffect.ShowReturnPopup(
                        productListSize == selectedItemsSize,
                        selectedItemsSize
                    )
                }
            }

            is ReturnSelectProductEvent.OnCBClicked -> {
                val title = event.title
                viewModelScope.launch {
                    // Errors from the policy fetch are dropped. Only a success opens the dialog.
                    getAgreementPolicyUseCase.invoke(title).catch {
                    }.collect { result ->
                        if (result is NetworkResult.Success) {
                            setEffect {
                                ReturnSelectProductEffect.CbDialog(
                                    result.data?.content.orEmpty(),
                                    result.data?.title.orEmpty()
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
            // emission, success or not.
            ReturnSelectProductEvent.ReturnAccepted -> {
                setState { copy(isLoading = true) }
                val orderId = order?.orderId.orEmpty()
                val selectedItems = currentState.selectedItems.orEmpty()
                returnProductsUseCase(
                    orderId = orderId,
                    records = selectedItems.getRecords(),
                    deletedItem = emptyList()
                ).onEach {
                    setState { copy(isLoading = false) }
                }.launchIn(viewModelScope)
            }

            is ReturnSelectProductEvent.GotoPicker -> {
                setEffect { ReturnSelectProductEffect.GotoPicker(event.isRepeat) }
            }

            is ReturnSelectProductEvent.PhotoFullScreen -> {
                setEffect { ReturnSelectProductEffect.PhotoFullScreen(event.index) }
            }

            is ReturnSelectProductEvent.ResetCurrentReason -> {
                // The matching item gets reasonType "" on the existing object, which other holders
                // of it also see. It is then replaced by a copy that is unselected and has a null
                // reason.
                setState {
                    copy(selectedItems = selectedItems?.map {
                        if (it.sku == event.sku) {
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

    fun getReasons(returnRequest: ReturnRequest) {
        getOrderReturnReasonsUseCase.invoke(
            order?.orderId.orEmpty(),
            returnRequest
        )
            .onEach {
                // Each emission updates state from a coroutine on the Default dispatcher. Reasons
                // and message are overwritten even when data is null.
                viewModelScope.launch( Dispatchers.Default) {
                    setState {
                        copy(
                            isLoading = false,
                            productBottomSheetList = it.data?.reasons,
                            returnMessage = it.data?.returnMessage
                        )
                    }
                }

            }
            .launchIn(viewModelScope)
    }

    /**
     * A missing returnQty becomes 0, and toInt drops fractions, so 2.5 becomes 2. A null sku or
     * reasonType becomes the text "null" through toString.
     */
    private fun List<CartItem>.getRecords(): ArrayList<Record> {
        val result = this.map { item ->
            Record(
                sku = item.sku.toString(),
                returnQty = item.returnQty?.toInt() ?: 0,
                reasonId = item.reasonType.toString()
            )
        }
        return ArrayList(result)
    }

    /**
     * The order's "delivered" items are changed in place: their selection and reason are reset
     * when the model is cleared.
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
