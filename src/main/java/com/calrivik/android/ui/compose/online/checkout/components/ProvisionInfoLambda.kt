/*
 * Shows the provision_text string resource in an InfoMessage on a white background with 16 dp
 * padding. Callers reach it through the companion's Instance, which exposes the private Impl
 * object.
 */
package com.calrivik.android.ui.compose.online.checkout.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calrivik.android.R

fun interface ProvisionInfoLambda {
    @Composable operator fun invoke()

    private object Impl : ProvisionInfoLambda {
    @Composable
    override fun invoke() {
        // Background comes before padding, so the white fills the padded area too.
        InfoMessage(
            message = stringResource(R.string.provision_text),
            modifier = Modifier.background(Color.White).padding(16.dp)
        )
    }
    }

    companion object {
        val Instance: ProvisionInfoLambda = Impl
    }
}
