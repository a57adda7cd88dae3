// Stand-in for the unserved MasterPass payment SDK (cardtek.masterpass.MasterPassServices): no payment service here.
package cardtek.masterpass;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.CompoundButton;

import cardtek.masterpass.attributes.MasterPassEditText;
import cardtek.masterpass.attributes.MasterPassWebView;
import cardtek.masterpass.interfaces.CheckMasterPassListener;
import cardtek.masterpass.interfaces.DeleteCardListener;
import cardtek.masterpass.interfaces.DirectPurchaseListener;
import cardtek.masterpass.interfaces.GetCardsListener;
import cardtek.masterpass.interfaces.LinkCardToClientListener;
import cardtek.masterpass.interfaces.PurchaseListener;
import cardtek.masterpass.interfaces.RegisterAndPurchaseListener;
import cardtek.masterpass.interfaces.RegisterCardListener;
import cardtek.masterpass.interfaces.ResendOtpListener;
import cardtek.masterpass.interfaces.ValidateTransaction3DListener;
import cardtek.masterpass.interfaces.ValidateTransactionListener;
import cardtek.masterpass.management.MasterPassService;
import cardtek.masterpass.nfc.MasterPassNfcReaderListener;
import cardtek.masterpass.response.InternalError;
import cardtek.masterpass.response.ServiceError;
import cardtek.masterpass.response.ServiceResult;
import cardtek.masterpass.results.CheckMasterPassResult;
import cardtek.masterpass.results.DeleteCardResult;
import cardtek.masterpass.results.DirectPurchaseResult;
import cardtek.masterpass.results.GetCardsResult;
import cardtek.masterpass.results.PurchaseResult;
import cardtek.masterpass.results.RegisterAndPurchaseResult;
import cardtek.masterpass.results.RegisterCardResult;
import cardtek.masterpass.results.ResendOtpResult;
import cardtek.masterpass.results.ValidateTransaction3DResult;
import cardtek.masterpass.results.ValidateTransactionResult;
import cardtek.masterpass.util.InternalErrorCodes;
import cardtek.masterpass.util.MasterPassInfo;

import com.mirovia.CheckMasterPassTask;
import com.mirovia.DeleteCardTask;
import com.mirovia.GetCardsTask;
import com.mirovia.LinkCardToClientTask;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The SDK's entry point, as a plain stand-in. The account calls (check, cards, delete, link) run the SDK's
 * own tasks ({@code com.mirovia}) on a worker thread against the MasterPass URL, which the stub server
 * answers; the card form saves a card there too. Input is checked as the SDK would (card number, CVV,
 * terms); a payment is charged at the same host, which answers UNPAID unless a test's own call set the
 * phone's payments paid. No NFC reader is available. Listeners hear the result on the main thread.
 */
