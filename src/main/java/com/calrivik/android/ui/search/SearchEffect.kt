/*
 * Lists the one-shot outcomes the search screen emits as an Effect: failure and error reports,
 * navigation targets with their ids, and a keyboard request. Parameterless targets are data
 * objects, each a single shared instance.
 */
package com.calrivik.android.ui.search

import com.calrivik.android.ui.base.Effect

sealed class SearchEffect : Effect {

    class ShowFail(val title: String?, val message: String?) : SearchEffect()

    class ShowError(val throwable: Throwable?) : SearchEffect()

    class GoToNote(
        val id: String,
        val isAssorted: Boolean
    ) : SearchEffect()

    data class GoToProductDetail(val id: String) : SearchEffect()

    data object GoToBarcode : SearchEffect()

    data object GoToSelectAddress : SearchEffect()

    data object GoToSignIn : SearchEffect()

    data object GoToMap : SearchEffect()

    data object ShowKeyboard : SearchEffect()
}
