/*
 * Holds a mutable latitude, longitude and product identifier together as one value.
 */
package com.calrivik.android.data.local

data class StoreModel(var lat: Double, var lng: Double, var productId: String)
