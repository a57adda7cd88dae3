package com.mirovia;

import org.json.JSONObject;

/** The JSON object whose fields an HttpPostRequest collects. */
public class JsonBody {
    public JSONObject json = new JSONObject();
}
