/*
 * Builds a Deeplink effect from the session's deeplink, read on every call.
 */
package com.calrivik.android.ui.root

import com.calrivik.android.data.util.Session

object DeeplinkEffectProvider : () -> Any {
    override fun invoke(): Any {
        return RootEffect.Deeplink(deeplink = Session.deeplink.toString())
    }
}
