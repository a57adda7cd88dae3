package com.calrivik.android.ui.compose.online.order.refund

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.calrivik.android.common.analytics.addAnalyticAppSuffix
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.data.remote.model.output.superapp.ReturnImageReq
import com.calrivik.android.domain.usecase.superapp.GetAgreementPolicyUseCase
import com.calrivik.android.domain.usecase.superapp.GetOnlineOrderReturnIdUseCase
import com.calrivik.android.domain.usecase.superapp.OnlineOrderReturnUploadImageUseCase
import com.calrivik.android.domain.usecase.superapp.OnlineOrderReturnUseCase
import com.calrivik.android.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Drives the online order return screen. It loads return details for the order and shipment in the
 * navigation args, and tracks checked products with their reasons, notes, quantities and images.
 * It also uploads those images and submits the return.
 */
@HiltViewModel
class OnlineOrderReturnViewModel @Inject constructor(
    getOnlineOrderReturnIdUseCase: GetOnlineOrderReturnIdUseCase,
    private val onlineOrderReturnUseCase: OnlineOrderReturnUseCase,
    private val onlineOrderReturnUploadImageUseCase: OnlineOrderReturnUploadImageUseCase,
    internal val getAgreementPolicyUseCase: GetAgreementPolicyUseCase,
    internal val firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<OnlineOrderReturnEvent, OnlineOrderReturnViewState, OnlineOrderReturnEffect>() {

    internal val args = OnlineOrderReturnArgs(savedStateHandle)

    init {
        // Runs once per ViewModel instance. The returnId and uploadToken loaded here are read
        // later by the image uploads and the return submission.
        getOnlineOrderReturnIdUseCase.invoke(
            orderId = args.orderId,
            shipmentId = args.shipmentId
        ).onStart {
            setState { copy(isLoading = true) }
        }.onEach { result ->
            when(result) {
                is ApiResult.Success -> {
                    // Request products come first, then additional products. Either may be null
                    // and counts as empty, so 2 requested and 1 additional give a 3-item list.
                    val productOrderList = result.data?.requestProducts.orEmpty() +
                        result.data?.additionalProducts.orEmpty()

                    setState {
                        copy(
                            isLoading = false,
                            returnId = result.data?.returnId,
                            shipmentId = result.data?.shipmentId,
                            mappedProductList = if(result.data?.returnId != null) {
                                mapProductList(productOrderList)
                            } else emptyList(),
                            cargoProviderName = result.data?.cargoProviderName,
                            cargoProviderLogoPath = result.data?.cargoProviderImgPath,
                            uploadToken = result.data?.uploadToken,
                            showFailModal = result.data?.returnId == null,
                            framedImageUrl = result.data?.frameUrl
                        )
                    }
                }
                is ApiResult.Error -> {
                    setEffect { ShowErrorEffect(result) }
                    setState { copy(showFailModal = true) }
                }
                else -> {}
            }
        }.catch {
            // Exceptions thrown by the use case or inside the onEach handler end here. An
            // ApiResult.Error arrives as a value and is handled above instead.
            recordError(it)
        }.launchIn(viewModelScope)
    }

    override fun setInitialState(): OnlineOrderReturnViewState = OnlineOrderReturnViewState()

    override fun handleEvents(event: OnlineOrderReturnEvent) {
        when(event) {
            is OnlineOrderReturnEvent.Back -> setEffect { BackEffect() }
            is OnlineOrderReturnEvent.OnClickHome -> setEffect { NavigateToHomeEffect() }
            is OnlineOrderReturnEvent.OnClickMyOrders -> setEffect { NavigateToMyOrdersEffect() }

            is OnlineOrderReturnEvent.OnPolicyClick -> {
                // Both Success and Error clear the loader and open the same bottom sheet, so an
                // error message is shown where the policy text would be.
                viewModelScope.launch {
                    setState {
                        copy(
                            showLoader = true
                        )
                    }
                    // Selected product ids are joined with commas; ids 12 and 34 give "12,34".
                    // Entries with a null item or id are skipped.
                    getAgreementPolicyUseCase.invoke(
                        args.orderId,
                        getCurrentState().selectedProducts.mapNotNull { it?.item?.id }
                            .joinToString(",")
                    ).onEach { result ->
                        when(result) {
                            is ApiResult.Success -> {
                                setState {
                                    copy(
                                        showLoader = false,
                                        showBottomSheet = true,
                                        bottomSheetContent = result.data
                                    )
                                }
                            }
                            is ApiResult.Error -> {
                                setState {
                                    copy(
                                        showLoader = false,
                                        showBottomSheet = true,
                                        bottomSheetContent = result.error.message
                                    )
                                }
                            }
                            else -> {}
                        }
                    }.catch {
                        recordError(it)
                    }.launchIn(viewModelScope)
                }
            }

            is OnlineOrderReturnEvent.OnBottomSheetDismiss -> setState { copy(showBottomSheet = false) }
            is OnlineOrderReturnEvent.OnBottomSheetPolicyDismiss -> setState {
                copy(
                    showPolicyBottomSheet = false
                )
            }

            is OnlineOrderReturnEvent.OnFailModalDismiss -> setState { copy(showFailModal = false) }
            is OnlineOrderReturnEvent.OnProductImageDialogDismiss -> setState {
                copy(
                    showProductImageDialog = false
                )
            }

            is OnlineOrderReturnEvent.OnProductImageDetailClick -> setState {
                copy(
                    showProductImageDialog = true
                )
            }

            is OnlineOrderReturnEvent.OnImageRequiredDialogDismiss -> setState {
                copy(
                    showImageRequiredDialog = false
                )
            }

            is OnlineOrderReturnEvent.OnProceed -> {
                val isSelectAll = getCurrentState().isSelectAllProducts
                val requestReturnImages = getCurrentState().requestReturnImages
                // Uploads start only when images are queued; the select-all flag is written back
                // either way.
                if(requestReturnImages.isNotEmpty()) {
                    // One upload flow is started per queued image. returnId and uploadToken come
                    // from the state filled in by the initial load.
                    val collectionList = mutableListOf<Flow<OnlineOrderReturnUploadImageUseCase.OnlineOrderReturnUploadImageState>>()
                    requestReturnImages.forEach {
                        collectionList.add(
                            onlineOrderReturnUploadImageUseCase.invoke(
                                orderId = args.orderId,
                                images = it,
                                returnId = getCurrentState().returnId,
                                uploadToken = getCurrentState().uploadToken
                            )
                        )
                    }
                    // combine emits only after every upload flow has emitted once, then again
                    // whenever any of them emits, re-running the whole list. Each Fail replaces
                    // uploadFailedImagePaths with a one-element list, so only the last failed path
                    // in list order is kept. A later Success in the same pass hides a modal an
                    // earlier Error opened.
                    combine(collectionList) { states ->
                        states.forEach { state ->
                            when(state) {
                                is OnlineOrderReturnUploadImageUseCase.OnlineOrderReturnUploadImageState.Fail -> {
                                    setState { copy(uploadFailedImagePaths = listOf(state.failedImagePath.orEmpty())) }
                                }
                                is OnlineOrderReturnUploadImageUseCase.OnlineOrderReturnUploadImageState.Error -> {
                                    setEffect { ShowErrorEffect(state.error) }
                                    setState { copy(showUploadFailedModal = true) }
                                }
                                is OnlineOrderReturnUploadImageUseCase.OnlineOrderReturnUploadImageState.Success -> {
                                    setState { copy(showUploadFailedModal = false)}
                                }
                                else -> {}
                            }
                        }
                    }.onStart {
                        setState { copy(isLoading = true) }
                    }.catch {
                        recordError(it)
                    }.launchIn(viewModelScope)
                }

                setState {
                    copy(
                        isSelectAllProducts = isSelectAll
                    )
                }
            }

            is OnlineOrderReturnEvent.OnCreateCargoTrackingClick -> {
                // Submits the accepted products under the current returnId. On Success the
                // returnId is replaced by the server's value and issueNo is stored for the success
                // modal.
                onlineOrderReturnUseCase.invoke(
                    orderId = args.orderId,
                    returnId = getCurrentState().returnId,
                    shipmentId = args.shipmentId,
                    requestProducts = getCurrentState().acceptedProducts
                ).onEach {
                    when(it) {
                        is ApiResult.Success -> {
                            setState {
                                copy(
                                    returnId = it.data?.returnId,
                                    issueNo = it.data?.issueNo,
                                    showSuccessModal = true
                                )
                            }
                        }
                        is ApiResult.Error -> {
                            setEffect { ShowErrorEffect(it) }
                            setState { copy(showFailModal = true) }
                        }
                        else -> {}
                    }
                }.catch {
                    recordError(it)
                }.launchIn(viewModelScope)
            }

            is OnlineOrderReturnEvent.OnClearText -> {
                setState {
                    copy(
                        products = getCurrentState().products.apply {
                            getCurrentState().products.find { product -> product.id == event.itemId }?.apply {
                                note = null
                            }
                        }
                    )
                }
            }

            is OnlineOrderReturnEvent.OnTextChange -> {
                setState {
                    copy(
                        products = getCurrentState().products.apply {
                            getCurrentState().products.find { product -> product.id == event.itemId }?.apply {
                                note  = event.note
                            }
                        }
                    )
                }
            }

            is OnlineOrderReturnEvent.OnSelectReasonClicked -> {
                setState {
                    copy(
                        chosenOrderProductItemIdForReasonDialog = event.itemId
                    )
                }
            }
            is OnlineOrderReturnEvent.OnAddImageClick -> {
                setState {
                    copy(
                        chosenOrderProductItemIdForReasonDialog = event.itemId,
                        showBottomSheetImages = true
                    )
                }
            }
            is OnlineOrderReturnEvent.OnSelectReason -> {
                val selectedReason = event.reason
                val itemId = event.itemId
                val acceptedProducts = getCurrentState().acceptedProducts
                val mappedProducts = getCurrentState().mappedProductList
                val selectedProducts = getCurrentState().selectedProducts

                // The reason is set directly on the shared selected-product object; nothing
                // happens if the item is not selected.
                selectedProducts.find { it?.item?.id == itemId }?.cancelReason = selectedReason

                // A reason that requires an image clears this product's reason, note and images
                // and opens the image-required dialog. The mapped list is still rebuilt from the
                // chosen reason below.
                if(selectedReason.imageRequired == true) {
                    mappedProducts.find { it?.item?.id == itemId }?.cancelReason = null
                    mappedProducts.find { it?.item?.id == itemId }?.note = null
                    mappedProducts.toMutableSet().find { it?.item?.id == itemId }?.returnImages = emptyList()
                    acceptedProducts.toMutableSet().clear()
                    setState {
                        copy(
                            showImageRequiredDialog = true
                        )
                    }
                }
                setState {
                    copy(
                        mappedProductList = mapProduct(itemId, selectedReason),
                    )
                }
            }

            is OnlineOrderReturnEvent.OnQuantityDecreaseClick -> {
                setState {
                    copy(
                        returnQty = mapQty2(
                            event.qty,
                            event.stepper,
                            event.price,
                            DECREASE,
                            event.itemId
                        )
                    )
                }
            }
            is OnlineOrderReturnEvent.OnQuantityIncreaseClick -> {
                setState {
                    copy(
                        returnQty = mapQty2(
                            event.qty,
                            event.stepper,
                            event.price,
                            INCREASE,
                            event.itemId

                        )
                    )
                }
            }

            is OnlineOrderReturnEvent.OnCheckProduct -> {
                val isChecked = event.isChecked
                val itemId = event.itemId
                // Works on copies of the checked, accepted, mapped and selected collections.
                val checkedIds = getCurrentState().checkedProductIds.toMutableSet()
                val acceptedProducts = getCurrentState().acceptedProducts.toMutableSet()
                val mappedProducts = getCurrentState().mappedProductList.toMutableSet()
                val selectedProducts = getCurrentState().selectedProducts.toMutableSet()

                when (isChecked) {
                    true -> checkedIds.add(itemId)
                    // Unchecking resets the product in place to its defaults: no reason, quantity
                    // 1, no note and no images. It then drops the product from the accepted and
                    // selected sets and from the checked ids.
                    false -> {
                        mappedProducts.find { it?.item?.id == itemId }?.apply {
                            cancelReason = null
                            qty = 1
                            note = null
                            returnImages = emptyList()
                        }
                        mappedProducts.remove(mappedProducts.find { it?.item?.id == itemId })
                        acceptedProducts.remove(acceptedProducts.find { it?.id == itemId })
                        selectedProducts.remove(selectedProducts.find { it?.item?.id == itemId })
                        checkedIds.remove(itemId)
                    }
                }

                setState {
                    copy(
                        checkedProductIds = checkedIds,
                        selectedProducts = selectedProducts,
                        acceptedProducts = acceptedProducts
                    )
                }

                // Read after the write above, so it reflects the updated checked ids; select-all
                // simply mirrors it.
                when (getCurrentState().isCheckedProductsContains) {
                    true -> {
                        setState {
                            copy(
                                isSelectAllProducts = true
                            )
                        }
                    }

                    false -> {
                        setState {
                            copy(
                                isSelectAllProducts = false
                            )
                        }
                    }
                }
            }
            is OnlineOrderReturnEvent.OnSelectAllProducts -> {
                setState {
                    copy(
                        isSelectAllProducts = event.isChecked
                    )
                }
            }
            is OnlineOrderReturnEvent.OnPolicyChecked -> {
                setState {
                    copy(
                        acceptedProducts = getCurrentState().acceptedProducts.map {
                            // Only the matching accepted product is changed, in place; the rest
                            // pass through, and the result becomes a new set.
                            if(event.itemId == it.id) {
                                it.apply {
                                    this.isReturnPolicyConfirmed = event.isChecked
                                }
                            } else it
                        }.toMutableSet()
                    )
                }
            }
            is OnlineOrderReturnEvent.OnRemoveImageClick -> {
                val list = getCurrentState().products.map {
                    if(it.id == event.itemId) {
                        it.returnImages.map { item ->
                            if(item.path == event.imagePath) {
                                item.path = ""
                            }
                            item
                        }
                    }
                    it
                }.toMutableSet()

                setState {
                    copy(
                        products = list,
                        requestReturnImages = getCurrentState().requestReturnImages.filter {
                            // Drops the queued upload whose path matches the removed image; images
                            // of other products stay queued.
                            it.path != event.imagePath
                        }
                    )
                }
            }
            is OnlineOrderReturnEvent.FirebaseSendScreenEvent -> {
                val screenNameSuffix = addAnalyticAppSuffix("İade Talebi")
                val screenClassSuffix = addAnalyticAppSuffix(" İade Talebi Oluşturma")

                firebaseAnalyticsHelper.setScreenEvent(
                    screenClassSuffix,
                    screenNameSuffix
                )
            }
        }
    }

    /**
     * Encodes the picked image and queues it for upload under
     * chosenOrderProductItemIdForReasonDialog, which OnAddImageClick and OnSelectReasonClicked
     * both set. The product's images are replaced by a single viewed marker.
     */
    fun onImageSelected(image: String) {
        val base64 = encodeImage(image)

        setState {
            copy(
                products = getCurrentState().products
                    .find { it.id == getCurrentState().chosenOrderProductItemIdForReasonDialog }
                    ?.apply {
                        returnImages = listOf(
                            ImageViewed(
                                viewed = true
                            )
                        )
                    }
                    ?.let {
                        // After the in-place change, products is copied into a new mutable set so
                        // the state receives a new collection. If no product matches, the old
                        // collection is kept but the image is still queued.
                        getCurrentState().products.toMutableSet()
                    } ?: getCurrentState().products,
                requestReturnImages = getCurrentState().requestReturnImages.apply {
                    // requestReturnImages is appended in place with add, so it has to be a mutable
                    // list.
                    add(
                        ReturnImageReq(
                            path = image,
                            image = base64,
                            itemId = getCurrentState().chosenOrderProductItemIdForReasonDialog
                        )
                    )
                }
            )
        }
    }
}
