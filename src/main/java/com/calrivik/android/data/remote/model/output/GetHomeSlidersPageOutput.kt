/*
 * Holds only home slider data; sliders defaults to null when not supplied.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetHomeSlidersPageOutput(val sliders : List<Slider>? = null) :
    BaseOutput(), Parcelable
