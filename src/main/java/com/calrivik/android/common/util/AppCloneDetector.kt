/*
 * Flags a likely cloned install by looking at the app's files directory path. start() runs the
 * callback registered through onCloningDetect, which does nothing until one is set.
 */
package com.calrivik.android.common.util

import android.content.Context

class AppCloneDetector private constructor(
    private val context: Context
) {
    private var cloningAction: () -> Unit = {}

    fun onCloningDetect(action: () -> Unit): AppCloneDetector {
        cloningAction = action
        return this
    }

    fun isCloned(): Boolean {
        val filesDir = context.filesDir.path
        // Compares counts of dot-split pieces: a files path of 4 pieces against a package name of
        // 3 reports cloned.
        return filesDir.contains("999") || filesDir.countDots() > context.packageName.countDots()
    }

    fun start() {
        if (isCloned()) {
            cloningAction.invoke()
        }
    }

    companion object {
        @JvmStatic
        fun create(context: Context): AppCloneDetector {
            return AppCloneDetector(
                context = context
            )
        }
    }
}
