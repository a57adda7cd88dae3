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

    override fun isStateSet(context: Context): Boolean = prefs.isStateSet(context)

    override fun setStateFlag(context: Context, flag: Boolean) = prefs.setStateFlag(context, flag)

    override fun setToken(context: Context, token: String) = prefs.setToken(context, token)

    override fun getState(context: Context): String = prefs.getState(context)

    override fun getStoredState(context: Context): String = prefs.getStoredState(context)

    /**
     * Despite the name, nothing is written here. Returns true when no metadata is stored or the
     * stored JSON decodes to a value unequal to tokenMetadata. Malformed stored JSON makes Gson
     * throw.
     */
    override fun saveStateModel(context: Context, tokenMetadata: TokenMetadata): Boolean {
        val storedJson = prefs.getTokenMetadata(context)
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
     * The context is unused. All rows are loaded just to test for emptiness.
     */
    override fun hasContent(context: Context): Boolean = db.getAll()
        .isNotEmpty()

    /**
     * Despite the name, this writes tokenMetadata as pretty-printed JSON. The whitespace does not
     * affect the later parse in saveStateModel.
     */
    override fun loadStateModel(context: Context, tokenMetadata: TokenMetadata) = prefs.setTokenMetadata(
        context,
        GsonBuilder().setPrettyPrinting().create().toJson(
            tokenMetadata,
            TokenMetadata::class.java,
        ),
    )
}
