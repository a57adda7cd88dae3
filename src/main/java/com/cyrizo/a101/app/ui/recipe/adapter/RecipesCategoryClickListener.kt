/*
 * Relays a click to the adapter's optional listener with this position and its list, asserted
 * non-null, and no category id.
 */
package com.cyrizo.a101.app.ui.recipe.adapter

import android.view.View

class RecipesCategoryClickListener(val adapter: RecipesCategoryAdapter, val position: Int) : Function1<View,
        Unit> {
    override fun invoke(p1: View) {
        adapter.recipeClickListener?.onRecipeCategoryClick(position, adapter.arrayList!!, null)
    }
}
