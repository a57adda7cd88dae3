package com.calrivik.android.ui.compose.dashboard.plusqr

import com.calrivik.android.data.local.DataStoreHelper
import com.calrivik.android.data.repository.RioCalls
import com.calrivik.android.testing.StartApp
import com.calrivik.android.testing.SystemProviders
import com.cyrizo.a101.app.ui.splash.PlusFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A member taps the dashboard's QR button; the QR screen asks the loyalty QR host (with the loyalty token
 * the Rio cloud gave the member) and shows the member's code, which the server handed to this member and still holds.
 * The token the dashboard got and kept goes with the request, so it is not renewed through the cloud.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class])
class PlusQrJobTest {
    @Test
    fun dashboardQrButtonShowsTheMembersCode() {
        val phone = PlusFlow.newPhone()
        PlusFlow.startAsMember(phone)
        val store = RioCalls.component().dataStoreHelperProvider.get() as DataStoreHelper
        StartApp.waitFor { runBlocking { store.getPlusToken().first() }?.accessToken != null }
        val kept = runBlocking { store.getPlusToken().first() }?.accessToken
        assertNotNull(kept)
        PlusFlow.clickQrButton()
        StartApp.waitFor { StartApp.screenTexts().any { it.startsWith("PLS") } }
        val texts = StartApp.screenTexts()
        val code = texts.firstOrNull { it.startsWith("PLS") }
        assertNotNull(texts.toString(), code)
        val owner = PlusFlow.qrOwner(code!!)
        assertEquals(phone, owner.get("phone").asString)
        assertTrue(owner.toString(), owner.get("valid").asBoolean)
        assertEquals(kept, runBlocking { store.getPlusToken().first() }?.accessToken)
    }
}
