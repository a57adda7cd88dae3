/*
 * Holds screen state for subclasses as a StateFlow seeded from createInitialState and relays
 * one-off UIEvents through a SharedFlow. Loading, error and logout signals travel on separate
 * LiveData fields that views observe. Subclasses change state only through setState, which applies
 * a reducer to the current value.
 */
package com.cyrizo.a101.app.base.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyrizo.a101.app.base.arch.UIEvent
import com.cyrizo.a101.app.base.arch.UIState
import com.cyrizo.a101.app.utils.SingleLiveData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

abstract class BaseViewModel<State : UIState> : ViewModel() {

    abstract fun createInitialState(): State

    /**
     * This is forced when mutableUiState is built, so createInitialState runs once, while the base
     * class is still being constructed.
     */
    private val initialState: State by lazy { createInitialState() }

    /**
     * With no replay and no buffer, an event emitted while nothing collects uiEvent is dropped,
     * and emit suspends until collectors take it.
     */
    private val mutableUiEvent = MutableSharedFlow<UIEvent>()
    val uiEvent = mutableUiEvent.asSharedFlow()

    private val mutableUiState = MutableStateFlow(initialState)
    val uiState: StateFlow<State> get() = mutableUiState

    val currentState: State get() = uiState.value

    var activityLoading: SingleLiveData<Boolean> = SingleLiveData()
    var fragmentLoading: MutableLiveData<Boolean> = MutableLiveData()
    var activityErrorOrFail: SingleLiveData<Pair<Any, Boolean>> = SingleLiveData()
    var fragmentErrorOrFail: SingleLiveData<Pair<Any, Boolean>> = SingleLiveData()
    var logOut: SingleLiveData<Boolean> = SingleLiveData()

    fun activityErrorOrFail(status: Any, goBack: Boolean = false) {
        activityErrorOrFail.value = status to goBack
    }

    fun fragmentErrorOrFail(status: Any, goBack: Boolean = false) {
        fragmentErrorOrFail.value = status to goBack
    }

    fun logOut(status: Boolean) {
        logOut.value = status
    }

    fun setEvent(event: UIEvent) {
        val newEvent = event
        viewModelScope.launch { mutableUiEvent.emit(newEvent) }
    }

    fun setState(reduce: State.() -> State) {
        // MutableStateFlow skips equal values, so a reducer that returns an equal state notifies
        // no collector.
        val newState = currentState.reduce()
        mutableUiState.value = newState
    }

    fun toggleActivityLoading(status: Boolean) {
        activityLoading.value = status
    }

    fun toggleFragmentLoading(status: Boolean) {
        fragmentLoading.value = status
    }

}
