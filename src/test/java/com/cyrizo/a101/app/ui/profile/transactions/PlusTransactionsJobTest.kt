package com.cyrizo.a101.app.ui.profile.transactions

import com.calrivik.android.testing.StartApp
import com.calrivik.android.testing.SystemProviders
import com.cyrizo.a101.R
import com.cyrizo.a101.app.ui.profile.plus.fragments.A101PlusGladPlusAllTimesFragment
import com.cyrizo.a101.app.ui.profile.transactions.fragment.A101PlusShoppingFragment
import com.cyrizo.a101.app.ui.profile.transactions.fragment.A101PlusTransactionFragment
import com.cyrizo.a101.app.ui.profile.transactions.fragment.A101PlusTransactionHistoryFragment
import com.cyrizo.a101.app.ui.splash.PlusFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * J39: a member who joined a cashback campaign paid at the till with the loyalty QR code an hour ago; in the loyalty
 * area the shopping-history tab lists that purchase, whose detail leads to its e-archive bill, and the
 * other-transactions page the cashback it earned; the profile's savings summary shows that cashback.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class])
class PlusTransactionsJobTest {
    @Test
    fun historyListsThePurchaseAndItsCashback() {
        val phone = PlusFlow.newPhone()
        val (activity, nav) = PlusFlow.openAsMember(phone) { PlusFlow.purchaseAtTill(joinCampaign = "PLS-KAHVALTI", amount = 250.0, minutesAgo = 60) }
        PlusFlow.clickView(R.id.transactionHistoryFragment)
        waitFor { history(activity) != null }
        val shoppings = { history(activity)?.childFragmentManager?.fragments?.filterIsInstance<A101PlusShoppingFragment>()?.firstOrNull()?.dataBinding?.rv2 }
        waitFor { shoppings()?.adapter?.itemCount == 1 }
        // The purchase's detail and, an hour after it, its e-archive bill in the viewer.
        StartApp.click("Moda Mağazası")
        StartApp.click(activity.getString(R.string.plus_fragment_detail_e_bill))
        val bill = PlusFlow.member(phone).getAsJsonArray("shoppings")[0].asJsonObject["eInvoiceUrl"].asString
        val web = { activity.findViewById<android.webkit.WebView>(R.id.bill_webview) }
        StartApp.waitFor { web()?.let { org.robolectric.Shadows.shadowOf(it).lastLoadedUrl } != null }
        assertEquals("https://docs.google.com/viewer?url=" + android.net.Uri.encode(bill), org.robolectric.Shadows.shadowOf(web()!!).lastLoadedUrl)
        assertTrue(web()!!.isShown)
        activity.onBackPressedDispatcher.onBackPressed()
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { history(activity) != null }
        history(activity)!!.dataBinding.tabLayout.getTabAt(1)!!.view.performClick()
        val transactions = { history(activity)?.childFragmentManager?.fragments?.filterIsInstance<A101PlusTransactionFragment>()?.firstOrNull()?.dataBinding?.rv2 }
        waitFor { transactions()?.adapter?.itemCount == 1 }

        PlusFlow.clickView(R.id.profileFragment)
        waitFor { activity.findViewById<android.view.View>(R.id.component_plus)?.isShown == true }
        PlusFlow.clickView(R.id.component_plus)
        waitFor { nav.currentDestination?.id == R.id.plusFragment }
        val allTimes = { PlusFlow.areaHost(activity.supportFragmentManager)?.childFragmentManager?.primaryNavigationFragment
            ?.childFragmentManager?.fragments?.filterIsInstance<A101PlusGladPlusAllTimesFragment>()?.firstOrNull() }
        waitFor { allTimes()?.dataBinding?.uiState?.allTimeStatistics?.totalSavingsAmountText == "25,00 TL" }
    }

    private fun history(activity: androidx.fragment.app.FragmentActivity) =
        PlusFlow.areaHost(activity.supportFragmentManager)?.childFragmentManager?.primaryNavigationFragment
            ?.childFragmentManager?.findFragmentById(R.id.home_nav_host_fragment)
            ?.childFragmentManager?.primaryNavigationFragment as? A101PlusTransactionHistoryFragment

    private fun waitFor(what: () -> Boolean) {
        for (second in 1..10) if (what()) return else StartApp.runFor(1)
        throw AssertionError("not reached: ${StartApp.screenTexts()}")
    }
}
