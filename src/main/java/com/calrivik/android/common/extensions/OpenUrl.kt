package com.calrivik.android.common.extensions

import android.content.Context

/** Opens the url with the app that handles it (see [Context.openUrl]). */
fun openUrl(context: Context, url: String?) {
    context.openUrl(url)
}
