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
internal class PlusQrViewModel @Inject constructor(
    private val getPlusQrUseCase: GetPlusQrUseCase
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
                setState { copy(qrSize = event.qrSize) }
                getPlusQr()
            }
        }
    }

    private fun getPlusQr() {
        viewModelScope.launch {
            // Any thrown error becomes null here, so a failed call and a response without payload
            // both end in the error dialog.
            val response = runCatching { getPlusQrUseCase() }.getOrNull()
            val payload = response?.payload
            if (payload == null) {
                setState { copy(showErrorDialog = true) }
            } else {
                // The whole response is stored so the page can read the payload; the bitmap and
                // countdown are derived from it next.
                setState { copy(qrCode = response) }
                createBitmap(payload.qrCode)
                startTimer(payload.expireTime)
            }
        }
    }

    private fun createBitmap(content: String) {
        viewModelScope.launch {
            // Reads the size set by InitPlusQr, which updates state before calling getPlusQr.
            val size = viewState.value.qrSize
            // QR encoding runs on the Default dispatcher so drawing the bitmap stays off the main
            // thread.
            val bitmap = withContext(Dispatchers.Default) {
                BarcodeEncoder().encodeBitmap(content, BarcodeFormat.QR_CODE, size, size)
            }
            setState { copy(plusQrBitmap = bitmap) }
        }
    }

    private fun startTimer(millisInFuture: Long) {
        // expireTime is used as a duration in milliseconds, ticking every 500 ms; 60000 counts
        // down one minute.
        countDownTimer = object : CountDownTimer(millisInFuture, 500) {
            // The QR code is fetched again once the countdown ends.
            override fun onFinish() {
                countDownTimer?.cancel()
                getPlusQr()
            }

            override fun onTick(millisUntilFinished: Long) {
                // Integer division floors, so 59500 ms shows as 59 seconds.
                val remainingTimeInSecond = millisUntilFinished / 1000
                setState { copy(remainingTime = remainingTimeInSecond) }
            }
        }.start()
    }

    override fun onCleared() {
        super.onCleared()
        // Stops further ticks and the refetch in onFinish once the ViewModel is gone.
        countDownTimer?.cancel()
    }

}
