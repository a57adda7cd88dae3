package com.calrivik.android.ui.compose.dashboard.plusqr

import com.calrivik.android.testing.StartApp
import com.calrivik.android.testing.SystemProviders
import com.cyrizo.a101.app.ui.splash.PlusFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * J35: a member taps the dashboard's QR button; the QR screen asks the loyalty QR host (with the loyalty token
 * the Rio cloud gave the member) and shows the member's code, which the server handed to this member and still holds.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class])
class PlusQrJobTest {
    @Test
    fun dashboardQrButtonShowsTheMembersCode() {
        val phone = PlusFlow.newPhone()
        PlusFlow.startAsMember(phone)
        PlusFlow.clickQrButton()
        StartApp.runFor(3)
        val texts = StartApp.screenTexts()
        val code = texts.firstOrNull { it.startsWith("PLS") }
        assertNotNull(texts.toString(), code)
        val owner = PlusFlow.qrOwner(code!!)
        assertEquals(phone, owner.get("phone").asString)
        assertTrue(owner.toString(), owner.get("valid").asBoolean)
    }
}
