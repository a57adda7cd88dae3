// Part of the stand-in for the Rio SDK (com.selradex.rio), which no registry serves: the signed-in session and its tokens.
package com.selradex.rio

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.model.RioUser
import com.selradex.rio.service.cloud.RioTransport

/** The tokens of the current user, kept in the app's preferences so a session outlives a restart. */
internal class RioSession(context: Context, projectId: String, private val transport: RioTransport) {
    private val prefs: SharedPreferences =
        context.getSharedPreferences("rio_session_$projectId", Context.MODE_PRIVATE)

    @Volatile var uid: String? = prefs.getString(KEY_UID, null); private set
    @Volatile var anonymous: Boolean = prefs.getBoolean(KEY_ANONYMOUS, true); private set
    @Volatile var accessToken: String? = prefs.getString(KEY_ACCESS, null); private set
    @Volatile private var refreshToken: String? = prefs.getString(KEY_REFRESH, null)
    @Volatile private var expiresAt: Long = prefs.getLong(KEY_EXPIRES, 0L)

    val user: RioUser? get() = uid?.let { RioUser(it, anonymous) }
    val signedIn: Boolean get() = accessToken != null

    /** Opens an anonymous session unless one (of any kind) is open already; true when it opened one. */
    @Synchronized
    fun signInAnonymouslyIfSignedOut(): Boolean {
        if (signedIn) return false
        exchange("auth/anonymous", JsonObject(), emptyMap())
        return true
    }

    @Synchronized
    fun signInWithCustomToken(customToken: String) =
        exchange("auth/custom-token", JsonObject().apply { addProperty("customToken", customToken) }, emptyMap())

    /** Renews the access token when it is about to run out; a refused refresh ends the session. */
    @Synchronized
    fun ensureFreshToken() {
        val refresh = refreshToken ?: return
        if (System.currentTimeMillis() < expiresAt - 30_000L) return
        try {
            exchange("auth/refresh", JsonObject().apply { addProperty("refreshToken", refresh) }, emptyMap())
        } catch (e: RioErrorResponse) {
            if (e.code == 401 || e.code == 403) clear()
            throw e
        }
    }

    @Synchronized
    fun signOut() {
        val token = accessToken
        try {
            if (token != null) transport.post("auth/sign-out", JsonObject(), mapOf("Authorization" to "Bearer $token"))
        } finally {
            clear()
        }
    }

    fun authHeaders(): Map<String, String> = accessToken?.let { mapOf("Authorization" to "Bearer $it") } ?: emptyMap()

    private fun exchange(path: String, payload: JsonObject, headers: Map<String, String>) {
        val response = transport.post(path, payload, headers)
        val text = response.body()?.string()
        if (!response.isSuccessful) throw RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string())
        val json = JsonParser.parseString(text ?: "{}").asJsonObject
        uid = json.get("uid")?.asString
        anonymous = json.get("isAnonymous")?.asBoolean ?: false
        accessToken = json.get("accessToken")?.asString
        refreshToken = json.get("refreshToken")?.asString
        expiresAt = System.currentTimeMillis() + (json.get("expiresIn")?.asLong ?: 3600L) * 1000L
        prefs.edit()
            .putString(KEY_UID, uid).putBoolean(KEY_ANONYMOUS, anonymous)
            .putString(KEY_ACCESS, accessToken).putString(KEY_REFRESH, refreshToken)
            .putLong(KEY_EXPIRES, expiresAt)
            .apply()
    }

    private fun clear() {
        uid = null
        anonymous = true
        accessToken = null
        refreshToken = null
        expiresAt = 0L
        prefs.edit().clear().apply()
    }

    private companion object {
        const val KEY_UID = "uid"
        const val KEY_ANONYMOUS = "anonymous"
        const val KEY_ACCESS = "access_token"
        const val KEY_REFRESH = "refresh_token"
        const val KEY_EXPIRES = "expires_at"
    }
}
