/*
 * Turns each Preferences snapshot into a SearchInput list for the downstream collector, emitting
 * exactly one list per snapshot.
 */
package com.calrivik.android.data.local

import androidx.datastore.preferences.core.Preferences

import com.calrivik.android.common.Constant
import com.calrivik.android.data.local.model.SearchInput

import kotlinx.coroutines.flow.FlowCollector

import org.json.JSONObject

/**
 * It is used to map the stored search keywords to a list.
 */
class GetOldSearchKeywordsMappedCollector(
    private val collector: FlowCollector<List<SearchInput>>,
    private val helper: DataStoreHelperImpl
) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val json = value[Constant.PreferencesKeys.SEARCH_KEYWORDS] ?: ""
        var list: MutableList<SearchInput>

        try {
            val tempMapResult = JSONObject(json)
            // The stored value is a JSON object whose "temp" field holds the keyword array as a
            // JSON string, which the helper's gson decodes next.
            val tempJson = tempMapResult.get("temp") as String
            val array = helper.gson.fromJson(tempJson, Array<SearchInput>::class.java)

            list = array!!.toMutableList()
        } catch (e: Exception) {
            // A missing key, malformed JSON or a null array all yield an empty list.
            list = mutableListOf()
        }

        collector.emit(list)
    }
}
