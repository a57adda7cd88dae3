/*
 * Turns each home-page load result into a view-model state update. Success stores the page and, if
 * a PERSONA_DIV item exists, starts loading persona recommendations for it. Error only hides the
 * loading indicator, and Fail stores the failure state.
 */
package com.calrivik.android.ui.compose.online.home

import com.calrivik.android.data.remote.model.output.superapp.ItemGetHomePage
import com.calrivik.android.domain.usecase.superapp.GetHomePageUseCase

class HomePageStateCollector(private val viewModel: OnlineHomeViewModel) :
    suspend (GetHomePageUseCase.GetHomePageState) -> Unit {
    override suspend fun invoke(it: GetHomePageUseCase.GetHomePageState) {
        when (it) {
            is GetHomePageUseCase.GetHomePageState.Success -> {
                // The state is set before the persona lookup, so the page still shows when items
                // is null or holds no PERSONA_DIV item.
                viewModel.setState(SetHomePageSuccessState(it))
            val items = it.items

                if (items != null) {
                    // find returns only the first match, so any later PERSONA_DIV item gets no
                    // recommendations.
                    val personaDivItem = items.find {
                        it.type == ItemGetHomePage.ComponentType.PERSONA_DIV.type
                    }
                    if (personaDivItem != null) {
                        viewModel.getPersonaRecommenders(personaDivItem)
                    }

                }
            }
            is GetHomePageUseCase.GetHomePageState.Error -> {
                viewModel.setState(OnlineHomeReducer.hideLoading)
            }
            is GetHomePageUseCase.GetHomePageState.Fail -> {
                viewModel.setState(SetHomePageFailState(it))
            }
        }
    }
}
