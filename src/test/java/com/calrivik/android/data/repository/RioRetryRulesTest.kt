package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.domain.repository.RioRepository
import com.calrivik.android.testing.StartApp
import com.calrivik.android.testing.SystemProviders
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The retry of a cloud call as the app's repository makes it (options without retry settings take
 * RioConfig.retryConfig: 3 more tries): a busy answer (570) is asked again up to 3 times, and a call that
 * stays busy ends with the last answer, its status and error body handed on as a Fail; any other failing
 * status is handed on at once, without a retry.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class])
class RioRetryRulesTest {
    @Test
    fun aBusyCloudIsAskedAgainUpToThreeTimesOtherFailuresAreHandedOnAtOnce() {
        StartApp.launch()
        StartApp.runFor(5)
        val repository = RioCalls.component().rioRepositoryProvider.get() as RioRepository

        RioCalls.failNext("User", "getGeneralInfo", 570, 3)
        assertTrue(RioCalls.await(repository.getGeneralInfo()) is Resource.Success)
        assertEquals(4, RioCalls.attempts("User", "getGeneralInfo"))

        RioCalls.failNext("User", "getGeneralInfo", 570, 4)
        val busy = RioCalls.await(repository.getGeneralInfo()) as Resource.Fail
        assertEquals(570, busy.data?.code)
        assertEquals("İşlem yapılamadı", busy.data?.body?.friendlyMessage?.title)
        assertEquals(4, RioCalls.attempts("User", "getGeneralInfo"))

        RioCalls.failNext("User", "getGeneralInfo", 503, 1)
        val failed = RioCalls.await(repository.getGeneralInfo()) as Resource.Fail
        assertEquals(503, failed.data?.code)
        assertEquals(1, RioCalls.attempts("User", "getGeneralInfo"))
    }
}
