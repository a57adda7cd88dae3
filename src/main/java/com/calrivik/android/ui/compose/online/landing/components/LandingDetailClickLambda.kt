package com.calrivik.android.ui.compose.online.landing.components

import com.calrivik.android.data.remote.model.output.superapp.LandingDetailItem

/** Passes the item's deeplink or redirect URL (empty when missing), or the item itself, to [callback] depending on [kind]. */
class LandingDetailClickLambda(
    private val callback: (Any) -> Unit,
    private val item: LandingDetailItem,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Kinds 0 to 7 pass a String, with a missing URL turned into an empty string, never null.
        // Kinds 8, 9 and any other value pass the whole item, so callback must accept both.
        when (kind) {
            0 -> callback(item.deeplinkUrl ?: "")
            1 -> callback(item.deeplinkUrl ?: "")
            2 -> callback(item.redirectUrl ?: "")
            3 -> callback(item.deeplinkUrl ?: "")
            4 -> callback(item.redirectUrl ?: "")
            5 -> callback(item.deeplinkUrl ?: "")
            6 -> callback(item.redirectUrl ?: "")
            7 -> callback(item.redirectUrl ?: "")
            8 -> callback(item)
            9 -> callback(item)
            else -> callback(item)
        }
    }
}
