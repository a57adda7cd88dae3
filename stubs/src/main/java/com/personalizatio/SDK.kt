// Stand-in for the unserved PersonaClick SDK core (com.personalizatio.SDK).
package com.personalizatio

/** A message the shop's marketing sends to the device. */
data class PushMessage(val title: String?, val message: String?)

fun interface OnMessageListener {
    fun onMessage(data: PushMessage)
}

/**
 * The SDK core, as a plain stand-in: it keeps the shop id and the listener that shows the pushed
 * messages; no marketing service pushes here.
 */
object SDK {
    @Volatile
    var shopId: String? = null
        internal set

    @Volatile
    private var listener: OnMessageListener? = null

    @JvmStatic
    fun setOnMessageListener(listener: OnMessageListener) {
        this.listener = listener
    }
}
