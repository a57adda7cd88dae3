/*
 * Reports a see-all click to the adapter's listener, passing the payload captured when this
 * listener was built.
 */
package com.cyrizo.a101.app.ui.recipe.adapter

import android.view.View
import com.cyrizo.a101.app.data.model.RecipesResponsePayload

class RecipesSeeAllClickListener(val adapter: RecipesAdapter, val payload: RecipesResponsePayload) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        adapter.listener.onSeeAllClicked(payload)
    }
}
