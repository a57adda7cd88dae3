package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field may be null; null images differs from an empty list.
 */
@Parcelize
data class Category(

        // category id
        val id: String?,

        // category name
        val name: String?,

        // kategoriyi temsil eden resimler
        val images: List<Image>?,

        // "1" when the home page was asked for the ECOM channel, else "0"
        var isEcom: String? = null

) : Parcelable
