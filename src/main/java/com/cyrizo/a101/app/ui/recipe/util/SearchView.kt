/*
 * Links a SearchView to an image view. Submitting a query of two or more characters opens the
 * recipe search activity with that text, then empties the field and takes focus from it. Typing
 * shows or hides the image view. Tapping the image view shows the search view and expands it.
 */
package com.cyrizo.a101.app.ui.recipe.util

import android.app.Activity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import com.cyrizo.a101.app.extensions.invisible
import com.cyrizo.a101.app.extensions.setSafeOnClickListener
import com.cyrizo.a101.app.extensions.visible
import com.cyrizo.a101.app.ui.recipe.activity.A101PlusRecipeSearchActivity
import com.cyrizo.a101.app.utils.transition.ActivityTransition

fun setupSearchView(
    activity: Activity,
    searchView: SearchView,
    imageView: AppCompatImageView
) {
    searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String?): Boolean {
            // A one-character query such as "a" is ignored, and the field keeps what was typed.
            if (!query.isNullOrEmpty() && query.length > 1) {
                ActivityTransition.Builder(activity, A101PlusRecipeSearchActivity::class.java)
                    .setBundle(bundleOf("ARG_MEP_RECIPE_SEARCH_TEXT" to query))
                    .build()
                    .start()
                // Passing false empties the field without firing a second submit.
                searchView.setQuery("", false)
                searchView.clearFocus()
            }
            // Returning false leaves the SearchView's default submit handling in place, on both
            // branches.
            return false
        }

        override fun onQueryTextChange(newText: String?): Boolean {
            // The image view is shown only while the field holds text.
            if (newText.isNullOrEmpty()) {
                imageView.invisible()
            } else imageView.visible()
            return false
        }
    })

    // Expanding the view is done by setting isIconified to false, after making it visible.
    imageView.setSafeOnClickListener {
        searchView.apply {
            visible()
            isIconified = false
        }
    }
}
