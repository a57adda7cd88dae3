/*
 * Turns each effect emitted by the view model into navigation, fragment-result wiring, analytics
 * or error display on the fragment. Effects are handled one at a time, in emission order, for as
 * long as the collecting coroutine runs. Several branches navigate to another screen and register
 * a listener for that screen's result key. Each listener feeds the returned value back to the view
 * model as an event, so the path runs effect, then navigation, then fragment result, then event.
 * The payment branch also builds analytics bundles from the fragment's slots and price and hands
 * the same product array to the activity's fragment manager.
 */
package com.calrivik.android.ui.mydeliveryinfo

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.calrivik.android.common.extensions.isNotNull
import com.calrivik.android.common.extensions.navigateSafe
import com.calrivik.android.data.remote.model.output.AddressOutput
import com.calrivik.android.data.util.Session

class EffectObserver(private val viewModel: MyDeliveryInfoViewModel, private val fragment: MyDeliveryInfoFragment) {
    /**
     * The call suspends until collection is cancelled, so it must run in a coroutine tied to the
     * fragment's lifecycle.
     */
    suspend fun observe() = viewModel.effect.collect { effect ->

        when (effect) {
            is MyDeliveryInfoEffect.GoToAddresses -> {
                // The address picker opens in invoice mode, with the current invoice address
                // preselected and flagged as coming from this screen.
                val direction = MyDeliveryInfoFragmentDirections.myDeliveryInfoToSelectAddress()
                    .setIsInvoiceAddressPage(true)
                    .setSelectedAddressId(effect.addressId)
                    .setFromDeliveryInfo(true)

                fragment.findNavController().navigateSafe(direction)

                // Above API 33 the typed getParcelable overload is used; on API 33 and below the
                // untyped value is cast with as?, so a missing or foreign value becomes null.
                fragment.setFragmentResultListener("SELECT_ADDRESS_PAGE") { _, bundle ->
                    val selectedInvoiceAddress =
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) bundle.getParcelable("ADDRESS", AddressOutput::class.java) else bundle.getParcelable<Parcelable>("ADDRESS") as? AddressOutput

                    // A missing address sends no event, which leaves the current invoice address
                    // unchanged.
                    if (selectedInvoiceAddress != null)
                        viewModel.setEvent(
                            MyDeliveryInfoEvent.InvoiceAddressChanged(
                                selectedInvoiceAddress
                            )
                        )
                }

                // A newly created address comes back only as an id, so the view model gets the id
                // and must resolve the address itself.
                fragment.setFragmentResultListener("ADDRESS_DETAIL_PAGE") { _, bundle ->
                    val invoiceAddressId =
                        bundle.getString("ADDRESS_ID")

                    if (invoiceAddressId != null)
                        viewModel.setEvent(MyDeliveryInfoEvent.NewInvoiceAddressAdded(invoiceAddressId))
                }

            }

            MyDeliveryInfoEffect.GoToBack -> {
                fragment.onBackClicked()
                // The "BASKET_BACK" result with true is set after the back action, so listeners on
                // the parent fragment manager for that key receive it.
                fragment.setFragmentResult("BASKET_BACK", bundleOf("BASKET_BACK_VALUE" to true))
            }

            is MyDeliveryInfoEffect.GoToPayment -> {

                // If the next screen returns REFRESH_CART as true, the view model is asked to
                // reload the cart; a missing key reads as false.
                fragment.setFragmentResultListener("DELIVERY_INFO_PAGE") { _, bundle ->
                    val isRefreshCart =
                        bundle.getBoolean("REFRESH_CART")
                    if (isRefreshCart) {
                        viewModel.setEvent(MyDeliveryInfoEvent.RefreshCart)
                    }
                }

                val listOfBundles: MutableList<Bundle> = ArrayList<Bundle>()

                fragment.slots.forEach {
                    // Missing slot fields default to empty strings, 0.0 or an empty category list;
                    // a discounted price of 1250 becomes 12.5.
                    val productEventBundle = fragment.firebaseAnalyticsHelper.product(
                        it.sku ?: "",
                        it.metadata?.attributes?.name ?: "",
                        (it.metadata?.categories ?: emptyList()).toMutableList(),
                        it.metadata?.attributes?.baseUnitOfMeasure ?: "",
                        it.qty.toString(),
                        (it.price?.discounted?.div(100.0)) ?: 0.0,
                        it.metadata?.attributes?.brandName ?: ""
                    )
                    listOfBundles.add(productEventBundle)
                }
                // A null or empty session coupon is reported as "no-coupon"; otherwise the stored
                // code is sent.
                val couponCode =
                    if (!Session.couponCode.isNullOrEmpty()) Session.couponCode ?: "" else "no-coupon"
                // The fragment's price is divided by 100.0 here too, so 4599 is reported as 45.99.
                fragment.firebaseAnalyticsHelper.addShippingInfo(
                    fragment.price / 100.0,
                    effect.notEditedNearestDeliveryTime ?: "",
                    couponCode,
                    listOfBundles.toTypedArray()
                )

                val productsBundle = bundleOf(
                    "PRODUCTSLIST" to listOfBundles.toTypedArray(),
                    "SHIPPING_TIER" to effect.notEditedNearestDeliveryTime,
                    "AMOUNT" to fragment.price
                )
                // This result goes to the activity's fragment manager rather than the fragment's
                // parent manager, so only listeners on that manager receive "PRODUCTS".
                fragment.requireActivity().supportFragmentManager.setFragmentResult(
                    "PRODUCTS",
                    productsBundle
                )

                // Checkout receives the effect's slot, the toggle and note values as they are on
                // screen when the effect arrives, and an empty invoice id when none is set.
                fragment.findNavController().navigateSafe(
                    MyDeliveryInfoFragmentDirections.myDeliveryInfoToCheckout(
                        effect.selectedDate,
                        effect.selectedHour
                    )
                        .setAlternativeProducts(fragment.args.alternativeProducts)
                        .setContactlessDelivery(fragment.binding.swContractlessDelivery.isChecked())
                        .setDontRingBell(fragment.binding.swRing.isChecked())
                        .setOrderNote(fragment.binding.etNote.text)
                        .setInvoiceAddressId(effect.invoiceAddressId ?: "")
                )
            }

            is MyDeliveryInfoEffect.GoToSlot -> {
                fragment.findNavController().navigateSafe(
                    MyDeliveryInfoFragmentDirections.myDeliveryInfoToSlot(effect.selectedDate, effect.selectedHour)
                )
                fragment.setFragmentResultListener("SLOT_PAGE") { _, bundle ->
                    val selectedDate =
                        bundle.getString("SELECTED_SLOT_DATE")
                    val selectedHour =
                        bundle.getString("SELECTED_SLOT_HOUR")

                    // The new slot is sent only when both the date and the hour are present and
                    // pass isNotNull.
                    if (selectedDate != null && selectedHour != null && selectedDate.isNotNull() && selectedHour.isNotNull())
                        viewModel.setEvent(MyDeliveryInfoEvent.NewSelectedSlot(selectedDate, selectedHour))
                }
            }

            is MyDeliveryInfoEffect.ShowFail -> {
                // The callback given to the dialog turns the fragment's loading state off.
                fragment.showInfo(
                    0,
                    effect.title,
                    effect.message,
                    null,
                    null,
                    null,
                    true,
                    false,
                    { fragment.setLoadingState(false) },
                    null,
                    null
                )
            }

            is MyDeliveryInfoEffect.ShowError -> {
                // The fragment's error handling receives a callback that turns the loading state
                // off.
                fragment.handleError(effect.throwable) {
                    fragment.setLoadingState(false)
                }
            }
        }

    }
}
