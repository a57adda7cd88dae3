/*
 * Base view model for a state, event and effect pattern. Events go through a shared flow that a
 * collector started in init feeds into handleEvents. State lives in a StateFlow that reducer
 * functions replace, and one-off effects are queued on a channel exposed as a flow. Subclasses
 * supply the initial state and the event handler.
 */
package com.calrivik.android.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Basic BaseViewModel.
 */
abstract class BaseViewModel<Event : com.calrivik.android.ui.base.Event, State : com.calrivik.android.ui.base.State, Effect : com.calrivik.android.ui.base.Effect> : ViewModel() {

    private val initialState: State by lazy { setInitialState() }
    abstract fun setInitialState(): State

    private val mutableState: MutableStateFlow<State> = MutableStateFlow(initialState)

    val state: StateFlow<State> = mutableState.asStateFlow()

    val currentState: State get() = state.value

    @JvmName("currentStateNow")
    fun getCurrentState(): State = currentState

    private val mutableEvents = MutableSharedFlow<Event>()
    val event: SharedFlow<Event> = mutableEvents.asSharedFlow()

    /**
     * The default Channel() is a rendezvous channel: send suspends until a collector of effect
     * receives, and each effect reaches only one collector.
     */
    private val effectChannel = Channel<Effect>()
    val effect: Flow<Effect> = effectChannel.receiveAsFlow()

    init {
        viewModelScope.launch {
            event.collect {
                handleEvents(it)
            }
        }
    }

    abstract fun handleEvents(event: Event)

    /**
     * The reducer receives the current state and returns its replacement, which becomes the new
     * value of state.
     */
    fun setState(reducer: State.() -> State) {
        val newState = state.value.reducer()
        mutableState.value = newState
    }

    fun setEvent(event: Event) {
        viewModelScope.launch { mutableEvents.emit(event) }
    }

    fun onEvent(event: Event) = setEvent(event)

    /**
     * builder runs right away on the caller's thread; only the send is launched, so the effect
     * value is fixed at call time.
     */
    fun setEffect(builder: () -> Effect) {
        val effectValue = builder()
        viewModelScope.launch { effectChannel.send(effectValue) }
    }
}
