/*
 * Provides data-binding adapters for layouts that load remote images into an ImageView or tint
 * one. setImage and setCircleImage hand the work to shared Glide helper extensions. setImageDetail
 * builds its own Glide request that skips both disk and memory caching. Each loading adapter does
 * nothing when its URL is null.
 */
package com.cyrizo.a101.app.ui.common.bindingadapters

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.cyrizo.a101.R
import com.cyrizo.a101.app.extensions.loadCircleImage
import com.cyrizo.a101.app.extensions.loadGlideImageCache
import com.cyrizo.a101.app.extensions.resColor

object ImageViewBindingAdapters {
    @JvmStatic
    @BindingAdapter(value = ["setImage", "setPlaceHolder"], requireAll = false)
    fun setImage(view: ImageView, url: String?, placeholder: Drawable? = null) {
        url?.let { loadGlideImageCache(view = view, context = view.context, image = url, drawable = placeholder) }
    }

    @JvmStatic
    @BindingAdapter("setCircleImage")
    fun setCircleImage(view: ImageView, url: String?) {
        url?.let { loadCircleImage(view = view, url = url, drawable = null) }
    }

    @JvmStatic
    @BindingAdapter(value = ["bind:setImageColorFilter", "bind:setFilterColor"], requireAll = false)
    fun setImageColorFilter(view: ImageView, isColorFilter: Boolean, filterColor: Int) {
        if (isColorFilter) {
            view.setColorFilter(filterColor, PorterDuff.Mode.SRC_IN)
        } else {
            // Even with isColorFilter false a tint is applied, so the adapter never clears an
            // existing filter.
            view.setColorFilter(view.context.resColor(R.color.raven), PorterDuff.Mode.SRC_IN)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["setImageDetail", "setPlaceHolderDetail"], requireAll = false)
    fun setImageDetail(view: ImageView, url: String?, placeholder: Drawable? = null) {
        val requestOptions = RequestOptions()
        // The placeholder goes into the options only when given; a null placeholder leaves the
        // options empty.
        placeholder?.also {
            requestOptions.placeholder(it)
        }

        url?.also {
            Glide.with(view.context)
                .load(it)
                .apply(requestOptions)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(view)
        }
    }
}
