/*
 * Keeps SDK state in SharedPreferences, with each accessor reading or writing exactly one key.
 * Four files are in use: "tokenstorage" for the token; "CYD_APPLICATION_CONFIGURATION" for the
 * beacon identifier and worker configs; "clean_and_rebuild_db" for the rebuild flag; and
 * "cyd_storage" for everything else. The "cyd_storage" file is reached by its literal name and
 * through DEVICE_STATE_DB and SDK_DISABLED_DB, which hold that same name. Because so many keys
 * share that file, a new key there must not reuse an existing name. Writes use apply(), so they
 * reach disk asynchronously but are seen by the next read in the same process.
 */
package com.zaltevo.engage.core.util

import android.content.Context
import com.zaltevo.engage.core.repo.PreferencesRepository
import com.zaltevo.engage.core.util.log.L
import org.koin.core.annotation.Single

@Single
internal object EngageStorage : PreferencesRepository {

    /**
     * Key, inside the device-state file, for the comma-joined list of incoming numbers.
     */
    private const val INCOMING_CALL_DB = "_engage_incoming_calls_"

    /**
     * Going through applicationContext lets callers pass any Context. The result is null until
     * setToken has run.
     */
    override fun getToken(context: Context): String? = context.applicationContext.getSharedPreferences(
        "tokenstorage",
        Context.MODE_PRIVATE,
    ).getString("token", null)

    override fun setToken(context: Context, token: String) {
        context.applicationContext.getSharedPreferences(
            "tokenstorage",
            Context.MODE_PRIVATE,
        ).edit().putString("token", token).apply()
    }

    override fun getBeaconIdentifier(context: Context): String? =
        context.applicationContext.getSharedPreferences("CYD_APPLICATION_CONFIGURATION", Context.MODE_PRIVATE)
            .getString("beaconIdentifier", null)

    override fun setBeaconIdentifier(context: Context, id: String) {
        context.applicationContext.getSharedPreferences("CYD_APPLICATION_CONFIGURATION", Context.MODE_PRIVATE).edit()
            .putString("beaconIdentifier", id).apply()
    }

    /**
     * Stored in the same cyd_storage file as the device-state keys, under its own key.
     */
    override fun getPlatformId(context: Context): String? =
        context.applicationContext.getSharedPreferences("cyd_storage", Context.MODE_PRIVATE)
            .getString("engage_platform_id", null)

    override fun setPlatformId(context: Context, id: String) {
        context.applicationContext.getSharedPreferences("cyd_storage", Context.MODE_PRIVATE).edit()
            .putString("engage_platform_id", id).apply()
    }

    fun getDeviceId(context: Context): String? = context.applicationContext.getSharedPreferences(
        DEVICE_STATE_DB,
        Context.MODE_PRIVATE,
    ).getString("engage_device_id", null)

    fun setDeviceId(context: Context, id: String) {
        context.applicationContext.getSharedPreferences(DEVICE_STATE_DB, Context.MODE_PRIVATE).edit()
            .putString("engage_device_id", id).apply()
    }

    /**
     * Kept as an opaque string; this object neither parses nor validates it.
     */
    fun getDailyWorkerConfig(context: Context): String? = context.applicationContext.getSharedPreferences(
        "CYD_APPLICATION_CONFIGURATION",
        Context.MODE_PRIVATE,
    ).getString("daily_worker_config", null)

    fun setDailyWorkerConfig(context: Context, config: String) {
        context.applicationContext.getSharedPreferences("CYD_APPLICATION_CONFIGURATION", Context.MODE_PRIVATE).edit()
            .putString("daily_worker_config", config).apply()
    }

    fun getCleanWorkerConfig(context: Context): String? = context.applicationContext.getSharedPreferences(
        "CYD_APPLICATION_CONFIGURATION",
        Context.MODE_PRIVATE,
    ).getString("clean_worker_config", null)

    fun setCleanWorkerConfig(context: Context, config: String) {
        context.applicationContext.getSharedPreferences("CYD_APPLICATION_CONFIGURATION", Context.MODE_PRIVATE).edit()
            .putString("clean_worker_config", config).apply()
    }

    /**
     * Defaults to false when nothing has been stored.
     */
    fun hadPermissions(context: Context): Boolean =
        context.applicationContext.getSharedPreferences(DEVICE_STATE_DB, Context.MODE_PRIVATE)
            .getBoolean("engage_had_permissions", false)

    override fun setHadPermissions(context: Context, hadPermissions: Boolean) {
        context.applicationContext.getSharedPreferences(DEVICE_STATE_DB, Context.MODE_PRIVATE).edit()
            .putBoolean("engage_had_permissions", hadPermissions).apply()
    }

    /**
     * Absent key reads as enabled. Kotlin's toBoolean returns true only for "true", ignoring case,
     * so a stored string such as "yes" reads as disabled.
     */
    override fun isEnabled(context: Context): Boolean {
        try {
            return context.applicationContext.getSharedPreferences(SDK_DISABLED_DB, Context.MODE_PRIVATE)
                .getBoolean("cyd_storage_isEnabled", true)
        } catch (e: ClassCastException) {
            // the flag may have been stored as a string; default to enabled
            val enabled =
                context.applicationContext.getSharedPreferences(SDK_DISABLED_DB, Context.MODE_PRIVATE)
                    .getString("cyd_storage_isEnabled", "true")

            return (enabled ?: "true").toBoolean()
        }
    }

