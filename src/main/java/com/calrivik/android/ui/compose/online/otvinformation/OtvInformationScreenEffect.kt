package com.calrivik.android.ui.compose.online.otvinformation

import com.calrivik.android.ui.base.Effect

/**
 * ShowError and ShowFail both carry shouldBack, so a single effect can report a problem and, when
 * true, also request leaving the screen.
 */
sealed interface OtvInformationScreenEffect : Effect {

    /** To navigate otv birthday picker screen */
    data class NavigateToDatePicker(val date: String?) : OtvInformationScreenEffect

    /** Shows error received as [throwable].
     * @param shouldBack flag for navigate back if true
     * */
    data class ShowError(val throwable: Throwable?, val shouldBack: Boolean) : OtvInformationScreenEffect

    /**Shows otv dialog screen */
    data class ShowFail(val title: String?, val message: String?, val shouldBack: Boolean) : OtvInformationScreenEffect

    /**Navigate to back screen*/
    data object Back : OtvInformationScreenEffect

}
