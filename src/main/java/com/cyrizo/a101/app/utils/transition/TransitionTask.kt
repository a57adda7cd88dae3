/*
 * Runnable that either finishes the activity's task affinity or runs a prepared transition, chosen
 * by mode.
 */
package com.cyrizo.a101.app.utils.transition

class TransitionTask(private val transition: ActivityTransition, private val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            // Mode 0 closes the whole task stack of the current activity
            0 -> {
                // A null activity skips the call, and any exception is printed and swallowed.
                try {
                    transition.activity?.finishAffinity()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> transition.perform(transition.prepare())
        }
    }

}
