package com.cyrizo.story.ui.storycontent.fragments

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter

object BaseStoryBindingAdapter {

    /**
     * This function arranges the visibility state of the story title.
     * The title is shown only when the story is neither featured nor a countdown.
     *
     * @param textView the view of the snap title.
     * @param isFeatured whether the story is featured.
     * @param isCountDown whether the story is a countdown.
     *
     */
    @JvmStatic
    @BindingAdapter("setFeatured", "setCountDown")
    fun regularStoryVisibility(textView: TextView, isFeatured: Boolean?, isCountDown: Boolean?) {
        // The title is hidden by default, so a null for either flag keeps it hidden. Only false
        // and false shows it.
        textView.visibility = View.GONE
        if(isFeatured == null || isCountDown == null) return
        else if(!isFeatured && !isCountDown) textView.visibility = View.VISIBLE
    }
}
