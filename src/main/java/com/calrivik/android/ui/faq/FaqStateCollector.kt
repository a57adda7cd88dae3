package com.calrivik.android.ui.faq

import kotlinx.coroutines.CoroutineScope

/**
 * Asks for the questions, then shows each state: the loading indicator, and the topic row once a
 * list has arrived, with the first topic's questions below it.
 */
class FaqStateCollector(private val fragment: FaqFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.setEvent(FaqEvent.GetFaq)
        fragment.viewModel.state.collect { state ->
            fragment.setLoadingState(state.isLoading)
            state.list?.let { list ->
                val adapter = FaqHorizontalAdapter(list, fragment)
                fragment.binding.rvContentTitles.adapter = adapter
                adapter.updateUI(0)
            }
        }
    }
}
