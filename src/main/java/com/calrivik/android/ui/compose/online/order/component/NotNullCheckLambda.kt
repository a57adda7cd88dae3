/*
 * Holds shared callbacks that ignore their argument: one taking a Reason and seven taking a
 * String. They can be passed wherever a handler is required but nothing should happen.
 */
package com.calrivik.android.ui.compose.online.order.component

import com.calrivik.android.data.remote.model.output.superapp.Reason

internal object NotNullCheckLambda {
    val reasonValidator: (Reason) -> Unit = {}

    val textValidator1: (String) -> Unit = {}

    val textValidator2: (String) -> Unit = {}

    val textValidator3: (String) -> Unit = {}

    val textValidator4: (String) -> Unit = {}

    val textValidator5: (String) -> Unit = {}

    val textValidator6: (String) -> Unit = {}

    val textValidator7: (String) -> Unit = {}
}
