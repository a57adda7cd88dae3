package com.cyrizo.a101.app.ui.profile.transactions

import com.calrivik.android.testing.StartApp
import com.calrivik.android.testing.SystemProviders
import com.cyrizo.a101.R
import com.cyrizo.a101.app.ui.home.A101PlusHomeFragment
import com.cyrizo.a101.app.ui.profile.transactions.fragment.A101PlusTransactionHistoryFragment
import com.cyrizo.a101.app.ui.splash.PlusFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * J39: a member who joined a cashback campaign paid at the till with the loyalty QR code; in the loyalty area the
 * shopping-history tab lists that purchase and the other-transactions page the cashback it earned.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class])
class PlusTransactionsJobTest {
    @Test
    fun historyListsThePurchaseAndItsCashback() {
        val phone = PlusFlow.newPhone()
        val (activity, _) = PlusFlow.openAsMember(phone) { PlusFlow.purchaseAtTill(joinCampaign = "PLS-KAHVALTI", amount = 250.0) }
        val home = PlusFlow.areaHost(activity.supportFragmentManager)!!.childFragmentManager.primaryNavigationFragment as A101PlusHomeFragment
        home.dataBinding.bottomNavigation.selectedItemId = R.id.transactionHistoryFragment
        StartApp.runFor(3)
        val history = home.childFragmentManager.findFragmentById(R.id.home_nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as A101PlusTransactionHistoryFragment
        val shoppings = history.viewModel.shoppings.value?.items.orEmpty()
        assertEquals(shoppings.toString(), listOf("250,00 TL"), shoppings.map { it.orderAmount?.amountText })
        history.dataBinding.tabLayout.getTabAt(1)!!.select()
        StartApp.runFor(3)
        val transactions = history.viewModel.transactions.value?.items.orEmpty()
        assertEquals(transactions.toString(), listOf("25,00 TL"), transactions.map { it.formattedBonusAmount })
    }
}
