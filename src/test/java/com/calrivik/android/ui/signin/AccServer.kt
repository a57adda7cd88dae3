package com.calrivik.android.ui.signin

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL

/** The stub server's Rio cloud as the tests of the account screens reach it: over HTTP, like the app. */
object AccServer {
    private const val RIO = "rio.retailer.example/test"

    /** Calls [method] of the cloud class [classId] on [instanceId] with [body]; the answer's JSON (errors too). */
    fun call(classId: String, method: String, instanceId: String, body: Map<String, Any?> = emptyMap(), token: String? = null): JsonObject {
        val payload = JsonObject().apply {
            addProperty("classId", classId)
            addProperty("method", method)
            addProperty("instanceId", instanceId)
            add("body", com.google.gson.Gson().toJsonTree(body))
        }
        return post("call", payload, token)
    }

    /** The one-time code the server last sent to [phone] (what the SMS would carry). */
    fun sentOtp(phone: String): String =
        call("MsisdnAuthenticator", "sentOtp", phone).get("otp").asString

    /** Makes [phone] a member, as its own earlier sign-up would have: code, check, sign-up form; its custom token. */
    fun signUpMember(phone: String, firstName: String, lastName: String, email: String): String {
        call("MsisdnAuthenticator", "sendOtp", phone)
        val check = call("MsisdnAuthenticator", "validateOtp", phone, mapOf("otp" to sentOtp(phone)))
        // A member already (a test run again): the code signs it in.
        check.get("customToken")?.let { return it.asString }
        return call("MsisdnAuthenticator", "signup", phone, mapOf(
            "signupToken" to check.get("signupToken").asString,
            "firstName" to firstName, "lastName" to lastName, "email" to email,
        )).get("customToken").asString
    }

    /** A session of the member that [customToken] was given for (its uid and access token), as another device opens it. */
    fun session(customToken: String): JsonObject =
        post("auth/custom-token", JsonObject().apply { addProperty("customToken", customToken) })

    fun post(action: String, payload: JsonObject, token: String? = null): JsonObject {
        val url = URL(System.getProperty("backend.url") + RIO + "/" + action)
        val connection = url.openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        if (token != null) connection.setRequestProperty("Authorization", "Bearer $token")
        connection.outputStream.use { it.write(payload.toString().toByteArray()) }
        val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
        return stream.bufferedReader().use { JsonParser.parseString(it.readText()).asJsonObject }
    }
}

/** The steps of the app's sign-in as a user takes them, for the tests that need a signed-in (or new) member. */
object SignInSteps {
    /** From the dashboard: opens sign-in, types [phone], asks for the code, types the code the server sent and verifies it. */
    fun enterPhoneAndCode(host: androidx.navigation.fragment.NavHostFragment, phone: String) {
        val otp = enterPhone(host, phone)
        otp.binding.pinView.setText(AccServer.sentOtp(phone))
        otp.binding.btnVerify.performClick()
        com.calrivik.android.testing.StartApp.runFor(5)
    }

    /** From the dashboard: a guest taps the profile tab (sign-in), types [phone] and asks for the code; gives the screen the code is typed on. */
    fun enterPhone(host: androidx.navigation.fragment.NavHostFragment, phone: String): com.calrivik.android.ui.otpverify.OtpVerifyFragment {
        com.calrivik.android.ui.compose.online.OnlineScreens.tap(host.getString(com.calrivik.android.R.string.menu_item_login))
        com.calrivik.android.testing.StartApp.runFor(2)
        val signIn = host.childFragmentManager.primaryNavigationFragment as SignInFragment
        signIn.binding.etPhoneNumber.setInputText("+90 $phone")
        signIn.binding.btnVerify.performClick()
        com.calrivik.android.testing.StartApp.runFor(3)
        return host.childFragmentManager.primaryNavigationFragment as com.calrivik.android.ui.otpverify.OtpVerifyFragment
    }
}
