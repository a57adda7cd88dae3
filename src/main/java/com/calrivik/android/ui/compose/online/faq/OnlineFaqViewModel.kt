/*
 * Builds the FAQ screen state from a collection use case. It turns the Back event into a Back
 * effect, which OnlineFaqRoute observes to navigate away.
 */
package com.calrivik.android.ui.compose.online.faq

import com.calrivik.android.domain.usecase.superapp.GetCollectionUseCase
import com.calrivik.android.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.collections.immutable.toImmutableList
import javax.inject.Inject

@HiltViewModel
class OnlineFaqViewModel @Inject constructor(
    collectionUseCase: GetCollectionUseCase
) : BaseViewModel<OnlineFaqEvent, OnlineFaqViewState, OnlineFaqEffect>() {

    init {
        // Reads the current value once at construction, dropping null entries. If it is null,
        // faqList keeps its empty default.
        collectionUseCase.getCollectionFaqs().value?.let {
            setState { copy(faqList = it.filterNotNull().toImmutableList()) }
        }
    }

    /**
     * The base class starts from this state: not loading, with an empty FAQ list.
     */
    override fun setInitialState() = OnlineFaqViewState()
    override fun handleEvents(event: OnlineFaqEvent) {
        when(event){
            OnlineFaqEvent.Back -> {
                // Emits an effect instead of navigating here, keeping navigation in the composable
                // layer.
                setEffect {
                    OnlineFaqEffect.Back
                }
            }
        }
    }
}
