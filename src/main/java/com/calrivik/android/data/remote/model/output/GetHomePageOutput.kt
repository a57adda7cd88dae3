/*
 * Holds the home page result; banner, slider and category lists may each be null.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetHomePageOutput(val banners: List<Banner>?, val sliders : List<Slider>?, val categories : List<Category>?) :
    BaseOutput(), Parcelable
