/*
 * Marks the FAQ screen as loading when invoked. The collector argument is never used.
 */
package com.calrivik.android.ui.faq

import kotlinx.coroutines.flow.FlowCollector

class LoadingStateCollector(private val viewModel: KapidaFaqViewModel) {
    suspend operator fun invoke(collector: FlowCollector<*>) {
        viewModel.setState(FaqStateUpdate.StartLoading)
    }
}
