package com.cyrizo.a101.app.ui.yearsummary

import android.os.Looper
import com.calrivik.android.testing.SystemProviders
import com.cyrizo.a101.R
import com.cyrizo.a101.app.data.remote.service.Session
import com.cyrizo.a101.app.ui.home.A101PlusHomeFragment
import com.cyrizo.a101.app.ui.home.fragments.main.A101PlusMainFragment
import com.cyrizo.a101.app.ui.splash.PlusFlow
import com.cyrizo.a101.app.ui.yearsummary.screens.A101PlusYearSummaryShoppingCountFragment
import com.cyrizo.a101.app.ui.yearsummary.screens.A101PlusYearSummaryTotalSavingAmountFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The year summary of a member who paid 250 TL at the till with a cashback campaign joined: the loyalty home
 * shows its banner, which opens the summary; its pages show the server's numbers of the year (the cashback earned,
 * the purchases made).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class])
class PlusYearSummaryJobTest {
    @Test
    fun homeBannerOpensTheYearSummaryWithTheServersNumbers() {
        val phone = PlusFlow.newPhone()
        val (activity, _) = PlusFlow.openAsMember(phone) {
            PlusFlow.purchaseAtTill(joinCampaign = "PLS-KAHVALTI", amount = 250.0)
            PlusFlow.openYearSummary(phone)
        }
        val home = PlusFlow.areaHost(activity.supportFragmentManager)!!.childFragmentManager.primaryNavigationFragment as A101PlusHomeFragment
        val main = home.childFragmentManager.findFragmentById(R.id.home_nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as A101PlusMainFragment
        main.dataBinding.lYearSummary.root.performClick()
        idle()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(YearSummaryActivity::class.java.name, started?.component?.className)
        val summary = Robolectric.buildActivity(YearSummaryActivity::class.java, started).setup().get()
        idle()
        // The member taps the right side of the story to go on (each story also moves on by itself after a while).
        val saving = next(summary, A101PlusYearSummaryTotalSavingAmountFragment::class.java)
        assertEquals("25,00 TL", saving.dataBinding.tvYearSummaryTsa.text.toString())
        val count = next(summary, A101PlusYearSummaryShoppingCountFragment::class.java)
        assertEquals("1", count.dataBinding.tvYearSummaryShoppingCountDetail.text.toString())
    }

    @Test
    fun aStoryThatRunsOutLeavesTheNextItsFullTime() {
        val phone = PlusFlow.newPhone()
        val (activity, _) = PlusFlow.openAsMember(phone) { PlusFlow.openYearSummary(phone) }
        val home = PlusFlow.areaHost(activity.supportFragmentManager)!!.childFragmentManager.primaryNavigationFragment as A101PlusHomeFragment
        val main = home.childFragmentManager.findFragmentById(R.id.home_nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as A101PlusMainFragment
        main.dataBinding.lYearSummary.root.performClick()
        idle()
        val summary = Robolectric.buildActivity(YearSummaryActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // The first story moves on by itself after its 5 seconds; a second later the next one is still shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertEquals(1, summary.viewModel.currentState.currentStoryIndex)
    }

    /** The summary was opened but the member never comes back to the home, whose resume would clear this flag. */
    @After
    fun comeBackFromTheSummary() {
        Session.current.isNavigateYearSummaryToPlusFragment = false
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    /** Taps on to the story of [type] and gives its page. */
    private fun <T> next(summary: YearSummaryActivity, type: Class<T>): T {
        repeat(12) {
            val state = summary.viewModel.currentState
            if (state.summaryList.getOrNull(state.currentStoryIndex)?.fragment == type) {
                return summary.supportFragmentManager.fragments.filterIsInstance(type).firstOrNull()
                    ?: throw AssertionError("no page $type among ${summary.supportFragmentManager.fragments}")
            }
            summary.dataBinding.vYearSummaryRightSide.performClick()
            idle()
        }
        throw AssertionError("no story $type in ${summary.viewModel.currentState.summaryList}")
    }
}
