/*
 * Maps network exceptions to an ERROR kind and keeps the last result in companion state shared by
 * every caller, which error reads and writes.
 */
package com.cyrizo.a101.app.data.model

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class ExceptionHandle{
    companion object{

        /**
         * Starts as CONNECT_ERROR, so reading before any mapping reports that.
         */
        private var currentError : ERROR? = ERROR.CONNECT_ERROR

        var error: ERROR?
            get() = currentError
            set(error) {
                currentError = error
            }


        /**
         * Timeouts, refused connections and unknown hosts each overwrite the stored error; any
         * other throwable, or null, leaves it unchanged and returns the earlier value.
         */
        fun handleException(e: Throwable?): ERROR? {

            if (e is SocketTimeoutException) {
                error = ERROR.SOCKET_TIMEOUT
            } else if (e is ConnectException) {
                error = ERROR.CONNECT_ERROR

            } else if (e is UnknownHostException) {
                error = ERROR.UNKNOWN
            }

            return error
        }

        enum class ERROR {
            CONNECT_ERROR,
            UNKNOWN,
            SOCKET_TIMEOUT
        }
    }
}
