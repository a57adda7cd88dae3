package com.selradex.rio

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioCloudObjectOptions
import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.model.RioClientAuthStatus
import com.selradex.rio.model.RioUser
import com.selradex.rio.service.RioNetworkConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubs.server.StubServer

/** The Rio client against the stub server: an anonymous session at the start, then signing in with phone and code. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RioClientTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.start(0)
        System.setProperty("backend.url", server.baseUrl())
    }

    @After
    fun stopServer() {
        System.clearProperty("backend.url")
        server.close()
    }

    private fun newRio() = Rio(
        ApplicationProvider.getApplicationContext(),
        "project",
        "tr-TR",
        RioNetworkConfig.Builder().setCustomDomain("rio.retailer.example").build(),
    )

    /** Runs the main looper until [done] holds (the client answers on the main thread). */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        assertTrue("timed out", done())
    }

    private fun cloudObject(rio: Rio, options: RioCloudObjectOptions): RioCloudObject {
        var result: RioCloudObject? = null
        var error: Throwable? = null
        rio.getCloudObject(options, { result = it }, { error = it })
        waitFor { result != null || error != null }
        return result ?: throw AssertionError(error)
    }

    private inline fun <reified T> call(obj: RioCloudObject, options: RioCallMethodOptions): Any {
        var result: Any? = null
        obj.call<T>(options, { result = it }, { result = it })
        waitFor { result != null }
        return result!!
    }

    @Test
    fun signsInWithPhoneAndCode() {
        val rio = newRio()
        val states = mutableListOf<Pair<RioClientAuthStatus, RioUser?>>()
        rio.setOnClientAuthStatusChangeListener { status, user -> states.add(status to user) }
        waitFor { states.isNotEmpty() }
        assertEquals(RioClientAuthStatus.SIGNED_IN, states.last().first)
        assertTrue(states.last().second!!.isAnonymous)

        server.state().addMember("5321234567", "Ada", "Yilmaz", "ada@example.com")
        val msisdn = cloudObject(rio, RioCloudObjectOptions("MsisdnAuthenticator", body = mapOf("msisdn" to "5321234567")))
        call<Map<String, Any?>>(msisdn, RioCallMethodOptions("sendOtp"))
        val otp = server.otpFor("5321234567")
        assertNotNull(otp)

        val wrong = call<Map<String, Any?>>(msisdn, RioCallMethodOptions("validateOtp", body = mapOf("otp" to "x$otp")))
        assertEquals(400, (wrong as RioErrorResponse).code)
        assertTrue(wrong.rawBody!!.contains("AUTH_FAILED_INVALID_OTP"))

        @Suppress("UNCHECKED_CAST")
        val ok = call<Map<String, Any?>>(msisdn, RioCallMethodOptions("validateOtp", body = mapOf("otp" to otp)))
            as RioCloudSuccessResponse<Map<String, Any?>>
        val customToken = ok.body!!["customToken"] as String

        var authenticated: Boolean? = null
        rio.authenticateWithCustomToken(customToken) { success, _ -> authenticated = success }
        waitFor { authenticated != null && states.last().first == RioClientAuthStatus.SIGNED_IN && states.last().second?.isAnonymous == false }
        assertTrue(authenticated!!)
        assertEquals(server.state().userByPhone("5321234567").uid, states.last().second!!.uid)

        // The member's agreements are still to be shown until it reads them.
        val user = cloudObject(rio, RioCloudObjectOptions("User"))
        @Suppress("UNCHECKED_CAST")
        val info = call<Map<String, Any?>>(user, RioCallMethodOptions("getGeneralInfo", com.selradex.rio.util.RioHttpMethod.GET))
            as RioCloudSuccessResponse<Map<String, Any?>>
        assertEquals(true, (info.body!!["agreementsToBeDisplayed"] as Map<*, *>)["membershipAgreement"])

        var signedOut: Boolean? = null
        rio.signOut { success, _ -> signedOut = success }
        waitFor { signedOut != null }
        assertTrue(signedOut!!)
        assertTrue(states.any { it.first == RioClientAuthStatus.SIGNED_OUT })
    }

    @Test
    fun aCustomTokenWorksOnce() {
        val rio = newRio()
        val u = server.state().addMember("5550001122", "Can", "Demir", "can@example.com")
        val msisdn = cloudObject(rio, RioCloudObjectOptions("MsisdnAuthenticator", body = mapOf("msisdn" to u.phone)))
        call<Map<String, Any?>>(msisdn, RioCallMethodOptions("sendOtp"))
        @Suppress("UNCHECKED_CAST")
        val ok = call<Map<String, Any?>>(msisdn, RioCallMethodOptions("validateOtp", body = mapOf("otp" to server.otpFor(u.phone))))
            as RioCloudSuccessResponse<Map<String, Any?>>
        val token = ok.body!!["customToken"] as String
        var first: Boolean? = null
        rio.authenticateWithCustomToken(token) { s, _ -> first = s }
        waitFor { first != null }
        var second: Pair<Boolean, Throwable?>? = null
        rio.authenticateWithCustomToken(token) { s, e -> second = s to e }
        waitFor { second != null }
        assertTrue(first!!)
        assertFalse(second!!.first)
        assertEquals(401, (second!!.second as RioErrorResponse).code)
    }
}