public class MasterPassServices {
    private static final ExecutorService TASKS = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "masterpass");
        t.setDaemon(true);
        return t;
    });

    /** The bank's 3-D secure page of the payment that waits for it (the host's answer 5010 names it). */
    private static String pending3D;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final MasterPassService service;

    public MasterPassServices(Context context, String msisdn) {
        service = new MasterPassService(msisdn);
    }

    public void checkMasterPass(String token, String msisdn, CheckMasterPassListener listener) {
        TASKS.execute(new CheckMasterPassTask(service, key(msisdn), MasterPassInfo.getClientID(), new CheckMasterPassListener() {
            public void onSuccess(CheckMasterPassResult result) { post(() -> listener.onSuccess(result)); }
            public void onServiceError(ServiceError error) { post(() -> listener.onServiceError(error)); }
            public void onInternalError(InternalError error) { post(() -> listener.onInternalError(error)); }
        }));
    }

    public void getCards(String token, String msisdn, GetCardsListener listener) {
        TASKS.execute(new GetCardsTask(service, MasterPassInfo.getClientID(), token, new GetCardsListener() {
            public void onSuccess(GetCardsResult result) { post(() -> listener.onSuccess(result)); }
            public void onServiceError(ServiceError error) { post(() -> listener.onServiceError(error)); }
            public void onInternalError(InternalError error) { post(() -> listener.onInternalError(error)); }
        }));
    }

    public void deleteCard(String token, String cardName, String msisdn, DeleteCardListener listener) {
        TASKS.execute(new DeleteCardTask(service, cardName, new DeleteCardListener() {
            public void onSuccess(DeleteCardResult result) { post(() -> listener.onSuccess(result)); }
            public void onServiceError(ServiceError error) { post(() -> listener.onServiceError(error)); }
            public void onInternalError(InternalError error) { post(() -> listener.onInternalError(error)); }
        }, token, refNo()));
    }

    public void linkCardToClient(String token, String msisdn, LinkCardToClientListener listener) {
        TASKS.execute(new LinkCardToClientTask(service, token, key(msisdn), new LinkCardToClientListener() {
            public void onVerifyUser(ServiceResult result) { post(() -> listener.onVerifyUser(result)); }
            public void onServiceError(ServiceError error) { post(() -> listener.onServiceError(error)); }
            public void onInternalError(InternalError error) { post(() -> listener.onInternalError(error)); }
        }));
    }

    /**
     * This stub sends no request and at once reports success with a fresh random reference number,
     * whereas the real SDK asks the MasterPass service to send the user a new one-time code.
     */
    public void resendOtp(String msisdn, ResendOtpListener listener) {
        ResendOtpResult result = new ResendOtpResult();
        result.setRefNo(refNo());
        post(() -> listener.onSuccess(result));
    }

    public void registerCard(String token, MasterPassEditText cardNumber, int expiryMonth, int expiryYear, String cardName,
                             String msisdn, String referenceNo, MasterPassEditText cvv, CompoundButton terms,
                             RegisterCardListener listener) {
        InternalError error = checkCard(cardNumber, expiryMonth, expiryYear, cvv, terms, cardName);
        if (error != null) {
            post(() -> listener.onInternalError(error));
            return;
        }
        String digits = cardNumber.getText() == null ? "" : cardNumber.getText().toString().replaceAll("\\D", "");
        Map<String, String> card = new HashMap<>();
        card.put("msisdn", key(msisdn));
        card.put("cardName", cardName);
        card.put("maskedPan", digits.substring(0, 6) + "******" + digits.substring(digits.length() - 4));
        TASKS.execute(() -> {
            try {
                JSONObject fault = new JSONObject(service.client.sendRequest(card, "/register")).getJSONObject("Data")
                    .getJSONObject("Body").getJSONObject("Fault").getJSONObject("Detail").getJSONObject("ServiceFaultDetail");
                if (fault.has("ResponseCode")) {
                    post(() -> listener.onServiceError(serviceError(fault.optString("ResponseCode"), fault.optString("ResponseDesc"))));
                    return;
                }
                RegisterCardResult result = new RegisterCardResult();
                result.setRefNo(refNo());
                result.setResult(true);
                post(() -> listener.onSuccess(result));
            } catch (Exception e) {
                post(() -> listener.onInternalError(internalError(InternalErrorCodes.E001)));
            }
        });
    }

    /**
     * The token, installment count, reward fields and additional parameters are ignored here, so
     * none of them reaches the host, whereas the real SDK sends them with the purchase.
     */
    public void purchase(String token, String cardName, int amount, String orderNo, String msisdn, int installmentCount,
                         String rewardName, String rewardValue, String additionalParameters, PurchaseListener listener) {
        charge(msisdn, cardName, null, amount, orderNo, null, paid -> {
            PurchaseResult result = new PurchaseResult();
            result.setRefNo(refNo());
            result.setToken(paid);
            listener.onSuccess(result);
        }, listener::onVerifyUser, listener::onServiceError, listener::onInternalError);
    }

    public void directPurchase(String token, MasterPassEditText cardNumber, int expireMonth, int expireYear, int amount,
                               String orderNo, String msisdn, int installmentCount, String rewardName, String rewardValue,
                               String additionalParameters, MasterPassEditText cvv, CompoundButton terms,
                               DirectPurchaseListener listener) {
        // A direct purchase saves no card, so the wallet's terms (the box of saving a card) are not asked for.
        InternalError error = checkCard(cardNumber, expireMonth, expireYear, cvv, null, "card");
        if (error != null) {
            post(() -> listener.onInternalError(error));
            return;
        }
        charge(msisdn, null, bin(cardNumber), amount, orderNo, null, paid -> {
            DirectPurchaseResult result = new DirectPurchaseResult();
            result.setRefNo(refNo());
            result.setToken(paid);
            result.setResult(true);
            listener.onSuccess(result);
        }, listener::onVerifyUser, listener::onServiceError, listener::onInternalError);
    }

    public void registerAndPurchase(String token, MasterPassEditText cardNumber, int expiryMonth, int expiryYear, int amount,
                                    String orderNo, String cardName, String msisdn, int installmentCount, String rewardName,
                                    String rewardValue, String additionalParameters, MasterPassEditText cvv,
                                    CompoundButton terms, RegisterAndPurchaseListener listener) {
        InternalError error = checkCard(cardNumber, expiryMonth, expiryYear, cvv, terms, cardName);
        if (error != null) {
            post(() -> listener.onInternalError(error));
            return;
        }
        // The card typed in is saved to the wallet under [cardName] once the payment is taken.
        String digits = cardNumber.getText().toString().replaceAll("\\D", "");
        charge(msisdn, null, bin(cardNumber), amount, orderNo, new String[]{cardName, digits.substring(0, 6) + "******" + digits.substring(digits.length() - 4)}, paid -> {
            RegisterAndPurchaseResult result = new RegisterAndPurchaseResult();
            result.setRefNo(refNo());
            result.setToken(paid);
            result.setResult(true);
            listener.onSuccess(result);
        }, listener::onVerifyUser, listener::onServiceError, listener::onInternalError);
    }

    /**
     * Here only a missing or empty code is refused, and the code's digits are never sent: a
     * payment of amount 0 with no card or order number is settled at the host instead, whereas the
     * real SDK has MasterPass check the code the user typed.
     */
    public void validateTransaction(MasterPassEditText otp, String msisdn, ValidateTransactionListener listener) {
        if (otp == null || otp.getLength() == 0) {
            post(() -> listener.onInternalError(internalError(InternalErrorCodes.E007)));
            return;
        }
        charge(msisdn, null, null, 0, null, null, paid -> {
            ValidateTransactionResult result = new ValidateTransactionResult();
            result.setRefNo(refNo());
            result.setToken(paid);
            listener.onSuccess(result);
        }, listener::onVerifyUser, listener::onServiceError, listener::onInternalError);
    }

    /**
     * Shows the bank's 3-D secure page of the waiting payment in [webView] and hands its return (the page posts
     * it once the bank confirmed) to the host, which takes the payment (UNPAID unless a test's own call set the
     * phone's payments paid). No page waits: the 3-D check fails.
     */
    public void validateTransaction3D(MasterPassWebView webView, ValidateTransaction3DListener listener) {
        String page = pending3D;
        pending3D = null;
        if (page == null) {
            post(() -> listener.onInternalError(internalError(InternalErrorCodes.E009)));
            return;
        }
        webView.loadUrl(page);
        Map<String, String> back = new HashMap<>();
        back.put("url3D", page);
        settle(back, "/threeDReturn", paid -> {
            ValidateTransaction3DResult result = new ValidateTransaction3DResult();
            result.setToken(paid);
            listener.onSuccess(result);
        }, null, refused -> listener.onInternalError(internalError(InternalErrorCodes.E009)), listener::onInternalError);
    }

    /**
     * Charges the phone's card (the saved card [cardName], or the card typed in, whose first digits are [bin], when
     * null) [amount] cents for the order [orderNo] at the wallet's host, which then saves the card typed in as
     * [register] (its name and masked number) when given: [paid] hears the payment's token; [verify]
     * the host's call for the bank's 3-D secure check (answer 5010, its page waits for validateTransaction3D);
     * [refused] the host's fault (UNPAID unless a test's own call set the phone's payments paid); [failed] a
     * connection failure. On the main thread.
     */
    private void charge(String msisdn, String cardName, String bin, int amount, String orderNo, String[] register, java.util.function.Consumer<String> paid,
                        java.util.function.Consumer<ServiceResult> verify, java.util.function.Consumer<ServiceError> refused,
                        java.util.function.Consumer<InternalError> failed) {
        Map<String, String> payment = new HashMap<>();
        payment.put("msisdn", key(msisdn));
        if (cardName != null) payment.put("cardName", cardName);
        if (bin != null) payment.put("bin", bin);
        payment.put("amount", String.valueOf(amount));
        if (orderNo != null) payment.put("orderNo", orderNo);
        if (register != null) {
            payment.put("registerName", register[0]);
            payment.put("registerPan", register[1]);
        }
        settle(payment, "/purchase", paid, verify, refused, failed);
    }

    private void settle(Map<String, String> request, String path, java.util.function.Consumer<String> paid,
                        java.util.function.Consumer<ServiceResult> verify, java.util.function.Consumer<ServiceError> refused,
                        java.util.function.Consumer<InternalError> failed) {
        TASKS.execute(() -> {
            try {
                JSONObject body = new JSONObject(service.client.sendRequest(request, path)).getJSONObject("Data").getJSONObject("Body");
                JSONObject fault = body.getJSONObject("Fault").getJSONObject("Detail").getJSONObject("ServiceFaultDetail");
                if (verify != null && "5010".equals(fault.optString("ResponseCode"))) {
                    pending3D = body.getJSONObject("Response").getJSONObject("Result").getJSONObject("TransactionBody").getString("Url3D");
                    ServiceResult result = new ServiceResult();
                    result.setResponseCode("5010");
                    result.setResponseDesc(fault.optString("ResponseDesc"));
                    result.setRefNo(refNo());
                    post(() -> verify.accept(result));
                    return;
                }
                if (fault.has("ResponseCode")) {
                    ServiceError error = serviceError(fault.optString("ResponseCode"), fault.optString("ResponseDesc"));
                    post(() -> refused.accept(error));
                    return;
                }
                String token = body.getJSONObject("Response").getJSONObject("Result").getJSONObject("TransactionBody").getString("Token");
                post(() -> paid.accept(token));
            } catch (Exception e) {
                post(() -> failed.accept(internalError(InternalErrorCodes.E001)));
            }
        });
    }

    /** The first six digits of the card number typed in (they name the card's programme). */
    private static String bin(MasterPassEditText number) {
        String digits = number.getText() == null ? "" : number.getText().toString().replaceAll("\\D", "");
        return digits.length() >= 6 ? digits.substring(0, 6) : null;
    }

    /** There is no NFC reader here: the read fails at once. */
    public void startNfcReader(Activity activity, MasterPassNfcReaderListener listener) {
        post(listener::onCardReadFail);
    }

    public void disableNfcReaderMode(Activity activity) {
    }

    private InternalError checkCard(MasterPassEditText number, int month, int year, MasterPassEditText cvv,
                                    CompoundButton terms, String cardName) {
        if (number == null || number.getLength() == 0) return internalError(InternalErrorCodes.E002);
        if (!number.validate()) return internalError(InternalErrorCodes.E003);
        if (cvv == null || cvv.getLength() == 0) return internalError(InternalErrorCodes.E004);
        if (!cvv.validate()) return internalError(InternalErrorCodes.E005);
        if (cardName == null || cardName.isEmpty()) return internalError(InternalErrorCodes.E006);
        if (terms != null && !terms.isChecked()) return internalError(InternalErrorCodes.E011);
        java.util.Calendar now = java.util.Calendar.getInstance();
        int y = year < 100 ? 2000 + year : year;
        int thisYear = now.get(java.util.Calendar.YEAR);
        if (month < 1 || month > 12 || y < thisYear || (y == thisYear && month < now.get(java.util.Calendar.MONTH) + 1)) {
            return internalError(InternalErrorCodes.E012);
        }
        return null;
    }

    private static InternalError internalError(InternalErrorCodes code) {
        InternalError e = new InternalError();
        e.setErrorCode(code.getName());
        e.setErrorDesc(code.getValue());
        return e;
    }

    private static ServiceError serviceError(String code, String desc) {
        ServiceError e = new ServiceError();
        e.setResponseCode(code);
        e.setResponseDesc(desc);
        e.setRefNo(refNo());
        return e;
    }

    private static String refNo() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 12);
    }

    private String key(String msisdn) {
        return msisdn != null ? msisdn : String.valueOf(service.msisdn);
    }

    private void post(Runnable r) {
        main.post(r);
    }
}
