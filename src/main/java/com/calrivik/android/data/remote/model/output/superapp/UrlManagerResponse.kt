/*
 * Wraps one nullable result field alongside the BaseOutput members, and is typed as an Android
 * Parcelable.
 */
package com.calrivik.android.data.remote.model.output.superapp

import android.os.Parcelable
import com.calrivik.android.data.remote.model.output.BaseOutput

data class UrlManagerResponse(
    val result: Result?
) : BaseOutput(), Parcelable
