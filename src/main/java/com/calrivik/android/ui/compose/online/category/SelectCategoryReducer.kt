/*
 * Reducer that copies the view state with `selectedCategory` taken from a category-select event,
 * leaving all other fields unchanged.
 */
package com.calrivik.android.ui.compose.online.category

class SelectCategoryReducer(private val event: OnlineCategoriesEvent) :
    (OnlineCategoriesViewState) -> OnlineCategoriesViewState {
    override fun invoke(viewState: OnlineCategoriesViewState): OnlineCategoriesViewState =
        viewState.copy(selectedCategory = (event as OnlineCategoriesEvent.OnCategorySelect).category)
}
