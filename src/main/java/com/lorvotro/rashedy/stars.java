/*
 * Shows a list of items fetched over HTTP and a progress bar built from 45 saved page scores. A
 * button that opens regester is enabled only when that sum is complete and the "ch" flag is still
 * 0. onCreate reads the scores and sets the bar and button. It then shows a loading dialog and
 * sends one Volley GET, whose result goes to ItemsResponseListener or NetworkErrorListener, each
 * given this activity. Tapping a row opens ItemDetails with three of the row's values.
 */
package com.lorvotro.rashedy;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;

public class stars extends AppCompatActivity implements AdapterView.OnItemClickListener {

    public Button button;
    public TextView percentText;
    public ListView itemList;
    public ProgressBar bar;

    public static final int MAX_RETRIES = 0;

    public ProgressDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stars);

        setTitle("الأعضاء المميزون ");

        button = findViewById(R.id.button);
        itemList = findViewById(R.id.li);
        itemList.setOnItemClickListener(this);
        bar = findViewById(R.id.progressBar);
        percentText = findViewById(R.id.textView4);

        SharedPreferences prefs = getSharedPreferences("a", MODE_PRIVATE);
        // Sums keys a to z and aa to ss in file "a", 45 in all. If every key holds 100, as class t
        // writes under "t" when its page completes, the sum is 4500.
        int totalProgress =
                prefs.getInt("a", 0) + prefs.getInt("b", 0) + prefs.getInt("c", 0) + prefs.getInt("d", 0) +
                        prefs.getInt("e", 0) + prefs.getInt("f", 0) + prefs.getInt("g", 0) + prefs.getInt("h", 0) +
                        prefs.getInt("i", 0) + prefs.getInt("j", 0) + prefs.getInt("k", 0) + prefs.getInt("l", 0) +
                        prefs.getInt("m", 0) + prefs.getInt("n", 0) + prefs.getInt("o", 0) + prefs.getInt("p", 0) +
                        prefs.getInt("q", 0) + prefs.getInt("r", 0) + prefs.getInt("s", 0) + prefs.getInt("t", 0) +
                        prefs.getInt("u", 0) + prefs.getInt("v", 0) + prefs.getInt("w", 0) + prefs.getInt("x", 0) +
                        prefs.getInt("y", 0) + prefs.getInt("z", 0) + prefs.getInt("aa", 0) + prefs.getInt("bb", 0) +
                        prefs.getInt("cc", 0) + prefs.getInt("dd", 0) + prefs.getInt("ee", 0) + prefs.getInt("ff", 0) +
                        prefs.getInt("gg", 0) + prefs.getInt("hh", 0) + prefs.getInt("ii", 0) + prefs.getInt("jj", 0) +
                        prefs.getInt("kk", 0) + prefs.getInt("ll", 0) + prefs.getInt("mm", 0) + prefs.getInt("nn", 0) +
                        prefs.getInt("oo", 0) + prefs.getInt("pp", 0) + prefs.getInt("qq", 0) + prefs.getInt("rr", 0) +
                        prefs.getInt("ss", 0);


        // Integer division drops partial pages: 4500 gives 45 * 2 + 10 = 100, 4499 gives 44 * 2 +
        // 10 = 98, and 0 still shows 10.
        int currentProgress = (totalProgress / 100) * 2 + 10;
        bar.setProgress(currentProgress);
        TextFormatter.setProgressText(" % ", currentProgress, "", percentText);


        SharedPreferences registrationPrefs = getSharedPreferences("CH", MODE_PRIVATE);
        int registered = registrationPrefs.getInt("ch", 0);
        // The value steps by 2 from 10, so it is always even and reaches 99 or more only at 100,
        // which needs a sum of at least 4500. A nonzero "ch" in file "CH" keeps the button off
        // regardless.
        if (currentProgress >= 99 && registered == 0) {
            button.setEnabled(true);
        } else {
            button.setEnabled(false);
        }

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                startActivity(new Intent(stars.this, regester.class));
            }
        });

        // The dialog is not indeterminate and is cancelable, so the user can dismiss it before the
        // request answers.
        loadingDialog = ProgressDialog.show(this, "", " انتظر لحظة", false, true);

        String url = getString(R.string.web_app) + "YOUR_SCRIPT_ID/exec?action=getItems";

        StringRequest stringRequest = new StringRequest(
                Request.Method.GET,
                url,
                new ItemsResponseListener(this),
                new NetworkErrorListener(this)
        );

        // Uses a 50000 ms timeout and a MAX_RETRIES of 0, so the request is tried once and the
        // backoff multiplier never comes into play.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000, MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // A new request queue is made on each onCreate.
        Volley.newRequestQueue(this).add(stringRequest);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, ItemDetails.class);
        // Rows must be HashMap<String, String>; a row of any other type makes this cast throw, and
        // a missing key just gives a null extra.
        HashMap<String, String> item = (HashMap<String, String>) parent.getItemAtPosition(position);

        String itemName = item.get("itemName");
        String brand = item.get("brand");
        String price = item.get("price");

        intent.putExtra("itemName", itemName);
        intent.putExtra("brand", brand);
        intent.putExtra("price", price);

        startActivity(intent);
    }
}
