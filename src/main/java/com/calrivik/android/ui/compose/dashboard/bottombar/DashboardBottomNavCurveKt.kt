/*
 * Shared points that DashboardBottomNavCurve rewrites on each outline pass. centerAnchor ends up
 * as centerPoint itself.
 */
package com.calrivik.android.ui.compose.dashboard.bottombar

import android.graphics.PointF

public var centerAnchor: PointF = PointF()

val startPoint = PointF()
val endPoint = PointF()
val startControl = PointF()
val leftControl = PointF()
val centerPoint = PointF()
val rightControl = PointF()
val endControl = PointF()
