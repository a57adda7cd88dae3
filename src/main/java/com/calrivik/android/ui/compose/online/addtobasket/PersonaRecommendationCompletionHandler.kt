/*
 * Sets the view model to the preset personaRecommendationsDoneState whenever invoked; the flow
 * collector argument is unused.
 */
package com.calrivik.android.ui.compose.online.addtobasket

import kotlinx.coroutines.flow.FlowCollector

class PersonaRecommendationCompletionHandler(private val viewModel: AddToBasketViewModel) {

    suspend operator fun invoke(flowCollector: FlowCollector<*>) {
        viewModel.setState(AddToBasketPresetStates.personaRecommendationsDoneState)
    }
}
