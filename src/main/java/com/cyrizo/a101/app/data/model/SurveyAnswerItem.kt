/*
 * Survey answer choice with its emoji; the mutable selection flag starts false.
 */
package com.cyrizo.a101.app.data.model

data class SurveyAnswerItem(var answer: String, var emoji: String, var isSelected: Boolean = false)
