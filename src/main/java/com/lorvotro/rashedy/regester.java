/*
 * Lets the user pick an image and type a name and email, then posts them with a Volley request. A
 * picked image is shrunk so its longer side is 250 px, compressed to JPEG at quality 90 and kept
 * both as a Bitmap for the preview and as a Base64 string. The save button shows a progress dialog
 * and builds an AddItemRequest2 from the name and email, with response and error listeners bound
 * to this activity. The request gets a 30-second timeout and goes on a request queue created for
 * that click.
 */
package com.lorvotro.rashedy;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.Volley;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class regester extends AppCompatActivity {
    public EditText nameField,emailField;
    public Button save,pickimage;
    public ImageView imageView;
    public String encodedImage;
    public Bitmap selectedBitmap;
    /**
     * Sent with the picker intent and matched against the result code in onActivityResult, so
     * results from other requests are ignored.
     */
    public int requestCode = 1;

    @Override
    public void onActivityResult(int receivedRequestCode, int resultCode, Intent intent) {
        super.onActivityResult(receivedRequestCode, resultCode, intent);
        // A cancelled pick or a result without a Uri is ignored, and the
        // previous encodedImage and selectedBitmap stay as they were.
        if (receivedRequestCode == requestCode && resultCode == RESULT_OK && intent != null && intent.getData() != null) {
            Uri data = intent.getData();
            try {
                // getBitmap can throw IOException for an unreadable Uri. That is caught below, and
                // it leaves the old image state in place.
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data);
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                // Cast to float first; otherwise int division would give, for example, 600 / 800 =
                // 0 instead of 0.75.
                float imageRatio = (float) width / height;

                // Calculate new dimensions to maintain aspect ratio
                int newWidth, newHeight;
                // Landscape pins width to 250: 1000x500 gives ratio 2.0 and 250x125. Portrait and
                // square take the else branch: 600x800 gives ratio 0.75, height 250 and width
                // (int) 187.5 = 187, while 400x400 gives 250x250. Smaller images are enlarged, so
                // 100x50 becomes 250x125.
                if (imageRatio > 1) {
                    newWidth = 250;
                    newHeight = (int) (250 / imageRatio);
                } else {
                    newHeight = 250;
                    newWidth = (int) (250 * imageRatio);
                }

                // Create a scaled bitmap
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream);
                byte[] bytes = byteArrayOutputStream.toByteArray();

                // The fields are set only after scaling and encoding have both succeeded, so the
                // preview and encodedImage always describe the same image.
                selectedBitmap = scaledBitmap;
                // Base64.DEFAULT inserts line breaks into the output string.
                encodedImage = Base64.encodeToString(bytes, Base64.DEFAULT);
                imageView.setImageBitmap(selectedBitmap);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_regester);
        emailField = findViewById(R.id.editEmail);
        nameField = findViewById(R.id.editname);
        TextView textView = findViewById(R.id.tv);
        imageView = findViewById(R.id.image);
        save = findViewById(R.id.save);
        pickimage = findViewById(R.id.b);
        save.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The dialog is handed to the response listener below. Nothing in this click
                // handler dismisses it.
                ProgressDialog dialog = ProgressDialog.show(regester.this, "Uploading...", "Please wait...");
                String email = emailField.getEditableText().toString();
                String name = nameField.getEditableText().toString();
                StringBuilder message = new StringBuilder("values");
                // If no image has been picked yet, encodedImage is null and StringBuilder appends
                // the text "null".
                message.append(encodedImage);
                Log.e("null",message.toString());
                // Of the form data, only name and email are passed to the request constructor. The
                // URL is the web_app string resource followed by a fixed path.
                AddItemRequest2 request = new AddItemRequest2(regester.this,Request.Method.POST,getString(R.string.web_app) + "YOUR_DEPLOYMENT_ID/exec",
                        new RegisterResponseListener(regester.this, dialog),new RegisterErrorListener(regester.this),name ,email);
                // Sets a 30000 ms initial timeout and keeps Volley's default retry count and
                // backoff multiplier.
                request.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(30), DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                // Each click creates a new RequestQueue, so pressing save twice sends two separate
                // requests.
                Volley.newRequestQueue(regester.this).add(request);
            }
        });
        pickimage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction("android.intent.action.GET_CONTENT");
                startActivityForResult(Intent.createChooser(intent, "Select Picture"),requestCode);
            }
        });
    }
}
