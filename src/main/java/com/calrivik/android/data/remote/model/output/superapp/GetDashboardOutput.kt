/*
 * Dashboard response that extends BaseOutput and carries a non-null list of GenericAny items.
 */
package com.calrivik.android.data.remote.model.output.superapp

import com.calrivik.android.data.remote.model.output.BaseOutput

data class GetDashboardOutput(
    val items: List<GenericAny>
) : BaseOutput()
