/*
 * Stateless singleton function that always returns the Back effect, for use wherever an
 * effect-producing lambda is expected.
 */
package com.calrivik.android.ui.compose.dashboard.profile

import kotlin.jvm.internal.Lambda

object NavigateBackLambda :
    Lambda<DashboardProfileEffect>(0), Function0<DashboardProfileEffect> {
    override fun invoke(): DashboardProfileEffect {
        return DashboardProfileEffect.Back
    }
}
