// Stand-in for the Rio SDK's network settings (com.selradex.rio.service.RioNetworkConfig), which no registry serves.
package com.selradex.rio.service

import com.google.gson.Gson

/** Where the client connects (the custom domain), how it pins certificates and the Gson that parses answers. */
class RioNetworkConfig private constructor(
    val sslPins: List<Pair<String, String>>,
    val gson: Gson,
    val customDomain: String?,
    val sslPinningEnabled: Boolean,
) {
    class Builder {
        private var sslPins: List<Pair<String, String>> = emptyList()
        private var gson: Gson = Gson()
        private var customDomain: String? = null
        private var sslPinningEnabled: Boolean = false

        fun setSslPins(pins: List<Pair<String, String>>) = apply { sslPins = pins.toList() }
        fun setGson(gson: Gson) = apply { this.gson = gson }
        fun setCustomDomain(domain: String?) = apply { customDomain = domain }
        fun setSslPinningEnabled(enabled: Boolean) = apply { sslPinningEnabled = enabled }
        fun build() = RioNetworkConfig(sslPins, gson, customDomain, sslPinningEnabled)
    }
}
