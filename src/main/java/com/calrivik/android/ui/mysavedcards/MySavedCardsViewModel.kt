/*
 * Turns saved-cards screen events into state changes and one-shot effects. A delete sets state
 * through a reducer, then runs the delete use case in viewModelScope and hands each emitted result
 * to DeleteCardResultHandler. Selecting or adding a card updates the session card and emits a
 * navigation effect.
 */
package com.calrivik.android.ui.mysavedcards

import androidx.lifecycle.viewModelScope
import com.calrivik.android.common.provider.MasterPassProvider
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.usecase.DeleteCardUseCase
import com.calrivik.android.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class MySavedCardsViewModel @Inject constructor(
    private val deleteCardUseCase: DeleteCardUseCase,
    val masterPassProvider: MasterPassProvider
) : BaseViewModel<MySavedCardsEvent, MySavedCardsState, MySavedCardsEffect>() {

    override fun setInitialState(): MySavedCardsState {
        return MySavedCardsState(
            isLoading = false,
            list = null,
            selectedCard = null
        )
    }

    init {
        // The initial state is replaced at once by a reducer built with code 0, before any event
        // arrives.
        setState(MySavedCardsStateReducer(this, 0))
    }

    override fun handleEvents(event: MySavedCardsEvent) {
        when (event) {
            is MySavedCardsEvent.DeleteClicked -> {
                val masterPassCard = event.masterPassCard
                // State is set before the delete flow starts, so it changes before any result is
                // handled.
                setState(MySavedCardsStateReducer(this, 1))
                deleteCardUseCase.invoke(masterPassCard)
                    .onEach { result -> DeleteCardResultHandler(result, this).handle() }
                    .launchIn(viewModelScope)
            }

            is MySavedCardsEvent.SelectClicked -> {
                Session.setCard(event.masterPassCard)
                setEffect(GoBackEffectSupplier.instance)
            }

            MySavedCardsEvent.AddNewCardClicked -> {
                setEffect(BackEffectSupplier.instance)
                // Here the effect is set before the session card is cleared, the reverse of the
                // select order.
                Session.setCard(null)
            }
        }
    }

}
