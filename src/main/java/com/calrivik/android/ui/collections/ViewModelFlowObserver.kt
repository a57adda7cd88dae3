/*
 * Collects FAQ states for the view model's current query with FaqStateCollector until the flow
 * ends.
 */
package com.calrivik.android.ui.collections

suspend fun CollectionsViewModel.observeFaqs() {
    getCollectionFAQUseCase.invoke(query).collect(FaqStateCollector(this))
}
