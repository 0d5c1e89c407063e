/*
 * Builds a Volley string request that carries an add-item action and the constructor's item name
 * as form parameters, with the response and errors going to the listeners passed in.
 */
package com.lorvotro.rashedy;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class AddItemRequest extends StringRequest {

    public final String itemName;

    public AddItemRequest(Login loginActivity, int method, String url, Response.Listener<String> listener,
                          Response.ErrorListener errorListener, String itemName) {
        super(method, url, listener, errorListener);
        this.itemName = itemName;
    }

    // Form parameters sent with the request.
    @Override
    public Map<String, String> getParams() {
        // A new map is built on each call, holding exactly two entries.
        Map<String, String> params = new HashMap<>();
        params.put("action", "addItem");
        params.put("itemName", itemName);
        return params;
    }
}
