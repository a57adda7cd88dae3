package cardtek.masterpass

import android.app.Application
import android.widget.CheckBox
import androidx.test.core.app.ApplicationProvider
import cardtek.masterpass.attributes.MasterPassEditText
import cardtek.masterpass.interfaces.GetCardsListener
import cardtek.masterpass.interfaces.PurchaseListener
import cardtek.masterpass.interfaces.RegisterCardListener
import cardtek.masterpass.response.InternalError
import cardtek.masterpass.response.ServiceError
import cardtek.masterpass.response.ServiceResult
import cardtek.masterpass.results.GetCardsResult
import cardtek.masterpass.results.PurchaseResult
import cardtek.masterpass.results.RegisterCardResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The MasterPass stand-in: cards are checked and kept; a payment is unpaid unless the test approves it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MasterPassServicesTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun reset() = MasterPassServices.resetForTest()

    private fun field(text: String) = MasterPassEditText(context).apply { setText(text) }

    private class Outcome : PurchaseListener, RegisterCardListener, GetCardsListener {
        var value: Any? = null
        override fun onSuccess(result: PurchaseResult) { value = result }
        override fun onSuccess(result: RegisterCardResult) { value = result }
        override fun onSuccess(result: GetCardsResult) { value = result }
        override fun onVerifyUser(result: ServiceResult) { value = result }
        override fun onServiceError(error: ServiceError) { value = error }
        override fun onInternalError(error: InternalError) { value = error }
    }

    private fun <T : Any> await(outcome: Outcome): T {
        ShadowLooper.idleMainLooper()
        @Suppress("UNCHECKED_CAST")
        return outcome.value as T
    }

    @Test
    fun aCardIsCheckedThenSaved() {
        val mp = MasterPassServices(context, "5321234567")
        val terms = CheckBox(context).apply { isChecked = true }
        val bad = Outcome()
        mp.registerCard("t", field("4111111111111112"), 12, 2099, "work", "5321234567", null, field("123"), terms, bad)
        assertEquals("E003", await<InternalError>(bad).errorCode)

        val ok = Outcome()
        mp.registerCard("t", field("4111111111111111"), 12, 2099, "work", "5321234567", null, field("123"), terms, ok)
        assertTrue(await<RegisterCardResult>(ok).isResult)

        val cards = Outcome()
        mp.getCards("t", "5321234567", cards)
        val saved = await<GetCardsResult>(cards).cards.single()
        assertEquals("work", saved.name)
        assertEquals("411111******1111", saved.maskedPan)
    }

    @Test
    fun aPaymentIsUnpaidUnlessApproved() {
        val mp = MasterPassServices(context, "5321234567")
        val refused = Outcome()
        mp.purchase("t", "work", 100, "o1", "5321234567", 1, "", "", null, refused)
        assertEquals("5001", await<ServiceError>(refused).responseCode)

        MasterPassServices.approvePaymentsForTest(true)
        val paid = Outcome()
        mp.purchase("t", "work", 100, "o1", "5321234567", 1, "", "", null, paid)
        assertNotNull(await<PurchaseResult>(paid).token)
    }
}
