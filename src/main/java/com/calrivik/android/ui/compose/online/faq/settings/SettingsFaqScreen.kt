/*
 * Renders a FAQ screen with a horizontal row of topic chips above a vertical list of expandable
 * question rows, all driven by SettingsFaqScreenViewState. SettingsFaqRoute gets the view model,
 * collects its state and effects, and sends every UI interaction back through onEvent. Taps only
 * send events: a chip is highlighted and a question expands only once the state's selectedTopic or
 * selectedQuestion matches it. Expanded answers go through toHtml and are shown in a platform
 * TextView that is sized from its measured container.
 */
package com.calrivik.android.ui.compose.online.faq.settings

import android.widget.TextView
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.calrivik.android.R
import com.calrivik.android.common.extensions.toHtml
import com.calrivik.android.core.designsystem.component.A101Divider
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.core.designsystem.component.A101TitleArea
import com.calrivik.android.core.designsystem.component.FailMessageBottomSheet
import com.calrivik.android.core.designsystem.component.LoadingDialog
import com.calrivik.android.core.designsystem.component.htmltext.HtmlText
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple
import com.calrivik.android.ui.compose.extensions.errorMessage
import com.calrivik.android.ui.compose.extensions.errorTitle
import com.calrivik.android.ui.compose.theme.A101Theme

import kotlinx.coroutines.launch

/**
 * Connects the Hilt-provided view model to the stateless screen; the default argument lets callers
 * or tests pass their own view model instead.
 */
@Composable
fun SettingsFaqRoute(
    navigateBack: () -> Unit,
    viewModel: SettingsFAQViewModel = hiltViewModel()
) {
    // collectAsStateWithLifecycle pauses collection while the lifecycle is below STARTED, so state
    // changes in the background are picked up on return.
    val viewState by viewModel.state.collectAsStateWithLifecycle()
    // The effect flow is collected only while this route is composed, and Back is handed
    // to the caller instead of being handled here.
    LaunchedEffect(viewModel.effect) {
        viewModel.effect.collect { effect ->
            when (effect) {
                is SettingsFaqScreenScreenEffect.Back -> navigateBack()
            }
        }
    }
    
    // Passing viewModel::onEvent means every tap, dismiss and back press becomes a
    // SettingsFaqScreenEvent rather than being handled inside the UI.
    SettingsFaqScreen(
        viewState = viewState,
        onViewEvent = viewModel::onEvent
    )
}

@Composable
fun SettingsFaqScreen(
    viewState: SettingsFaqScreenViewState,
    onViewEvent: (SettingsFaqScreenEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The row's scroll state is created here so the chip tap handler can scroll it after sending
    // the selection event.
    val topicListState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    
    LoadingDialog(viewState.isLoading)
    // The sheet stays while isShowFail is true. Dismissing only sends OnFailModalDismiss, so the
    // state has to clear the flag.
    if (viewState.isShowFail) {
        FailMessageBottomSheet(
            errorTitle(viewState.friendlyMessage?.title),
            errorMessage(viewState.friendlyMessage?.message),
            onDismiss = { onViewEvent(SettingsFaqScreenEvent.OnFailModalDismiss) }
        )
    }

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.white))
            .systemBarsPadding()
    ) {

        A101TitleArea(
            title = stringResource(id = R.string.faq),
            backButtonClick = { onViewEvent(SettingsFaqScreenEvent.Back) },
            modifier = Modifier
                .background(colorResource(id = R.color.white))
                .padding(top = 16.dp),
        )

        LazyRow(
            state = topicListState,
            modifier = Modifier.padding(start = 8.dp, top = 16.dp, bottom = 8.dp)
        ) {
            // Null topics give an empty row, and a null topic entry shows a blank title.
            items(viewState.topics.orEmpty()) { topic ->
                Spacer(modifier = Modifier.width(8.dp))
                SettingsFaqTopicItem(
                    title = topic ?: "",
                    selected = viewState.selectedTopic == topic.toString(),
                    onTapped = {
                        onViewEvent(SettingsFaqScreenEvent.OnTopicSelected(topic))
                        // keep the tapped topic in view
                        coroutineScope.launch {
                            // Uses the topic list from the tap-time state. For topics [A, B, C],
                            // tapping C scrolls to index 2. With duplicate titles, indexOf returns
                            // the first match.
                            topicListState.animateScrollToItem(viewState.topics.orEmpty().indexOf(topic))
                        }
                    }
                )
            }
        }

        LazyColumn(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp)
        ) {
            // A row is expanded when its question text equals selectedQuestion, so rows with
            // identical text expand together. A null question is sent as an empty string when
            // tapped.
            items(viewState.selectedQuestionList.orEmpty()) { question ->
                SettingsQuestionItem(
                    question = question.question ?: "",
                    answer = question.answer ?: "",
                    expanded = viewState.selectedQuestion == question.question,
                    onTapped = { onViewEvent(SettingsFaqScreenEvent.OnQuestionSelected(question.question.orEmpty())) }
                )
                
                // The divider is drawn after every question, the last one included.
                A101Divider(modifier = Modifier.padding(horizontal = 16.dp))
            }
        }
    }
}

