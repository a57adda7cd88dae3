/*
 * Holds one nullable description as a Parcelable, so it can be passed in a Bundle.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Predictions(


	var description: String?
): Parcelable
