/*
 * Loads previous online orders once, on creation, and turns screen events into navigation effects.
 * The init block runs the use case flow for Session.msisdn in viewModelScope, so the load stops
 * when the view model is cleared. Each emitted result goes to PreviousOrdersStateCollector, which
 * receives this view model. handleEvents maps each event onto an effect, and OnFailModalDismiss
 * also yields Back.
 */
package com.calrivik.android.ui.compose.online.order.previous

import androidx.lifecycle.viewModelScope
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.usecase.superapp.GetPreviousOnlineOrdersUseCase
import com.calrivik.android.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

@HiltViewModel
class OnlinePreviousOrdersViewModel @Inject constructor(
    getPreviousOnlineOrdersUseCase: GetPreviousOnlineOrdersUseCase,
) : BaseViewModel<OnlinePreviousOrdersEvent, OnlinePreviousOrdersViewState, OnlinePreviousOrdersEffect>() {

    override fun setInitialState(): OnlinePreviousOrdersViewState =
        OnlinePreviousOrdersViewState()

    init {
        // launchIn starts the collection without blocking construction, and onStart's action runs
        // when that collection begins, before any upstream value.
        getPreviousOnlineOrdersUseCase(Session.msisdn)
            .onStart {
                // loading is set to true before the first emission; each result's state clears it.
                setState { copy(loading = true) }
            }
            .onEach { PreviousOrdersStateCollector(this)(it) }
            .catch { }
            .launchIn(viewModelScope)
    }

    override fun handleEvents(event: OnlinePreviousOrdersEvent) {
        when (event) {
            is OnlinePreviousOrdersEvent.navigateToPreviousOrderDetailScreen ->
                setEffect { OnlinePreviousOrdersEffect.navigateToPreviousOrderDetailScreen(event.id) }
            OnlinePreviousOrdersEvent.Back ->
                setEffect { OnlinePreviousOrdersEffect.Back }
            // Dismissing the failure modal leaves the screen rather than keeping it open.
            OnlinePreviousOrdersEvent.OnFailModalDismiss ->
                setEffect { OnlinePreviousOrdersEffect.Back }
        }
    }
}
