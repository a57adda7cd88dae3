/*
 * Picks one of three detail-section composables by an integer case and passes each the same title,
 * subtitle, description, action label and modifier, in that order. The values are held in an
 * instance that callers invoke as a composable lambda.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.calrivik.android.ui.compose.online.order.component.DeviceProtectionCardCancel
import com.calrivik.android.ui.compose.online.order.previousorderdetail.OrderInformationSection

class DetailSectionContent(
    private val caseIndex: Int,
    private val modifier: Modifier,
    private val title: String,
    private val subtitle: String,
    private val description: String,
    private val actionLabel: String
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Case 0 shows the stepper detail and case 1 the protection cancel card. Every other
        // value, including negative ones, falls through to the order information section.
        when (caseIndex) {
            0 -> LpStepperItemDetail(
                title,
                subtitle,
                description,
                actionLabel,
                modifier
            )
            1 -> DeviceProtectionCardCancel(
                title,
                subtitle,
                description,
                actionLabel,
                modifier
            )
            else -> OrderInformationSection(
                title,
                subtitle,
                description,
                actionLabel,
                modifier
            )
        }
    }
}
