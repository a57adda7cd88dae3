/*
 * Builds the previous-order detail screen state from navigation arguments and turns screen events
 * into one-shot effects. The init block looks up the order synchronously in the list cached on
 * Session, so the loading flag is set and cleared within construction.
 */
package com.calrivik.android.ui.compose.online.order.previousorderdetail

import androidx.lifecycle.SavedStateHandle

import com.calrivik.android.data.util.Session
import com.calrivik.android.ui.base.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class OnlinePreviousOrderDetailViewModel
    @Inject
    constructor(
        savedStateHandle: SavedStateHandle,
    ) : BaseViewModel<OnlinePreviousOrderDetailEvent, OnlinePreviousOrderDetailViewState, OnlinePreviousOrderDetailEffect>() {
        init {
            val args = PreviousOrderDetailArgs(savedStateHandle)
            setState { copy(loading = true) }

            val id = args.id
            // Matches on orderId against the argument id; a null cached list or no match leaves
            // previousOrder null, and with duplicate ids the first match wins.
            val order = Session.migratedPreviousOrderDetail?.find { it.orderId == id }

            setState { copy(loading = false, previousOrder = order) }
        }

        override fun setInitialState() = OnlinePreviousOrderDetailViewState()

        override fun handleEvents(event: OnlinePreviousOrderDetailEvent) {
            when (event) {
                OnlinePreviousOrderDetailEvent.Back -> {
                    setEffect {
                        OnlinePreviousOrderDetailEffect.Back
                    }
                }

                OnlinePreviousOrderDetailEvent.OnLiveSupportClicked -> {
                    setEffect {
                        OnlinePreviousOrderDetailEffect.GoToLiveSupport
                    }
                }

                is OnlinePreviousOrderDetailEvent.OnProductClicked -> {
                    // Unlike the other branches, the effect comes from ProductClickToEffect built
                    // from the event; events matched by no branch are ignored.
                    setEffect(ProductClickToEffect(event))
                }

                else -> {}
            }
        }
    }
