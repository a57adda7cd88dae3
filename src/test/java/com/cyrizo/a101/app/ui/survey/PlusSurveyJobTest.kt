package com.cyrizo.a101.app.ui.survey

import com.calrivik.android.testing.StartApp
import com.calrivik.android.testing.SystemProviders
import com.cyrizo.a101.R
import com.cyrizo.a101.app.ui.splash.PlusFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A member who shopped with the area is asked by the experience pop-up on the home, picks an answer by its words
 * and the server keeps the answer; from the loyalty profile the member opens the survey; it shows the server's
 * questions, the member picks an answer and closes it, and the server keeps the answer.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class])
class PlusSurveyJobTest {
    @Test
    fun memberAnswersTheSurvey() {
        val phone = PlusFlow.newPhone()
        val (activity, _) = PlusFlow.openAsMember(phone) { PlusFlow.purchaseAtTill(joinCampaign = "PLS-KAHVALTI", amount = 80.0) }
        // Having shopped with the area, the member is asked about the app's speed and answers.
        var popup: android.view.View? = null
        for (second in 1..10) {
            popup = StartApp.windows().lastOrNull { it.findViewById<android.view.View>(R.id.rl_center)?.isShown == true }
            if (popup != null) break else StartApp.runFor(1)
        }
        assertNotNull(StartApp.screenTexts().toString(), popup)
        StartApp.click("İdare eder")
        popup!!.findViewById<android.view.View>(R.id.btn_okey).performClick()
        StartApp.runFor(2)
        assertEquals("okay", PlusFlow.member(phone).get("experienceAnswer")?.asString)
        PlusFlow.clickView(R.id.profileFragment)
        PlusFlow.clickView(R.id.component_survey)
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(A101PlusSurveyActivity::class.java.name, started.intent.component?.className)
        val survey = Robolectric.buildActivity(A101PlusSurveyActivity::class.java, started.intent).setup().get()
        StartApp.runFor(3)
        assertEquals(listOf("Ne sıklıkla alışveriş yaparsınız?", "En çok hangi ürünleri alırsınız?"),
            survey.viewModel.surveyResponse.value?.payload?.survey?.questions?.map { it.question })
        StartApp.click("Her gün")
        survey.onCloseClicked()
        StartApp.runFor(3)
        assertEquals("Q1A1", PlusFlow.member(phone).getAsJsonArray("surveys").firstOrNull { it.asJsonObject.get("questionKey").asString == "Q1" }
            ?.asJsonObject?.get("answerKey")?.asString)
    }
}