    /**
     * Writing a Boolean replaces a String stored under the same key, so after this call isEnabled
     * succeeds through getBoolean.
     */
    override fun setEnabled(context: Context, isEnabled: Boolean) {
        try {
            context.applicationContext.getSharedPreferences(SDK_DISABLED_DB, Context.MODE_PRIVATE)
                .edit().putBoolean("cyd_storage_isEnabled", isEnabled).apply()
        } catch (e: ClassCastException) {
            context.applicationContext.getSharedPreferences(SDK_DISABLED_DB, Context.MODE_PRIVATE)
                .edit().putString("cyd_storage_isEnabled", isEnabled.toString()).apply()
        }
    }

    /**
     * Returns "" rather than null when the key is absent; the elvis covers the nullable platform
     * return.
     */
    override fun getOldValues(context: Context): String = context.applicationContext.getSharedPreferences(
        SDK_DISABLED_DB,
        Context.MODE_PRIVATE,
    ).getString("cyd_storage_oldValues", "") ?: ""

    override fun setOldValues(context: Context, oldValues: String) {
        context.applicationContext.getSharedPreferences(SDK_DISABLED_DB, Context.MODE_PRIVATE).edit()
            .putString("cyd_storage_oldValues", oldValues).apply()
    }

    override fun getApiKey(context: Context): String = context.applicationContext.getSharedPreferences(
        SDK_DISABLED_DB,
        Context.MODE_PRIVATE,
    ).getString("cyd_storage_apiKey", "") ?: ""

    /**
     * A null apiKey makes putString remove the key, after which getApiKey returns "".
     */
    override fun setApiKey(context: Context, apiKey: String?) {
        context.applicationContext.getSharedPreferences(SDK_DISABLED_DB, Context.MODE_PRIVATE).edit()
            .putString("cyd_storage_apiKey", apiKey).apply()
    }

    /**
     * False until clearPreferences has written the flag.
     */
    override fun isDbRebuilt(context: Context): Boolean {
        return context.applicationContext.getSharedPreferences(REBUILD_DB, Context.MODE_PRIVATE)
            .getBoolean("is_db_rebuilt", false)
    }

    /**
     * Writes only is_db_rebuilt = true in the rebuild file, the flag isDbRebuilt reads; no other
     * key or file is touched.
     */
    override fun clearPreferences(context: Context) {
        context.applicationContext.getSharedPreferences(REBUILD_DB, Context.MODE_PRIVATE).edit()
            .putBoolean("is_db_rebuilt", true).apply()
    }

    fun getIncomingCalls(context: Context): List<String> {
        val incomingCallDB = context.applicationContext.getSharedPreferences(
            DEVICE_STATE_DB,
            Context.MODE_PRIVATE,
        ).getString(INCOMING_CALL_DB, "") ?: ""
        // Empty entries are dropped, so an empty stored value reads as an empty list and a value
        // stored as ",5551234" reads back as ["5551234"].
        return incomingCallDB.split(",").filter { it.isNotEmpty() }
    }

    fun addIncomingCall(context: Context, number: String) {
        val numbers = getIncomingCalls(context)
        // A number already present is not added again. The stored value keeps its leading comma
        // (",5551234,5559876"), as earlier versions wrote it.
        if (!numbers.contains(number)) {
            // Example: an empty list plus "100" is stored as ",100", which getIncomingCalls reads
            // back as ["100"].
            val numString = "," + (numbers + number).joinToString(",")
            context.applicationContext.getSharedPreferences(
                DEVICE_STATE_DB,
                Context.MODE_PRIVATE,
            ).edit().putString(INCOMING_CALL_DB, numString).apply()
        } else {
            L.v("Incoming call is already known")
        }
    }

    /**
     * Stores "" instead of removing the key, which getIncomingCalls turns into an empty list.
     */
    fun clearIncomingCalls(context: Context) {
        context.applicationContext.getSharedPreferences(
            DEVICE_STATE_DB,
            Context.MODE_PRIVATE,
        ).edit().putString(INCOMING_CALL_DB, "").apply()
    }

    /**
     * Null when never set, or after setPhoneState(null), since putString with null removes the
     * key.
     */
    fun getPhoneState(context: Context) = context.applicationContext.getSharedPreferences(
        DEVICE_STATE_DB,
        Context.MODE_PRIVATE,
    ).getString("engage_phone_state", null)

    fun setPhoneState(context: Context, state: String?) {
        context.applicationContext.getSharedPreferences(DEVICE_STATE_DB, Context.MODE_PRIVATE).edit()
            .putString("engage_phone_state", state).apply()
    }

    private const val DEVICE_STATE_DB = "cyd_storage"
    private const val SDK_DISABLED_DB = "cyd_storage"
    private const val REBUILD_DB = "clean_and_rebuild_db"
}
