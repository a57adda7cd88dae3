/*
 * Wraps content metadata with its content and variables JSON and a list of numbers, and derives an
 * optional contact from the content. Equality and hashing compare the JSON by its string form and
 * leave out contactId and contact.
 */
package com.zaltevo.engage.core.domain.model

import org.json.JSONObject

class EngageContent(
    val metadata: EngageContentMetadata,
    val content: JSONObject,
    val variables: JSONObject,
    val aNumbers: List<String?>,
    contactId: Long = -1L,
) {
    /**
     * Null unless content holds a contact object containing a contactInfo object; missing string
     * fields become empty.
     */
    val contact: EngageContact? = content
        ?.optJSONObject("contact")
        ?.optJSONObject("contactInfo")
        ?.let {
            // The escape makes the key the literal $MY_VAR text; optString returns an empty string
            // when the key is absent.
            val myVar = variables?.optString("\$MY_VAR") ?: ""
            EngageContact(
                contactId,
                it.optString("imageData", ""),
                it.optString("givenName", ""),
                it.optString("note", ""),
                myVar,
            )
        }

    // JSONObject has no value equality, so the serialized forms are compared.
    override fun equals(other: Any?): Boolean =
        other is EngageContent && metadata == other.metadata && content.toString() == other.content.toString() &&
            variables.toString() == other.variables.toString() && aNumbers == other.aNumbers

    /**
     * Mixes the same four values that equals compares, multiplying by 31 between each step.
     */
    override fun hashCode(): Int =
        (((metadata.hashCode() * 31 + content.toString().hashCode()) * 31 + variables.toString().hashCode()) * 31) +
            aNumbers.hashCode()
}
