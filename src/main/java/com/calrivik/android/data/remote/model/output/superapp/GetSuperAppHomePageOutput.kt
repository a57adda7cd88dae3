/*
 * Home page response holding a list of items; unlike its sibling outputs, it is not Parcelable.
 */
package com.calrivik.android.data.remote.model.output.superapp

import com.calrivik.android.data.remote.model.output.BaseOutput

data class GetSuperAppHomePageOutput(
    val items: List<ItemGetHomePage>,
) : BaseOutput()
