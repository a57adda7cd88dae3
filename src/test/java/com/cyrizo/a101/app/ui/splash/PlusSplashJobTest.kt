package com.cyrizo.a101.app.ui.splash

import com.calrivik.android.testing.StartApp
import com.calrivik.android.testing.SystemProviders
import com.cyrizo.a101.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * J36: a member taps the loyalty tab on the dashboard; the host screen gives its nav host the area's graph with
 * the member's loyalty token, the area's splash gets the member's account from the account host and, the member
 * being new to the area, shows the register step; approving the membership contract there makes the member one and
 * goes home, where the member is asked to approve the area's contracts; the approval is kept by the server.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class])
class PlusSplashJobTest {
    @Test
    fun loyaltyTabOpensTheAreaAndTheMemberApprovesItsContracts() {
        val phone = PlusFlow.newPhone()
        val (_, nav) = PlusFlow.openAsMember(phone, registered = false)
        assertEquals(R.id.nav_main, nav.graph.id)
        assertEquals(R.id.registerCompleteFragment, nav.currentDestination?.id)
        PlusFlow.clickView(R.id.cb_links)
        PlusFlow.clickView(R.id.btn_next)
        for (second in 1..10) if (nav.currentDestination?.id == R.id.plus_home_fragment) break else StartApp.runFor(1)
        assertEquals(R.id.plus_home_fragment, nav.currentDestination?.id)
        assertEquals(true, PlusFlow.member(phone).get("registered")?.asBoolean)
        StartApp.runFor(2)
        PlusFlow.tick("Kişisel Verilerin Korunması Aydınlatma Metni")
        PlusFlow.clickView(R.id.btn_okey)
        StartApp.runFor(2)
        val consents = PlusFlow.member(phone).getAsJsonObject("consents")
        assertEquals(consents.toString(), true, consents.get("PLS-KVKK")?.asBoolean)
        assertEquals(consents.toString(), false, consents.get("PLS-ILETISIM")?.asBoolean)
    }
}
