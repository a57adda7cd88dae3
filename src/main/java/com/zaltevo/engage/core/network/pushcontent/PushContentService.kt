/*
 * Downloads push content from a URL the server supplies, and reports the outcome to a second URL.
 * Both requests use the same JWT as a bearer header. Each method runs its request synchronously on
 * the calling thread, so transport failures surface as IOException. Any non-2xx status becomes
 * ApiErrorException carrying the status message and HTTP code.
 */
package com.zaltevo.engage.core.network.pushcontent

import android.content.Context
import com.zaltevo.engage.core.domain.model.EngageException
import com.zaltevo.engage.core.network.AuthHeaders
import com.zaltevo.engage.core.repo.SecureTokenRepository
import com.zaltevo.engage.core.util.log.L
import org.koin.core.annotation.Single

@Single
internal class PushContentService(
    private val pushDTO: PushContentDTO
) : SecureTokenRepository {
    override fun fetchToken(getUrl: String, jwt: String, dpi: Int): String? {
        val res = PushContentDTO.DownloadCallFactory.fetchContent(
            pushDTO,
            getUrl,
            AuthHeaders.bearer(jwt),
            dpi.toString()
        ).execute()

        if (res.isSuccessful) {
            L.i("Content downloaded")
            // string() consumes the body, so the content is read once, its length logged, and
            // returned. A success with no body returns null.
            return res.body()?.string()?.also { L.i("Content length: ${it.length}") }
        } else {
            L.e("(${res.code()}) Content could not be downloaded.\n ${res.errorBody()?.string()}")
            val message = res.message()
            L.e(message)
            throw EngageException.ApiErrorException(message, res.code())
        }
    }

    /**
     * Posts responseCode as the code field of the body sent to doneUrl. A 2xx reply returns
     * without reading the response body.
     */
    override fun storeToken(context: Context, doneUrl: String, jwt: String, responseCode: String) {
        val res = pushDTO.notifyDownloadedContent(
            doneUrl,
            AuthHeaders.bearer(jwt),
            NotifyDownloadedPayload(responseCode)
        ).execute()

        if (res.isSuccessful) {
            L.i("Server is notified of download status: $responseCode")
        } else {
            L.e("(${res.code()}) Server could not be notified of download status.\n ${res.errorBody()?.string()}")
            val message = res.message()
            L.e(message)
            throw EngageException.ApiErrorException(message, res.code())
        }
    }
}
