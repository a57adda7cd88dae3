/*
 * Declares local key-value storage for notes, a token payload, a selected address, a splash
 * counter, search keyword lists and typed values under string keys. Notes, the token, the address
 * and the keyword lists are read as Flows that callers collect. Single values are read with
 * suspend getters that return one result.
 */
package com.calrivik.android.data.local

import androidx.datastore.preferences.core.Preferences
import com.calrivik.android.data.local.model.SearchInput
import com.calrivik.android.data.remote.model.output.AddressOutput
import com.calrivik.android.data.remote.model.output.AddressOutputDataStoreModel
import com.calrivik.android.data.remote.model.output.plus.PlusTokenResponsePayload
import kotlinx.coroutines.flow.Flow

interface DataStoreHelper {
    /**
     * Both the Flow element and the map are nullable, so collectors must handle a null emission.
     */
    fun getAllNotes(): Flow<HashMap<String, String>?>

    suspend fun saveNotes(inputMap: HashMap<String, String>)

    suspend fun savePlusToken(token: PlusTokenResponsePayload?)

    /**
     * Unlike the other Flow getters, this one is a suspend function, so it has to be called from a
     * coroutine before its Flow can be collected.
     */
    suspend fun getPlusToken(): Flow<PlusTokenResponsePayload?>

    /**
     * The address is written as AddressOutputDataStoreModel but read back as AddressOutput, so an
     * implementation has to convert between the two types.
     */
    suspend fun saveSelectedAddress(addressOutputDataStoreModel: AddressOutputDataStoreModel)

    fun getSelectedAddress(): Flow<AddressOutput?>

    suspend fun incrementSplashCounter()

    suspend fun getSplashCounter(): Int

    suspend fun clearAllNotes()

    suspend fun clearSelectedAddress()

    /**
     * A nullable result lets callers tell a missing key apart from a stored false.
     */
    suspend fun getBoolean(
        key: String
    ): Boolean?

    suspend fun putBoolean(
        key: String,
        value: Boolean,
    )

    suspend fun putInt(
        key: String,
        value: Int
    )

    suspend fun getInt(
        key: String
    ): Int?
    suspend fun putString(
        key: String,
        value: String
    )

    suspend fun getString(
        key: String
    ): String?
    suspend fun putLong(key: String, value: Long)
    suspend fun saveFavCartId(cartId: String)
    /**
     * Unlike the other typed getters, this returns a non-null Long, so a missing key cannot be
     * told apart from a stored value.
     */
    suspend fun getLong(key: String): Long
    suspend fun saveSearchKeyword(searchKeywordInputs: List<SearchInput>)
    /**
     * Online keyword lists are stored under a key the caller supplies, so save, get, remove and
     * clear must all be given the same key to act on the same list.
     */
    suspend fun saveOnlineSearchKeyword(searchKeywordInputs: List<SearchInput>, key : Preferences.Key<String>)
    suspend fun clearOnlineSearchKeywords(key : Preferences.Key<String>)
    suspend fun clearOldSearchKeywords()
    suspend fun removeOnlineSearchKeyword(searchKeywordInputs: List<SearchInput>, key : Preferences.Key<String>)
    fun getOldSearchKeywords(): Flow<List<SearchInput>?>
    fun getOnlineSearchKeywords(key : Preferences.Key<String>): Flow<List<SearchInput>?>
}
