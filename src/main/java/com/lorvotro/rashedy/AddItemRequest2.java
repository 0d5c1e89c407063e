/*
 * Builds a Volley string request that sends an "addItem" action as form parameters, pairing the
 * given item name and email with the image string held by the registering screen.
 */
package com.lorvotro.rashedy;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class AddItemRequest2 extends StringRequest
{
    public final String itemName;
    public final regester registerActivity;
    public final String email;

    public AddItemRequest2(regester registerActivity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener,
                           String itemName, String email) {
        super(method, url, listener, errorListener);
        this.registerActivity = registerActivity;
        this.itemName = itemName;
        this.email = email;
    }

    /**
     * The image is read from registerActivity when Volley asks for the parameters, not at
     * construction, so whatever encodedImage holds at that moment is what gets sent.
     */
    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("action", "addItem");
        params.put("itemName", this.itemName);
        params.put("brand", this.registerActivity.encodedImage);
        params.put("sii", email);
        return params;
    }

}
