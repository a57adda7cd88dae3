/*
 * Drives the return-request screen of an online order: it loads a return for the order and
 * shipment on creation, then turns each UI event into a state copy, a one-shot effect, or a
 * use-case flow launched in viewModelScope. Per-product choices are spread over mappedProductList
 * for display, selectedProducts for products given a reason, and acceptedProducts as the request
 * rows sent on submit, and the handlers keep them in step by item id. Picked images are queued by
 * onImageSelected and uploaded on OnProceed with the state's returnId and uploadToken.
 * OnCreateCargoTrackingClick then submits acceptedProducts under that returnId.
 */
package com.calrivik.android.ui.compose.online.order.refund

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.calrivik.android.common.analytics.addAnalyticAppSuffix
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.data.remote.model.output.superapp.OnlineOrderReturnReq
import com.calrivik.android.data.remote.model.output.superapp.ReturnImageReq
import com.calrivik.android.common.extensions.orZero
import kotlinx.collections.immutable.toImmutableList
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
 * Hilt supplies the use cases and SavedStateHandle; the return-id use case and the handle are
 * plain constructor parameters used only during construction, while the rest are kept for event
 * handling.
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

    /**
     * Built once from the saved state: orderId goes with the initial load, every upload and the
     * submit, and shipmentId with the load and the submit.
     */
    internal val args = OnlineOrderReturnArgs(savedStateHandle)

    init {
        // Runs in init, so the load happens once per ViewModel instance; its collection lives in
        // viewModelScope and stops when the ViewModel is cleared.
        getOnlineOrderReturnIdUseCase.invoke(
            orderId = args.orderId,
            shipmentId = args.shipmentId
        ).onStart {
            setState { copy(isLoading = true) }
        }.onEach { result ->
            // Success fills the items, reasons and upload token; Fail and Error end loading.
            OnlineOrderReturnIdStateCollector(this@OnlineOrderReturnViewModel).collect(result)
        }.catch {
            // Exceptions thrown by the use case or inside the onEach handler end here. An Error
            // state arrives as a value and is handled above instead.
            FlowErrorRecorder(it).record()
        }.launchIn(viewModelScope)
    }

    /**
     * Every field starts at the state class defaults; nothing from args is copied in here.
     */
    override fun setInitialState(): OnlineOrderReturnViewState = OnlineOrderReturnViewState()

    override fun handleEvents(event: OnlineOrderReturnEvent) {
        // Navigation events only emit one-shot effects; network events launch a new collection in
        // viewModelScope on each call, so repeated clicks start repeated requests.
        when(event) {
            is OnlineOrderReturnEvent.Back -> setEffect { OnlineOrderReturnEffect.Back }
            is OnlineOrderReturnEvent.OnClickHome -> setEffect { OnlineOrderReturnEffect.NavigateToHome }
            is OnlineOrderReturnEvent.OnClickMyOrders -> setEffect { OnlineOrderReturnEffect.NavigateToMyOrders }

            is OnlineOrderReturnEvent.OnPolicyClick -> {
                // Success opens the policy bottom sheet with the refund agreement; Fail and Error
                // end the loader.
                getAgreementPolicyUseCase.invoke("refundAgreement").onStart {
                    setState { copy(isLoading = true) }
                }.onEach { result ->
                    when(result) {
                        is GetAgreementPolicyUseCase.GetAgreementPolicyState.Success -> {
                            setState {
                                copy(
                                    isLoading = false,
                                    isPolicyBottomSheetVisible = true,
                                    agreementPolicy = result.agreementPolicy
                                )
                            }
                        }
                        is GetAgreementPolicyUseCase.GetAgreementPolicyState.Fail -> setState(ApplyAgreementFailState(result))
                        is GetAgreementPolicyUseCase.GetAgreementPolicyState.Error -> {
                            // Error needs both steps: the effect shows the failure, and without
                            // the state copy the loader shown in onStart would stay up.
                            setEffect(ShowErrorEffectFactory(result))
                            setState { copy(isLoading = false) }
                        }
                    }
                }.catch {
                    FlowErrorRecorder(it).record()
                }.launchIn(viewModelScope)
            }

            is OnlineOrderReturnEvent.OnBottomSheetDismiss -> setState { copy(isShowBottomSheet = false) }
            is OnlineOrderReturnEvent.OnBottomSheetPolicyDismiss -> setState {
                copy(
                    isPolicyBottomSheetVisible = false
                )
            }

            is OnlineOrderReturnEvent.OnFailModalDismiss -> setState { copy(showFail = false) }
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
                    isShowImageRequiredPopup = false
                )
            }

            is OnlineOrderReturnEvent.OnProceed -> {
                // Captured before the uploads are built and written back unchanged in the final
                // setState.
                val isSelectAll = getCurrentState().isSelectAllProducts
                val requestReturnImages = getCurrentState().requestReturnImages
                // Uploads start only when images are queued; either way the screen goes on to the
                // in-progress summary with the tracking-code button.
                if(requestReturnImages.isNotEmpty()) {
                    // One upload flow per queued image: two images on item A and one on B give
                    // three flows, each carrying orderId plus the returnId and uploadToken read
                    // from the state as that flow is built.
                    val collectionList = mutableListOf<Flow<OnlineOrderReturnUploadImageUseCase.OnlineOrderReturnUploadImageState>>()
                    requestReturnImages.forEach {
                        collectionList.add(
                            onlineOrderReturnUploadImageUseCase.invoke(
                                orderId = args.orderId,
                                image = it,
                                returnId = getCurrentState().returnId,
                                token = getCurrentState().uploadToken
                            )
                        )
                    }
                    // combine emits only after every upload flow has emitted once, then again
                    // whenever any of them emits, re-running the whole list. A Fail shows its
                    // message, an Error its throwable; a Success ends loading.
                    combine(collectionList) { states ->
                        states.forEach { state ->
                            when(state) {
                                is OnlineOrderReturnUploadImageUseCase.OnlineOrderReturnUploadImageState.Fail -> {
                                    // A failed upload hands its state to UploadFailedStateUpdater,
                                    // which builds the new state.
                                    setState(UploadFailedStateUpdater(state))
                                }
                                is OnlineOrderReturnUploadImageUseCase.OnlineOrderReturnUploadImageState.Error -> {
                                    setEffect { OnlineOrderReturnEffect.ShowError(state.throwable, false) }
                                    setState { copy(isLoading = false) }
                                }
                                is OnlineOrderReturnUploadImageUseCase.OnlineOrderReturnUploadImageState.Success -> {
                                    setState { copy(isLoading = false)}
                                }
                            }
                        }
                    }.onStart {
                        setState { copy(isLoading = true) }
                    }.catch {
                        FlowErrorRecorder(it).record()
                    }.launchIn(viewModelScope)
                }

                // launchIn returns at once, so this runs before any upload has finished: the
                // in-progress summary appears while uploads may still be loading or may fail
                // afterwards.
                setState {
                    copy(
                        isSelectAllProducts = isSelectAll,
                        isOrderReturnOnProgress = true
                    )
                }
            }

            is OnlineOrderReturnEvent.OnCreateCargoTrackingClick -> {
                // Submits the accepted products under the current returnId. On Success the
                // tracking id, cargo and returned products are stored for the success screen, whose
                // bar offers my orders and home.
                onlineOrderReturnUseCase.invoke(
                    orderId = args.orderId,
                    returnId = getCurrentState().returnId,
                    shipmentId = args.shipmentId,
                    items = getCurrentState().acceptedProducts
                ).onStart {
                    // Stays loading until Success, Fail or Error arrives.
                    setState { copy(isLoading = true) }
                }.onEach {
                    when(it) {
                        is OnlineOrderReturnUseCase.OnlineOrderReturnState.Success -> {
                            // message falls back to empty via orEmpty and items are frozen with
                            // toImmutableList; isOrderReturnOnProgress drops as isOrderReturned
                            // and isProcessFinished are raised.
                            setState {
                                copy(
                                    isLoading = false,
                                    cargoTrackingId = it.trackingId,
                                    cargo = it.cargo,
                                    returnedMessage = it.message.orEmpty(),
                                    returnedProductList = it.items.toImmutableList(),
                                    isOrderReturned = true,
                                    isOrderReturnOnProgress = false,
                                    isProcessFinished = true
                                )
                            }
                        }
                        is OnlineOrderReturnUseCase.OnlineOrderReturnState.Fail -> setState(OnlineOrderReturnFailUpdate(it))
                        is OnlineOrderReturnUseCase.OnlineOrderReturnState.Error -> {
                            // As with the policy request, Error both emits the error effect and
                            // clears the loader.
                            setEffect(ShowErrorStateEffect(it))
                            setState { copy(isLoading = false) }
                        }
                    }
                }.catch {
                    FlowErrorRecorder(it).record()
                }.launchIn(viewModelScope)
            }

            is OnlineOrderReturnEvent.OnClearText -> {
                // The note is cleared only in mappedProductList; the item's acceptedProducts row
                // keeps its old note until a reason or quantity change rebuilds it from the
                // product.
                setState {
                    copy(
                        mappedProductList = mappedProductList.map { product ->
                            if (product.item?.id == event.itemId) product.copy(note = null) else product
                        }
                    )
                }
            }

            is OnlineOrderReturnEvent.OnTextChange -> {
                // Same scope as clearing: only mappedProductList gets the new note, and
                // acceptedProducts picks it up on the next reason or quantity change for that
                // item.
                setState {
                    copy(
                        mappedProductList = mappedProductList.map { product ->
                            if (product.item?.id == event.itemId) product.copy(note = event.note) else product
                        }
                    )
                }
            }

            is OnlineOrderReturnEvent.OnSelectReasonClicked -> {
                // Stores the target product for the sheet; onImageSelected also reads this stored
                // itemId, while OnSelectReason carries its own.
                setState {
                    copy(
                        itemId = event.itemId,
                        isShowBottomSheet = true
                    )
                }
            }
            is OnlineOrderReturnEvent.OnAddImageClick -> {
                // Only records which product the next onImageSelected call belongs to; nothing is
                // queued until an image arrives.
                setState {
                    copy(
                        itemId = event.itemId
                    )
                }
            }
            is OnlineOrderReturnEvent.OnSelectReason -> {
                val selectedReason = event.reason
                val itemId = event.itemId
                val acceptedProducts = getCurrentState().acceptedProducts
                val mappedProducts = getCurrentState().mappedProductList
                val selectedProducts = getCurrentState().selectedProducts

                // Sets the reason on the stored object itself, since products are mutable; the
                // setState below then replaces this entry with a fresh copy anyway.
                selectedProducts.find { it?.item?.id == itemId }?.cancelReason = selectedReason

                // For a reason that needs an image, the product's reason, note and images are
                // cleared on the object the current state holds (toMutableSet copies references,
                // not objects), and the required-image popup opens; the product copy below is
                // taken after this, so its note is then null.
                if(selectedReason.imageRequired == true) {
                    mappedProducts.find { it?.item?.id == itemId }?.cancelReason = null
                    mappedProducts.find { it?.item?.id == itemId }?.note = null
                    mappedProducts.toMutableSet().find { it?.item?.id == itemId }?.returnImages = emptyList()
                    acceptedProducts.toMutableSet().clear()
                    setState {
                        copy(
                            isShowImageRequiredPopup = true
                        )
                    }
                }
                // The product carries the chosen reason, and its return request replaces any
                // earlier one for the same item.
                val product = mappedProducts.find { it.item?.id == itemId }?.copy(cancelReason = selectedReason)
                // Example: rows [A qty 1 r1, B qty 2 r2] and reason r3 for B give [A qty 1 r1, B
                // qty 2 r3 with B's note], so the changed row moves to the end. If no product
                // matches, qty goes through orZero and the note is null.
                setState {
                    copy(
                        isShowBottomSheet = false,
                        mappedProductList = mappedProductList.map { if (it.item?.id == itemId) it.copy(cancelReason = selectedReason) else it },
                        selectedProducts = selectedProducts.filter { it.item?.id != itemId }.toSet() + listOfNotNull(product),
                        acceptedProducts = acceptedProducts.filter { it.id != itemId } +
                            OnlineOrderReturnReq(itemId, product?.qty.orZero(), selectedReason.id.orEmpty(), product?.note)
                    )
                }
            }

            is OnlineOrderReturnEvent.OnQuantityDecreaseClick -> {
                // The new quantity comes from the event, not the stored qty: qty 3 with stepper 1
                // gives 2, and no bound is applied here. A request row is rebuilt only if
                // acceptedProducts already holds one for the item, keeping the product's reason id
                // and note.
                setState {
                    val product = mappedProductList.find { it.item?.id == event.itemId }
                    copy(
                        mappedProductList = mappedProductList.map { item ->
                            if (item.item?.id == event.itemId) item.copy(qty = event.qty - event.stepper) else item
                        },
                        acceptedProducts = acceptedProducts.map { req ->
                            if (req.id == event.itemId && product != null) OnlineOrderReturnReq(req.id, event.qty - event.stepper, product.cancelReason?.id.orEmpty(), product.note) else req
                        }
                    )
                }
            }
            is OnlineOrderReturnEvent.OnQuantityIncreaseClick -> {
                // Mirror of decrease: qty 2 with stepper 1 gives 3, and only an existing request
                // row for the item is rebuilt.
                setState {
                    val product = mappedProductList.find { it.item?.id == event.itemId }
                    copy(
                        mappedProductList = mappedProductList.map { item ->
                            if (item.item?.id == event.itemId) item.copy(qty = event.qty + event.stepper) else item
                        },
                        acceptedProducts = acceptedProducts.map { req ->
                            if (req.id == event.itemId && product != null) OnlineOrderReturnReq(req.id, event.qty + event.stepper, product.cancelReason?.id.orEmpty(), product.note) else req
                        }
                    )
                }
            }

            is OnlineOrderReturnEvent.OnCheckProduct -> {
                val isChecked = event.isChecked
                val itemId = event.itemId
                // Working copies: these sets are new, but the products inside are the same objects
                // the current state holds.
                val checkedIds = getCurrentState().checkedProductIds.toMutableSet()
                val acceptedProducts = getCurrentState().acceptedProducts.toMutableSet()
                val mappedProducts = getCurrentState().mappedProductList.toMutableSet()
                val selectedProducts = getCurrentState().selectedProducts.toMutableSet()

                when (isChecked) {
                    true -> checkedIds.add(itemId)
                    false -> {
                        // Resets the unchecked product in place to no reason, quantity 1, no note
                        // and no images; because the object is shared, the reset shows through
                        // mappedProductList, where the product stays listed.
                        mappedProducts.find { it?.item?.id == itemId }?.apply {
                            cancelReason = null
                            qty = 1
                            note = null
                            returnImages = emptyList()
                        }
                        mappedProducts.remove(mappedProducts.find { it?.item?.id == itemId })
                        // Unchecking drops the item's request row, its selected entry and its
                        // checked id.
                        acceptedProducts.remove(acceptedProducts.find { it?.id == itemId })
                        selectedProducts.remove(selectedProducts.find { it?.item?.id == itemId })
                        checkedIds.remove(itemId)
                    }
                }

                // On uncheck, queued images whose itemId matches are filtered out, so OnProceed
                // will not upload them; checking leaves the queue as it is.
                setState {
                    copy(
                        checkedProductIds = checkedIds,
                        selectedProducts = selectedProducts,
                        acceptedProducts = acceptedProducts.toList(),
                        requestReturnImages = if (isChecked) requestReturnImages else requestReturnImages.filter { (_, imageItemId) -> imageItemId != event.itemId }
                    )
                }

                // isSelectAllProducts is made to follow the state's isCheckedProductsContains once
                // the copy above is set.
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
                // Only the flag changes; checked ids, requests and queued images are left as they
                // are.
                setState {
                    copy(
                        isSelectAllProducts = event.isChecked
                    )
                }
            }
            is OnlineOrderReturnEvent.OnPolicyChecked -> {
                setState {
                    copy(
                        isPolicyChecked = event.isChecked
                    )
                }
            }
            is OnlineOrderReturnEvent.OnRemoveImageClick -> setState(RemoveImageStateUpdater(event))
            is OnlineOrderReturnEvent.FirebaseSendScreenEvent -> {
                // The class string goes first and the name second in setScreenEvent, each with
                // addAnalyticAppSuffix applied.
                val screenNameSuffix = "İade Talebi".addAnalyticAppSuffix()
                val screenClassSuffix = " İade Talebi Oluşturma".addAnalyticAppSuffix()

                firebaseAnalyticsHelper.setScreenEvent(
                    screenClassSuffix,
                    screenNameSuffix
                )
            }
        }
    }

    /**
     * Encodes the picked image and queues it for upload under itemId, which OnAddImageClick and
     * OnSelectReasonClicked both set. The image path is added to that product's images.
     */
    fun onImageSelected(image: String) {
        // If encodeImage gives null, orEmpty queues an empty string under the item id.
        val base64 = encodeImage(image)

        // The path is appended only to the product matching the stored itemId; with no match only
        // the upload queue grows. isImageAdded flips on each call, so every addition yields a
        // different state, even a second image for the same item.
        setState {
            copy(
                mappedProductList = mappedProductList.map {
                    if (it.item?.id == itemId) it.copy(returnImages = it.returnImages.orEmpty() + image) else it
                },
                requestReturnImages = requestReturnImages + ReturnImageReq(base64.orEmpty(), itemId),
                isImageAdded = !isImageAdded
            )
        }
    }
}
