/*
 * Holds one global config-update listener; each registration replaces the previous one, and
 * registering null clears it.
 */
package com.zaltevo.engage.core

object ConfigUpdateRegistration {

    var updateListener: OnConfigUpdateReceived? = null

    @JvmStatic
    fun registerListener(listener: OnConfigUpdateReceived?) {
        updateListener = listener
    }

    interface OnConfigUpdateReceived {
        fun onReceived()
    }
}
