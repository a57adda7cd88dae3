package com.calrivik.android.ui.returndeliveryinfo

import androidx.navigation.fragment.findNavController
import com.calrivik.android.R
import com.calrivik.android.common.extensions.resString
import com.calrivik.android.common.extensions.showPopup
import com.calrivik.android.data.remote.model.output.superapp.ProviderType
import com.calrivik.android.ui.ordersummary.SummaryType
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each view model effect to a fragment action: navigation, popups or error dialogs.
 */
class EffectCollector(private val fragment: ReturnDeliveryInfoFragment) : FlowCollector<ReturnDeliveryInfoEffect> {
    override suspend fun emit(value: ReturnDeliveryInfoEffect) {
        when (value) {

            ReturnDeliveryInfoEffect.GoToBack -> {
                fragment.onBackClicked()
            }


            is ReturnDeliveryInfoEffect.ShowError -> {
                with(fragment) {
                    // The dismiss action reads shouldClose from this effect to decide whether to
                    // go back.
                    handleError(it = value.throwable, closeAction = ErrorDismissAction(value, fragment))
                }
            }

            is ReturnDeliveryInfoEffect.ShowFail -> {

                // onClose goes back only when the ShowFail effect has shouldClose set.
                with(fragment) {
                    showInfo(
                        title = value.title,
                        desc = value.message, dismissCallback = FailDismissAction(value, fragment))
                }
            }

            is ReturnDeliveryInfoEffect.GoToSummary -> {
                // The lists are converted to arrays for the navigation arguments. A null list
                // passes null.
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
                if (value.isAllItemsSelected) {
                    fragment.showPopup(
                        icon = R.drawable.ic_80_question,
                        title = resString(fragment, R.string.return_products_warning_title),
                        message = if (value.providerType == ProviderType.TOMPAY || value.providerType == ProviderType.TOMKREDI) {
                            fragment.requireContext().getString(
                                R.string.return_all_products_warning_desc_suffix, value.productCount.toString()
                            )
                        } else {
                            resString(fragment, R.string.return_products_warning_desc_suffix)
                        },
                        positiveText = resString(fragment, R.string.give_up_capital),
                        negativeText = resString(fragment, R.string.yes_i_am_sure),
                        onNegative = ConfirmAllReturnAction(fragment)
                    )
                } else {
                    // selectedItemCount is read from the current state when the effect arrives,
                    // not when it was created.
                    fragment.showPopup(
                        icon = R.drawable.ic_80_question,
                        title = resString(fragment, R.string.return_delivery_info_popup_title),
                        message = fragment.requireContext().getString(
                            R.string.return_delivery_info_popup_desc,
                            fragment.viewModel.currentState.selectedItemCount.toString()
                        ),
                        positiveText = resString(fragment, R.string.give_up_capital),
                        negativeText = resString(fragment, R.string.yes_i_am_sure),
                        onNegative = ConfirmPartialReturnAction(fragment)
                    )
                }
            }
        }
    }
}
