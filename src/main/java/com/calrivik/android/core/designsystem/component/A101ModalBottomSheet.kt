/*
 * Wraps the Material 3 ModalBottomSheet with app defaults: a white container read from resources
 * and a drag handle drawn from a vector image with a content description. Shape, scrim, insets and
 * properties come from the Material defaults. The caller controls dismissal through
 * onDismissRequest and can pass its own sheetState to drive expansion and hiding.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetDefaults
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import com.calrivik.android.R

/**
 * Varsayılan olarak beyaz container rengi kullanan Material 3 [ModalBottomSheet] sarmalayıcısı.
 */
@Composable
fun A101ModalBottomSheet(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(),
    shape: Shape = BottomSheetDefaults.ExpandedShape,
    containerColor: Color = colorResource(R.color.white),
    scrimColor: Color = BottomSheetDefaults.ScrimColor,
    dragHandle: (@Composable () -> Unit)? = {
        A101Image(
            painter = rememberVectorPainter(
                image = ImageVector.vectorResource(id = R.drawable.baseline_drag_handle_24),
            ),
            contentDescription = stringResource(id = R.string.label_drag_handle_contentDescription),
        )
    },
    windowInsets: @Composable () -> WindowInsets = {
        BottomSheetDefaults.windowInsets
    },
    properties: ModalBottomSheetProperties = ModalBottomSheetDefaults.properties,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Every argument is forwarded unchanged except two. windowInsets is passed as
    // contentWindowInsets. content is wrapped in a new lambda that runs it with the sheet's
    // ColumnScope receiver. Since dragHandle is nullable, a caller can pass null to show no handle
    // at all.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        sheetState = sheetState,
        shape = shape,
        containerColor = containerColor,
        scrimColor = scrimColor,
        dragHandle = dragHandle,
        contentWindowInsets = windowInsets,
        properties = properties,
        content = { content() },
    )
}
