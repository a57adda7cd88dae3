package com.zaltevo.engage.core.util.exception

import com.zaltevo.engage.core.util.log.L
import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter

internal object ExceptionUtil {

    /**
     * Converts exceptions to String.
     *
     * @param t the throwable exception to be converted to string.
     * @return a String with exception stack trace.
     */
    fun convertExceptionToString(t: Throwable): String {
        var stringWriter: StringWriter? = null
        var printWriter: PrintWriter? = null

        try {
            stringWriter = StringWriter()
            printWriter = PrintWriter(stringWriter)
            // Writes the full stack trace, causes included, into the in-memory buffer.
            t.printStackTrace(printWriter)

            return stringWriter.toString()
        } finally {
            // Closing a StringWriter releases nothing; a close failure is only logged, so the
            // trace is still returned.
            try {
                stringWriter?.close()
                printWriter?.close()
            } catch (e: IOException) {
                L.e("Error while converting exception to string")
            }
        }
    }
}
