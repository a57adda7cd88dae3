/*
 * Wraps SecureTokenRepository so that both its calls, fetching from a URL and reporting
 * completion, surface failures as EngageException. A timeout becomes NetworkTimeoutException,
 * ApiErrorException passes through unchanged, and any other Throwable becomes
 * UnknownCommandException carrying only its message.
 */
package com.zaltevo.engage.core.repo.source

import android.content.Context
import com.zaltevo.engage.core.domain.model.EngageException
import com.zaltevo.engage.core.domain.repo.TokenRepository
import com.zaltevo.engage.core.repo.SecureTokenRepository
import com.zaltevo.engage.core.util.log.L
import org.koin.core.annotation.Single
import java.net.SocketTimeoutException

@Single
internal class NetworkRequestRepository(
    private val network: SecureTokenRepository
) : TokenRepository {

    @Throws(EngageException::class)
    override fun fetchUrl(getUrl: String, jwt: String, attempts: Int): String {
        try {
            return network.fetchToken(getUrl, jwt, attempts)
        } catch (timeoutException: SocketTimeoutException) {
            throw EngageException.NetworkTimeoutException(timeoutException.message)
        } catch (ae: EngageException.ApiErrorException) {
            throw ae
        } catch (t: Throwable) {
            throw EngageException.UnknownCommandException(t.message)
        }
    }

    @Throws(EngageException::class)
    override fun notifyDone(context: Context, doneUrl: String, jwt: String, responseCode: String) {
        try {
            network.storeToken(context, doneUrl, jwt, responseCode)
        } catch (to: SocketTimeoutException) {
            throw EngageException.NetworkTimeoutException(to.message)
        } catch (ae: EngageException.ApiErrorException) {
            throw ae
        } catch (t: Throwable) {
            // Unlike fetchUrl, this path logs and prints the failure before wrapping it.
            t.run {
                L.e(this)
                printStackTrace()
                throw EngageException.UnknownCommandException(message)
            }
        }
    }
}
