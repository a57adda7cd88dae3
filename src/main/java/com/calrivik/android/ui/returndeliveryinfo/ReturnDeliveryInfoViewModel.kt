/*
 * Holds the state behind the return delivery screen. It reads the order, store, items, records,
 * images, provider and address from navigation arguments, loads the available return slots, and
 * turns user events into state updates or effects. The fragment sends events through setEvent.
 * SlotSelected stores a date and hour, ContinueClicked raises the confirmation popup, and
 * ReturnAccepted submits the return with that stored date and hour.
 */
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

@HiltViewModel
class ReturnDeliveryInfoViewModel @Inject constructor(
    private val availableReturnSlotsUseCase: AvailableReturnSlotsUseCase,
    private val returnProductsUseCase: ReturnProductsUseCase,
    val savedStateHandle: SavedStateHandle
) : BaseViewModel<ReturnDeliveryInfoEvent, ReturnDeliveryInfoState, ReturnDeliveryInfoEffect>() {

    /**
     * Overwritten in init from the imageList argument; it becomes null when that argument is
     * missing, and the submit call then turns it into an empty list.
     */
    private var imageList: List<String>? = emptyList()

    override fun setInitialState(): ReturnDeliveryInfoState = ReturnDeliveryInfoState()

    val orderId = savedStateHandle.get<String>("order_id")
    private val storeId = savedStateHandle.get<String>("store_id")
    val summaryList = savedStateHandle.get<Array<CartItem>>("summary_list")?.toList()
    private val records = savedStateHandle.get<Array<Record>>("records")?.toList()
    /**
     * Null when the argument is missing or matches no ProviderType value.
     */
    val providerType = ProviderType.entries.find { it.value == savedStateHandle.get<String>("providerType") }
    /**
     * Sum of return quantities across summaryList, built once in init; it stays 0 when summaryList
     * is null.
     */
    var totalReturnQty: Int = 0
    val address = savedStateHandle.get<AddressOutput>("ADDRESS")

    /**
     * Must stay below the property declarations, because initializers run in source order; moved
     * up, it would read orderId, summaryList and the others before they are set.
     */
    init {
        imageList = savedStateHandle.get<Array<String>>("imageList")?.toList()
        // The item counts come from the navigation arguments.
        setState(ReturnDeliveryInfoStateUpdater(this, 0))

        // Example: items with returnQty 2 and 3, the second sold in KG, give 2 + 1 = 3; an item
        // with a null returnQty adds nothing.
        summaryList?.forEach { item ->
            item.returnQty?.let { qty ->
                var quantity = qty.toInt()
                // Products sold by weight count as a single item
                if (item?.metadata?.attributes?.salesUnitOfMeasure == "KG") quantity = 1
                totalReturnQty += quantity
            }
        }

        // These updates run after the loop, so any of them that read totalReturnQty see the final
        // sum.
        setState(ReturnDeliveryInfoStateUpdater(this, 4))
        setState(ReturnDeliveryInfoStateUpdater(this, 1))

        // The slot request starts as soon as the view model is built; results go to
        // AvailableReturnSlotsCollector, and collection stops when viewModelScope is cancelled.
        availableReturnSlotsUseCase(storeId, address)
            .onEach { AvailableReturnSlotsCollector(this@ReturnDeliveryInfoViewModel)(it) }
            .launchIn(viewModelScope)
    }

    override fun handleEvents(event: ReturnDeliveryInfoEvent) {
        when (event) {

            ReturnDeliveryInfoEvent.BackClicked -> setEffect(ReturnDeliveryInfoGoBackEffectProvider.instance)

            // productCount is the total fixed in init, not the slot selection.
            ReturnDeliveryInfoEvent.ContinueClicked -> setEffect(ReturnDeliveryInfoReturnPopupEffectProvider(this))

            // Stored so ReturnAccepted can read them later.
            is ReturnDeliveryInfoEvent.SlotSelected -> setState(ReturnDeliveryInfoSlotSelectedStateUpdater(this, event))

            ReturnDeliveryInfoEvent.ReturnAccepted -> {
                // The state update runs before the request is built; date and hour come from
                // currentState as last set by SlotSelected, and results go to
                // ReturnProductsCollector.
                setState(ReturnDeliveryInfoStateUpdater(this, 2))
                // Null arguments become empty strings or lists.
                returnProductsUseCase.invoke(
                    instanceId = orderId ?: "",
                    records = records.orEmpty().toMutableList(),
                    date = currentState.selectedDate,
                    hour = currentState.selectedHour,
                    imageList = imageList.orEmpty().toMutableList()
                )
                    .onEach { ReturnProductsCollector(this@ReturnDeliveryInfoViewModel)(it) }
                    .launchIn(viewModelScope)
            }
        }
    }
}
