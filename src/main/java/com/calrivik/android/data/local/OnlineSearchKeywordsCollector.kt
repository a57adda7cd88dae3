/*
 * Turns each preferences snapshot into a list of search inputs and emits it downstream, one list
 * per snapshot.
 */
package com.calrivik.android.data.local

import androidx.datastore.preferences.core.Preferences

import com.calrivik.android.data.local.model.SearchInput

import kotlinx.coroutines.flow.FlowCollector

import org.json.JSONObject

class OnlineSearchKeywordsCollector(
    private val collector: FlowCollector<List<SearchInput>>,
    private val preferencesKey: Preferences.Key<String>,
    private val dataStoreHelper: DataStoreHelperImpl
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val json = value[preferencesKey] ?: ""
        val data = try {
            // The stored value is a JSON object whose "temp" field holds the array as a nested
            // JSON string, so it is parsed twice.
            val tempJo = JSONObject(json)
            dataStoreHelper.gson.fromJson(
                tempJo.get("temp") as String,
                Array<SearchInput>::class.java
            ).toMutableList()
        } catch (e: Exception) {
            // Any parse or cast failure, including a missing key, emits an empty list instead of
            // ending the flow.
            mutableListOf()
        }

        collector.emit(data)
    }
}
