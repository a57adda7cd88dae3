/*
 * Fetches the contents that were not delivered and turns each one into a plain string.
 * getUndeliveredContents runs the dto call synchronously with an Authorization header built from
 * the api key, then parses the body as a JSON array. For each entry it reads the "pushPayload"
 * field and passes it through decodeBase64, which Base64-decodes it and then gunzips it with the
 * unzip extension. A null api key returns an empty list, and a non-successful response throws
 * ApiErrorException.
 */
package com.zaltevo.engage.core.network.undeliveredcontent

import android.util.Base64
import com.zaltevo.engage.core.domain.model.EngageException
import com.zaltevo.engage.core.network.AuthHeaders
import com.zaltevo.engage.core.repo.RemoteContentRepository
import com.zaltevo.engage.core.util.Globals
import com.zaltevo.engage.core.util.GzipStreams
import com.zaltevo.engage.core.util.log.L
import org.json.JSONArray
import org.koin.core.annotation.Single
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.zip.GZIPInputStream

@Single
internal class UndeliveredContentFetcher(
    private val dto: UndeliveredContentDTO
) : RemoteContentRepository {

    @Throws(EngageException.ApiErrorException::class, EngageException.UnknownCommandException::class)
    override fun getUndeliveredContents(token: String?, engageApiKey: String?): List<String> {
        // No Authorization header can be built without the key, so the call returns an empty list
        // instead of throwing.
        if (engageApiKey == null) {
            L.e("Api key is null, can't get undelivered contents")
            return listOf()
        }

        // execute() blocks until the response arrives; any failure is printed and rethrown
        // unchanged, not wrapped in EngageException.
        val response = runCatching {
            dto.getUndeliveredContents(
                token, AuthHeaders.authorization(engageApiKey)
            ).execute()
        }.getOrElse {
            it.printStackTrace()
            throw it
        }

        if (response.isSuccessful) {
            val responseBodyStr = response.body()?.string()
                ?: throw EngageException.UnknownCommandException("Null undelivered content")
            // A body that is not a JSON array of objects makes JSONArray or getJSONObject throw
            // JSONException, which is not caught here.
            val updates = JSONArray(responseBodyStr)
            val results = mutableListOf<String>()

            for (i in 0 until updates.length()) {
                val json = updates.getJSONObject(i)

                L.d(json.toString(4), true)

                // A missing "pushPayload" key throws JSONException. A payload that fails to gunzip
                // adds "" to the results instead of being dropped, so the result size always
                // equals the array length.
                results += json.getString("pushPayload")
                    .let { decodeBase64(it) }
            }

            return results
        } else {
            // The error body is only logged; the exception carries just message() and the status
            // code.
            val errorMsg =
                StringBuilder().append("(").append(response.code())
                    .append(") Undelivered Contents could not be downloaded.\n ")
                    .append(response.errorBody()?.string())
                    .toString()
            L.e(errorMsg)
            response.message().let {
                L.e(it)
                throw EngageException.ApiErrorException(it, response.code())
            }
        }
    }

    private fun decodeBase64(base64: String) = Base64.decode(base64, Base64.DEFAULT)
        .unzip()

    // Gunzips the payload into a UTF-8 string; an empty string when that fails
    private fun ByteArray.unzip(): String = runCatching {
        val bais = ByteArrayInputStream(this)
        val gzipInputStream = GZIPInputStream(bais)

        val baos = ByteArrayOutputStream()
        GzipStreams.copyStream(gzipInputStream, baos)
        gzipInputStream.close()

        return@runCatching baos.toByteArray().toString(Globals.UTF8).also {
            bais.close()
            baos.close()
        }
    }.onFailure {
        // The failure is logged, and getOrDefault then supplies the empty string.
        L.e(it.message, it)
    }.getOrDefault("")
}
