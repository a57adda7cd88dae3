package com.calrivik.android.ui.compose.online.otvinformation

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.calrivik.android.R
import com.calrivik.android.data.util.Session
import com.calrivik.android.testing.StartApp
import com.calrivik.android.testing.SystemProviders
import com.calrivik.android.ui.compose.dashboard.DashScreen
import com.calrivik.android.ui.datepicker.DatePickerFragment
import com.calrivik.android.ui.home.ShopFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/**
 * A product under the special consumption tax asks for the buyer's identity info once it is in the
 * online basket. The member gave it for an earlier purchase, so the form comes filled in from the server
 * (Cart.getIdentityInfo); the member enters the serial number of a new identity card and saves, and the server
 * keeps it (Cart.addIdentityInfo) with the birth date picked in the app's date picker and the identity type picked
 * on the wheel. A rule of the form: the identity number's field tells an incomplete number
 * from an invalid one.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class], qualifiers = "w411dp-h891dp")
class OtvInformationJobTest {
    /** The app's session is process-wide here (one process for all tests): the member signs out as the app does. */
    @After
    fun signOut() {
        Session.clear()
        ShadowChoreographer.setPaused(false)
    }

    @Test
    fun identityInfoOfARestrictedProductIsSaved() {
        val phone = "533" + (1000000..9999999).random()
        val activity = DashScreen.addToOnlineBasket(phone, "telefon", "Akıllı Telefon") { earlierPurchase() }
        val form = StartApp.screenTexts()
        assertTrue(form.toString(), "Basket item require otv" in form && "10000000146" in form && "20.05.1990" in form)
        StartApp.type("A12B34567", 3)
        // The identity type is picked on the wheel of its sheet: the row in the middle is taken.
        StartApp.click("Nüfus Cüzdanı (Eski kimlik)")
        StartApp.runFor(2)
        StartApp.click("Select")
        StartApp.runFor(2)
        assertTrue(StartApp.screenTexts().toString(), "Türkiye Cumhuriyeti Kimlik Kartı" in StartApp.screenTexts())
        pickBirthDate(activity, 1985, 2, 14)
        assertTrue(StartApp.screenTexts().toString(), "14.03.1985" in StartApp.screenTexts())
        StartApp.click("Save")
        StartApp.waitFor { "Kimlik bilgileriniz kaydedildi." in StartApp.screenTexts() }
        val shown = StartApp.screenTexts()
        assertTrue(shown.toString(), "Kimlik bilgileriniz kaydedildi." in shown)
        val info = ShopFlow.call("Cart", "getIdentityInfo", "me", mapOf("channel" to "ECOM"), asMember = true).getAsJsonObject("identityInfo")
        assertEquals(info.toString(), "A12B34567", info.get("serialNumber").asString)
        assertEquals("10000000146", info.get("tckn").asString)
        assertEquals("1985.03.14", info.get("birthDate").asString)
        assertEquals("identity_card", info.get("identityCardType").asString)
    }

    /** The member taps the birthday field, turns the app's date picker to the date and finishes. */
    private fun pickBirthDate(activity: FragmentActivity, year: Int, month: Int, day: Int) {
        StartApp.click("20.05.1990")
        StartApp.runFor(2)
        val host = activity.supportFragmentManager.findFragmentById(R.id.rootNavigator) as NavHostFragment
        val picker = host.childFragmentManager.fragments.filterIsInstance<DatePickerFragment>().single()
        picker.binding.dayTimePickerView.setDate(year, month, day)
        picker.binding.btnFinish.performClick()
        StartApp.runFor(3)
    }

    /** The member bought the product before and gave the identity info then (the old card's serial number). */
    private fun earlierPurchase() {
        fun basket(qty: Int) = ShopFlow.call("Cart", "update", "me",
            mapOf("channel" to "ECOM", "items" to listOf(mapOf("sku" to "3002", "qty" to qty))), asMember = true)
        basket(1)
        ShopFlow.call("Cart", "addIdentityInfo", "me", mapOf("channel" to "ECOM", "sku" to "3002", "name" to "Deniz",
            "surname" to "Arslan", "tckn" to "10000000146", "birthDate" to "1990.05.20", "identityCardType" to "old_identity_card",
            "serialNumber" to "A00000001", "useType" to "personal"), asMember = true)
        basket(0)
    }

    @Test
    fun identityNumberFieldTellsIncompleteFromInvalid() {
        val phone = "533" + (1000000..9999999).random()
        DashScreen.addToOnlineBasket(phone, "telefon", "Akıllı Telefon")
        StartApp.type("10000", 2)
        assertTrue(StartApp.screenTexts().toString(), "Tc no warning text" in StartApp.screenTexts())
        StartApp.type("12345678901", 2)
        assertTrue(StartApp.screenTexts().toString(), "Tc no invalid warning text" in StartApp.screenTexts())
        StartApp.type("10000000146", 2)
        StartApp.runFor(1)
        val shown = StartApp.screenTexts()
        assertTrue(shown.toString(), "Tc no warning text" !in shown && "Tc no invalid warning text" !in shown)
    }

    @Test
    fun identityNumberWithANegativeWeightedDifferenceIsValid() {
        DashScreen.addToOnlineBasket("533" + (1000000..9999999).random(), "telefon", "Akıllı Telefon")
        // 7 * (1 + 2 + 1 + 0 + 1) - (9 + 9 + 9 + 9) = -1, whose remainder to 10 is the tenth digit 9.
        StartApp.type("19291909190", 2)
        StartApp.runFor(1)
        val shown = StartApp.screenTexts()
        assertTrue(shown.toString(), "Tc no warning text" !in shown && "Tc no invalid warning text" !in shown)
    }
}
