/*
 * Runs the login, register and member-list screens against Volley twice: first with no server,
 * where requests fail and a toast names the error, then against a WebAppServer that keeps posted
 * rows in its rows map, keyed by script id. Replies arrive through the main looper, so await idles
 * it while the test thread sleeps. Shared preferences persist within a test, so later steps see
 * what earlier ones saved.
 */
package com.lorvotro.rashedy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.util.Base64;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import server.WebAppServer;

@RunWith(RobolectricTestRunner.class)
public class MembersTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private WebAppServer server;

    private void serve() throws Exception {
        // The port is read from the web_app string, so the app's own requests reach this server;
        // it is started only after the offline part of a test.
        server = new WebAppServer(URI.create(app.getString(R.string.web_app)).getPort());
    }

    @After
    public void stop() {
        if (server != null) server.http.stop(0);
    }

    /** Volley answers on the main looper: idle it until done, for at most 10 s. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // A thousand rounds of 10 ms give the 10 s bound; the condition is checked first, so an
        // already-true condition returns at once, and the final assert fails on timeout.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private static boolean toasted(String prefix) {
        // Only the newest toast is checked, so a matching toast followed by another one is missed.
        String text = ShadowToast.getTextOfLatestToast();
        return text != null && text.startsWith(prefix);
    }

    private Login login(String name) {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        login.emailLayout.getEditText().setText(name);
        login.submitButton.performClick();
        return login;
    }

    @Test
    public void loginSendsTheNameAndSavesItOnTheReply() throws Exception {
        Login down = login("x");
        // With this name the field shows the expected error, yet the request is still sent, as the
        // NoConnectionError toast that follows shows.
        assertEquals("يرجى ادخال الاسم او اللقب", down.emailLayout.getError().toString());
        await(() -> toasted("com.android.volley.NoConnectionError"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // An error reply fed straight to the listener must save no name and start no screen.
        new LoginResponseListener(down, ProgressDialog.show(down, "", ""), "x").onResponse("Error: no such sheet");
        assertEquals(null, app.getSharedPreferences("user", 0).getString("na", null));
        assertEquals(null, shadowOf(down).getNextStartedActivity());

        serve();
        Login login = login(" أحمد ");
        await(() -> toasted("تم تسجيل الدخول بنجاح "));
        // The name was typed with surrounding spaces, but the server row and the saved preference
        // both hold it trimmed.
        assertEquals("أحمد", server.rows.get("YOUR_SCRIPT_ID").get(0).get("itemName"));
        assertEquals("أحمد", app.getSharedPreferences("user", 0).getString("na", null));
        assertEquals(Main.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    private void pick(regester reg, int width, int height) {
        Uri uri = Uri.parse("content://media/external/images/media/" + width);
        ShadowBitmapFactory.provideWidthAndHeightHints(uri, width, height);
        reg.pickimage.performClick();
        ShadowActivity shadow = shadowOf(reg);
        // Hands the picker's own intent back as a RESULT_OK result carrying the image uri; the
        // width in the uri keeps each size hint on its own uri.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(uri));
    }

    @Test
    public void registerScalesThePictureSendsTheFormAndLeaves() throws Exception {
        regester back = Robolectric.buildActivity(regester.class).setup().get();
        back.onBackPressed();
        assertTrue(back.isFinishing());

        regester reg = Robolectric.buildActivity(regester.class).setup().get();
        pick(reg, 300, 600);
        // Both picks fit the longer side to 250 with the ratio kept: 300 x 600 becomes 125 x 250,
        // and 400 x 200 below becomes 250 x 125.
        assertEquals(125, reg.selectedBitmap.getWidth());
        assertEquals(250, reg.selectedBitmap.getHeight());
        pick(reg, 400, 200);
        byte[] jpeg = Base64.decode(reg.encodedImage, Base64.DEFAULT);
        Bitmap sent = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        // 0xFFD8 is the JPEG start-of-image marker, so the Base64 form holds a JPEG.
        assertEquals(0xFFD8, ((jpeg[0] & 0xFF) << 8) | (jpeg[1] & 0xFF));
        assertEquals(250, sent.getWidth());
        assertEquals(125, sent.getHeight());
        assertSame(reg.selectedBitmap, ((BitmapDrawable) reg.imageView.getDrawable()).getBitmap());

        reg.nameField.setText("سارة");
        reg.emailField.setText("sara@example.com");
        // ch is set to 1 first, so the test can see the failed save reset it to 0.
        app.getSharedPreferences("CH", 0).edit().putInt("ch", 1).commit();
        reg.save.performClick();
        await(() -> toasted("com.android.volley.NoConnectionError"));
        assertEquals(0, app.getSharedPreferences("CH", 0).getInt("ch", -1));
        assertFalse(reg.isFinishing());

        serve();
        reg.save.performClick();
        await(reg::isFinishing);
        assertTrue(ShadowToast.showedToast("Success"));
        Map<String, String> row = server.rows.get("YOUR_DEPLOYMENT_ID").get(0);
        // The server row holds the name, the Base64 picture and the email under the keys itemName,
        // brand and sii.
        assertEquals(List.of("سارة", reg.encodedImage, "sara@example.com"), List.of(row.get("itemName"), row.get("brand"), row.get("sii")));
        assertEquals(1, app.getSharedPreferences("CH", 0).getInt("ch", -1));
        assertEquals(stars.class.getName(), shadowOf(reg).getNextStartedActivity().getComponent().getClassName());
    }

    private stars stars() {
        return Robolectric.buildActivity(stars.class).setup().get();
    }

    @Test
    public void starsShowsProgressAndMembersAndOpensDetails() throws Exception {
        stars offline = stars();
        await(() -> toasted("الاتصال بالانترنت غير متوفر"));
        assertEquals(10, offline.bar.getProgress());
        app.getSharedPreferences("a", 0).edit().putInt("a", 4400).putInt("ss", 99).commit();
        // With a at 4400 and ss at 99 the text shows 98, and the button stays disabled below 100.
        assertEquals(" % 98", stars().percentText.getText().toString());
        assertFalse(stars().button.isEnabled());
        app.getSharedPreferences("a", 0).edit().putInt("ss", 100).commit();
        // ss at 100 fills the bar and enables the button, but once ch in CH is 1 the button is
        // disabled again.
        stars full = stars();
        assertEquals(100, full.bar.getProgress());
        assertTrue(full.button.isEnabled());
        app.getSharedPreferences("CH", 0).edit().putInt("ch", 1).commit();
        assertFalse(stars().button.isEnabled());

        serve();
        login("أحمد");
        await(() -> toasted("تم تسجيل الدخول بنجاح "));
        // A second row is added on the server directly, so the list has two members with the
        // logged-in one first.
        server.rows.get("YOUR_SCRIPT_ID").add(Map.of("itemName", "سارة", "brand", "ب", "price", "5"));
        stars members = stars();
        await(() -> members.itemList.getAdapter() != null);
        assertEquals(2, members.itemList.getCount());
        TextView first = members.itemList.getAdapter().getView(0, null, members.itemList).findViewById(R.id.tv_item_name);
        assertEquals("أحمد", first.getText().toString());
        members.itemList.performItemClick(null, 1, 1);
        // The details screen is built from the intent the list click started, so it reads the
        // extras exactly as the app passes them.
        ItemDetails details = Robolectric.buildActivity(ItemDetails.class, shadowOf(members).getNextStartedActivity()).setup().get();
        assertEquals(List.of("سارة", "ب", "5"), List.of(
                ((TextView) details.findViewById(R.id.tv_item_name)).getText().toString(),
                ((TextView) details.findViewById(R.id.tv_brand)).getText().toString(),
                ((TextView) details.findViewById(R.id.tv_price)).getText().toString()));
    }
}
