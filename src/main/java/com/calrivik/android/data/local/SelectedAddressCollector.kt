/*
 * Reads the selected address from each preferences snapshot, maps the stored model with
 * toAddressOutputUI and emits it, or emits null when nothing usable is stored.
 */
package com.calrivik.android.data.local

import androidx.datastore.preferences.core.Preferences

import com.calrivik.android.common.Constant
import com.calrivik.android.data.mapper.toAddressOutputUI
import com.calrivik.android.data.remote.model.output.AddressOutput
import com.calrivik.android.data.remote.model.output.AddressOutputDataStoreModel

import kotlinx.coroutines.flow.FlowCollector

import org.json.JSONObject

class SelectedAddressCollector(
    private val collector: FlowCollector<AddressOutput?>,
    private val dataStoreHelper: DataStoreHelperImpl
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val json = value[Constant.PreferencesKeys.SELECTED_ADDRESS] ?: ""
        val data = try {
            // The value is a JSON object whose "selectedAddress" field carries the model as a
            // nested JSON string, so it is parsed twice.
            val tempJo = JSONObject(json)
            dataStoreHelper.gson.fromJson(
                tempJo.get("selectedAddress") as String,
                AddressOutputDataStoreModel::class.java
            ).toAddressOutputUI()
        } catch (e: Exception) {
            null
        }

        collector.emit(data)
    }
}
