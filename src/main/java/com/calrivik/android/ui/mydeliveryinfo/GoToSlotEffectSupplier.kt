/*
 * Builds the slot-picker navigation effect, passing on the date and hour currently selected in the
 * view model.
 */
package com.calrivik.android.ui.mydeliveryinfo

class GoToSlotEffectSupplier(val viewModel: MyDeliveryInfoViewModel) :
    Function0<MyDeliveryInfoEffect> {
    override fun invoke(): MyDeliveryInfoEffect {
        return MyDeliveryInfoEffect.GoToSlot(
            selectedDate = viewModel.selectedDate,
            selectedHour = viewModel.selectedHour
        )
    }
}
