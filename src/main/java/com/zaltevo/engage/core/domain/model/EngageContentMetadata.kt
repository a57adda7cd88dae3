/*
 * Data class holding content identifiers, exp, keep and nbf, compared by value.
 */
package com.zaltevo.engage.core.domain.model

data class EngageContentMetadata(
    val tid: String,
    val ctid: String,
    val cvid: String,
    val spid: String,
    val exp: Long,
    val keep: Boolean,
    val nbf: Long,
)
