package com.calrivik.android.ui.compose.online.search

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

/**
 * Records a non-fatal error to Firebase Crashlytics.
 *
 * @param error the throwable to record
 */
class ReportExceptionEffect(private val error: Throwable)
{
	/**
	 * Records without rethrowing, so execution continues after the error.
	 */
	operator fun invoke() { Firebase.crashlytics.recordException(error) }
}
