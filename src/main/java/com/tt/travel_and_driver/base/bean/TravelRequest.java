package com.tt.travel_and_driver.base.bean;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Collects the values of a request and turns them into a JSON request body.
 */
public class TravelRequest {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private final Map<String, Object> params = new LinkedHashMap<>();

    /**
     * Text values (an EditText's Editable, say) are sent as plain strings, a nested request as its values.
     */
    public void put(String key, Object value) {
        params.put(key, value instanceof CharSequence ? value.toString() : value instanceof TravelRequest ? ((TravelRequest) value).params : value);
    }

    public TravelRequest add(String key, Object value) {
        put(key, value);
        return this;
    }

    public RequestBody getFinalRequetBodyNoEncrypt() {
        return RequestBody.create(JSON, new Gson().toJson(params));
    }

    public RequestBody getFinalRequetBodyNoEncrypt(HashMap<String, String> map) {
        return RequestBody.create(JSON, new Gson().toJson(map));
    }

    /** The values as JSON, e.g. the text of a QR code. */
    @Override
    public String toString() {
        return new Gson().toJson(params);
    }
}
