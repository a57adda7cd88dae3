package com.cyrizo.a101.app.ui.splash

import com.calrivik.android.testing.StartApp
import com.calrivik.android.testing.SystemProviders
import com.cyrizo.a101.R
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * J36: a member taps the loyalty tab on the dashboard; the host screen gives its nav host the area's graph with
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
}
