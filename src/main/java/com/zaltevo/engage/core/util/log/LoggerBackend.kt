package com.zaltevo.engage.core.util.log

/** Where the SDK's log lines go; level follows android.util.Log priorities (2 = VERBOSE ... 6 = ERROR). */
internal interface LoggerBackend {
    var level: Int

    fun info(message: String?, tag: String)

    fun verbose(message: String?, tag: String)

    fun error(message: String?, throwable: Throwable?, tag: String)

    fun error(throwable: Throwable?, tag: String)

    fun debug(message: String?, tag: String)

    fun warn(message: String?, tag: String)
}
