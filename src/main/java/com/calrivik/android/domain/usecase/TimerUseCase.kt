/*
 * Runs a one-second countdown in a caller-supplied scope and publishes each remaining second
 * through a read-only StateFlow. Each toggleTime call cancels the previous countdown before
 * launching a new one.
 */
package com.calrivik.android.domain.usecase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class TimerUseCase(
    private val timerScope: CoroutineScope
) {

    /**
     * Holds the running countdown so the next toggleTime call can cancel it.
     */
    private var job: Job? = null
    private val _timerStateFlow = MutableStateFlow<TimerState?>(null)
    val timerStateFlow: StateFlow<TimerState?> = _timerStateFlow


    // Emits totalSeconds right away, then counts down to 0 with one value per second.
    private fun initTimer(totalSeconds: Int): Flow<TimerState> {
        // For totalSeconds 3 this yields 3 at once, then 2, 1 and 0, each after a one-second
        // delay. A zero input emits only 0, and conflate lets a slow collector skip stale values.
        val flow = (totalSeconds - 1 downTo 0)
            .asFlow()
            .onEach { delay(1000L) }
            .onStart { emit(totalSeconds) }
            .conflate()

        return flow {
            flow.collect {
                emit(TimerState(it))
            }
        }
    }


    fun toggleTime(totalSeconds: Int) {
        job?.cancel()
        job = null
        job = timerScope.launch {
            // Publishes the start value before the first delay, so observers update immediately.
            _timerStateFlow.emit(TimerState(totalSeconds))
            // Sets 0 when the countdown finishes normally, even if conflation dropped the last value.
            val result = initTimer(totalSeconds).onCompletion { cause ->
                if (cause == null) _timerStateFlow.emit(TimerState(0))
            }
            result.collect {
                _timerStateFlow.emit(TimerState(it.second))
            }

        }
    }


    class TimerState(
        val second: Int
    )
}
