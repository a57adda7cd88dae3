package com.calrivik.android.ui.checkout

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.calrivik.android.R
import com.calrivik.android.data.remote.model.output.AddressOutput
import com.calrivik.android.data.remote.model.output.Location
import com.calrivik.android.testing.StartApp
import com.calrivik.android.ui.availableslots.AvailableSlotsFragment
import com.calrivik.android.testing.SystemProviders
import com.calrivik.android.ui.basket.BasketFragment
import com.calrivik.android.ui.home.HomeEvent
import com.calrivik.android.ui.home.HomeFragment
import com.calrivik.android.ui.home.ShopFlow
import com.calrivik.android.ui.mydeliveryinfo.MyDeliveryInfoFragment
import com.calrivik.android.ui.mysavedcards.Wallet
import com.calrivik.android.ui.note.NoteFragment
import com.calrivik.android.ui.ordersummary.OrderSummaryFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A member picks a delivery address, fills the store-delivery basket above its minimum, opens the basket
 * tab, leaves a note on a product from its row, continues to the delivery info (the store's first open hour)
 * and continues to the checkout, which shows the ways to pay the server offers; the member pays with the card saved
 * in the payment wallet, and the order summary shows the order, which is then in the member's orders with the note.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class])
class StoreCheckoutJobTest {
    @Test
    fun basketGoesThroughDeliveryInfoAndPaymentToTheOrderSummary() {
        val phone = "5321110031"
        val (activity, nav) = toCheckout(phone, NOTE) { Wallet.setPaid(phone) }
        val texts = StartApp.screenTexts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Kredi / Banka Kartı", "Hediye Çeki")))

        val orderId = payWithSavedCard(activity)

        assertEquals(StartApp.screenTexts().toString(), R.id.orderSummaryFragment, nav.currentDestination?.id)
        val summary = StartApp.fragments(activity.supportFragmentManager).filterIsInstance<OrderSummaryFragment>().single()
        assertEquals(orderId, summary.requireArguments().getString("order_id"))
        assertTrue(StartApp.screenTexts().toString(), summary.getString(R.string.order_summary) in StartApp.screenTexts())
        val order = ShopFlow.call("User", "getOrders", "me", asMember = true).getAsJsonArray("ordersList")
            .map { it.asJsonObject }.single { it.get("orderId").asString == orderId }
        assertEquals(order.toString(), SLOT_DAY to "10:00-12:00", order.get("deliveryDate").asString to order.get("deliverySlot").asString)
        val line = order.getAsJsonObject("items").entrySet().single().value.asJsonArray.single().asJsonObject
        assertEquals(order.toString(), NOTE, line.get("productNote").asString)
    }

    /** The wallet's host answers the card payment UNPAID (no call set it paid): the checkout says why and stays. */
    @Test
    fun anUnpaidCardPaymentShowsTheErrorAndPlacesNoOrder() {
        val phone = "5321110032"
        val (activity, nav) = toCheckout(phone)

        val orderId = payWithSavedCard(activity)

        assertEquals(StartApp.screenTexts().toString(), R.id.infoFragment, nav.currentDestination?.id)
        assertTrue(StartApp.screenTexts().toString(), "Ödeme alınamadı: karttan çekim yapılmadı" in StartApp.screenTexts())
        assertTrue(ShopFlow.call("User", "getOrders", "me", asMember = true).getAsJsonArray("ordersList")
            .none { it.asJsonObject.get("orderId").asString == orderId })
    }

    /**
     * Adding a card: from the checkout the member opens the saved cards, takes a new card, types it in, ticks
     * saving it and pays; the wallet's register-and-purchase takes the payment and then holds the new card.
     */
    @Test
    fun aNewCardTypedInAtTheCheckoutIsSavedToTheWallet() {
        val phone = "5321110033"
        val (activity, nav) = toCheckout(phone) { Wallet.setPaid(phone) }
        val checkout = StartApp.fragments(activity.supportFragmentManager).filterIsInstance<CheckoutFragment>().single()
        StartApp.click("Masterpass ile öde")
        StartApp.runFor(4)
        StartApp.click("Maaş Kartı")
        StartApp.runFor(2)
        StartApp.click(checkout.getString(R.string.add_new_card))
        StartApp.runFor(2)
        with(checkout.binding) {
            typeInto(cardNumber, "5406675406675403")
            typeInto(etExpiryDate, "1230")
            typeInto(cvv, "123")
            StartApp.click(checkout.getString(R.string.save_my_card))
            typeInto(etCardName, "Yeni Kartım")
            chkContracts.performClick()
            assertTrue(btnContinue.isEnabled)
            btnContinue.performClick()
        }
        StartApp.runFor(8)

        assertEquals(StartApp.screenTexts().toString(), R.id.orderSummaryFragment, nav.currentDestination?.id)
        assertEquals(listOf("Maaş Kartı", "Yeni Kartım"), Wallet.cardNames(phone))
    }

    /** A new card typed in without its security code can't be paid with yet: continue stays off. */
    @Test
    fun aNewCardWithoutItsSecurityCodeCannotContinue() {
        val (activity, _) = toCheckout("5321110034")
        val checkout = StartApp.fragments(activity.supportFragmentManager).filterIsInstance<CheckoutFragment>().single()
        StartApp.click("Masterpass ile öde")
        StartApp.runFor(4)
        StartApp.click("Maaş Kartı")
        StartApp.runFor(2)
        StartApp.click(checkout.getString(R.string.add_new_card))
        StartApp.runFor(2)
        with(checkout.binding) {
            typeInto(cardNumber, "5406675406675403")
            typeInto(etExpiryDate, "1230")
            chkContracts.performClick()
            assertFalse(btnContinue.isEnabled)
        }
    }

    /** A digit typed past the four of the expiry date (MMYY) is dropped: the date stays 12/30 and the card pays. */
    @Test
    fun aDigitTypedPastTheExpiryDateIsDropped() {
        val (activity, _) = toCheckout("5321110035")
        val checkout = StartApp.fragments(activity.supportFragmentManager).filterIsInstance<CheckoutFragment>().single()
        StartApp.click("Masterpass ile öde")
        StartApp.runFor(4)
        StartApp.click("Maaş Kartı")
        StartApp.runFor(2)
        StartApp.click(checkout.getString(R.string.add_new_card))
        StartApp.runFor(2)
        with(checkout.binding) {
            typeInto(cardNumber, "5406675406675403")
            typeInto(etExpiryDate, "12305")
            typeInto(cvv, "123")
            assertEquals("1230", etExpiryDate.text)
            chkContracts.performClick()
            assertTrue(btnContinue.isEnabled)
        }
    }

    /** Types [text] into the field of [view] as the keyboard would. */
    private fun typeInto(view: View, text: String) {
        fun field(v: View): EditText? = v as? EditText ?: (v as? ViewGroup)?.children?.firstNotNullOfOrNull { field(it) }
        field(view)!!.apply { requestFocus() }.setText(text)
        StartApp.runFor(1)
    }

    /**
     * The member [phone] with a card in the payment wallet ([beforeStart] runs before the app starts) goes from
     * the home to the checkout, leaving [note] on the basket's product: the activity and the shop's nav controller.
     */
    private fun toCheckout(phone: String, note: String? = null, beforeStart: () -> Unit = {}): Pair<FragmentActivity, NavController> {
        var addressId = ""
        val (activity, _) = ShopFlow.openShopAsMember(phone) {
            ShopFlow.agreementsRead()
            addressId = ShopFlow.saveAddress("İş", building = "14")
            Wallet.saveCard(phone, "Maaş Kartı", "545616******1234")
            beforeStart()
        }
        val home = StartApp.fragments(activity.supportFragmentManager).filterIsInstance<HomeFragment>().single()
        // The address the member picks on the address page comes back to the home as this event.
        home.homeViewModel.setEvent(HomeEvent.AddressChanged(AddressOutput(addressId = addressId, type = "HOME", title = "İş",
            city = "İstanbul", district = "Kadıköy", neighborhood = "Moda", street = "Moda Caddesi", building = "14",
            location = Location(40.9880, 29.0260))))
        StartApp.runFor(3)
        home.homeViewModel.setEvent(HomeEvent.AddBasketClicked("2002", 2))
        StartApp.runFor(3)

        activity.findViewById<View>(R.id.item_basket).performClick()
        StartApp.runFor(3)
        val basket = StartApp.fragments(activity.supportFragmentManager).filterIsInstance<BasketFragment>().single()
        val nav = NavHostFragment.findNavController(basket)
        if (note != null) {
            // The member leaves a note on the cheese from its row; the row then offers to edit it.
            StartApp.click(basket.getString(R.string.add_note))
            StartApp.fragments(activity.supportFragmentManager).filterIsInstance<NoteFragment>().single().binding.etNote.setInputText(note)
            assertTrue(StartApp.screenTexts().toString(), "${note.length}/250" in StartApp.screenTexts())
            StartApp.click(basket.getString(R.string.save))
            StartApp.runFor(2)
            assertTrue(StartApp.screenTexts().toString(), basket.getString(R.string.edit_note) in StartApp.screenTexts())
        }
        basket.requireView().findViewById<View>(R.id.btn_continue).performClick()
        StartApp.runFor(4)
        assertEquals(R.id.myDeliveryInfoFragment, nav.currentDestination?.id)
        val info = StartApp.fragments(activity.supportFragmentManager).filterIsInstance<MyDeliveryInfoFragment>().single()
        // The member moves the delivery to the third day's first hour and leaves a note.
        assertTrue(info.binding.btnChangeSlot.isShown)
        info.binding.btnChangeSlot.performClick()
        StartApp.runFor(2)
        StartApp.fragments(activity.supportFragmentManager).filterIsInstance<AvailableSlotsFragment>().single()
            .binding.rvDaySlot.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        StartApp.click("10:00-12:00")
        StartApp.runFor(2)
        assertTrue(StartApp.screenTexts().toString(), "$SLOT_DAY ve 10:00-12:00 saatleri arasında." in StartApp.screenTexts())
        info.binding.etNote.setInputText("Zili çalmayın, kapıya bırakın")
        assertTrue(StartApp.screenTexts().toString(), "29/250" in StartApp.screenTexts())
        info.binding.btnContinue.performClick()
        StartApp.runFor(6)
        assertEquals(R.id.checkoutFragment, nav.currentDestination?.id)
        assertTrue(StartApp.screenTexts().toString(), StartApp.screenTexts().none { "null" in it })
        return activity to nav
    }

    private val NOTE = "Tam yağlı olsun"

    private val SLOT_DAY = java.time.LocalDate.now().plusDays(2).toString()

    /** Picks the wallet's way to pay (its saved card is chosen) and continues: the order id the checkout made. */
    private fun payWithSavedCard(activity: FragmentActivity): String {
        val checkout = StartApp.fragments(activity.supportFragmentManager).filterIsInstance<CheckoutFragment>().single()
        StartApp.click("Masterpass ile öde")
        StartApp.runFor(4)
        checkout.requireView().findViewById<View>(R.id.btn_continue).performClick()
        StartApp.runFor(8)
        return checkout.viewModel.orderId
    }
}
