/*
 * Each test checks one rule of the Engage registration path under Robolectric, with the system
 * providers replaced by the SystemProviders shadow. Three tests build their own Koin containers
 * with koinApplication. Unlike startKoin, it registers no global instance, so a test can hold two
 * containers without a clash. The restricted-SDK test instead launches the whole app through
 * StartApp and then calls EngageApp, so the start must run before register. The storage and
 * call-log tests use only the Robolectric application context, its shared preferences and its
 * content resolver.
 */
package com.zaltevo.engage.core

import android.content.Context
import android.provider.CallLog
import androidx.test.core.app.ApplicationProvider
import com.calrivik.android.testing.StartApp
import com.calrivik.android.testing.SystemProviders
import com.zaltevo.engage.core.challenge.BaseChallenge
import com.zaltevo.engage.core.challenge.EngageRegistrationError
import com.zaltevo.engage.core.challenge.EngageRegistrationHandler
import com.zaltevo.engage.core.di.EngageModules
import com.zaltevo.engage.core.domain.model.EngageContent
import com.zaltevo.engage.core.domain.model.EngageContentMetadata
import com.zaltevo.engage.core.domain.model.EngageException
import com.zaltevo.engage.core.network.challenge.ChallengeDTO
import com.zaltevo.engage.core.network.challenge.ChallengeInitPayload
import com.zaltevo.engage.core.network.challenge.ChallengeRepositoryImpl
import com.zaltevo.engage.core.util.CallLogReader
import com.zaltevo.engage.core.util.EngageConfigLoader
import com.zaltevo.engage.core.util.EngageRestriction
import com.zaltevo.engage.core.util.EngageStorage
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.fakes.RoboCursor
import retrofit2.Retrofit

