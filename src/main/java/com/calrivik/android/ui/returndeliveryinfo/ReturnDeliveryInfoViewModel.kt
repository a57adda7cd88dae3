package com.calrivik.android.ui.returndeliveryinfo

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.calrivik.android.data.remote.model.output.AddressOutput
import com.calrivik.android.data.remote.model.output.CartItem
import com.calrivik.android.data.remote.model.output.Record
import com.calrivik.android.data.remote.model.output.superapp.ProviderType
import com.calrivik.android.domain.usecase.AvailableReturnSlotsUseCase
import com.calrivik.android.domain.usecase.ReturnProductsUseCase
import com.calrivik.android.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Reads navigation arguments from savedStateHandle, counts the items being returned and loads
 * return slots for the store and address.
 */
@HiltViewModel
class ReturnDeliveryInfoViewModel @Inject constructor(
    private val availableReturnSlotsUseCase: AvailableReturnSlotsUseCase,
    private val returnProductsUseCase: ReturnProductsUseCase,
    val savedStateHandle: SavedStateHandle
) : BaseViewModel<ReturnDeliveryInfoEvent, ReturnDeliveryInfoState, ReturnDeliveryInfoEffect>() {

    private var imageList: List<String>? = emptyList()

    override fun setInitialState(): ReturnDeliveryInfoState = ReturnDeliveryInfoState()

    /**
     * These are declared above init, so they are set before it runs. Moved below init, they would
     * still be null inside it.
     */
    val orderId = savedStateHandle.get<String>("order_id")
    private val storeId = savedStateHandle.get<String>("store_id")
    /**
     * Null when the argument is absent. The quantity loop then adds nothing and totalReturnQty
     * stays 0.
     */
    val summaryList = savedStateHandle.get<Array<CartItem>>("summary_list")?.toList()
    private val records = savedStateHandle.get<Array<Record>>("records")?.toList()
    /**
     * Null when the argument is missing or matches no ProviderType value.
     */
    val providerType = ProviderType.entries.find { it.value == savedStateHandle.get<String>("providerType") }
    var totalReturnQty: Int = 0
    val address = savedStateHandle.get<AddressOutput>("ADDRESS")

    init {
        // Assigned here rather than at declaration. A missing argument leaves it null, which
        // ReturnAccepted replaces with an empty list.
        imageList = savedStateHandle.get<Array<String>>("imageList")?.toList()
        setState { copy(isLoading = true) }

        // Items without returnQty are skipped. For example, piece items of 2 and 3 plus one
        // weighed item give 2 + 3 + 1 = 6.
        summaryList?.forEach { item ->
            item.returnQty?.let { qty ->
                var quantity = qty.toInt()
                // Products sold by weight count as a single item
                if (item?.metadata?.attributes?.salesUnitOfMeasure == "KG") quantity = 1
                totalReturnQty += quantity
            }
        }

        // The count above runs synchronously, so isLoading is cleared before slots are requested.
        // Slot loading has its own flag.
        setState {
            copy(isLoading = false)
        }
        setState {
            copy(isReturnSlotsLoading = true)
        }

        // storeId and address are passed as read, even when null.
        availableReturnSlotsUseCase(storeId, address)
            .onEach {
                when (it) {
                    is Result.Success -> {
                        // Appends to the existing list rather than replacing it, so each Success
                        // emission adds another model marked as selected.
                        val newList =
                            currentState.returnDeliveryInfoModel.toMutableList().apply {
                                add(
                                    ReturnDeliveryInfoModel(
                                        false,
                                        it.content?.slots,
                                        isSelectedItem = true
                                    )
                                )
                            }
                        setState {
                            copy(
                                isReturnSlotsLoading = false,
                                returnDeliveryInfoModel = newList
                            )
                        }
                    }

                    is Result.Error -> {
                        setState {
                            copy(
                                isReturnSlotsLoading = false,
                                throwable = it.throwable
                            )
                        }
                        // shouldClose is false, so dismissing the error leaves the user on this
                        // screen.
                        setEffect {
                            ReturnDeliveryInfoEffect.ShowError(
                                throwable = it.throwable,
                                shouldClose = false
                            )
                        }
                    }

                    is Result.Loading -> {}
                }
            }.launchIn(viewModelScope)
    }

    override fun handleEvents(event: ReturnDeliveryInfoEvent) {
        when (event) {

            ReturnDeliveryInfoEvent.BackClicked -> {
                setEffect { ReturnDeliveryInfoEffect.GoToBack }
            }

            ReturnDeliveryInfoEvent.ContinueClicked -> {
                setEffect {
                    // productCount is the total fixed in init, not the slot selection.
                    // isAllItemsSelected is true when any model has isSelectedItem set.
                    ReturnDeliveryInfoEffect.ShowReturnPopup(
                        providerType = providerType,
                        productCount = totalReturnQty,
                        isAllItemsSelected = currentState.returnDeliveryInfoModel.any {
                            it.isSelectedItem
                        }
                    )
                }
            }

            is ReturnDeliveryInfoEvent.SlotSelected -> {
                // Stored so ReturnAccepted and the partial-return popup can read them later.
                setState {
                    copy(
                        selectedDate = event.selectedDate,
                        selectedHour = event.selectedHour,
                        selectedItemCount = event.selectedItemCount,
                    )
                }
            }

            ReturnDeliveryInfoEvent.ReturnAccepted -> {
                setState { copy(isLoading = true) }
                // Null arguments become empty strings or lists. With no slot chosen, date and hour
                // are sent as empty strings.
                returnProductsUseCase.invoke(
                    orderId = orderId ?: "",
                    records = records ?: emptyList(),
                    selectedDate = currentState.selectedDate ?: "",
                    selectedHour = currentState.selectedHour ?: "",
                    imageList = imageList ?: emptyList()
                )
                    .onEach {
                        when (it) {
                            is Result.Success -> {
                                setState { copy(isLoading = false) }
                                // Passes the original summaryList on, so the summary screen shows
                                // the items read at construction.
                                setEffect {
                                    ReturnDeliveryInfoEffect.GoToSummary(
                                        orderId = orderId,
                                        reasonTypeList = it.content.reasonType,
                                        title = it.content.title,
                                        message = it.content.message,
                                        summaryList = summaryList,
                                    )
                                }
                            }

                            is Result.Error -> {
                                setState { copy(isLoading = false) }
                                setEffect {
                                    // shouldClose is true, so dismissing this popup goes back.
                                    ReturnDeliveryInfoEffect.ShowFail(
                                        title = it.content.title,
                                        message = it.content.message,
                                        shouldClose = true
                                    )
                                }
                            }

                            else -> {}
                        }
                    }.launchIn(viewModelScope)
            }
        }
    }
}
