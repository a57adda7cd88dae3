/*
 * Models a card registration request: eight caller values plus twelve fixed settings, all public
 * String fields that Gson serializes under their annotated names. parseResponse pulls both the
 * TransactionBody and the ServiceFaultDetail from the reply. It returns a RegisterCardResult if a
 * non-empty RefNo exists, a ServiceResponse if the fault has a non-empty Token, and otherwise a
 * ServiceError.
 */
package com.mirovia;

import cardtek.masterpass.management.ServiceResponse;
import cardtek.masterpass.response.ServiceError;
import cardtek.masterpass.results.RegisterCardResult;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class RegisterCardRequest {

    @SerializedName("token")
    public String token;

    @SerializedName("msisdn")
    public String msisdn;

    @SerializedName("rtaPan")
    public String rtaPan;

    @SerializedName("expiryDate")
    public String expiryDate;

    @SerializedName("accountAliasName")
    public String accountAliasName;
    @SerializedName("referenceNo")
    public String referenceNo;
    @SerializedName("cvc")
    public String cvc;
    @SerializedName("clientIp")
    public String clientIp;
    @SerializedName("actionType")
    public String actionType;
    @SerializedName("mobileAccountConfig")
    public String mobileAccountConfig;
    @SerializedName("identityVerificationFlag")
    public String identityVerificationFlag;
    @SerializedName("timeZone")
    public String timeZone;
    @SerializedName("uiChannelType")
    public String uiChannelType;
    /**
     * This is a separate field from actionType with its own JSON key, eActionType. The constructor
     * sets both of them to A.
     */
    @SerializedName("eActionType")
    public String eActionType;
    @SerializedName("cardTypeFlag")
    public String cardTypeFlag;
    @SerializedName("defaultAccount")
    public String defaultAccount;
    @SerializedName("cpinFlag")
    public String cpinFlag;
    @SerializedName("mmrpConfig")
    public String mmrpConfig;
    @SerializedName("delinkReason")
    public String delinkReason;

    @SerializedName("cardHolderName")
    public String cardHolderName;

    /**
     * The parameters alias and refNo fill accountAliasName and referenceNo. The remaining twelve
     * non-parameter fields receive the constants below.
     */
    public RegisterCardRequest(String token, String msisdn, String rtaPan, String expiryDate, String alias, String refNo,
                         String cardHolderName, String cvc) {
        this.token = token;
        this.msisdn = msisdn;
        this.rtaPan = rtaPan;
        this.expiryDate = expiryDate;
        this.accountAliasName = alias;
        this.referenceNo = refNo;
        this.cvc = cvc;

        // All twelve fixed values are strings, including numeric-looking ones such as
        // uiChannelType, cardTypeFlag and mmrpConfig. Gson therefore writes them quoted, and the
        // leading zero of cardTypeFlag is kept.
        clientIp = "";
        actionType = "A";
        mobileAccountConfig = "MWA";
        identityVerificationFlag = "Y";
        timeZone = "+01";
        uiChannelType = "6";
        eActionType = "A";
        cardTypeFlag = "05";
        defaultAccount = "Y";
        // These settings are the same for every instance. To send a different value, assign the
        // public field after construction and before serialization.
        cpinFlag = "Y";
        mmrpConfig = "110010";
        delinkReason = "";
        this.cardHolderName = cardHolderName;
    }

    public Object parseResponse (String response) throws Exception {
        JSONObject jObj = new JSONObject(response);
        // The reply must contain both Data.Body.Response.Result.TransactionBody and
        // Data.Body.Fault.Detail.ServiceFaultDetail. Either lookup throws JSONException when a
        // level is missing, before any branch is taken.
        JSONObject transactionBody = jObj.getJSONObject("Data").getJSONObject("Body").getJSONObject("Response").getJSONObject("Result").
                getJSONObject("TransactionBody");

        JSONObject serviceFaultDetail = jObj.getJSONObject("Data").getJSONObject("Body").getJSONObject("Fault").getJSONObject("Detail").
                getJSONObject("ServiceFaultDetail");

        // A non-empty RefNo selects success, and a RefNo of the literal text null also passes this
        // check. setResult(true) is set, and the Token key becomes mandatory.
        if (transactionBody.has("RefNo") && !transactionBody.getString("RefNo").equals("")) {
            RegisterCardResult result = new RegisterCardResult();

            result.setResult(true);
            result.setRefNo(transactionBody.getString("RefNo"));
            result.setToken(transactionBody.getString("Token"));

            return result;
        } else if (serviceFaultDetail.has("Token") && !serviceFaultDetail.getString("Token").equals("")) {
            ServiceResponse sRes = new ServiceResponse();

            sRes.setRefNo(serviceFaultDetail.getString("RefNo"));
            sRes.setToken(serviceFaultDetail.getString("Token"));
            sRes.setResponseCode(serviceFaultDetail.getString("ResponseCode"));
            sRes.setResponseDesc(serviceFaultDetail.getString("ResponseDesc"));
            if (serviceFaultDetail.has("Url3D")) {
                sRes.setUrl3D(serviceFaultDetail.getString("Url3D"));
            }
            if (serviceFaultDetail.has("Url3DSuccess")) {
                sRes.setUrl3DSuccess(serviceFaultDetail.getString("Url3DSuccess"));
            }
            if (serviceFaultDetail.has("Url3DError")) {
                sRes.setUrl3DError(serviceFaultDetail.getString("Url3DError"));
            }

            return sRes;
        } else {
            // This fallback still reads RefNo, ResponseCode and ResponseDesc with getString. A
            // fault detail missing any of them throws instead of producing a ServiceError.
            ServiceError error = new ServiceError();
            error.setRefNo(serviceFaultDetail.getString("RefNo"));
            error.setResponseCode(serviceFaultDetail.getString("ResponseCode"));
            error.setResponseDesc(serviceFaultDetail.getString("ResponseDesc"));
            if (serviceFaultDetail.has("InternalResponseCode")) {
                error.setInternalRespCode(serviceFaultDetail.getString("InternalResponseCode"));
            }
            if (serviceFaultDetail.has("InternalResponseMessage")) {
                error.setInternalRespDesc(serviceFaultDetail.getString("InternalResponseMessage"));
            }

            return error;
        }
    }

}
