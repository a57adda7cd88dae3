/*
 * Guest login handler: flags the current session to route the user to login, then finishes the
 * recipes activity.
 */
package com.cyrizo.a101.app.ui.recipe.activity

import android.view.View
import com.cyrizo.a101.app.data.remote.service.Session

class GuestLoginClickHandler(private val activity: A101PlusRecipesActivity) : Function1<View, Unit> {
    override fun invoke(view: View) {
        Session.current.isNavigateUserToLogin = true
        activity.finish()
    }

}
