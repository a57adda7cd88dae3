/*
 * Applies a search response to the search activity's binding. Non-null data is bound with the
 * activity as request listener, and then showNotFoundText runs. The not-found text, divider and
 * other-recipes title are shown when the response has no recipe media items and hidden otherwise.
 * A null response changes nothing.
 */
package com.cyrizo.a101.app.ui.recipe.activity

import com.cyrizo.a101.app.data.model.RecipeSearchResponsePayload
import com.cyrizo.a101.app.extensions.gone
import com.cyrizo.a101.app.extensions.visible

class RecipeSearchResultObserver(private val activity: A101PlusRecipeSearchActivity) :
    Function1<RecipeSearchResponsePayload?, Unit> {
    override fun invoke(data: RecipeSearchResponsePayload?) {
        data?.let {
            activity.dataBinding.recipeSearchResponse = it
            activity.dataBinding.requestListener = activity
            activity.showNotFoundText()

            if (it.recipeMedias?.items.isNullOrEmpty()) {
                activity.dataBinding.apply {
                    tvNotFound.visible()
                    divider.visible()
                    tvOtherRecipesTitle.visible()
                }
            } else {
                activity.dataBinding.apply {
                    tvNotFound.gone()
                    divider.gone()
                    tvOtherRecipesTitle.gone()
                }
            }
        }
    }

}
