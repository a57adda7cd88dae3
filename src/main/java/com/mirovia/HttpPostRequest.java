/*
 * Holds the URI, a JSON body built one field at a time and raw data text for a POST request.
 * toString reports only uri and data, printing "Null" when data is unset.
 */
package com.mirovia;

import org.json.JSONException;

public class HttpPostRequest {
    public String uri;
    public JsonBody body;
    public String data;

    /**
     * The body is created on first use. If put throws JSONException, the trace is printed and that
     * field is left out.
     */
    public void addField(String key, String value) {
        if(body == null) {
            body = new JsonBody();
        }
        try {
            body.json.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("MasterPassHttpPostRequest{uri='").append(uri).append("', data=");
        return builder.append(data == null ? "Null" : data).append('}').toString();
    }
}
