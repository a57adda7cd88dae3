// Stand-in for the unserved MasterPass payment SDK (cardtek.masterpass.MasterPassServices): no payment service here.
package cardtek.masterpass;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.CompoundButton;

import cardtek.masterpass.attributes.MasterPassEditText;
import cardtek.masterpass.attributes.MasterPassWebView;
import cardtek.masterpass.data.MasterPassCard;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The SDK's entry point, as a plain stand-in: there is no MasterPass service here. Saved cards and
 * the account state are kept in memory per phone number; input is checked as the SDK would (card
 * number, CVV, terms); a payment is refused as not paid unless a test's own call approved it
 * ({@link #approvePaymentsForTest}). No NFC reader is available.
 */
public class MasterPassServices {
    private static final Map<String, List<MasterPassCard>> CARDS = new ConcurrentHashMap<>();
    private static final Map<String, Boolean> LINKED = new ConcurrentHashMap<>();
    private static volatile boolean paymentsApproved;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final MasterPassService service;

    public MasterPassServices(Context context, String msisdn) {
        service = new MasterPassService(msisdn);
    }

    /** For tests only: whether payments are answered as paid (they are refused otherwise). */
    public static void approvePaymentsForTest(boolean approved) {
        paymentsApproved = approved;
    }

    /** For tests only: forgets every saved card and link. */
    public static void resetForTest() {
        CARDS.clear();
        LINKED.clear();
        paymentsApproved = false;
    }

    public void checkMasterPass(String token, String msisdn, CheckMasterPassListener listener) {
        List<MasterPassCard> cards = cards(msisdn);
        CheckMasterPassResult result = new CheckMasterPassResult();
        result.setRefNo(refNo());
        boolean account = !cards.isEmpty();
        result.setAccountStatus(account
            ? "01" + "1" + (Boolean.TRUE.equals(LINKED.get(key(msisdn))) ? "1" : "0") + "000000"
            : "0000000000");
        post(() -> listener.onSuccess(result));
    }

    public void getCards(String token, String msisdn, GetCardsListener listener) {
        GetCardsResult result = new GetCardsResult();
        result.setCards(new ArrayList<>(cards(msisdn)));
        post(() -> listener.onSuccess(result));
    }

    public void deleteCard(String token, String cardName, String msisdn, DeleteCardListener listener) {
        boolean removed = cards(msisdn).removeIf(c -> c.getName() != null && c.getName().equals(cardName));
        if (removed) post(() -> listener.onSuccess(new DeleteCardResult()));
        else post(() -> listener.onServiceError(serviceError("1001", "Card not found")));
    }

    public void linkCardToClient(String token, String msisdn, LinkCardToClientListener listener) {
        if (cards(msisdn).isEmpty()) {
            post(() -> listener.onServiceError(serviceError("1002", "No MasterPass account")));
        } else {
            LINKED.put(key(msisdn), true);
            post(() -> listener.onServiceError(serviceError("1003", "Verification is not available")));
        }
    }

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
        MasterPassCard card = new MasterPassCard();
        card.setName(cardName);
        String digits = cardNumber.getText() == null ? "" : cardNumber.getText().toString().replaceAll("\\D", "");
        card.setMaskedPan(digits.substring(0, 6) + "******" + digits.substring(digits.length() - 4));
        card.setUniqueId(UUID.randomUUID().toString());
        cards(msisdn).add(card);
        RegisterCardResult result = new RegisterCardResult();
        result.setRefNo(refNo());
        result.setResult(true);
        post(() -> listener.onSuccess(result));
    }

    public void purchase(String token, String cardName, int amount, String orderNo, String msisdn, int installmentCount,
                         String rewardName, String rewardValue, String additionalParameters, PurchaseListener listener) {
        if (paymentsApproved) {
            PurchaseResult result = new PurchaseResult();
            result.setRefNo(refNo());
            result.setToken(UUID.randomUUID().toString());
            post(() -> listener.onSuccess(result));
        } else {
            post(() -> listener.onServiceError(notPaid()));
        }
    }

    public void directPurchase(String token, MasterPassEditText cardNumber, int expireMonth, int expireYear, int amount,
                               String orderNo, String msisdn, int installmentCount, String rewardName, String rewardValue,
                               String additionalParameters, MasterPassEditText cvv, CompoundButton terms,
                               DirectPurchaseListener listener) {
        InternalError error = checkCard(cardNumber, expireMonth, expireYear, cvv, terms, "card");
        if (error != null) {
            post(() -> listener.onInternalError(error));
        } else if (paymentsApproved) {
            DirectPurchaseResult result = new DirectPurchaseResult();
            result.setRefNo(refNo());
            result.setToken(UUID.randomUUID().toString());
            result.setResult(true);
            post(() -> listener.onSuccess(result));
        } else {
            post(() -> listener.onServiceError(notPaid()));
        }
    }

    public void registerAndPurchase(String token, MasterPassEditText cardNumber, int expiryMonth, int expiryYear, int amount,
                                    String orderNo, String cardName, String msisdn, int installmentCount, String rewardName,
                                    String rewardValue, String additionalParameters, MasterPassEditText cvv,
                                    CompoundButton terms, RegisterAndPurchaseListener listener) {
        InternalError error = checkCard(cardNumber, expiryMonth, expiryYear, cvv, terms, cardName);
        if (error != null) {
            post(() -> listener.onInternalError(error));
        } else if (paymentsApproved) {
            RegisterAndPurchaseResult result = new RegisterAndPurchaseResult();
            result.setRefNo(refNo());
            result.setToken(UUID.randomUUID().toString());
            result.setResult(true);
            post(() -> listener.onSuccess(result));
        } else {
            post(() -> listener.onServiceError(notPaid()));
        }
    }

    public void validateTransaction(MasterPassEditText otp, String msisdn, ValidateTransactionListener listener) {
        if (otp == null || otp.getLength() == 0) {
            post(() -> listener.onInternalError(internalError(InternalErrorCodes.E007)));
        } else if (paymentsApproved) {
            ValidateTransactionResult result = new ValidateTransactionResult();
            result.setRefNo(refNo());
            result.setToken(UUID.randomUUID().toString());
            post(() -> listener.onSuccess(result));
        } else {
            post(() -> listener.onServiceError(notPaid()));
        }
    }

    public void validateTransaction3D(MasterPassWebView webView, ValidateTransaction3DListener listener) {
        if (paymentsApproved) {
            ValidateTransaction3DResult result = new ValidateTransaction3DResult();
            result.setToken(UUID.randomUUID().toString());
            post(() -> listener.onSuccess(result));
        } else {
            post(() -> listener.onInternalError(internalError(InternalErrorCodes.E009)));
        }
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

    private static ServiceError notPaid() {
        return serviceError("5001", "The payment was not made");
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

    private List<MasterPassCard> cards(String msisdn) {
        return CARDS.computeIfAbsent(key(msisdn), k -> new java.util.concurrent.CopyOnWriteArrayList<>());
    }

    private String key(String msisdn) {
        return msisdn != null ? msisdn : String.valueOf(service.msisdn);
    }

    private void post(Runnable r) {
        main.post(r);
    }
}
