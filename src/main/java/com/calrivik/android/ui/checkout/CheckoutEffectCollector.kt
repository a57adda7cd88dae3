/*
 * Turns each one-shot checkout effect into a fragment action: navigation, an info dialog, a
 * fragment-result listener, an analytics event, or a new event sent back to the view model.
 * Wherever a destination returns a result, the listener for that key is registered before
 * navigating, so the result reaches the matching handler. Several branches read fragment.binding
 * or the view model's current state at the moment the effect arrives.
 */
package com.calrivik.android.ui.checkout

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.calrivik.android.R
import com.calrivik.android.common.extensions.dpToPx
import com.calrivik.android.common.extensions.navigateSafe
import com.calrivik.android.common.extensions.openUrl
import com.calrivik.android.data.util.Session
import com.calrivik.android.ui.component.ExpiryDateEditText
import com.calrivik.android.ui.ordersummary.SummaryType
import kotlinx.coroutines.flow.FlowCollector

class CheckoutEffectCollector(private val fragment: CheckoutFragment) : FlowCollector<CheckoutEffect> {

    override suspend fun emit(effect: CheckoutEffect) {
        when (effect) {
            is CheckoutEffect.OpenUrl -> {
                fragment.requireContext().openUrl(effect.url)
            }

            is CheckoutEffect.GoToInAppBrowser -> {
                fragment.findNavController().navigateSafe(
                    CheckoutFragmentDirections.checkoutToInApp(null, effect.content)
                        .setTitle(effect.title)
                )
            }

            is CheckoutEffect.GoToOtp -> {
                // The listener is registered before navigating, so the OTP page's result goes to
                // OtpResultHandler along with this effect. Registering the same key again replaces
                // the earlier listener.
                fragment.setFragmentResultListener("OTP_PAGE", OtpResultHandler(effect, fragment))
                fragment.findNavController()
                    .navigateSafe(CheckoutFragmentDirections.checkoutToOtp())
            }

            is CheckoutEffect.ShowError -> {
                // Errors go through the fragment's shared error handler, with ShowErrorNavigation
                // as the follow-up action.
                fragment.handleError(effect.throwable, ShowErrorNavigation(effect, fragment))
            }

            is CheckoutEffect.ShowFail -> {
                // On a timeout, any open TomPay sheet is dismissed before the dialog appears.
                if (effect.isTimeoutError){
                    fragment.tomPayBottomSheet?.dismiss()
                }
                // The buttons depend on flags. Retry appears only when shouldBack is false, and
                // the return button only when goDelivery is true; otherwise a null label is
                // passed.
                fragment.showInfo(
                    title = effect.title,
                    desc = effect.message,
                    btnPositive = if (!effect.shouldBack) fragment.getString(R.string.try_again) else null,
                    btnNegative = if (effect.goDelivery) fragment.getString(R.string.return_to_previous_page) else null,
                    positiveCallback = ShowFailNavigation(effect, fragment),
                    negativeCallback = ShowFailDeliveryNavigation(effect, fragment)
                )
            }

            is CheckoutEffect.GoToMySavedCards -> {
                fragment.findNavController()
                    .navigateSafe(CheckoutFragmentDirections.checkoutToMySavedCards())
            }

            CheckoutEffect.GoToBack -> {
                // After going back, it posts REFRESH_CART under "DELIVERY_INFO_PAGE", so whatever
                // listens on that key can reload the cart.
                fragment.onBackClicked()
                fragment.setFragmentResult(
                    "DELIVERY_INFO_PAGE",
                    bundleOf("REFRESH_CART" to true)
                )
            }
            CheckoutEffect.GoTo3D -> {
                // Same listen-then-navigate order as OTP. ThreeDsResultListener turns the
                // browser's bundle into a success or fail event.
                fragment.setFragmentResultListener(
                    "MASTERPASS_BROWSER_PAGE",
                    ThreeDsResultListener(fragment)
                )
                fragment.findNavController()
                    .navigateSafe(CheckoutFragmentDirections.checkoutToBrowser())
            }
            CheckoutEffect.GetCardInfos -> {
                // Reads the current card form fields from the views and sends them to the view
                // model for processing.
                fragment.viewModel.setEvent(
                    CheckoutEvent.GetCardInfos(
                        cardNumber = fragment.binding.cardNumber.editText,
                        cvv = fragment.binding.cvv.editText,
                        chkTerms = fragment.binding.chkSaveCard.getCheckBox(),
                        month = fragment.binding.etExpiryDate.getMonthOrYear(ExpiryDateEditText.SelectMonthYear.MONTH),
                        year = fragment.binding.etExpiryDate.getMonthOrYear(ExpiryDateEditText.SelectMonthYear.YEAR),
                        cardName = fragment.binding.etCardName.getText()
                    )
                )
            }

            is CheckoutEffect.PaymentDone -> {
                // The cached cart summary is cleared before the success summary opens.
                Session.clearCartSummary()
                fragment.findNavController().navigateSafe(
                    CheckoutFragmentDirections.checkoutToOrderSummary(
                        effect.orderId.orEmpty(),
                        effect.amount ?: 0,
                        effect.list.toTypedArray(),
                        effect.orderId,
                        effect.transactionId,
                        effect.serviceFeeStr,
                        fragment.cardNumber,
                        fragment.binding.rgPaymentOptions.selectedItem?.getText()?.toString().orEmpty()
                    )
                        .setSummaryType(SummaryType.SUCCESS)
                )
            }

            CheckoutEffect.GiftCardFail -> {
                // Logs "coupon_error", then shows a fixed insufficient-balance message with a
                // retry button.
                fragment.firebaseAnalyticsHelper.setEvent("coupon_error")
                fragment.showInfo(
                    title = fragment.getString(R.string.gift_card_error),
                    desc = fragment.getString(R.string.gift_card_insufficient_balance),
                    btnPositive = fragment.getString(R.string.try_again)
                )
            }
            CheckoutEffect.SetCardOptionSelect -> {

            }
            is CheckoutEffect.GoToAllInstallments -> {
                fragment.findNavController().navigateSafe(
                    CheckoutFragmentDirections.checkoutToAllInstallment(
                        effect.allPossibleInstallments.toTypedArray(),
                        effect.totalPriceStr
                    )
                )
            }
            is CheckoutEffect.UpdateIframe -> {
                // The iframe container shows only when a URL is present, and the Craftgate
                // mediator is set up only in that case.
                fragment.binding.clCraftgateIframe.isVisible = effect.iframeUrl != null
                effect.iframeUrl?.let {
                    fragment.viewModel.initCraftgateMediator(fragment.binding.craftgateFrame, it)
                }
            }

            is CheckoutEffect.CraftgateFrameHeightChanged -> {
                // The height arrives in dp and is converted to pixels. requestLayout makes the new
                // layout params take effect.
                fragment.binding.craftgateFrame.layoutParams.height = effect.height.dpToPx()
                fragment.binding.craftgateFrame.requestLayout()
            }
            is CheckoutEffect.ShowFailGiftCard -> {
                fragment.firebaseAnalyticsHelper.setEvent("coupon_error")
                fragment.showInfo(
                    title = effect.title,
                    desc = effect.message,
                    btnPositive = fragment.getString(R.string.try_again),
                )
            }
            is CheckoutEffect.TomPayFrame -> {
                // A fresh sheet is created each time and priced from the state's discounted total.
                // The cast assumes the state value is a CheckoutState.
                val sheet = TomPayBottomSheet()
                sheet.price = (fragment.viewModel.state.value as CheckoutState).totalDiscountedPriceStr
                sheet.clickListener = TomPayDialogClickListener(fragment, sheet)
                // The sheet is kept on the fragment so that a later timeout ShowFail can dismiss
                // it.
                fragment.tomPayBottomSheet = sheet
                fragment.tomPayBottomSheet?.show(fragment.childFragmentManager, "tomPay")
            }
        }
    }
}
