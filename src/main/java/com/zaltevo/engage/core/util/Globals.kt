package com.zaltevo.engage.core.util

import java.nio.charset.Charset
import java.util.concurrent.ExecutorService

/** The SDK-wide executor and text charset. */
internal object Globals {
    val executor: ExecutorService get() = ThreadHelper.executor
    val UTF8: Charset get() = ThreadHelper.getCharset()
}
