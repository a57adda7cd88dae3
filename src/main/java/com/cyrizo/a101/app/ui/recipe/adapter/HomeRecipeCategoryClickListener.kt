/*
 * Relays a view click to the adapter's optional listener, passing this position, its recipe list
 * and category id.
 */
package com.cyrizo.a101.app.ui.recipe.adapter

import android.view.View

class HomeRecipeCategoryClickListener(val adapter: HomeRecipeAdapter, val position: Int) :
    Function1<View, Unit> {
    override fun invoke(p1: View) {
        adapter.listener?.onRecipeCategoryClick(position, adapter.recipeList ,adapter.recipeCategoryId)
    }
}
