/*
 * Callback contract that adds QR code retrieval and signals such as an invalid token, login and
 * logout to tracking and notifications. Implementers must supply six methods, and the rest do
 * nothing by default.
 */
package com.cyrizo.a101.app.integration

import com.cyrizo.a101.app.data.model.QrCode

interface PlusInterface : PlusEventTracker, PlusNotificationInterface {

    fun getQrCode(callBack: (QrCode) -> Unit)
    fun goHadiClicked()
    fun dismissA101()
    fun jwtTokenInvalid()
    fun userRedirected()
    fun getSplashCounterBasedPopupStatus(callback: (Boolean) -> Unit) {}
    fun navBarQrClicked() {}
    fun onLogin() {}
    fun onLogout() {}

    /**
     * Unless it is overridden, this always reads null and ignores any assignment.
     */
    var callbackListener: PlusInterface?
        get() = null
        set(value) {}

    fun dismissTab(isShow: Boolean) {}
    fun userBackPressedFromPlus() {}
}
