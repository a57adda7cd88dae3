/*
 * Emits the plus token for each preferences snapshot, preferring the in-memory value held in
 * Session.plusToken and decoding the stored JSON only when that value is null.
 */
package com.calrivik.android.data.local

import androidx.datastore.preferences.core.Preferences

import com.calrivik.android.common.Constant
import com.calrivik.android.data.remote.model.output.plus.PlusTokenResponsePayload
import com.calrivik.android.data.util.Session

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

class PlusTokenCollector(
    private val collector: FlowCollector<PlusTokenResponsePayload?>,
    private val dataStoreHelper: DataStoreHelperImpl
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        var cachedData = Session.plusToken.value

        if (cachedData == null) {
            val json = value[Constant.PreferencesKeys.PLUS_TOKEN_KEY] ?: ""
            cachedData = try {
                dataStoreHelper.gson.fromJson(json, PlusTokenResponsePayload::class.java)
            } catch (e: Exception) {
                // Unlike the other collectors here, a decode failure is logged and then rethrown,
                // so it ends the collecting flow instead of emitting null.
                Timber.e(e, "Failed to load token")
                throw e
            }
        }

        collector.emit(cachedData)
    }
}
