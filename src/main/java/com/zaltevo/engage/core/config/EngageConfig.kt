/*
 * Loaded Engage settings; only endpoint is mutable, and clearEndpoint blanks it.
 */
package com.zaltevo.engage.core.config

import com.zaltevo.engage.core.ChallengeType

data class EngageConfig(
    val tokenType: String,
    val appId: String,
    var endpoint: String,
    val challengeType: ChallengeType,
    val beaconID: String,
) {
    fun clearEndpoint() { endpoint = "" }
}
