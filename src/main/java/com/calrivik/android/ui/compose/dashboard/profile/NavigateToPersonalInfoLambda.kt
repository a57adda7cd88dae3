/*
 * Stateless singleton function that always returns the NavigateToMyPersonalInfo effect, for use
 * where an effect producer is expected.
 */
package com.calrivik.android.ui.compose.dashboard.profile

import kotlin.jvm.internal.Lambda

object NavigateToPersonalInfoLambda :
    Lambda<DashboardProfileEffect>(0), Function0<DashboardProfileEffect> {
    override fun invoke(): DashboardProfileEffect {
        return DashboardProfileEffect.NavigateToMyPersonalInfo
    }
}
