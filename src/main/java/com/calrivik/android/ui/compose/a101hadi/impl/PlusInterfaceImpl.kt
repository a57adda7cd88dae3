/*
 * Implements PlusInterface in two ways. Navigation and session calls are relayed to another
 * PlusInterface held in callbackListener, so whoever owns that listener must assign it before
 * those calls have any effect. The QR code is fetched here instead, from GetPlusQrUseCase. Its
 * success, fail or error state is then mapped into a QrCode for the caller's callback.
 */
package com.calrivik.android.ui.compose.a101hadi.impl

import com.calrivik.android.domain.usecase.plus.GetPlusQrUseCase
import com.cyrizo.a101.app.data.model.FriendlyMessage
import com.cyrizo.a101.app.data.model.QrCode
import com.cyrizo.a101.app.domain.usecase.notification.NotificationsState
import com.cyrizo.a101.app.integration.PlusInterface
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Forwards every call but getQrCode to callbackListener. Until a listener is set, those calls do
 * nothing, and callbacks passed in are never invoked.
 */
class PlusInterfaceImpl @Inject constructor(
    private val getPlusQrUseCase: GetPlusQrUseCase
) : PlusInterface {

    /**
     * Being a var, the receiver can be swapped at runtime, and setting it back to null silences
     * every relay again.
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

    /**
     * The member's code from the loyalty QR host, as the dashboard's QR screen shows it. The
     * callback runs on the main thread once the host answers.
     */
    override fun getQrCode(callBack: (QrCode) -> Unit) {
        // A new MainScope is created on each call. Because first() takes only the use case's first
        // emission, the coroutine ends after invoking the callback once.
        MainScope().launch {
            // On Success, payload.code fills both of QrCode's first two arguments and
            // remainingSeconds the third, all null when payload is absent. On Fail, only a
            // FriendlyMessage built from the title and message is kept, with true as its third
            // argument. On Error, the QrCode is all null.
            callBack(
                when (val state = getPlusQrUseCase().first()) {
                    is GetPlusQrUseCase.PlusQrState.Success -> state.plusQrCodeResponse?.payload.let { QrCode(it?.code, it?.code, it?.remainingSeconds) }
                    is GetPlusQrUseCase.PlusQrState.Fail -> QrCode(null, null, null, state.friendlyMessage?.let { FriendlyMessage(it.title, it.message, true, null, null, null) })
                    is GetPlusQrUseCase.PlusQrState.Error -> QrCode(null, null, null)
                }
            )
        }
    }

}
