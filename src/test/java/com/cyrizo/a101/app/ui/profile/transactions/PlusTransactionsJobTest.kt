package com.cyrizo.a101.app.ui.profile.transactions

import com.calrivik.android.testing.StartApp
import com.calrivik.android.testing.SystemProviders
import com.cyrizo.a101.R
import com.cyrizo.a101.app.ui.profile.plus.fragments.A101PlusGladPlusAllTimesFragment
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
 * A member who joined a cashback campaign paid twice at the till with the loyalty QR code, two hours and an hour
 * ago; in the loyalty area the shopping-history tab lists those purchases (again after one's detail), the first one's
 * detail shows its payment and its bill link leads to its e-archive bill, and the other-transactions page the cashback
 * they earned; the profile's savings summary shows that cashback.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class])
class PlusTransactionsJobTest {
    @Test
    fun historyListsThePurchaseAndItsCashback() {
        val phone = PlusFlow.newPhone()
        val (activity, nav) = PlusFlow.openAsMember(phone) {
            PlusFlow.purchaseAtTill(joinCampaign = "PLS-KAHVALTI", amount = 89.90, minutesAgo = 120)
            PlusFlow.purchaseAtTill(joinCampaign = "PLS-KAHVALTI", amount = 40.0, minutesAgo = 60)
        }
        StartApp.click(activity.getString(R.string.a101plus_bottom_select_history_shopping))
        // The later purchase's detail, then back to the list, which still lists both purchases.
        StartApp.click("40,00 TL")
        StartApp.waitFor { "KDV" in StartApp.screenTexts() }
        activity.onBackPressedDispatcher.onBackPressed()
        // The first purchase's detail: its receipt line, payment (total and the VAT it holds), the cashback it earned
        // with the campaign it used (named in the earnings and among the used campaigns), its return code and, two
        // hours after it, its bill.
        StartApp.click("89,90 TL")
        StartApp.waitFor { "KDV" in StartApp.screenTexts() }
        val detail = StartApp.screenTexts(activity.window.decorView)
        assertTrue(detail.toString(), detail.containsAll(listOf("Alışveriş", "Toplam tutar", "89,90 TL", "KDV", "8,17 TL", "Ödenen tutar",
            "+8,99 TL", "İade için bu kodu kasada okut.")) && detail.count { it == "Kahvaltılıklarda %10 İade" } == 2 && "null" !in detail)
        // Its bill link leads to the bill screen, which names the bill.
        StartApp.click(activity.getString(R.string.a101plus_see_detail))
        val bill = PlusFlow.member(phone).getAsJsonArray("shoppings")[0].asJsonObject["eInvoiceUrl"].asString
        val web = { activity.findViewById<android.webkit.WebView>(R.id.bill_webview) }
        StartApp.waitFor { web()?.let { org.robolectric.Shadows.shadowOf(it).lastLoadedUrl } != null }
        assertEquals("https://docs.google.com/viewer?url=" + android.net.Uri.encode(bill), org.robolectric.Shadows.shadowOf(web()!!).lastLoadedUrl)
        assertTrue(web()!!.isShown)
        val title = activity.findViewById<android.widget.TextView>(R.id.tv_bill_title)
        assertTrue(title.isShown && title.text.toString() == activity.getString(R.string.plus_fragment_detail_e_bill))
        activity.onBackPressedDispatcher.onBackPressed()
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { history(activity) != null }
        StartApp.click(activity.getString(R.string.a101plus_transaction_history_other_transactions))
        val transactions = { history(activity)?.childFragmentManager?.fragments?.filterIsInstance<A101PlusTransactionFragment>()?.firstOrNull()?.dataBinding?.rv2 }
        waitFor { transactions()?.adapter?.itemCount == 2 }
        // Each row's time and date are its purchase's, as the shopping history tells them.
        val shoppings = PlusFlow.member(phone).getAsJsonArray("shoppings").map { it.asJsonObject["time"].asString + " | " + it.asJsonObject["date"].asString }
        val rows = StartApp.screenTexts(transactions()!!)
        assertTrue(rows.toString(), rows.containsAll(shoppings))

        StartApp.click(activity.getString(R.string.a101plus_bottom_select_profile))
        StartApp.click(activity.getString(R.string.a101plus_profile_plus))
        waitFor { nav.currentDestination?.id == R.id.plusFragment }
        val allTimes = { PlusFlow.areaHost(activity.supportFragmentManager)?.childFragmentManager?.primaryNavigationFragment
            ?.childFragmentManager?.fragments?.filterIsInstance<A101PlusGladPlusAllTimesFragment>()?.firstOrNull() }
        waitFor { allTimes()?.dataBinding?.uiState?.allTimeStatistics?.totalSavingsAmountText == "12,99 TL" }
    }

    /** A member who hasn't shopped yet reads, on each page of the history tab, that there is nothing to list. */
    @Test
    fun historySaysWhenNothingIsListed() {
        val (activity, _) = PlusFlow.openAsMember()
        StartApp.click(activity.getString(R.string.a101plus_bottom_select_history_shopping))
        val noShopping = activity.getString(R.string.a101plus_plus_all_times_no_shopping)
        assertTrue(StartApp.screenTexts().toString(), StartApp.waitFor { noShopping in StartApp.screenTexts() })
        StartApp.click(activity.getString(R.string.a101plus_transaction_history_other_transactions))
        val noTransaction = activity.getString(R.string.a101plus_plus_no_savings)
        assertTrue(StartApp.screenTexts().toString(), StartApp.waitFor { noTransaction in StartApp.screenTexts() })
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
