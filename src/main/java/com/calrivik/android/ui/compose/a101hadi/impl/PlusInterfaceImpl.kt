package com.calrivik.android.ui.compose.a101hadi.impl

import com.cyrizo.a101.app.data.model.QrCode
import com.cyrizo.a101.app.domain.usecase.notification.NotificationsState
import com.cyrizo.a101.app.integration.PlusInterface
import javax.inject.Inject

/**
 * Forwards every call to callbackListener. Until a listener is set, calls do nothing, and
 * callbacks passed in are never invoked.
 */
class PlusInterfaceImpl @Inject constructor() : PlusInterface {

    /**
     * Assigning this instance to itself would make each forwarding call recurse without end.
     */
    override var callbackListener: PlusInterface? = null

    override fun onNotificationOpened(id: String, type: String?) {
        callbackListener?.onNotificationOpened(id, type)
    }

    override fun onLogin() {
        callbackListener?.onLogin()
    }

    override fun onLogout() {
        callbackListener?.onLogout()
    }

    override fun getNotifications(count: Int, callback: (NotificationsState) -> Unit) {
        callbackListener?.getNotifications(count, callback)
    }

    override fun getSplashCounterBasedPopupStatus(callback: (Boolean) -> Unit) {
        callbackListener?.getSplashCounterBasedPopupStatus(callback)
    }

    override fun goHadiClicked() {
        callbackListener?.goHadiClicked()
    }

    override fun userRedirected() {
        callbackListener?.userRedirected()
    }

    override fun dismissA101() {
        callbackListener?.dismissA101()
    }

    override fun dismissTab(isShow: Boolean) {
        callbackListener?.dismissTab(isShow)
    }

    override fun jwtTokenInvalid() {
        callbackListener?.jwtTokenInvalid()
    }

    override fun navBarQrClicked() {
        callbackListener?.navBarQrClicked()
    }

    override fun userBackPressedFromPlus() {
        callbackListener?.userBackPressedFromPlus()
    }

    override fun getQrCode(callBack: (QrCode) -> Unit) {
        // No-op: the callback is never invoked
    }

}
