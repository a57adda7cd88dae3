package com.calrivik.android.ui.compose.online.checkout.insurance

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Button
import com.calrivik.android.core.designsystem.component.A101ClickableField
import com.calrivik.android.core.designsystem.component.A101Dialog
import com.calrivik.android.core.designsystem.component.A101BasicTextField
import com.calrivik.android.core.designsystem.component.A101RadioButton
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.core.designsystem.component.LoadingDialog
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple

@Composable
internal fun OnlineCheckoutInsuranceScreenContent(
    state: OnlineCheckoutInsuranceScreenViewState,
    onAction: (OnlineCheckoutInsuranceScreenAction) -> Unit,
    innerPadding: PaddingValues,
) {
    // The dialog shows only while isBackShowDialog is set. Closing it sends BackDialogDismiss, and
    // its buttons come from OnlineCheckoutInsuranceButtons.
    if (state.isBackShowDialog) A101Dialog(
        title = stringResource(R.string.online_checkout_insurance_title),
        description = stringResource(R.string.online_checkout_insurance_content),
        icon = R.drawable.ic_80_question,
        onClose = { onAction(OnlineCheckoutInsuranceScreenAction.BackDialogDismiss) },
        buttonLayout = {
            OnlineCheckoutInsuranceButtons(onAction)
        },
        isCancelable = true
    )

    // This is composed on every pass and state.loading decides whether it shows. It cannot be
    // cancelled, so the user cannot dismiss it while work runs.
    LoadingDialog(
        state.loading,
        isCancelable = false
    )

    // innerPadding is applied first, so the extra 16 dp sits inside the scaffold insets.
    Column(
        modifier = Modifier
            .padding(innerPadding)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            modifier = Modifier.padding(bottom = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Selection is read from state.selectedType only. The callback just sends an action,
            // so the button changes once the new state comes back.
            A101RadioButton(
                selected = state.selectedType == RadioButtonType.PERSONAL,
                onSelectedChange = {
                    onAction(OnlineCheckoutInsuranceScreenAction.PersonalRadioSelect)
                }
            )

            Spacer(Modifier.width(6.dp))
            A101Text(
                text = stringResource(R.string.individual),
                color = colorResource(R.color.black),
                style = TextStyle(
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.tt_fors))
                )
            )
            Spacer(Modifier.width(12.dp))
            A101RadioButton(
                selected = state.selectedType == RadioButtonType.CORPARATE,
                onSelectedChange = {
                    onAction(OnlineCheckoutInsuranceScreenAction.CorporateRadioSelect)
                }
            )
            Spacer(Modifier.width(6.dp))
            A101Text(
                text = stringResource(R.string.corparate),
                color = colorResource(R.color.black),
                style = TextStyle(
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.tt_fors))
                )
            )

        }

        // Any type other than PERSONAL shows the tax number field. The fields of the other type
        // leave composition, but their values stay in state.
        if (state.selectedType == RadioButtonType.PERSONAL) {
            A101BasicTextField(
                value = state.tckn,
                onValueChange = { newTc ->
                    onAction(OnlineCheckoutInsuranceScreenAction.TcknChange(newTc))
                },
                label = stringResource(R.string.tckn_required),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number, imeAction = ImeAction.Next
                ),
                isError = state.showFailTc || state.tcknHasError,
                errorText = stringResource(R.string.tc_no_invalid_warning_text)
            )

            Spacer(Modifier.height(16.dp))

            // The field is not typed into: a tap sends NavigateToDatePicker. A null birthDay shows
            // as an empty value.
            A101ClickableField(
                modifier = Modifier.clickableWithoutRipple {
                    onAction(OnlineCheckoutInsuranceScreenAction.NavigateToDatePicker)
                },
                value = state.birthDay?.uiDate ?: "",
                label = stringResource(R.string.birthday_required),
                isError = state.showFailBirthDate,
                errorText = stringResource(R.string.online_checkout_screen_birth_date_error_text),
            )
        } else {
            A101BasicTextField(
                value = state.taxNo,
                onValueChange = { newTax ->
                    onAction(OnlineCheckoutInsuranceScreenAction.TaxNumberChange(newTax))
                },
                label = stringResource(R.string.tax_no),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number, imeAction = ImeAction.Next
                ),
                isError = state.showFailTc || state.taxNumberHasError,
                errorText = stringResource(R.string.tax_number_validation_error_text)
            )
        }

        Spacer(Modifier.height(16.dp))

        Row(verticalAlignment = Alignment.Top) {
            // The 8 dp end padding sits inside the 24 dp size, so the glyph draws in a 16 dp box
            // and the padding doubles as the gap before the text.
            Icon(
                painter = painterResource(R.drawable.ic_info_blue),
                contentDescription = "Bilgilendirme",
                modifier = Modifier
                    .size(24.dp)
                    .padding(end = 8.dp),
                tint = colorResource(R.color.blue)
            )
            Text(
                text = stringResource(R.string.online_checkout_insurance_screen_information_text),
                style = TextStyle(
                    color = colorResource(R.color.black),
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(R.font.tt_fors))
                )
            )
        }

        Spacer(Modifier.height(16.dp))

        A101Button(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            isEnable = if (state.isEditMode) false else state.isButtonEnable,
            text = stringResource(R.string.save),
            onClick = {
                onAction(OnlineCheckoutInsuranceScreenAction.SaveButtonClick)
            },
        )
    }
}
