/*
 * An effect factory that returns the navigate-to-MasterPass-3D effect. Its companion holds one
 * shared instance that callers reuse.
 */
package com.calrivik.android.ui.compose.online.checkout

class NavigateToMasterPass3DEffect: Function0<OnlineCheckoutEffect> {
    override fun invoke(): OnlineCheckoutEffect =
        OnlineCheckoutEffect.NavigateToMasterPass3D
    
    companion object {
        val instance: Function0<OnlineCheckoutEffect> = NavigateToMasterPass3DEffect()
    }
}
