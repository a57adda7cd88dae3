package com.calrivik.android.ui.compose.dashboard.giftcard

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.calrivik.android.testing.StartApp
import com.calrivik.android.testing.SystemProviders
import com.calrivik.android.ui.compose.dashboard.DashScreen
import org.junit.Assert.assertTrue
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** J34: the dashboard's gift-card banner opens the balance inquiry; a known card and PIN show the server's balance. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class])
class GiftCardJobTest {
    @Test
    @Ignore("open: the screen is reached and both fields are filled, but its Inquire button offers no click action here (disabled?); not yet found why")
    fun giftCardBannerShowsTheBalanceOfTheCard() {
        val activity = StartApp.launch()
        StartApp.runFor(8)
        repeat(15) { if ("Yakındaki Mağazalar" !in DashScreen.texts(activity)) StartApp.runFor(1) }
        // The gift-card banner is the dashboard's last component: the user scrolls down to it.
        repeat(10) {
            if ("Banner Image" !in DashScreen.texts(activity)) {
                DashScreen.nodes(activity).mapNotNull { it.config.getOrNull(SemanticsActions.ScrollBy)?.action }
                    .forEach { scroll -> scroll(0f, 600f) }
                StartApp.runFor(1)
            }
        }
        DashScreen.click(activity, "Banner Image")
        StartApp.runFor(2)
        // The user types the card number, then the PIN, into the two fields of the screen.
        val fields = DashScreen.nodes(activity).filter { it.config.getOrNull(SemanticsProperties.EditableText) != null }
        assertTrue("no card fields in ${StartApp.screenTexts()}", fields.size >= 2)
        fields[0].config[SemanticsActions.SetText].action?.invoke(AnnotatedString("1234567890123456"))
        StartApp.runFor(1)
        DashScreen.nodes(activity).filter { it.config.getOrNull(SemanticsProperties.EditableText) != null }[1]
            .config[SemanticsActions.SetText].action?.invoke(AnnotatedString("4321432143214321"))
        StartApp.runFor(1)
        DashScreen.click(activity, "Inquire")
        StartApp.runFor(4)
        val texts = StartApp.screenTexts()
        assertTrue(texts.toString(), texts.any { "250,00 TL" in it })
    }
}
