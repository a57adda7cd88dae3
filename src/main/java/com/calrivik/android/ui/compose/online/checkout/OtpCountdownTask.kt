package com.calrivik.android.ui.compose.online.checkout

import java.util.TimerTask

import kotlin.jvm.internal.Ref

/**
 * Geri sayım sayacını azaltan ve [OtpTimerState] üzerinden UI durumuna yayınlayan periyodik zamanlayıcı görevi.
 *
 * @property counter Kalan sayıyı saklayan referans sayacı.
 * @property viewModel Durumun yayınlandığı OnlineCheckoutViewModel.
 */
internal class OtpCountdownTask(
    private val counter: Ref.IntRef,
    private val viewModel: OnlineCheckoutViewModel
) : TimerTask() {

    /**
     * Sayacı bir azaltır ve güncel OtpTimerState'i yayınlar. Sıfıra ulaşıldığında görev iptal edilir.
     */
    override fun run() {
        // The decrement comes before publishing, so a counter starting at 60 emits 59 first.
        counter.element--
        viewModel.setState(OtpTimerState(counter))
        // The task cancels only when the value is exactly 0, after that 0 state has been
        // published.
        if (counter.element == 0) cancel()
    }
}
