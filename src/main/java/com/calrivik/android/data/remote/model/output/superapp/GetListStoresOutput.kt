/*
 * Response model carrying a non-null list of stores, Parcelable so it can travel in Android
 * bundles.
 */
package com.calrivik.android.data.remote.model.output.superapp

import android.os.Parcelable

import com.calrivik.android.data.remote.model.output.BaseOutput

import kotlinx.parcelize.Parcelize

@Parcelize
data class GetListStoresOutput(
    val stores: List<ItemsGetListStores>,
) : BaseOutput(), Parcelable
