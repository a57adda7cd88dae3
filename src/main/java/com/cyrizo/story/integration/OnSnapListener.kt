/*
 * Progress lifecycle callbacks; the last three have empty defaults, so implementers must override
 * only the first four.
 */
package com.cyrizo.story.integration

interface OnSnapListener {
    fun onProgressStart()
    fun onProgressPause()
    fun onProgressResume()
    fun onProgressAnimationCompleted(id: String?)
    fun onProgressDestroy() { }
    fun onProgressRestart() { }
    fun onReadyContent() { }
}
