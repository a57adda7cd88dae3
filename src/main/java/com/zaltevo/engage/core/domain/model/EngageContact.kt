/*
 * Value-compared contact details, which EngageContent builds from its content JSON.
 */
package com.zaltevo.engage.core.domain.model

data class EngageContact(
    val id: Long,
    val imageData: String,
    val givenName: String,
    val note: String,
    val varMessage: String,
)
