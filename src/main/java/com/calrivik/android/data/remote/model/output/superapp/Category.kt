/*
 * Describes a selectable category that Parcelize can put into Android bundles.
 */
package com.calrivik.android.data.remote.model.output.superapp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * When built in code, isChecked defaults to false rather than null.
 */
@Parcelize
data class Category(
    val id: String? = null,
    val name: String? = null,
    val isChecked: Boolean? = false
) : Parcelable
