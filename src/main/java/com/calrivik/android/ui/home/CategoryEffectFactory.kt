package com.calrivik.android.ui.home

class CategoryEffectFactory(
    private val event: HomeEvent,
    private val viewModel: HomeViewModel
) : () -> HomeEffect {
    override fun invoke(): HomeEffect {
        // The event must be OnCategoryClicked; any other event throws ClassCastException here,
        // and a null id throws too (the view model sends this effect only for a set id).
        val categoryId = (event as HomeEvent.OnCategoryClicked).id!!
        return HomeEffect.GoToCategory(categoryId, viewModel.categoryList)
    }
}
