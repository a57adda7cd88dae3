/*
 * Holds three optional Did and Seance string pairs (kapida, online, hadi), each null until set.
 */
package com.calrivik.android.data.remote.model.output

import kotlinx.serialization.Serializable

/**
 * The null defaults let kotlinx.serialization decode input that leaves out any of these fields.
 */
@Serializable
data class PersonaDidAndSeance (
    var kapidaDid: String? = null,
    var kapidaSeance: String? = null,
    var onlineDid: String? = null,
    var onlineSeance: String? = null,
    var hadiDid: String? = null,
    var hadiSeance: String? = null
)