/**
 * Shows an answer in a platform TextView inside a padded white Column. It renders nothing but that
 * Column when the answer is null or empty.
 */
@Composable
fun SettingsFaqSubItems(
    answer: String?,
    modifier: Modifier = Modifier
) {
    // Holds the Column's last measured height in pixels. It starts at 0 until the first layout
    // pass.
    val height = remember { mutableIntStateOf(0) }
    Column(
        modifier = modifier
            .padding(top = 8.dp)
            .background(colorResource(id = R.color.white))
            .onGloballyPositioned {
                // Writing this state makes the AndroidView update block run again, because that
                // block reads height.
                height.intValue = it.size.height
            }
    ) {
        if (!answer.isNullOrEmpty()) {
            // The factory builds the TextView once. The update block runs again when answer or the
            // height state changes, and it sets minimumHeight so the view does not shrink below
            // the last measured container height.
            AndroidView(
                factory = { context -> TextView(context) },
                update = { textView ->
                    textView.text = answer
                    textView.minimumHeight = height.intValue
                }
            )
        }
    }
}

/**
 * One rounded topic chip. The selected flag switches fill, border and text colours together.
 */
@Composable
fun SettingsFaqTopicItem(
    title: String,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    onTapped: () -> Unit
) {
    // Selected: blue fill, transparent border, white text. Unselected: white fill, 1dp light-gray
    // border, black text.
    val contentBgColor = if (selected) colorResource(id = R.color.blue) else colorResource(id = R.color.white)
    val borderColor = if (selected) Color.Transparent else colorResource(id = R.color.light_gray)
    val textColor = if (selected) colorResource(id = R.color.white) else colorResource(id = R.color.black)
    
    Column(
        modifier = modifier
            .background(contentBgColor, RoundedCornerShape(24.dp))
            .border(if (selected) 0.dp else 1.dp, borderColor, RoundedCornerShape(24.dp))
            .clickableWithoutRipple(onTapped)
            .padding(horizontal = 30.dp, vertical = 10.dp)
    ) {
        A101Text(
            text = title,
            color = textColor,
            style = TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                lineHeight = 20.sp
            )
        )
    }
}

/**
 * One question row with a chevron and a collapsible answer. expanded is nullable, and only true
 * opens it; null and false both show it collapsed.
 */
@Composable
fun SettingsQuestionItem(
    question: String,
    answer: String? = null,
    modifier: Modifier = Modifier,
    expanded: Boolean? = false,
    onTapped: () -> Unit
) {
    // The outer Column uses a fresh Modifier, while the caller's modifier goes to the clickable
    // Row. animateContentSize animates the height change when the answer appears or disappears.
    Column(
        modifier = Modifier
            .padding(16.dp)
            .animateContentSize()
    ) {
        Row(
            modifier = modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .clickableWithoutRipple(onTapped),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // The question is converted through toHtml and then toString before HtmlText renders
            // it. weight(1f) leaves room for the chevron at the row's end.
            HtmlText(
                text = question.toHtml().toString(),
                textStyle = TextStyle(
                    color = colorResource(id = R.color.black),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                    lineHeight = 18.sp
                ),
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically)
            )
            // The chevron points up when expanded and down otherwise, following the same expanded
            // == true test as the answer below.
            val image = if (expanded == true) {
                ImageVector.vectorResource(id = R.drawable.ic_chevron_up)
            } else ImageVector.vectorResource(id = R.drawable.ic_chevron_down_black)
            Icon(
                imageVector = image,
                contentDescription = "expandable icon"
            )
        }

        // The answer is composed only when the row is expanded and the answer is non-empty, so
        // collapsed rows hold no TextView.
        if (expanded == true) {
            if (!answer.isNullOrEmpty()) {
                SettingsFaqSubItems(
                    answer = answer.toHtml().toString()
                )
            }
        }
    }
}

/**
 * Design-time preview of an unselected chip with a no-op tap handler.
 */
@Preview(name = "PreviewSettingsFaqTitleItem", showBackground = true)
@Composable
fun PreviewSettingsFaqTitleItem() {
    A101Theme {
        // The third positional argument is selected, so the chip is drawn in its unselected
        // colours.
        SettingsFaqTopicItem(title = "SiparisConstants", modifier = Modifier, false) {
            // empty
        }
    }
}

/**
 * Design-time preview of a question row forced open with sample text.
 */
@Preview(name = "PreviewSettingsFaqItem", showBackground = true)
@Composable
fun PreviewSettingsFaqItem() {
    A101Theme {
        // expanded = true makes the preview show the answer TextView below the question.
        SettingsQuestionItem(
            question = "Adres bilgilerimi nasıl güncellerim?",
            answer = "Adres bilgisi güncelleme ekranına adres bilgileri sayfamızdaki butona tıklayarak ulaşabiliyorsunuz. Yaptığınız değişiklikleri kaydederek adres bilgilerinizi güncelleyebilirsiniz.",
            modifier = Modifier,
            expanded = true
        ) {
            // empty
        }
    }
}
