package com.calrivik.android.ui.home

import android.view.View
import com.calrivik.android.R
import com.calrivik.android.data.repository.RioCalls
import com.calrivik.android.testing.PlayServicesMaps
import com.calrivik.android.testing.StartApp
import com.calrivik.android.testing.SystemProviders
import com.calrivik.android.ui.catalog.CatalogFragment
import com.calrivik.android.ui.ordertracking.OrderTrackingFragment
import com.calrivik.android.ui.note.NoteFragment
import com.calrivik.android.ui.selectaddress.SelectAddressFragment
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A returning member opens the store-delivery tile of the dashboard; the shop's home (first bottom tab)
 * loads the home page of the store from the stub server and shows its categories; a category opens the catalogue at its
 * tab, which shows the category's products, and the delivery-address box the member's addresses. The member's order
 * on its way shows among the home's active orders, and "track the order" opens its tracking screen. A guest's store home
 * asks for the device's location first (none here), then shows the default store's categories.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class])
class HomeJobTest {
    @Test
    fun storeHomeShowsTheCategoriesOfTheStore() {
        val (activity, nav) = ShopFlow.openShopAsMember("5321110018")
        assertEquals(R.id.rootFragment, nav.currentDestination?.id)
        val texts = StartApp.screenTexts(activity.window.decorView.rootView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Meyve & Sebze", "Süt & Kahvaltılık", "Temel Gıda")))
        // A category opens its product list; the address box opens the member's addresses.
        fun shown(type: Class<*>): Boolean {
            StartApp.waitFor { StartApp.fragments(activity.supportFragmentManager).any { type.isInstance(it) && it.isResumed } }
            return StartApp.fragments(activity.supportFragmentManager).any { type.isInstance(it) && it.isResumed }
        }
        StartApp.click("Temel Gıda")
        assertTrue(StartApp.screenTexts().toString(), StartApp.waitFor { StartApp.screenTexts().containsAll(listOf("Pirinç 1 kg", "Çay 500 g")) })
        // The catalogue's back arrow takes the member back to the store home.
        StartApp.fragments(activity.supportFragmentManager).filterIsInstance<CatalogFragment>().single()
            .binding.toolbar.findViewById<View>(R.id.iv_back).performClick()
        StartApp.runFor(3)
        StartApp.click("Teslimat adresi seç")
        assertTrue(StartApp.screenTexts().toString(), shown(SelectAddressFragment::class.java))
        activity.onBackPressedDispatcher.onBackPressed()
        StartApp.runFor(3)
        StartApp.click(activity.getString(R.string.order_watch))
        StartApp.runFor(3)
        val tracking = StartApp.fragments(activity.supportFragmentManager).filterIsInstance<OrderTrackingFragment>()
        assertTrue(StartApp.screenTexts().toString(), tracking.singleOrNull()?.isResumed == true)
        // The map shows the courier where the server has it: at the order's store, which it sets out from.
        val courier = LatLng(41.0082, 28.9784)
        assertTrue(PlayServicesMaps.markers.toString(), StartApp.waitFor { PlayServicesMaps.markers.any { it.position == courier } })
    }

    /** A courier note that the server refuses is told, and not shown as the order's note. */
    @Test
    fun aRefusedCourierNoteIsNotShownAsSaved() {
        val (activity, _) = ShopFlow.openShopAsMember("5321110366")
        StartApp.click(activity.getString(R.string.order_watch))
        StartApp.runFor(3)
        val tracking = StartApp.fragments(activity.supportFragmentManager).filterIsInstance<OrderTrackingFragment>().single()
        tracking.binding.btnAddNote.performClick()
        StartApp.runFor(2)
        val note = StartApp.fragments(activity.supportFragmentManager).filterIsInstance<NoteFragment>().single()
        note.binding.etNote.setInputText("Zili çalmayın")
        RioCalls.failNext("Order", "addCourierNote", 404, 1)
        StartApp.click(activity.getString(R.string.save))
        assertTrue(StartApp.screenTexts().toString(), StartApp.waitFor { activity.getString(R.string.general_error_title) in StartApp.screenTexts() })
        assertTrue(StartApp.screenTexts().toString(), "Zili çalmayın" !in StartApp.screenTexts())
    }

    @Test
    fun guestStoreHomeShowsTheCategoriesOfTheStore() {
        ShopFlow.openShopAsMember(null)
        assertTrue(StartApp.screenTexts().toString(), StartApp.waitFor { StartApp.screenTexts().contains("Meyve & Sebze") })
    }
}
