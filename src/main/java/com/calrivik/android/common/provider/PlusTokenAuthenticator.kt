package com.calrivik.android.common.provider

import com.calrivik.android.data.local.DataStoreHelper
import com.calrivik.android.domain.repository.RioRepository
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * OkHttp calls this after a 401 to get a retry request. Returning null gives up and hands the 401
 * to the caller.
 */
class PlusTokenAuthenticator(
    val rioRepository: RioRepository,
    val dataStoreHelper: DataStoreHelper
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {

        // A 401 to a retry that already carried a freshly fetched token ends the attempts.
        if (response.priorResponse?.code == 401) return null

        // Blocks the OkHttp thread until a token is fetched and stored. With no token there is
        // nothing to retry with.
        val currentPlusToken = runBlocking {
            PlusTokenPersister(this@PlusTokenAuthenticator).persist()
        }?.accessToken ?: return null

        // Give up if the previous attempt already carried this token
        val previousAuthHeader = response.request.header("Authorization")
        if (previousAuthHeader?.contains(currentPlusToken) == true) {
            return null
        }

        // header() replaces any existing Authorization value rather than adding a second one.
        return response.request.newBuilder()
            .header("Authorization", "Bearer $currentPlusToken")
            .build()
    }


}
