/*
 * Holds the API key and optional platform identifier returned by a completed challenge, mapped
 * from JSON by Gson field names, with value equality over both fields.
 */
package com.zaltevo.engage.core.challenge

import com.google.gson.annotations.SerializedName

class ChallengeCredentials(
    @SerializedName("apiKey") val apiKey: String,
    @SerializedName("platformIdentifier") val platformIdentifier: String?
) {

    /**
     * Returns a fixed string so the API key never appears in logs or string output.
     */
    override fun toString() = "Not Needed"

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other !is ChallengeCredentials) {
            false
        } else if (this.apiKey != other.apiKey) {
            false
        } else if (this.platformIdentifier != other.platformIdentifier) {
            false
        } else {
            true
        }
    }

    override fun hashCode(): Int {
        var result = apiKey.hashCode()
        result = 31 * result + (platformIdentifier?.hashCode() ?: 0)
        return result
    }
}
