/*
 * Drives the order tracking screen from the order passed in saved state. On creation it stores the
 * order's courier note and delivery coordinates and emits InitMap with those coordinates. Back,
 * AddNoteClicked and LiveSupportClicked only emit shared navigation effects. MapReady subscribes
 * to live order updates and merges Success states into state. AddedNote sends the note and reports
 * the outcome, and onCleared unsubscribes from the order's updates.
 */
package com.calrivik.android.ui.ordertracking

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.calrivik.android.data.remote.model.output.Order
import com.calrivik.android.domain.usecase.AddCourierNoteUseCase
import com.calrivik.android.domain.usecase.SubscribeOrderUseCase
import com.calrivik.android.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class OrderTrackingViewModel @Inject constructor(
    val savedStateHandle: SavedStateHandle,
    private val addCourierNoteUseCase: AddCourierNoteUseCase,
    private val subscribeOrderUseCase: SubscribeOrderUseCase,
) : BaseViewModel<OrderTrackingEvent, OrderTrackingState, OrderTrackingEffect>() {

    /**
     * This is null when the saved state has no "order" entry, which is why every use below goes
     * through safe calls.
     */
    private val order: Order? = savedStateHandle["order"]

    init {
        // A missing order or location falls back to 0.0 for both coordinates, and the same values
        // go into state and into the InitMap effect.
        val lat = order?.shipmentAddress?.location?.lat ?: 0.0
        val lng = order?.shipmentAddress?.location?.lng ?: 0.0
        setState {
            copy(
                note = order?.courierNote,
                deliveryAddressLat = lat,
                deliveryAddressLng = lng,
            )
        }
        setEffect { OrderTrackingEffect.InitMap(lat, lng) }
    }

    /**
     * The id is derived the same way as in MapReady, so this unsubscribe names the same order that
     * the subscription used.
     */
    override fun onCleared() {
        val orderId = order?.orderId.orEmpty()
        subscribeOrderUseCase.unSubscribe(orderId)

        super.onCleared()
    }

    override fun setInitialState() = OrderTrackingState()

    override fun handleEvents(event: OrderTrackingEvent) {
        when (event) {
            OrderTrackingEvent.Back -> {
                setEffect(GoToBackEffectLambda.instance)
            }

            is OrderTrackingEvent.AddNoteClicked -> {
                setEffect(GoToNoteEffectLambda.instance)
            }

            OrderTrackingEvent.LiveSupportClicked -> {
                setEffect(GoToLiveSupportEffectLambda.instance)
            }

            OrderTrackingEvent.MapReady -> {
                val orderId = order?.orderId.orEmpty()

                // Each MapReady event launches another collection in viewModelScope, which is
                // cancelled when the view model is cleared.
                subscribeOrderUseCase(orderId)
                    .onEach { orderState ->
                        // Only Success carries the order's position and note; every update
                        // overwrites them, so a courier location or note missing from an update
                        // clears the value shown before.
                        if (orderState is SubscribeOrderUseCase.OrderState.Success) {
                            setState {
                                OrderStateUpdateLambda(this@OrderTrackingViewModel, orderState)(this) as OrderTrackingState
                            }
                        }
                    }
                    .launchIn(viewModelScope)
            }

            is OrderTrackingEvent.AddedNote -> {
                val note = event.note
                // isLoading stays true until the use case emits, and if it never emits it stays
                // true.
                setState { copy(isLoading = true) }

                val orderId = order?.orderId.orEmpty()
                addCourierNoteUseCase(orderId, note)
                    .onEach {
                        // A saved note is stored as typed, not a value read back from the server.
                        // Each emission also ends loading.
                        setState { copy(isLoading = false) }
                        // Error and Fail each become a distinct effect built from the result, and
                        // only Success changes state beyond ending loading.
                        when (it) {
                            is AddCourierNoteUseCase.UpdateRatingState.Error -> setEffect(ShowErrorEffectFactory(it))
                            is AddCourierNoteUseCase.UpdateRatingState.Fail -> setEffect(ShowFailEffectFactory(it))
                            is AddCourierNoteUseCase.UpdateRatingState.Success -> setState { copy(note = note) }
                        }
                    }
                    .launchIn(viewModelScope)
            }
        }
    }
}
