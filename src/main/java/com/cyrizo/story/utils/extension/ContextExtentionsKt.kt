/*
 * Looks up drawable and raw resources in the app's own package by name, and a resource id back to
 * its entry name, returning null instead of an id of 0 or a NotFoundException.
 */
package com.cyrizo.story.utils.extension

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

fun Context.getDrawableResIdByName(name: String): Int? {
    val resourceId = resources.getIdentifier(name, "drawable", packageName)
    // getIdentifier returns 0 when no resource matches, and 0 is never a valid id.
    return if (resourceId == 0) null else resourceId
}

fun Context.getRawIdByName(name: String): Int? {
    val resourceId = resources.getIdentifier(name, "raw", packageName)
    return if (resourceId == 0) null else resourceId
}

fun Context.getResourceName(resId: Int?): String? {
    return try {
        resId?.let { resources.getResourceEntryName(it) }
    } catch (e: Resources.NotFoundException) {
        null
    }
}

fun Context.getDrawableByName(name: String): Drawable? {
    // An unknown name gives null without calling ContextCompat.
    return getDrawableResIdByName(name)?.let {
        ContextCompat.getDrawable(this, it)
    } ?: run {
        null
    }
}
