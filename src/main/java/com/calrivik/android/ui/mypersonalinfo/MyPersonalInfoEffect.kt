/*
 * One-shot outcomes sent to the personal-info screen: going back, an error wrapping a nullable
 * throwable, or a failure or success with title and message.
 */
package com.calrivik.android.ui.mypersonalinfo

import com.calrivik.android.ui.base.Effect

sealed class MyPersonalInfoEffect : Effect {
    data object Back : MyPersonalInfoEffect()

    class ShowError(val throwable: Throwable?) : MyPersonalInfoEffect()

    class ShowFail(val title: String? = null, val message: String?) : MyPersonalInfoEffect()

    class Success(val title: String?, val message: String?) : MyPersonalInfoEffect()
}