/**
 * Registering the phone number with the Engage SDK can't run on this machine: the SDK's own Firebase
 * settings are hidden in its code and empty here, so its start fails and it stays restricted (README). These are
 * the rules the registration rests on: the one config it reads, which start leaves it restricted and the server its
 * services ask, the errors a registration reports, and what a restricted SDK tells the app.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class])
class EngageRulesTest {
    @Test
    fun theAssetsHoldOneConfigWithPushVerification() {
        // Both values come as the loader reads them from the bundled config, so changing that
        // file's endpoint or verification type breaks this test.
        val config = EngageConfigLoader.loadConfig(ApplicationProvider.getApplicationContext<Context>())
        assertEquals("https://api.service.example", config.endPoint)
        assertEquals("push", config.verificationType)
    }

    @Test
    fun onlyTheFallbackStartIsRestrictedAndTheServicesAskTheBackendSettingsServer() {
        // The normal start is the common, main and extra modules together; the fallback start
        // below is only the fallback and common modules.
        val main = koinApplication(false) { modules(EngageModules.commonModule(), EngageModules.mainModule(), EngageModules.extraModule()) }.koin
        assertFalse(main.get<EngageRestriction>().isRestricted)
        assertEquals(System.getProperty("backend.url")!!.trimEnd('/') + "/api.service.example/", main.get<Retrofit>().baseUrl().toString())
        val fallback = koinApplication(false) { modules(EngageModules.fallbackModule(), EngageModules.commonModule()) }.koin
        assertTrue(fallback.get<EngageRestriction>().isRestricted)
    }

    @Test
    fun serverErrorsOfARegistrationMapToTheHandlersErrors() {
        // Status 429 gives RATE_LIMITED even though the message speaks of an invalid code, so the
        // status is checked ahead of the text.
        assertEquals(EngageRegistrationError.RATE_LIMITED, BaseChallenge.toRegistrationError("Invalid code: rate limited", 429))
        assertEquals(EngageRegistrationError.INVALID_NUMBER, BaseChallenge.toRegistrationError("Invalid PhoneNumber", 400))
        assertEquals(EngageRegistrationError.INVALID_CODE, BaseChallenge.toRegistrationError("Invalid Code", 400))
        // A 400 whose message names neither the phone number nor the code maps to INTERNAL_ERROR,
        // as a 500 does.
        assertEquals(EngageRegistrationError.INTERNAL_ERROR, BaseChallenge.toRegistrationError("Missing AppId", 400))
        assertEquals(EngageRegistrationError.INTERNAL_ERROR, BaseChallenge.toRegistrationError("Server fault", 500))
        // A null message with a status outside these cases maps to UNKNOWN.
        assertEquals(EngageRegistrationError.UNKNOWN, BaseChallenge.toRegistrationError(null, 404))
    }

    @Test
    fun aRestrictedSdkTellsTheRegistrationHandlerSo() {
        // The app is launched and advanced before the restriction is read, since the SDK's failed
        // start is what leaves it restricted.
        StartApp.launch()
        StartApp.runFor(1)
        assertTrue(EngageApp.isEngageRestricted())
        val failures = mutableListOf<Pair<String, EngageRegistrationError>>()
        EngageApp.getInstance().register("+905321110404", object : EngageRegistrationHandler {
            override fun onInitializationSuccess(userNumber: String?) {}
            override fun onRegistrationSuccess(userNumber: String) {}
            override fun onRegistrationFailure(phoneNumber: String, error: EngageRegistrationError) {
                failures += phoneNumber to error
            }
        })
        // The failure is already recorded right after register returns, so a restricted SDK
        // reports it within the call, once, with the number it was given.
        assertEquals(listOf("+905321110404" to EngageRegistrationError.RESTRICTED), failures)
        assertTrue(EngageApp.getRegisteredPhoneNumbers(ApplicationProvider.getApplicationContext()).isEmpty())
    }

    @Test
    fun aChallengeErrorWithAnEmptyBodyIsAnApiErrorWithItsStatus() {
        // The same modules as the normal start give a Retrofit that carries the app's base URL and
        // converters.
        val retrofit = koinApplication(false) { modules(EngageModules.commonModule(), EngageModules.mainModule(), EngageModules.extraModule()) }.koin.get<Retrofit>()
        // The server answers 500 with an empty body.
        val emptyBody = OkHttpClient.Builder().addInterceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(500).message("Server Error")
                .body("".toResponseBody()).build()
        }.build()
        // newBuilder keeps those settings and swaps in a client whose interceptor answers without
        // calling proceed, so no request leaves the machine.
        val dto = retrofit.newBuilder().client(emptyBody).build().create(ChallengeDTO::class.java)
        val payload = ChallengeInitPayload("+905321110404", "app", null, null, null, null, null)
        // An empty 500 body still yields an ApiErrorException carrying the HTTP status, rather
        // than a parse failure.
        val error = assertThrows(EngageException.ApiErrorException::class.java) {
            ChallengeRepositoryImpl(dto)
                .submitChallenge(ApplicationProvider.getApplicationContext(), ChallengeType.PUSH, payload)
        }
        assertEquals(500, error.statusCode)
    }

    @Test
    fun theIncomingCallsReadBackWithoutAnEmptyNumber() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        assertTrue(EngageStorage.getIncomingCalls(context).isEmpty())
        EngageStorage.addIncomingCall(context, "5551234")
        EngageStorage.addIncomingCall(context, "5559876")
        // Numbers read back in the order they were added, and the empty piece before the stored
        // form's leading comma is dropped, so two adds give two numbers.
        assertEquals(listOf("5551234", "5559876"), EngageStorage.getIncomingCalls(context))
        // the stored list keeps the form earlier versions wrote
        assertEquals(",5551234,5559876", context.getSharedPreferences("cyd_storage", Context.MODE_PRIVATE).getString("_engage_incoming_calls_", null))
    }

    @Test
    fun theCallLogCursorIsClosedWhenTheContactImageIsNotBase64() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val cursor = RoboCursor()
        // The cursor has one row with only the call date column.
        cursor.setColumnNames(listOf(CallLog.Calls.DATE))
        cursor.setResults(arrayOf(arrayOf<Any>(1_700_000_000_000L)))
        // Any query of the call log URI through this resolver gets that cursor.
        shadowOf(context.contentResolver).setCursor(CallLog.Calls.CONTENT_URI, cursor)
        // The image data is a single character, which cannot form a Base64 group, so decoding it
        // fails.
        val content = EngageContent(
            EngageContentMetadata("t", "ct", "cv", "sp", 0L, false, 0L),
            JSONObject("""{"contact":{"contactInfo":{"givenName":"Ada","imageData":"A"}}}"""),
            JSONObject(),
            listOf("5551234"),
        )
        assertThrows(IllegalArgumentException::class.java) {
            CallLogReader.getDisplayedContent(context, "5551234", content)
        }
        // The cursor is closed even though the reader ended with an exception, so its close runs
        // on the error path too.
        assertTrue(cursor.isClosed)
    }
}
