/*
 * Parcelable question-and-answer pair; either text may be null.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class FAQQuestion(
    val question: String?,
    val answer: String?
) : Parcelable
