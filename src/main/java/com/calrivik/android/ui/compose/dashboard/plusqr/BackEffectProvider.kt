/*
 * Supplies PlusQrEffect.Back on every call, through one shared companion instance.
 */
package com.calrivik.android.ui.compose.dashboard.plusqr

private class BackEffectProvider : () -> PlusQrEffect {
    override fun invoke(): PlusQrEffect = PlusQrEffect.Back

    companion object {
        val instance = BackEffectProvider()
    }
}
