package com.cyrizo.a101.app.ui.survey.listener

/**
 * Told by the survey's start screen when its intro animation has finished, so the host can go on
 * to the questions.
 */
interface OnAnimationEndListener {
    fun onAnimationEnd()
}
