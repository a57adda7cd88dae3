/*
 * Fetches undelivered contents from the network and flattens each one's "data" object into a
 * string map, so callers get one map per content item. Any failure, whether from the network or
 * from parsing, surfaces as one of two EngageException types.
 */
package com.zaltevo.engage.core.repo.source

import com.zaltevo.engage.core.domain.model.EngageException
import com.zaltevo.engage.core.domain.repo.UndeliveredContentRepository
import com.zaltevo.engage.core.repo.RemoteContentRepository
import org.json.JSONObject
import org.koin.core.annotation.Single
import java.net.SocketTimeoutException

@Single
class UndeliveredContentSource(private val contentNetwork: RemoteContentRepository) :
    UndeliveredContentRepository {
    @Throws(EngageException.NetworkTimeoutException::class, EngageException.UnknownCommandException::class)
    override fun getUndeliveredContents(
        appId: String?,
        cid: String?,
    ): ArrayList<Map<String, String>> {
        try {
            val respContents = contentNetwork.getUndeliveredContents(appId, cid)

            val results = arrayListOf<Map<String, String>>()

            // Each entry must be JSON object text holding a "data" object, and values are read
            // with getString. For example, {"data":{"a":"1"}} gives the map a=1.
            respContents.forEach { singleContent ->
                val innerData = mutableMapOf<String, String>()
                val jsonObj = JSONObject(singleContent)
                val data = jsonObj.getJSONObject("data")
                data.keys().forEach {
                    val key: String = it
                    val value: String = data.getString(it)
                    innerData[key] = value
                }
                results.add(innerData)
            }

            return results
        } catch (e: SocketTimeoutException) {
            throw EngageException.NetworkTimeoutException(e.message)
        } catch (e: Throwable) {
            // A missing "data" key or malformed JSON throws inside the try and ends up here, so
            // one bad entry fails the whole call.
            throw EngageException.UnknownCommandException(e.message)
        }
    }

}
