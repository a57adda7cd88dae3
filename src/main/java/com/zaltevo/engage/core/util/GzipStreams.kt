/*
 * Drains a GZIP stream into an in-memory buffer in chunks of at most 4096 bytes, stopping once
 * read returns no bytes.
 */
package com.zaltevo.engage.core.util

import java.io.ByteArrayOutputStream
import java.util.zip.GZIPInputStream

internal object GzipStreams {

    fun copyStream(inputStream: GZIPInputStream, outputStream: ByteArrayOutputStream) {
        var len: Int
        val buf = ByteArray(4096)// 4K bytes max
        while (inputStream.read(buf).also { len = it } > 0) {
            outputStream.write(buf, 0, len)
        }
    }
}
