/*
 * Runs the QR code screen. init stores the size, brightness and login status, and getQrCode and
 * getQrProducts start coroutine work in viewModelScope through helper lambdas, picking the fetch
 * path by environment. generateQrCode turns a string into a bitmap at the stored size. A countdown
 * timer publishes the remaining milliseconds once a second, and when it ends it clears itself and
 * asks for a new code. Every change goes through setState with a copy of the current state, so
 * init must run before generateQrCode or the size is still zero.
 */
package com.cyrizo.a101.app.ui.home.fragments.qrcode

import android.graphics.Bitmap
import android.graphics.Color
import android.os.CountDownTimer
import androidx.lifecycle.viewModelScope
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.cyrizo.a101.app.base.viewmodel.BaseViewModel
import com.cyrizo.a101.app.data.local.preference.PreferenceHelperImp
import com.cyrizo.a101.app.data.model.FriendlyMessage
import com.cyrizo.a101.app.data.remote.service.Session
import com.cyrizo.a101.app.data.repository.QrRepository
import com.cyrizo.a101.app.integration.PlusInterface
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class QrCodeViewModel @Inject constructor(
    internal val qrRepository: QrRepository,
    internal val plusInterface: PlusInterface,
    private val preferenceHelperImp: PreferenceHelperImp
) : BaseViewModel<QrCodeUIState>() {

    var qrProductsScrollEventSend = false
    /**
     * Only one timer reference is held, and cancelTimer nulls it once it has stopped.
     */
    private var timer: CountDownTimer? = null

    fun init(qrCodeSize: Int, brightness: Float) {
        // Login status is read only here, so a later login is not seen until init runs again.
        val userLoggedIn = preferenceHelperImp.isUserLoggedIn
        setState {
            copy(loading = true, qrCodeSize = qrCodeSize, currentBrightness = brightness, isUserLoggedIn = userLoggedIn)
        }
    }

    /**
     * The fetch helper gets the launched coroutine scope, while the collect helper is called with
     * no argument.
     */
    fun getQrCode() {
        if (Session.current.isSuperAppEnvironment)
            viewModelScope.launch {
                FetchQrCodeLambda(this@QrCodeViewModel)(this)
            }
        else
            viewModelScope.launch {
                CollectQrCodeLambda(this@QrCodeViewModel)()
            }
    }

    fun getQrProducts() {
        viewModelScope.launch {
            CollectQrProductsLambda(this@QrCodeViewModel)()
        }
    }

    // Draws the content as a margin-free black and white QR code of the current size.
    fun generateQrCode(content: String) {
        val writer = QRCodeWriter()
        try {
            val bitMatrix = writer.encode(
                content,
                BarcodeFormat.QR_CODE,
                currentState.qrCodeSize,
                currentState.qrCodeSize,
                mapOf(EncodeHintType.MARGIN to 0)
            )
            // Sizes come from the matrix rather than from qrCodeSize, because the writer may
            // return a larger matrix than requested.
            val width = bitMatrix.width
            val height = bitMatrix.height
            // RGB_565 is enough for pure black and white and uses two bytes per pixel instead of
            // four.
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
            for (x in 0 until width) {
                for (y in 0 until height) {
                    // Each set cell becomes black and each clear cell white, so a 750 pixel side
                    // takes 562,500 setPixel calls.
                    bitmap.setPixel(x, y, if (bitMatrix.get(x, y)) Color.BLACK else Color.WHITE)
                }
            }
            setState { copy(qrCodeBitmap = bitmap) }
        } catch (e: WriterException) {
            // On failure the trace is only printed and qrCodeBitmap keeps its old value.
            e.printStackTrace()
        }
    }

    fun setQrCodeErrorMessage(message: FriendlyMessage?) {
        // A null message is dropped, so callers can pass an optional error without checking it
        // first.
        if (message != null) {
            fragmentErrorOrFail(message, true)
        }
    }

    fun startTimer(millisInFuture: Long) {
        // Ticks every 1000 ms with the raw millisecond count, so for 5000 the text goes about
        // 5000, 4000, 3000 and so on.
        timer = object : CountDownTimer(millisInFuture, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                setState {
                    copy(remainingTimeText = millisUntilFinished.toString())
                }
            }

            override fun onFinish() {
                // Clearing first removes the countdown text before the refreshed code arrives.
                cancelTimer()
                getQrCode()
            }
        }
        timer?.start()
    }

    fun cancelTimer() {
        timer?.cancel()
        timer = null
        setState { copy(remainingTimeText = null) }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the countdown so that no tick and no refetch fires after the ViewModel is gone.
        cancelTimer()
    }

    override fun createInitialState() = QrCodeUIState()
}
