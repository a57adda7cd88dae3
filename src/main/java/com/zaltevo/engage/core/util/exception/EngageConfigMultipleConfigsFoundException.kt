/*
 * Builds the exception raised when more than one SDK config is found. Its init block precomputes a
 * multi-line text listing each config's asset path with its appId, configVersion, endPoint,
 * tokenType and verificationType, and callers read that text through getConfigsComparisonMessage.
 */
package com.zaltevo.engage.core.util.exception

import com.zaltevo.engage.core.util.EngageConfigLoader

internal class EngageConfigMultipleConfigsFoundException(
    message: String,
    configsList: MutableMap<String, EngageConfigLoader.SDKConfigData>) : Exception(message) {

    private val comparisonMessage: String

    init {
        var internalMessage = "\n   Configs: \n"

        // The map's iteration order sets the order of the lines, and an empty map leaves only the
        // "Configs:" header.
        configsList.forEach { (sdkFile, configValue) ->
            internalMessage += "        Path: assets/$sdkFile" +
                    " Value: ${configValue.appId},${configValue.configVersion}," +
                    "${configValue.endPoint},${configValue.tokenType},${configValue.verificationType} \n"
        }

        comparisonMessage = internalMessage
    }

    /**
     * Gets a message listing all configs found along with their file paths
     */
    internal fun getConfigsComparisonMessage(): String = comparisonMessage
}
