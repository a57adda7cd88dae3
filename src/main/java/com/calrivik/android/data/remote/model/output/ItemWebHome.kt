/*
 * Holds one web home section: its id, type, items with their item type, and tabbed persona
 * recommendations, all optional.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import com.calrivik.android.data.remote.model.output.superapp.ItemsType
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so each property type must be parcelable; every
 * property defaults to null.
 */
@Parcelize
data class ItemWebHome (
    val id : String? = null,
    val items : List<WebHomeItem>? = null,
    val itemsType : ItemsType? = null,
    val type : String? = null,
    val personaRecommendations : List<PersonaSlotTabbed>? = null
): Parcelable
