package com.calrivik.android.data.local

import androidx.datastore.preferences.core.Preferences

import com.calrivik.android.common.Constant

import kotlinx.coroutines.flow.FlowCollector

import org.json.JSONObject

/**
 * It is used to map the stored user notes to a map.
 */
class GetAllNotesMappedCollector(
    private val collector: FlowCollector<HashMap<String, String>>
) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing key becomes an empty string, whose parse fails and yields an empty map.
        val json = value[Constant.PreferencesKeys.USER_NOTES] ?: ""
        val list: HashMap<String, String> = hashMapOf()

        try {
            val mapResult = JSONObject(json)
            // A non-String value stops parsing but keeps the notes already added, e.g.
            // {"a":"x","b":5} may give only a.
            mapResult.keys().forEach { key ->
                val itemValue = mapResult[key]
                list[key] = itemValue as String
            }
        } catch (e: Exception) {
            // Invalid data keeps the notes parsed so far
        }

        collector.emit(list)
    }
}
