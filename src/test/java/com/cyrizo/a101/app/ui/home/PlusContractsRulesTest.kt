package com.cyrizo.a101.app.ui.home

import com.calrivik.android.testing.StartApp
import com.calrivik.android.testing.SystemProviders
import com.cyrizo.a101.R
import com.cyrizo.a101.app.ui.splash.PlusFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Rules of the loyalty contracts: a required contract left unticked is refused by the server, which keeps none of the answers, and the member is told why. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class])
class PlusContractsRulesTest {
    @Test
    fun requiredContractLeftUntickedIsRefused() {
        val phone = PlusFlow.newPhone()
        val (activity, _) = PlusFlow.openAsMember(phone)
        val home = PlusFlow.areaHost(activity.supportFragmentManager)!!.childFragmentManager.primaryNavigationFragment as A101PlusHomeFragment
        StartApp.runFor(2)
        PlusFlow.tick("Ticari İleti Onayı")
        PlusFlow.clickView(R.id.btn_okey)
        StartApp.runFor(2)
        // The member's answers went out (only the optional contract ticked) and the server kept none of them.
        assertEquals(mapOf("PLS-KVKK" to false, "PLS-ILETISIM" to true),
            home.viewModel.currentState.contractApprovedList.associate { it.consentDefinitionId to it.isApproved })
        assertEquals("{}", PlusFlow.member(phone).getAsJsonObject("consents").toString())
        // The member is told why.
        assertTrue(StartApp.screenTexts().toString(), "Kişisel Verilerin Korunması Aydınlatma Metni onaylanmalı." in StartApp.screenTexts())
    }
}
