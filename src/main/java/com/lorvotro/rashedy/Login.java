/*
 * Sets an Arabic locale on the current configuration, then waits for the submit button. Each click
 * reads the trimmed name from the text input, shows a progress dialog and posts the name to a web
 * service through Volley. The same dialog and name are handed to the response listener, and the
 * dialog alone to the error listener, so whichever one Volley calls when the request ends has the
 * dialog and context it needs.
 */
package com.lorvotro.rashedy;

import android.app.ProgressDialog;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextClock;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.Volley;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Locale;

public class Login extends AppCompatActivity {
    public TextInputLayout emailLayout;
    public Button submitButton;
    /**
     * Assigned only inside the click handler, so it holds the name from the most recent click and
     * is null before the first one.
     */
    public String userName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        //Create locale Object
        Locale myLocale = new Locale("ar");
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        // Call applyLocale method for change locale
        LocaleHelper.applyLocale(configuration, myLocale, resources, configuration);
        TextClock mTextClockFormat24= findViewById(R.id.c);

        try {
            emailLayout = findViewById(R.id.Lemail);
            submitButton = findViewById(R.id.button4);

            Button button=findViewById(R.id.check);
            TextView name=findViewById(R.id.aname);

            if (TextUtils.isEmpty(userName)) {
                emailLayout.setErrorEnabled(true);
                emailLayout.setError("يرجى ادخال الاسم او اللقب");
            }

            submitButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View v) {
                    // Trimming removes leading and trailing spaces, so an input of "  abc " is
                    // sent as "abc" and an input of only spaces becomes an empty string.
                    userName = emailLayout.getEditText().getText().toString().trim();


                    // The dialog is shown before the request is queued, and the same instance goes
                    // to both listeners, so either outcome path can act on it.
                    ProgressDialog pd=ProgressDialog.show(Login.this,"","لحظة من فضلك");  // show() method will trigger our ProgressDialog instance.
                    // The endpoint is the web_app string resource with a fixed path appended; no
                    // separator is inserted between them.
                    String stringUri = getString(R.string.web_app) + "YOUR_SCRIPT_ID/exec";//یهنا ضع رابط خدمة الویب التی اخذنها سابقا
                    // A POST request carrying the name, with this activity as context for the
                    // request and for both listeners.
                    Request<?> request=new AddItemRequest(Login.this,
                            Request.Method.POST,
                            stringUri,
                            new LoginResponseListener(Login.this,pd,userName),
                            new LoginErrorListener(Login.this,pd),
                            userName);
                    // With Volley's defaults of one retry and a backoff multiplier of 1, the retry
                    // gets a timeout of 20000 + 20000 × 1 = 40000 ms.
                    request.setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));//هذا السطر لزیادة مهلة الانتظار للطلب لکی لا ینتهی قبل الرد من خدمة الویب
                    // A new request queue is created on each click; adding the request starts it
                    // asynchronously, and onClick returns at once.
                    Volley.newRequestQueue(Login.this).add(request);
                }
            });
    }catch (Exception ex){
            // Only exceptions thrown while looking up views or attaching the listener land here;
            // anything thrown inside onClick happens later, outside this try block.
            Toast.makeText(this,ex.getMessage(), Toast.LENGTH_SHORT).show();
    }
        }}
