/*
 * Response model wrapping a list of categories; Parcelize generates the Parcelable code for
 * passing between components.
 */
package com.calrivik.android.data.remote.model.output.superapp

import android.os.Parcelable

import com.calrivik.android.data.remote.model.output.BaseOutput

import kotlinx.parcelize.Parcelize

@Parcelize
data class GetTreeOutput(
    val categories: List<CategoryGetTree>,
) : BaseOutput(), Parcelable
