/*
 * Finds every engage-config.json in the app's assets, either at the root or one directory down,
 * and reduces them to a single SDKConfigData. The work is a chain of maps keyed by asset path:
 * open a stream, read it to a string, parse it to a JSONObject, then convert that to
 * SDKConfigData. Because SDKConfigData is a data class, identical files collapse into one set
 * entry, so copies are accepted. Differing contents raise
 * EngageConfigMultipleConfigsFoundException, which carries the data for every path.
 */
package com.zaltevo.engage.core.util

import android.content.Context
import com.zaltevo.engage.core.util.exception.EngageConfigException
import com.zaltevo.engage.core.util.exception.EngageConfigMultipleConfigsFoundException
import com.zaltevo.engage.core.util.log.L
import java.io.InputStream
import org.json.JSONException
import org.json.JSONObject

object EngageConfigLoader {
    fun loadConfig(
        context: Context
    ): SDKConfigData {
        val engageConfigFolderNames = mutableListOf<String>()
        // Listing "" gives the names of the files and directories at the root of assets.
        val assetFiles: Array<String>? = context.assets.list("")

        // Determine which directories the Engage config exist in.
        // This could be in the assets folder root OR in any direct child directory of the assets folder.
        if (assetFiles != null && assetFiles.contains("engage-config.json")) {
            engageConfigFolderNames.add("engage-config.json")
            L.i("Engage config found in assets folder root")
        }

        // Every root entry is probed as a directory, so only one level below the root is searched.
        assetFiles?.forEach { folderName ->
            val directoryFiles = context.assets.list(folderName)
            if (directoryFiles != null && directoryFiles.contains("engage-config.json")) {
                // The relative path serves both to open the asset and as the key reported in the
                // conflict exception.
                engageConfigFolderNames.add("$folderName/engage-config.json")
                L.i("Engage config found in assets/$folderName")
            }
        }

        // Open engage config files
        val configInputStreams: Map<String, InputStream> = engageConfigFolderNames.associateWith {
            context.assets.open(it)
        }

        // Load the contents of engage config files
        val configStrings: Map<String, String> = configInputStreams.mapValues {
            val buffer = ByteArray(it.value.available())
            it.value.read(buffer)
            it.value.close()
            String(buffer, Charsets.UTF_8)
        }

        // Convert config contents to JSON objects
        val configJsonObjects: Map<String, JSONObject> = configStrings.mapValues {
            // Invalid JSON throws JSONException, which is not caught, so a single bad file stops
            // the whole load.
            JSONObject(it.value)
        }

        // Convert JSON objects to SDKConfigData objects
        val sdkConfigDatas: MutableMap<String, SDKConfigData> = mutableMapOf()
        val uniqueConfigDatas: MutableSet<SDKConfigData> = mutableSetOf()
        configJsonObjects.forEach { (configName, jsonObject) ->
            if (jsonObject.getString("ConfigVersion") !=
                "3.0"
            )
                throw JSONException(
                    "ConfigVersion field in engage-config.json is not supported"
                )
            // Each field goes through getConfigString, so a missing key becomes an
            // EngageConfigException that names the field.
            val configData = SDKConfigData(
                configVersion = jsonObject.getConfigString("ConfigVersion"),
                endPoint = jsonObject.getConfigString("EngageEndpoint"),
                appId = jsonObject.getConfigString("EngageAppId"),
                tokenType = jsonObject.getConfigString("EngageTokenType"),
                verificationType = jsonObject.getConfigString("EngageVerificationType")
            )
            sdkConfigDatas[configName] = configData
            // Set membership uses data-class equality over all five fields. Two files that differ
            // only in appId therefore give a set of size 2.
            uniqueConfigDatas.add(configData)
        }

        // Ensure only one engage-config.json file was found.
        // (multiple JSON files are okay if there are no conflicting configs between them)
        when (uniqueConfigDatas.size) {
            // Reached only when no engage-config.json was found anywhere.
            0 -> throw EngageConfigException(
                "No config found in assets folder root or child folders"
            )

            1 -> {
                if (configJsonObjects.size > 1) L.i("Multiple engage-config.json detected in assets, but they aren't conflicting. " +
                    "Engage Configuration proceeding.")
                // first() is the single distinct config, whichever file supplied it.
                return uniqueConfigDatas.first()
            }

            else -> throw EngageConfigMultipleConfigsFoundException(
                "Multiple conflicting engage-config.json files found in assets.",
                sdkConfigDatas
            )
        }
    }

    /**
     * Declared as a member extension, so it can only be called within this object's scope.
     */
    @Throws(EngageConfigException::class)
    fun JSONObject.getConfigString(fieldName: String): String {
        return try {
            this.getString(fieldName)
        } catch (e: JSONException) {
            throw EngageConfigException("$fieldName field is not found in Engage configuration.")
        }
    }

    /**
     * The generated equals and hashCode are what let identical configs deduplicate in the set
     * above.
     */
    data class SDKConfigData(
        val configVersion: String,
        val endPoint: String,
        val appId: String,
        val tokenType: String,
        val verificationType: String
    )
}
