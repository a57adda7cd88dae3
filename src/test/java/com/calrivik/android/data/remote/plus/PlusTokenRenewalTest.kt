package com.calrivik.android.data.remote.plus

import com.calrivik.android.data.local.DataStoreHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.plus.PlusTokenResponsePayload
import com.calrivik.android.data.repository.RioCalls
import com.calrivik.android.domain.repository.plus.qr.PlusQrRepository
import com.calrivik.android.testing.StartApp
import com.calrivik.android.testing.SystemProviders
import com.calrivik.android.ui.home.ShopFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The token check of the loyalty hosts (the Plus client of NetworkModule): a request whose loyalty token the
 * server refuses (401) gets a new token from the cloud (Rio getPlusToken), which is kept, and is sent again
 * with it; when the cloud gives none (a guest), the kept token is dropped and the 401 reaches the caller.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class])
class PlusTokenRenewalTest {
    private val stale = PlusTokenResponsePayload("0", "customer", "stale-token", "stale-refresh", "0")

    @Test
    fun aRefusedLoyaltyTokenIsRenewedThroughTheCloudAndTheRequestSentAgain() {
        val phone = "5321110813"
        ShopFlow.signUpMember(phone)
        ShopFlow.signedInBefore(phone)
        ShopFlow.onboardingSeen()
        StartApp.launch()
        StartApp.runFor(5)
        val store = RioCalls.component().dataStoreHelperProvider.get() as DataStoreHelper
        runBlocking { store.savePlusToken(stale) }
        val qr = RioCalls.await((RioCalls.component().plusQrRepositoryProvider.get() as PlusQrRepository).getPlusQr())
        assertNotNull((qr as Resource.Success).data?.payload?.code)
        val kept = runBlocking { store.getPlusToken().first() }?.accessToken
        assertNotNull(kept)
        assertNotEquals("stale-token", kept)
    }

    @Test
    fun aGuestGetsNoNewLoyaltyTokenSoTheKeptOneIsDroppedAndTheCallFails() {
        StartApp.launch()
        StartApp.runFor(5)
        val store = RioCalls.component().dataStoreHelperProvider.get() as DataStoreHelper
        runBlocking { store.savePlusToken(stale) }
        val qr = RioCalls.await((RioCalls.component().plusQrRepositoryProvider.get() as PlusQrRepository).getPlusQr())
        assertTrue(qr is Resource.Error)
        assertNull(runBlocking { store.getPlusToken().first() })
    }
}
