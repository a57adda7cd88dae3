package com.calrivik.android.ui.mydeliveryinfo

class InvoiceAddressChkReducer(
    val viewModel: MyDeliveryInfoViewModel,
    val event: MyDeliveryInfoEvent
) :
    Function1<MyDeliveryInfoState, MyDeliveryInfoState> {
    override fun invoke(state: MyDeliveryInfoState): MyDeliveryInfoState {
        // The event must be InvoiceAddressChkClicked or the cast throws. Only
        // isSelectedInvoice changes.
        return viewModel.currentState.copy(isSelectedInvoice = (event as MyDeliveryInfoEvent.InvoiceAddressChkClicked).isChecked)
    }
}
