/*
 * Decides whether a push payload belongs to this SDK by reading one key.
 */
package com.zaltevo.engage.core.domain.usecase

import com.zaltevo.engage.core.util.log.L
import org.koin.core.annotation.Single

@Single(binds = [PushOwnerCheckUseCase::class])
internal class PushOwnerCheckUseCase : SyncUseCase<Map<String, String?>, Boolean>() {
    private val ownerKey = "cyd.owner"
    private val expectedOwner = "cyd"

    /**
     * True only when the value under ownerKey is exactly "cyd"; a missing key or a null value
     * gives false.
     */
    override fun invoke(map: Map<String, String?>): Boolean {
        val owner = map[ownerKey]

        val ownedByEngage = owner == expectedOwner

        if (!ownedByEngage) {
            L.d("Push message owner is: $owner, returning false")
        }
        return ownedByEngage
    }
}
