/*
 * Supplies the fixed Restart effect and never returns null.
 */
package com.calrivik.android.ui.root

object RestartEffectProvider : () -> Any? {
    override fun invoke(): Any {
        return RootEffect.Restart
    }
}
