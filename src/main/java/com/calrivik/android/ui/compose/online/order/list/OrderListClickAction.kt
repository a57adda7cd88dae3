/*
 * Click action whose index picks one of several updates to the shared MutableState, each done
 * through getter and setter functions from other screens. Indices 1, 3 and 5 toggle: they read the
 * current value and write its opposite. The other indices write a fixed Boolean. Any index outside
 * 0 to 7, including negatives, falls to the else branch.
 */
package com.calrivik.android.ui.compose.online.order.list

import androidx.camera.core.CameraSelector
import androidx.compose.runtime.MutableState
import com.calrivik.android.ui.compose.online.order.previousorderdetail.orderItemLambda3
import com.calrivik.android.ui.compose.online.order.previousorderdetail.setOrderItemLambda4
import com.calrivik.android.ui.compose.online.order.refund.setOnlineOrderReturnScreenLambda3
import com.calrivik.android.ui.compose.online.order.refund.camera.cameraSelectorLambda8
import com.calrivik.android.ui.compose.online.order.refund.camera.cameraSelectorLambda9Setter
import com.calrivik.android.ui.compose.online.product.setOnlineProductDetailScreenLambda5
import com.calrivik.android.ui.compose.online.product.tabs.component.a101ExpandableCreditCartItemHadiLambda8
import com.calrivik.android.ui.compose.online.product.tabs.component.setA101ExpandableCreditCartItemHadiLambda9
import com.calrivik.android.ui.compose.online.search.setOnlineSearchScreenLambda10
import com.calrivik.android.ui.compose.story.setStoryContentLambda31Lambda21

class OrderListClickAction(private val state: MutableState<Any>, private val index: Int) :
    Function0<Unit> {
    override fun invoke() {
        // OnBarcodeResultHandler builds this action with index 0.
        when (index) {
            0 -> {
                setOnlineMyOrdersListLambda6(state, true)
            }

            1 -> {
                setOrderItemLambda4(
                    state,
                    !orderItemLambda3(state)
                )
            }

            2 -> {
                setOnlineOrderReturnScreenLambda3(state, false)
            }

            3 -> {
                // If the current selector equals DEFAULT_FRONT_CAMERA, DEFAULT_BACK_CAMERA is
                // written. Any other value, including the back camera, yields
                // DEFAULT_FRONT_CAMERA.
                cameraSelectorLambda9Setter(
                    state,
                    if (cameraSelectorLambda8(state) == CameraSelector.DEFAULT_FRONT_CAMERA) {
                        CameraSelector.DEFAULT_BACK_CAMERA
                    } else {
                        CameraSelector.DEFAULT_FRONT_CAMERA
                    },
                )
            }

            4 -> {
                setOnlineProductDetailScreenLambda5(state, false)
            }

            5 -> {
                setA101ExpandableCreditCartItemHadiLambda9(
                    state,
                    !a101ExpandableCreditCartItemHadiLambda8(state)
                )
            }

            // Indices 6 and 7 write opposite values through the same setter.
            6 -> {
                setOnlineSearchScreenLambda10(state, false)
            }

            7 -> {
                setOnlineSearchScreenLambda10(state, true)
            }

            else -> {
                // Index 8, 100 and -1 all reach this branch alike.
                setStoryContentLambda31Lambda21(state, true)
            }
        }
    }
}
