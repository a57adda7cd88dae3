package com.cyrizo.a101.app.ui.splash

import com.calrivik.android.data.repository.RioCalls
import com.calrivik.android.testing.StartApp
import com.calrivik.android.testing.SystemProviders
import com.cyrizo.a101.R
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A member taps the loyalty tab on the dashboard; the host screen gives its nav host the area's graph with
 * the member's loyalty token (the area begins below the channel tabs), the area's splash gets the member's account
 * from the account host and, the member being new to the area, shows the register step; there the member picks a
 * gender and ticks the box beside the membership contract's words, and the register button makes the member one
 * (with that gender) and goes home, where the member is asked to approve the area's contracts; the approval is kept by the server.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class])
class PlusSplashJobTest {
    @Test
    fun loyaltyTabOpensTheAreaAndTheMemberApprovesItsContracts() {
        val phone = PlusFlow.newPhone()
        val (activity, nav) = PlusFlow.openAsMember(phone, registered = false)
        assertEquals(com.calrivik.android.R.id.koordinatorNavGraph, nav.graph.id)
        assertEquals(R.id.registerCompleteFragment, nav.currentDestination?.id)
        // The area begins below the dashboard's channel tabs.
        val tabsBottom = StartApp.nodes().filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Tab }.maxOf { it.boundsInWindow.bottom }
        val areaTop = IntArray(2).also { PlusFlow.areaHost(activity.supportFragmentManager)!!.requireView().getLocationInWindow(it) }[1]
        assertTrue("area top $areaTop, tabs bottom $tabsBottom", areaTop >= tabsBottom)
        PlusFlow.tick("register complete male")
        PlusFlow.tick("register complete terms of use register complete membership contract register complete acquiescence text")
        StartApp.click("register complete button")
        for (second in 1..10) if (nav.currentDestination?.id == R.id.plus_home_fragment) break else StartApp.runFor(1)
        assertEquals(R.id.plus_home_fragment, nav.currentDestination?.id)
        assertEquals(true, PlusFlow.member(phone).get("registered")?.asBoolean)
        assertEquals("MALE", PlusFlow.member(phone).get("gender")?.asString)
        StartApp.runFor(2)
        PlusFlow.tick("Kişisel Verilerin Korunması Aydınlatma Metni")
        StartApp.click("txt save")
        StartApp.runFor(2)
        val consents = PlusFlow.member(phone).getAsJsonObject("consents")
        assertEquals(consents.toString(), true, consents.get("PLS-KVKK")?.asBoolean)
        assertEquals(consents.toString(), false, consents.get("PLS-ILETISIM")?.asBoolean)
    }

    /**
     * The host starts a member's area again when it says the token is invalid: the cloud fails the member's loyalty token
     * call once (StubFaults), so the area starts without a token, clears its session and says so; the host starts the
     * area again at its start and fetches the token again, once, with which the area opens the member's home, whose
     * profile tab shows the member's name, still shown 8 s later on the same back-stack entry.
     */
    @Test
    fun aMembersAreaStartsAgainWithAFreshTokenWhenItsTokenIsRefused() {
        val activity = PlusFlow.startAsMember(PlusFlow.newPhone()) { PlusFlow.registerInArea() }
        RioCalls.failNext("User", "getPlusToken", 503, 1)
        PlusFlow.clickTab(3)
        val home = { PlusFlow.areaHost(activity.supportFragmentManager)?.childFragmentManager?.primaryNavigationFragment as? com.cyrizo.a101.app.ui.home.A101PlusHomeFragment }
        assertTrue(StartApp.screenTexts().toString(), StartApp.waitFor { home()?.viewModel?.currentState?.isLogin == true })
        StartApp.click(activity.getString(R.string.a101plus_bottom_select_profile))
        assertTrue(StartApp.screenTexts().toString(), StartApp.waitFor { "Deniz Arslan" in StartApp.screenTexts().map { it.trim() } })
        val entry = PlusFlow.areaNavController(activity.supportFragmentManager)?.currentBackStackEntry
        StartApp.runFor(8)
        assertTrue(StartApp.screenTexts().toString(), "Deniz Arslan" in StartApp.screenTexts().map { it.trim() })
        assertSame(entry, PlusFlow.areaNavController(activity.supportFragmentManager)?.currentBackStackEntry)
        assertEquals(2, RioCalls.attempts("User", "getPlusToken"))
    }
}
