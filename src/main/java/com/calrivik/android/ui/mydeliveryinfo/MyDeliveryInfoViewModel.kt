/*
 * Drives the delivery info screen. init collects the session's refresh flow, loads delivery info
 * with no address id, and watches the cart, and each collector updates state through a helper
 * object bound to this view model. handleEvents either emits navigation effects, reloads delivery
 * info for a new invoice address, edits state, or refreshes the cart and slot data. loadJob keeps
 * one delivery info load alive at a time, while the chosen slot date and hour are held in plain
 * fields.
 */
package com.calrivik.android.ui.mydeliveryinfo

import androidx.lifecycle.viewModelScope
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.usecase.AvailableSlotsUseCase
import com.calrivik.android.domain.usecase.GetCartUseCase
import com.calrivik.android.domain.usecase.GetMyDeliveryInfoUseCase
import com.calrivik.android.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class MyDeliveryInfoViewModel @Inject constructor(
    getCartUseCase: GetCartUseCase,
    val availableSlotsUseCase: AvailableSlotsUseCase,
    private val getMyDeliveryInfoUseCase: GetMyDeliveryInfoUseCase
) : BaseViewModel<MyDeliveryInfoEvent, MyDeliveryInfoState, MyDeliveryInfoEffect>() {

    /**
     * Last slot choice from NewSelectedSlot, and both values must be non-null for the formatted
     * time to replace the fallback.
     */
    var selectedDate:String? = null
    var selectedHour:String? = null

    /**
     * Current delivery info collection, cancelled on each reload so results for an earlier address
     * id stop reaching state.
     */
    private var loadJob: Job? = null

    init {
        Session.refreshAdvancedCart.onEach { ProgressStateUpdater(this).update(it) }.launchIn(viewModelScope)
        loadDeliveryInfo(null)

        getCartUseCase().onEach { BasketStateObserver(this).update(it) }.launchIn(viewModelScope)
    }

    private fun loadDeliveryInfo(addressId: String?) {
        loadJob?.cancel()
        loadJob= getMyDeliveryInfoUseCase(addressId).onEach { DeliveryInfoStateCollector(this).invoke(it) }.launchIn(viewModelScope)
    }

    override fun setInitialState(): MyDeliveryInfoState = MyDeliveryInfoState()


    override fun handleEvents(event: MyDeliveryInfoEvent) {
        when (event) {
            MyDeliveryInfoEvent.BackClicked -> {
                setEffect { MyDeliveryInfoEffect.GoToBack }
            }
            // Continue, invoice address change and slot change build their effects from supplier
            // objects given this view model, while back uses a plain lambda.
            MyDeliveryInfoEvent.ContinueClicked -> setEffect(GoToPaymentEffectSupplier(this))
            MyDeliveryInfoEvent.InvoiceAddressChangeClicked -> {
                setEffect(GoToAddressesEffectSupplier(this))
            }
            MyDeliveryInfoEvent.SlotChangeClicked -> {
                setEffect(GoToSlotEffectSupplier(this))
            }
            is MyDeliveryInfoEvent.InvoiceAddressChanged -> {
                loadDeliveryInfo(event.address.addressId)
            }
            is MyDeliveryInfoEvent.NewInvoiceAddressAdded -> {
                loadDeliveryInfo(event.addressId)
            }
            is MyDeliveryInfoEvent.NewSelectedSlot -> {
                selectedDate = event.selectedDate
                selectedHour = event.selectedHour
                // With date D and hour H, the time reads "D ve H saatleri arasında.", and if
                // either is null the unedited nearest time is restored.
                setState {
                    copy(
                        nearestDeliveryTime = if(selectedDate==null||selectedHour==null) notEditedNearestDeliveryTime else "${selectedDate} ve ${selectedHour} saatleri arasında."
                    )
                }
            }
            is MyDeliveryInfoEvent.InvoiceAddressChkClicked -> {
                setState { copy(isSelectedInvoice = event.isChecked) }
            }
            MyDeliveryInfoEvent.RefreshCart -> {
                Session.setCard(null)
                // The card is cleared every time, but the delayed refresh runs only when an
                // installment count is set.
                if (Session.installmentCount != null)
                    viewModelScope.launch {
                        delay(50)
                        Session.setRefreshAdvancedCart(viewModelScope, false)
                    }
            }
            is MyDeliveryInfoEvent.AvailableSlots -> {
                // The HEMEN channel loads no slots, so loading just ends. Other channels show
                // loading while the slot list is fetched, and their slot can be changed.
                if (Session.channel == "HEMEN") {
                    setState { copy(isLoading = false) }
                    setState(SetLoadingReducer(this, SetLoadingReducer.START_LOADING))
                } else {
                    setState { copy(isLoading = true) }
                    setState(SetLoadingReducer(this, 1))
                    // No job is kept for this collection, so each AvailableSlots event adds
                    // another collector in viewModelScope.
                    availableSlotsUseCase().onEach { AvailableSlotsCollector(this).invoke(it) }.launchIn(viewModelScope)
                }
            }
        }
    }


}
