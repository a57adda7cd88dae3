package com.calrivik.android.common.util

/**
 * The address to call for [url]. With the system property `backend.url` set (the stub server on this
 * machine, see stubs/), every host is served under it as a path: `https://shop.example/api/` becomes
 * `<backend.url>/shop.example/api/`. Without it the code's own URL stands.
 */
fun backendUrl(url: String): String =
    System.getProperty("backend.url")?.let { it.trimEnd('/') + "/" + url.substringAfter("://") } ?: url
