/*
 * Data class pairing content metadata with a display name, numbers and contact id.
 */
package com.zaltevo.engage.core.domain.model

data class OrphanContactContent(
    val ecm: EngageContentMetadata,
    val displayName: String,
    val aNumbers: List<String>,
    val contactId: Long,
)
