/*
 * Implements LocalStateRepository by delegating flags, push token and platform ID to preferences
 * and deriving phone verification from the content repository. Token metadata is kept as JSON in
 * preferences: saveStateModel only compares against it, while loadStateModel writes it, so
 * comparison and storage are separate calls.
 */
package com.zaltevo.engage.core.data.source

import android.content.Context
import com.zaltevo.engage.core.data.CydContentRepository
import com.zaltevo.engage.core.repo.LocalStateRepository
import com.zaltevo.engage.core.repo.PreferencesRepository
import com.zaltevo.engage.core.repo.model.TokenMetadata
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.koin.core.annotation.Single

@Single
internal class EngageTokenStore(
    private val prefs: PreferencesRepository,
    private val db: CydContentRepository,
) : LocalStateRepository {

    override fun isFeatureEnabled(context: Context): Boolean = prefs.isEnabled(context)

    override fun setStateFlag(context: Context, permission: Boolean) = prefs.setHadPermissions(context, permission)

    override fun savePushToken(context: Context, token: String) = prefs.setToken(context, token)

    override fun getPushToken(context: Context): String? = prefs.getToken(context)

    override fun getPlatformId(context: Context): String? = prefs.getPlatformId(context)

    /**
     * Returns true when nothing was stored yet or the stored metadata differs by equals, e.g.
     * empty storage yields true without parsing; nothing is written here.
     */
    override fun saveStateModel(context: Context, tokenMetadata: TokenMetadata): Boolean {
        val storedJson = prefs.getOldValues(context)
        val gson = Gson()
        val savedMetadata: TokenMetadata? = if (storedJson.isEmpty()) {
            null
        } else {
            gson.fromJson(
                storedJson,
                TokenMetadata::class.java,
            )
        }

        return savedMetadata == null || tokenMetadata != savedMetadata
    }

    /**
     * Verified means at least one registration status exists; the context is unused.
     */
    override fun isPhoneNumberVerified(context: Context): Boolean = db.getRegistrationStatuses()
        .isNotEmpty()

    /**
     * Overwrites the stored JSON with pretty-printed metadata, which saveStateModel later reads
     * back.
     */
    override fun loadStateModel(context: Context, tokenMetadata: TokenMetadata) = prefs.setOldValues(
        context,
        GsonBuilder().setPrettyPrinting().create().toJson(
            tokenMetadata,
            TokenMetadata::class.java,
        ),
    )
}
