/*
 * Turns a server reply into rows of the stars activity's list. The JSON text is parsed into one
 * map per entry of its "items" array, and those maps feed a SimpleAdapter bound to the row layout.
 * The activity's loading dialog is dismissed once the adapter is installed.
 */
package com.lorvotro.rashedy;

import android.widget.SimpleAdapter;
import android.widget.Toast;

import com.android.volley.Response;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implementation of Response.Listener interface to handle the successful response from the server.
 */
public class ItemsResponseListener implements Response.Listener<String> {

    public final stars activity;

    /**
     * Constructor to pass the instance of the 'stars' activity.
     *
     * @param act The instance of the 'stars' activity.
     */
    public ItemsResponseListener(stars act) {
        this.activity = act;
    }

    /**
     * Parses the item list from the response and shows it in the activity's list.
     *
     * @param response The JSON string representing the server response.
     */
    @Override
    public void onResponse(String response) {
        ArrayList<HashMap<String, String>> itemsArrayList = new ArrayList<>();

        try {
            JSONObject jsonResponse = new JSONObject(response);
            JSONArray jsonArray = jsonResponse.getJSONArray("items");

            // A parse failure partway through stops the loop but keeps the rows already built. For
            // example, if the third entry lacks "price", getString throws and only the first two
            // rows are shown.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);

                String itemName = jsonObject.getString("itemName");
                String brand = jsonObject.getString("brand");
                String price = jsonObject.getString("price");

                HashMap<String, String> item = new HashMap<>();

                item.put("itemName", itemName);
                item.put("brand", brand);
                item.put("price", price);

                itemsArrayList.add(item);
            }
        } catch (JSONException e) {
            // The adapter below is still installed and the dialog still dismissed after this. A
            // reply without an "items" array therefore yields an empty list plus a toast with the
            // parser message.
            e.printStackTrace();
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();
        }

        // The from-keys and to-ids pair by position: itemName to tv_item_name, brand to tv_brand,
        // price to tv_aria3.
        SimpleAdapter adapter = new SimpleAdapter(
                activity,
                itemsArrayList,
                R.layout.row,
                new String[]{"itemName", "brand", "price"},
                new int[]{R.id.tv_item_name, R.id.tv_brand, R.id.tv_aria3}
        );

        activity.itemList.setAdapter(adapter);
        activity.loadingDialog.dismiss();
    }
}
