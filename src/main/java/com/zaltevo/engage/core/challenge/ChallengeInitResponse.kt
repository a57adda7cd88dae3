/*
 * Holds the challenge key and search text from the init response, mapped by Gson field names, with
 * value equality and a readable toString over both fields.
 */
package com.zaltevo.engage.core.challenge

import com.google.gson.annotations.SerializedName

class ChallengeInitResponse(
    @SerializedName("challengeKey") val challengeKey: String?,
    @SerializedName("searchText") val searchText: String?,
) {
    override fun toString() =
        "ChallengeInitResponse(challengeKey=$challengeKey, searchText=$searchText)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ChallengeInitResponse) {
            return false
        }

        // result is true when the keys differ, so equality needs both the key and the search text
        // to match.
        var result = challengeKey != other.challengeKey
        if (result) {
            return false
        } else {
            result = searchText != other.searchText
            return !result
        }
    }

    override fun hashCode(): Int {
        // The nullable hashCode gives 0 for null, so a response with both fields null hashes to 0.
        return challengeKey.hashCode() * 31 + searchText.hashCode()
    }
}
