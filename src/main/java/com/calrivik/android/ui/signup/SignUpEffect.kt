/*
 * Closed set of one-shot sign-up effects that share the base Effect type, so a when over it needs
 * no else branch once every subtype is listed. The data objects are singletons. The plain classes
 * compare by identity, so two ShowError effects with the same throwable are not equal.
 */
package com.calrivik.android.ui.signup

import com.calrivik.android.data.remote.model.output.UserPublicStateOutput
import com.calrivik.android.ui.base.Effect

sealed class SignUpEffect : Effect {
    data object GoBack : SignUpEffect()
    class GoToPicker(val serverDate: String?) : SignUpEffect()
    class InitUser(val userPublicStateOutput: UserPublicStateOutput, val hasTomPay: Boolean) : SignUpEffect()
    class GoToInAppBrowser(val title: String, val content: String?) : SignUpEffect()
    data object GoToHome : SignUpEffect()
    class ShowError(val throwable: Throwable?) : SignUpEffect()
    class ShowFail(val title: String? = null, val message: String?) : SignUpEffect()
}
