/*
 * Fetches the first Plus token emission from the authenticator's repository, saves its payload and
 * returns it.
 */
package com.calrivik.android.common.provider

import com.calrivik.android.data.remote.model.output.plus.PlusTokenResponsePayload
import kotlinx.coroutines.flow.first

class PlusTokenPersister(private val authenticator: PlusTokenAuthenticator) {
    suspend fun persist(): PlusTokenResponsePayload? {
        val tokenResult = authenticator.rioRepository.getPlusToken().first().data?.body?.payload
        // Saves even a null payload, since nothing checks it first.
        authenticator.dataStoreHelper.savePlusToken(tokenResult)
        return tokenResult
    }
}
