package com.calrivik.android.common.util

/**
 * The address to call for [url]. With the system property `backend.url` set (the stub server on this
 * machine, see stubs/), every host is served under it as a path: `https://shop.example/api/` becomes
 * `<backend.url>/shop.example/api/`, and a bare host keeps its root path (`https://host` becomes
 * `<backend.url>/host/`). Without it the code's own URL stands.
 */
fun backendUrl(url: String): String =
    System.getProperty("backend.url")?.let {
        val path = url.substringAfter("://")
        it.trimEnd('/') + "/" + if ('/' in path) path else "$path/"
    } ?: url
