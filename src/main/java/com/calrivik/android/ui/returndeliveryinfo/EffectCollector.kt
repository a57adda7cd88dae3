/*
 * Reacts to one-off effects from the view model by acting on the fragment. It can go back, show an
 * error or failure dialog, open the order summary, or ask the user to confirm the return. Dialog
 * dismissals and popup confirmations are handled by small action objects that hold the fragment.
 * Those objects feed events back into the view model, so confirming the popup sends ReturnAccepted
 * and starts a new round of effects.
 */
package com.calrivik.android.ui.returndeliveryinfo

import androidx.navigation.fragment.findNavController
import com.calrivik.android.R
import com.calrivik.android.common.extensions.resString
import com.calrivik.android.common.extensions.showPopup
import com.calrivik.android.data.remote.model.output.superapp.ProviderType
import com.calrivik.android.ui.ordersummary.SummaryType
import kotlinx.coroutines.flow.FlowCollector

class EffectCollector(private val fragment: ReturnDeliveryInfoFragment) : FlowCollector<ReturnDeliveryInfoEffect> {
    override suspend fun emit(value: ReturnDeliveryInfoEffect) {
        when (value) {

            ReturnDeliveryInfoEffect.GoToBack -> {
                fragment.onBackClicked()
            }


            is ReturnDeliveryInfoEffect.ShowError -> {
                with(fragment) {
                    // The dismiss action casts the effect back to ShowError to read shouldClose,
                    // so it must receive this ShowError value and no other kind.
                    handleError(value.throwable, ErrorDismissAction(value, fragment))
                }
            }

            is ReturnDeliveryInfoEffect.ShowFail -> {

                with(fragment) {
                    // Works like the error branch, but FailDismissAction casts to ShowFail and
                    // reads shouldClose from this value.
                    showInfo(
                        title = value.title,
                        desc = value.message, dismissCallback = FailDismissAction(value, fragment))
                }
            }

            is ReturnDeliveryInfoEffect.GoToSummary -> {
                // Null summary or reason lists are passed on as null arrays, not empty ones, and
                // the summary screen is always opened in RETURN mode.
                val action =
                    ReturnDeliveryInfoFragmentDirections.returnDeliveryInfoToOrderSummary(
                        value.orderId,
                        value.title,
                        value.message,
                        value.summaryList?.toTypedArray(),
                        value.reasonTypeList?.toTypedArray()
                    ).setSummaryType(
                        SummaryType.RETURN
                    )
                fragment.findNavController().navigate(action)
            }

            is ReturnDeliveryInfoEffect.ShowReturnPopup -> {
                // The all-items popup takes its count from the effect, while the partial popup
                // reads selectedItemCount from the view model's current state when it is shown.
                if (value.isAllItemsSelected) {
                    fragment.showPopup(
                        iconId = R.drawable.ic_80_question,
                        title = fragment.resString(R.string.return_products_warning_title),
                        desc = if (value.providerType == ProviderType.TOMPAY || value.providerType == ProviderType.TOMKREDI) {
                            fragment.requireContext().getString(
                                R.string.return_all_products_warning_desc_suffix, value.productCount.toString()
                            )
                        } else {
                            fragment.resString(R.string.return_products_warning_desc_suffix)
                        },
                        rightButtonText = fragment.resString(R.string.give_up_capital),
                        leftButtonText = fragment.resString(R.string.yes_i_am_sure),
                        leftSideButtonListener = ConfirmAllReturnAction(fragment)
                    )
                } else {
                    // In both popups only the left button is given a listener here, and it leads
                    // to ReturnAccepted; the right button gets no action from this code.
                    fragment.showPopup(
                        iconId = R.drawable.ic_80_question,
                        title = fragment.resString(R.string.return_delivery_info_popup_title),
                        desc = fragment.requireContext().getString(
                            R.string.return_delivery_info_popup_desc,
                            fragment.viewModel.currentState.selectedItemCount.toString()
                        ),
                        rightButtonText = fragment.resString(R.string.give_up_capital),
                        leftButtonText = fragment.resString(R.string.yes_i_am_sure),
                        leftSideButtonListener = ConfirmPartialReturnAction(fragment)
                    )
                }
            }
        }
    }
}
