package com.cyrizo.story.utils

import android.content.Context

/**
 * Resolves the text for a key and its format arguments; [contentMap] gives
 * the default lookup to delegate to.
 */
interface ContentInterceptor :
    Function4<String?, Array<String>?, Context, (String, Array<String>?) -> String?, String?> {
    /**
     * This narrows the result to a non-null String. contentMap gives the default text for
     * delegation.
     */
    override fun invoke(
        key: String?,
        formatArgs: Array<String>?,
        context: Context,
        contentMap: (String, Array<String>?) -> String?
    ): String
}
