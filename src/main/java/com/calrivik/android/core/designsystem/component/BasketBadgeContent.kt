/*
 * Both branches read the same BasketSummary. The shared (Any) -> Any signature lets one class
 * return Unit from the badge branch and a Modifier from the decorator branch.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Badge
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.calrivik.android.R

// classId 0: sepet rozeti içeriği; diğer değerler: başlık arka planını çizen Modifier fabrikası.
internal class BasketBadgeContent(
        private val summary: BasketSummary,
        private val classId: Int,
) : @Composable (Any) -> Any {
    @Composable
    override fun invoke(receiver: Any): Any {
        when (classId) {
            0 -> {
                // A count of zero or less draws nothing, so the badge disappears instead of
                // showing 0.
                if (summary.itemCount > 0) {
                    Badge(
                            containerColor = colorResource(R.color.blue),
                            contentColor = colorResource(R.color.white),
                            content = BasketBadgeCountContent(summary),
                    )
                }
                return Unit
            }

            else -> {
                // Any receiver that is not a Modifier throws ClassCastException here.
                val modifier = receiver as Modifier
                return if (!summary.title.isBlank())
                    // The background is applied before the padding, so the blue circle also covers
                    // the 4 dp padding. A blank title returns the modifier unchanged.
                    modifier
                            .background(
                                    color = colorResource(R.color.blue),
                                    shape = CircleShape,
                            )
                            .padding(horizontal = 4.dp)
                else modifier
            }
        }
    }
}
