// Stand-in for the unserved Microsoft Clarity SDK (com.microsoft.clarity.Clarity): no session recording here.
package com.microsoft.clarity

import android.content.Context

/** Session recording, as a plain stand-in: it takes the configuration and records nothing. */
object Clarity {
    @Volatile
    var config: ClarityConfig? = null
        private set

    @JvmStatic
    fun initialize(context: Context, config: ClarityConfig): Boolean {
        this.config = config
        return true
    }
}
