package com.calrivik.android.ui.mysavedcards

import android.content.Context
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
 * The saved cards when the wallet refuses: a card deleted meanwhile on another device can't be deleted again;
 * the screen tells the wallet's reason and keeps the cards it had (it stops loading, nothing is dropped).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class])
class SavedCardErrorsTest {
    @Test
    fun aCardAlreadyGoneFromTheWalletIsReportedAndTheListKept() {
        val phone = "5326200117"
        Wallet.saveCard(phone, "Maaş kartım", "540061******0009")
        Wallet.saveCard(phone, "Yol kartım", "979206******1234")
        val (activity, _) = ShopFlow.openShopAsMember(phone)
        val screen = Wallet.openSavedCards(activity, phone)
        Wallet.deleteCard(phone, "Yol kartım")

        screen.onRemoveCard(screen.viewModel.masterPassProvider.cards.value!!.single { it.name == "Yol kartım" })
        StartApp.runFor(1)
        StartApp.click(ApplicationProvider.getApplicationContext<Context>().getString(R.string.yes_i_am_sure))
        StartApp.waitFor { StartApp.screenTexts().contains("Card not found") }
        assertTrue(StartApp.screenTexts().toString(), StartApp.screenTexts().contains("Card not found"))
        val state = screen.viewModel.currentState
        assertFalse(state.isLoading)
        assertEquals(listOf("Maaş kartım", "Yol kartım"), state.list?.map { it.name })
    }
}
