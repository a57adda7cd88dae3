/*
 * Keeps app settings and cached objects in one Preferences DataStore, with one typed key per
 * value. The primitive put and get pairs write through edit transactions and read the current
 * snapshot with first(); read failures become null or 0. Search keyword lists, notes, the selected
 * address and the plus token are encoded with Gson or JSONObject into string keys. Keyword lists
 * and the address are wrapped in an outer JSON object under a fixed field name, so each reader
 * must unwrap that same field. Observing readers return Flows that re-emit on every store change
 * and turn an IOException into an empty snapshot, which maps to null.
 */
package com.calrivik.android.data.local

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.calrivik.android.data.local.model.SearchInput
import com.calrivik.android.data.remote.model.output.AddressOutput
import com.calrivik.android.data.remote.model.output.AddressOutputDataStoreModel
import com.calrivik.android.data.remote.model.output.plus.PlusTokenResponsePayload
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import org.json.JSONObject
import timber.log.Timber

@Singleton
class DataStoreHelperImpl @Inject constructor(
    @ApplicationContext val context: Context,
    internal val gson: Gson
) : DataStoreHelper {
    /**
     * As a member extension on a Hilt singleton, this delegate gives every method the same
     * DataStore for the "a101-superapp" file.
     */
    private val Context.dataStore by preferencesDataStore(name = "a101-superapp")

    /**
     * edit runs as an atomic read-modify-write transaction and suspends until the change is
     * persisted.
     */
    override suspend fun putBoolean(key: String, value: Boolean) {
        val generatedKey = booleanPreferencesKey(key)
        context.dataStore.edit { it[generatedKey] = value }
    }

    /**
     * first() takes only the current snapshot instead of observing it; an absent key yields null,
     * and so does any read error after its stack trace is printed.
     */
    override suspend fun getBoolean(key: String): Boolean? {
        return try {
            val generatedKey = booleanPreferencesKey(key)
            context.dataStore.data.first()[generatedKey]
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override suspend fun putInt(key: String, value: Int) {
        val generatedKey = intPreferencesKey(key)
        context.dataStore.edit { it[generatedKey] = value }
    }

    override suspend fun getInt(key: String): Int? {
        return try {
            val generatedKey = intPreferencesKey(key)
            context.dataStore.data.first()[generatedKey]
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override suspend fun putLong(key: String, value: Long) {
        val generatedKey = longPreferencesKey(key)
        context.dataStore.edit { it[generatedKey] = value }
    }

    /**
     * An absent key and a failed read both return 0, so callers cannot tell them apart from a
     * stored 0.
     */
    override suspend fun getLong(key: String): Long {
        return try {
            val generatedKey = longPreferencesKey(key)
            context.dataStore.data.first()[generatedKey] ?: 0
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    override suspend fun putString(key: String, value: String) {
        val generatedKey = stringPreferencesKey(key)
        context.dataStore.edit { it[generatedKey] = value }
    }

    override suspend fun saveFavCartId(cartId: String) = putString("fav_cart_id", cartId)

    override suspend fun getString(key: String): String? {
        return try {
            val generatedKey = stringPreferencesKey(key)
            context.dataStore.data.first()[generatedKey]
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Reading and writing are two separate DataStore operations, not one edit; an absent counter
     * gives 0 + 1 = 1.
     */
    override suspend fun incrementSplashCounter() {
        val currentCount = getSplashCounter() + 1
        putInt("splash_counter", currentCount)
    }

    override suspend fun getSplashCounter(): Int = getInt("splash_counter") ?: 0
    override suspend fun clearOldSearchKeywords() {
        try {
            context.dataStore.edit { it.remove(stringPreferencesKey("search_keywords")) }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * The key comes from the caller, so each online keyword list lives under its own key and is
     * cleared on its own.
     */
    override suspend fun clearOnlineSearchKeywords(preferences: Preferences.Key<String>) {
        try {
            context.dataStore.edit { it.remove(preferences) }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * The caller's list overwrites the stored one, so the list passed in must already lack the
     * removed keyword.
     */
    override suspend fun removeOnlineSearchKeyword(
        list: List<SearchInput>,
        preferences: Preferences.Key<String>
    ) {
        try {
            // The list is encoded twice: Gson turns it into a JSON array string, which is then
            // stored as a string value of the "temp" field. For example, [{…}] is stored as
            // {"temp":"[{…}]"} with the inner quotes escaped.
            val listAsString = gson.toJson(list)
            val json = JSONObject()
            json.put("temp", listAsString)
            context.dataStore.edit { it[preferences] = json.toString() }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    override suspend fun saveOnlineSearchKeyword(
        list: List<SearchInput>,
        preferences: Preferences.Key<String>
    ) {
        try {
            val listAsString = gson.toJson(list)
            val json = JSONObject()
            json.put("temp", listAsString)
            context.dataStore.edit { it[preferences] = json.toString() }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * A missing key maps to null, not an empty list. A wrapper without "temp" or with malformed
     * JSON throws inside map and ends the flow for its collector.
     */
    override fun getOnlineSearchKeywords(preferences: Preferences.Key<String>): Flow<List<SearchInput>?> {
        return context.dataStore.data
            .catch { exception ->
                if (exception is IOException) emit(emptyPreferences()) else throw exception
            }
            .map { stored ->
                // The list is stored as JSON under the "temp" field of a wrapping object
                stored[preferences]?.let { wrapped ->
                    gson.fromJson<List<SearchInput>>(
                        JSONObject(wrapped).getString("temp"),
                        object : TypeToken<List<SearchInput>>() {}.type
                    )
                }
            }
    }

    /**
     * This fixed key is the same one that getOldSearchKeywords reads and clearOldSearchKeywords
     * removes.
     */
    override suspend fun saveSearchKeyword(list: List<SearchInput>) {
        try {
            val listAsString = gson.toJson(list)
            val json = JSONObject()
            json.put("temp", listAsString)
            context.dataStore.edit { it[stringPreferencesKey("search_keywords")] = json.toString() }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    override fun getOldSearchKeywords(): Flow<List<SearchInput>?> =
        context.dataStore.data
            .catch { exception ->
                if (exception is IOException) emit(emptyPreferences()) else throw exception
            }
            .map { stored ->
                stored[stringPreferencesKey("search_keywords")]?.let { wrapped ->
                    gson.fromJson<List<SearchInput>>(
                        JSONObject(wrapped).getString("temp"),
                        object : TypeToken<List<SearchInput>>() {}.type
                    )
                }
            }

    /**
     * Each note becomes one field of a flat JSON object, and the whole map replaces any earlier
     * notes; for example, {"a":"x"} is stored as {"a":"x"}.
     */
    override suspend fun saveNotes(inputMap: HashMap<String, String>) {
        try {
            val json = JSONObject(inputMap.toMap()).toString()
            context.dataStore.edit { it[stringPreferencesKey("notes")] = json }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    override fun getAllNotes(): Flow<HashMap<String, String>?> =
        context.dataStore.data
            .catch { exception ->
                if (exception is IOException) emit(emptyPreferences()) else throw exception
            }
            .map { stored ->
                stored[stringPreferencesKey("notes")]?.let { notes ->
                    val json = JSONObject(notes)
                    val map = HashMap<String, String>()
                    // Every field was written as a string, so getString rebuilds the original map
                    // one key at a time.
                    json.keys().forEach { map[it] = json.getString(it) }
                    map
                }
            }

    override suspend fun clearAllNotes() {
        try {
            context.dataStore.edit { it.remove(stringPreferencesKey("notes")) }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * The edit work is handed to the savePlusToken extension on the mutable preferences together
     * with this helper.
     */
    override suspend fun savePlusToken(token: PlusTokenResponsePayload?) {
        try {
            // Session.plusToken is set with the stored token; null removes both.
            context.dataStore.edit { it.savePlusToken(token, this) }
        } catch (e: Exception) {
            // Unlike the other writers here, this one logs the failure and then rethrows it, so
            // the caller sees that the token was not saved.
            Timber.d(e, "Failed to save plus token")
            throw e
        }
    }

    override suspend fun getPlusToken(): Flow<PlusTokenResponsePayload?> =
        context.dataStore.data
            .catch { exception ->
                if (exception is IOException) emit(emptyPreferences()) else throw exception
            }
            .map { stored ->
                stored[stringPreferencesKey("plus_token")]?.let {
                    // The token is stored as plain Gson JSON with no wrapping field, so it is
                    // parsed directly.
                    gson.fromJson(it, PlusTokenResponsePayload::class.java)
                }
            }

    /**
     * The JSON is written from AddressOutputDataStoreModel but read as AddressOutput. Gson matches
     * fields by name, ignores JSON fields with no match, and leaves unmatched AddressOutput fields
     * at their defaults.
     */
    override fun getSelectedAddress(): Flow<AddressOutput?> =
        context.dataStore.data
            .catch { exception ->
                if (exception is IOException) emit(emptyPreferences()) else throw exception
            }
            .map { stored ->
                stored[stringPreferencesKey("selected_address")]?.let { wrapped ->
                    gson.fromJson(JSONObject(wrapped).getString("selectedAddress"), AddressOutput::class.java)
                }
            }

    override suspend fun saveSelectedAddress(addressOutputDataStoreModel: AddressOutputDataStoreModel) {
        try {
            // Like the keyword lists, the model's JSON is stored as a string inside a wrapper,
            // here under "selectedAddress", which getSelectedAddress unwraps.
            val listAsString = gson.toJson(addressOutputDataStoreModel)
            val json = JSONObject()
            json.put("selectedAddress", listAsString)
            context.dataStore.edit { it[stringPreferencesKey("selected_address")] = json.toString() }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * After removal, getSelectedAddress emits null.
     */
    override suspend fun clearSelectedAddress() {
        try {
            context.dataStore.edit { it.remove(stringPreferencesKey("selected_address")) }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }
}
