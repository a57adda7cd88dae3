/*
 * Data-binding adapters that style story layout views from nullable strings, most of them color
 * strings parsed with Color.parseColor. Each adapter checks for null or empty first, then either
 * skips the change, hides the view or falls back to a fixed color. A non-empty value that is not a
 * valid color makes parseColor throw.
 */
package com.cyrizo.story.ui.storycontent.fragments.regularstory

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.BindingAdapter

object RegularStoryBindingAdapter {

    @BindingAdapter("setTextviewBg")
    @JvmStatic
    fun setTextviewBg(view: LinearLayout, backgroundColor: String?) {
        // Default is a fully transparent color, used when no background color is given.
        var fInt = Color.parseColor("#00ffffff")
        if (!backgroundColor.isNullOrEmpty()){
            fInt = Color.parseColor(backgroundColor)
        }

        // On API 29 and later the background is tinted with a SRC_IN blend filter, while older
        // versions use the PorterDuff DARKEN mode; either way the view must already have a
        // background drawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            view.background.colorFilter =
                BlendModeColorFilter(fInt, BlendMode.SRC_IN)

        } else {
            view.background.setColorFilter(
                fInt,
                PorterDuff.Mode.DARKEN
            )
        }
    }

    @BindingAdapter("setButtonVisibility")
    @JvmStatic
    fun setButtonVisibility(view: LinearLayout, btnTitle: String?) {
        // The row is shown only when it has a title, and GONE also frees its layout space.
        if (!btnTitle.isNullOrEmpty()){
            view.visibility = View.VISIBLE
        }else{
            view.visibility = View.GONE
        }
    }

    @BindingAdapter("setTextviewText")
    @JvmStatic
    fun setTextviewText(view: TextView, text: String?) {
        // A null text keeps whatever text the view already had.
        text?.let {
            view.text = it
        }
    }

    @BindingAdapter("setTextViewTextColor")
    @JvmStatic
    fun setTextViewTextColor(view: TextView, btnTextColor: String?) {
        // With no color the view keeps its current text color.
        if (!btnTextColor.isNullOrEmpty()) {
            view.setTextColor(Color.parseColor(btnTextColor))
        }
    }

    @BindingAdapter("setArrowColor")
    @JvmStatic
    fun setArrowColor(view: ImageView, color: String?) {
        // The arrow tint falls back to white when no color is given.
        if (!color.isNullOrEmpty()){
            view.setColorFilter(Color.parseColor(color))
        }else{
            view.setColorFilter(Color.WHITE)
        }
    }

}
