/*
 * Holds the fields of a card-list call, serialized under their SerializedName keys, and turns the
 * service's JSON reply into a card list or an error. parseResponse reads both the success branch
 * and the fault branch under Data.Body. A non-empty RefNo in the transaction body counts as
 * success; otherwise the fault detail is copied into a ServiceError.
 */
package com.mirovia;

import cardtek.masterpass.data.MasterPassCard;
import cardtek.masterpass.response.ServiceError;
import cardtek.masterpass.results.GetCardsResult;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Lists the cards of a client. parseResponse returns a GetCardsResult or a ServiceError.
 */
public class GetCardsRequest {

    @SerializedName("clientId")
    public String clientId;

    @SerializedName("msisdn")
    public String msisdn;

    @SerializedName("token")
    public String token;

    @SerializedName("listType")
    public String listType;

    public GetCardsRequest(String clientId, String msisdn, String token, String listType) {
        this.clientId = clientId;
        this.msisdn = msisdn;
        this.token = token;
        this.listType = listType;
    }

    public Object parseResponse(String body) throws Exception {
        JSONObject bodyObject = new JSONObject(body);
        // Every reply must carry both branches; if either is missing, JSONException is thrown
        // before the success check.
        JSONObject transactionBody = bodyObject.getJSONObject("Data").getJSONObject("Body").getJSONObject("Response").getJSONObject("Result").getJSONObject("TransactionBody");
        JSONObject faultDetail = bodyObject.getJSONObject("Data").getJSONObject("Body").getJSONObject("Fault").getJSONObject("Detail").getJSONObject("ServiceFaultDetail");

        if (transactionBody.has("RefNo") && !transactionBody.getString("RefNo").equals("")) {
            ArrayList<MasterPassCard> cards = new ArrayList<MasterPassCard>();
            // ListItems may be absent, or ListItem may be missing or not an array, in which case
            // optJSONArray gives null; the result then holds an empty card list, not null.
            JSONArray array = transactionBody.has("ListItems")
                    ? transactionBody.getJSONObject("ListItems").optJSONArray("ListItem")
                    : null;
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    MasterPassCard card = new MasterPassCard();
                    // Missing item fields become empty strings through optString; Value1 is taken
                    // as the masked card number.
                    card.setName(item.optString("Name"));
                    card.setMaskedPan(item.optString("Value1"));
                    card.setUniqueId(item.optString("UniqueId"));
                    cards.add(card);
                }
            }
            GetCardsResult result = new GetCardsResult();
            result.setCards(cards);
            return result;
        } else {
            ServiceError serviceError = new ServiceError();
            serviceError.setRefNo(faultDetail.getString("RefNo"));
            serviceError.setResponseCode(faultDetail.getString("ResponseCode"));
            serviceError.setResponseDesc(faultDetail.getString("ResponseDesc"));
            // RefNo, ResponseCode and ResponseDesc must be present or getString throws; only the
            // internal code and message are optional.
            if (faultDetail.has("InternalResponseCode"))
                serviceError.setInternalRespCode(faultDetail.getString("InternalResponseCode"));
            if (faultDetail.has("InternalResponseMessage"))
                serviceError.setInternalRespDesc(faultDetail.getString("InternalResponseMessage"));
            return serviceError;
        }
    }
}
