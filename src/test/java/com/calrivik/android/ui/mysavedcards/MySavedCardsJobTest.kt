package com.calrivik.android.ui.mysavedcards

import android.content.Context
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.calrivik.android.R
import com.calrivik.android.testing.StartApp
import com.calrivik.android.testing.SystemProviders
import com.calrivik.android.ui.home.ShopFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A member's card wallet (the service the payment SDK calls) holds two saved cards. The checkout's card
 * step loads them through the SDK's tasks and opens the saved cards with the app's action; the screen lists
 * both, and deleting one there removes it from the wallet. (The checkout screen itself is the store
 * checkout's job: from the basket tab this test does its card step, see [Wallet.openSavedCards].)
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class])
class MySavedCardsJobTest {
    @Test
    fun savedCardsAreListedAndOneIsDeletedFromTheWallet() {
        val phone = "5326200017"
        Wallet.saveCard(phone, "Maaş kartım", "540061******0009")
        Wallet.saveCard(phone, "Market kartım", "454360******4000")
        val (activity, _) = ShopFlow.openShopAsMember(phone)
        val screen = Wallet.openSavedCards(activity, phone)
        assertTrue(StartApp.screenTexts().toString(), StartApp.screenTexts().containsAll(listOf("Maaş kartım", "Market kartım")))

        val rows = screen.binding.rvSavedCards
        (0 until rows.childCount).map { rows.getChildAt(it) }.single { it.findViewById<TextView>(R.id.tv_card_name)?.text == "Market kartım" }
            .findViewById<TextView>(R.id.tv_delete_card).let { assertTrue(it.isShown && it.height > 0); it.performClick() }
        StartApp.runFor(1)
        StartApp.click(ApplicationProvider.getApplicationContext<Context>().getString(R.string.yes_i_am_sure))
        StartApp.waitFor { Wallet.cardNames(phone) == listOf("Maaş kartım") && "Market kartım" !in StartApp.screenTexts() }
        assertEquals(listOf("Maaş kartım"), Wallet.cardNames(phone))
        assertFalse(StartApp.screenTexts().toString(), StartApp.screenTexts().contains("Market kartım"))
    }
}
