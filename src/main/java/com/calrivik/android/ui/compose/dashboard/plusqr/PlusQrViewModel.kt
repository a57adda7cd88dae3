/*
 * Holds the Plus QR screen state and turns its events into state changes and effects. Back becomes
 * a Back effect, and dismissing the error dialog clears its flag. InitPlusQr stores the target
 * pixel size and then creates a PlusQrFlowLauncher. createBitmap encodes a string as a square QR
 * bitmap off the main thread. startTimer counts down remaining seconds and creates the launcher
 * again at zero.
 */
package com.calrivik.android.ui.compose.dashboard.plusqr

import android.os.CountDownTimer
import androidx.lifecycle.viewModelScope
import com.calrivik.android.domain.usecase.plus.GetPlusQrUseCase
import com.calrivik.android.ui.base.BaseViewModel
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class PlusQrViewModel @Inject constructor(
    internal val getPlusQrUseCase: GetPlusQrUseCase
) : BaseViewModel<PlusQrEvent, PlusQrState, PlusQrEffect>() {

    private var countDownTimer: CountDownTimer? = null

    override fun setInitialState() = PlusQrState()

    override fun handleEvents(event: PlusQrEvent) {
        when (event) {
            is PlusQrEvent.Back -> setEffect { PlusQrEffect.Back }

            PlusQrEvent.OnErrorDialogDismiss -> {
                setState { copy(showErrorDialog = false) }
            }

            is PlusQrEvent.InitPlusQr -> {
                // The size is stored before the launcher is created, so a later createBitmap reads
                // this pixel size.
                setState { copy(plusQrSize = event.sizePx) }
                getPlusQr()
            }
        }
    }

    private fun getPlusQr() {
        PlusQrFlowLauncher(viewModelScope, this)
    }

    internal fun createBitmap(content: String) {
        viewModelScope.launch {
            val size = currentState.plusQrSize
            val bitmap = withContext(Dispatchers.Default) {
                // Encoding runs on Dispatchers.Default, and the size sets both width and height,
                // so 390 gives a 390 by 390 bitmap.
                BarcodeEncoder().encodeBitmap(content, BarcodeFormat.QR_CODE, size, size)
            }
            setState { copy(plusQrBitmap = bitmap) }
        }
    }

    internal fun startTimer(millisInFuture: Long) {
        countDownTimer?.cancel()
        // Any earlier timer is cancelled first, so only one countdown updates remainingTime; it
        // ticks every 500 ms.
        countDownTimer = object : CountDownTimer(millisInFuture, 500) {
            // The QR code is fetched again once the countdown ends.
            override fun onFinish() {
                countDownTimer?.cancel()
                getPlusQr()
            }

            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 4,700 ms left shows as 4 seconds.
                val remainingTimeInSecond = millisUntilFinished / 1000
                setState { copy(remainingTime = remainingTimeInSecond) }
            }
        }.start()
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the countdown so no tick or refetch runs after the view model is cleared.
        countDownTimer?.cancel()
    }

}
