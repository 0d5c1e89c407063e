/*
 * Main menu screen: a navigation drawer opened from a toolbar toggle, a list of titles whose taps
 * open lesson and practice screens, and an options menu for sharing, contact, rating and external
 * pages. It also drives Play in-app updates. The update manager is created in onCreate, where an
 * install-state listener is registered; onDestroy removes that listener. Update availability is
 * queried once in onCreate and twice on every onResume, each time through its own UpdateListener.
 * Results of the update flow come back through onActivityResult and are reported as toasts.
 */
package com.lorvotro.rashedy;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.gms.tasks.Task;

public class Main extends AppCompatActivity {
    /**
     * Loaded from the tittle string array in onCreate; a title is tied to its screen only by its
     * index, so the array order must match the position branches in the click handler.
     */
    public String[] titles;
    public DrawerLayout drawerLayout;
    /**
     * Ties the drawer to the toolbar's navigation icon; it is also added as a drawer listener, so
     * the icon follows the drawer as it opens and closes.
     */
    public ActionBarDrawerToggle drawerToggle;

    /**
     * Created in onCreate and used again in onResume and onDestroy, so those callbacks depend on
     * onCreate having run first.
     */
    public AppUpdateManager appUpdateManager;
    /**
     * Pending result of the availability query made in onCreate; onResume issues fresh queries
     * instead of reusing it.
     */
    public Task<AppUpdateInfo> updateTask;
    /**
     * Kept in a field so that onDestroy can unregister the same instance that onCreate registered.
     */
    public FlexibleUpdateListener installStateListener;



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // نتيجة طلب التحديث
        if(requestCode == 999) {
            if(resultCode == RESULT_OK) {
                Toast.makeText(this, "لقد بدأ التحديث بالتنزيل....", Toast.LENGTH_LONG).show();
            } else if(resultCode == RESULT_CANCELED) {
                Toast.makeText(this, "تم الغاء التحديث", Toast.LENGTH_LONG).show();
            } else {
                // Any result code other than RESULT_OK and RESULT_CANCELED is reported as a
                // failure.
                Toast.makeText(this, "فشل التحديث", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Shows a snackbar on the drawer layout announcing a new version, with an install action
     * handled by UpdateButtonListener; LENGTH_INDEFINITE means it has no timeout and stays until
     * it is dismissed or replaced.
     */
    public final void showUpdateSnackbar() {
        try {
            // This holds a color resource ID, not a color value; getColor below resolves it, and a
            // missing resource throws the NotFoundException caught at the end.
            int actionTextColor = R.color.black;
            // Uses drawer_layout as its anchor view, so it needs the main layout set by onCreate.
            Snackbar snackbar = Snackbar.make(findViewById(R.id.drawer_layout),
                            "هناك اصدار جديد من التطبيق متوفر الان على المتجر." + '\n'+" قم بإعادة تشغيل التطبيق ",
                            Snackbar.LENGTH_INDEFINITE)
                    .setAction("تثبيت الان", new UpdateButtonListener(this))
                    .setActionTextColor(getResources().getColor(actionTextColor));
            snackbar.show();
        }
        catch(Resources.NotFoundException ex) {ex.printStackTrace(); }
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);


        this.drawerLayout = this.findViewById(R.id.drawer_layout);
        final Toolbar toolbar= this.findViewById(R.id.toolbar);

        // The two string IDs are the accessibility descriptions for opening and closing the
        // drawer; both use the app name here.
        this.drawerToggle = new ActionBarDrawerToggle(this, this.drawerLayout, toolbar, R.string.app_name, R.string.app_name);
        this.drawerLayout.addDrawerListener(this.drawerToggle);
        // Brings the toolbar icon in line with the drawer's current state, so it is correct before
        // the drawer first moves.
        this.drawerToggle.syncState();

        NavigationView navigationView = this.findViewById(R.id.nav_view);

        this.setTitle("القائمة الرئيسية");



        //إنشاء كائن عرض
        final ListView listView = findViewById(R.id.list);

        // لإنشاء نسخة من مدير التحديث
        appUpdateManager= AppUpdateManagerFactory.create(this);
        //التحقق من التحديثات
        updateTask = appUpdateManager.getAppUpdateInfo();

        // Registered for the activity's lifetime; the unregister call in onDestroy balances this
        // registration.
        installStateListener = new FlexibleUpdateListener(this);
        appUpdateManager.registerListener(installStateListener);

        // تخصيص معالجي الاستمناع
        try {
            // Runs only when the query succeeds. onCreate passes 2 here, while onResume passes 0
            // and 1, so the integer tells these call sites apart inside UpdateListener. The catch
            // covers only exceptions thrown while attaching the listener, not a failed query,
            // which has no failure listener.
            updateTask.addOnSuccessListener(new UpdateListener(Main.this, 2));
        }
        catch(Exception ex) {
            ex.printStackTrace();
        }


        // The array's length sets how many rows the list shows; the click handler maps only
        // positions 0 through 45.
        this.titles = getResources().getStringArray(R.array.tittle);

        //إنشاء كائن من فئة TextListAdapter
        TextListAdapter textListAdapter = new TextListAdapter(Main.this, titles);


        //إنشاء رسوم متحركة
        AnimationUtils.loadAnimation(Main.this, R.anim.animation1);

        //ضبط مكيف
        listView.setAdapter(textListAdapter);
        //ضبط مستمع النقرات
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each position opens one fixed activity through an Intent with no extras. For
                // example, a tap on the third title, position 2, starts LetterPageActivity.
                // Positions 0 through 45 are matched one by one, and any higher position falls
                // through every branch and does nothing.
                if (position==0){
                    Intent first = new Intent(Main.this, a.class);
                    startActivity(first);
                }else if (position==1){
                    Intent first = new Intent(Main.this, b.class);
                    startActivity(first);
                }else if (position==2){
                    Intent first = new Intent(Main.this, LetterPageActivity.class);
                    startActivity(first);
                }else if(position==3){
                    Intent intent = new Intent(Main.this, HarakatLevelActivity.class);
                    startActivity(intent);
                }else if(position==4){
                    Intent intent = new Intent(Main.this, LetterPracticeActivity.class);
                    startActivity(intent);
                }else if(position==5){
                    Intent intent = new Intent(Main.this, FathaPageActivity.class);
                    startActivity(intent);
                }else if (position==6){
                    Intent second = new Intent(Main.this, g.class);
                    startActivity(second);
                } else if (position==7){
                    Intent first = new Intent(Main.this, h.class);
                    startActivity(first);
                }else if(position==8){
                    Intent intent = new Intent(Main.this, LetterShapingActivity2.class);
                    startActivity(intent);
                }else if (position==9){
                    Intent first = new Intent(Main.this, j.class);
                    startActivity(first);
                }else if (position==10){
                    Intent first = new Intent(Main.this, k.class);
                    startActivity(first);
                }else if(position==11 ){
                    Intent intent = new Intent(Main.this, l.class);
                    startActivity(intent);
                }else if (position==12){
                    Intent intent = new Intent(Main.this, SoundPageActivity.class);
                    startActivity(intent);
                }else if (position==13){
                    Intent intent = new Intent(Main.this, SoundPageActivity2.class);
                    startActivity(intent);
                }else if (position==14){
                    Intent intent = new Intent(Main.this, o.class);
                    startActivity(intent);
                }else if (position==15){
                    Intent first = new Intent(Main.this, NaturalMaddLessonActivity.class);
                    startActivity(first);
                }
                else if (position==16) {
                    Intent first = new Intent(Main.this, q.class);
                    startActivity(first);
                }else if(position==17) {
                    Intent first = new Intent(Main.this, PageActivity.class);
                    startActivity(first);
                }else if (position==18){
                    Intent first = new Intent(Main.this, s.class);
                    startActivity(first);
                }else if(position==19){
                    Intent first = new Intent(Main.this, t.class);
                    startActivity(first);
                }else if(position==20){
                    Intent first = new Intent(Main.this, u.class);
                    startActivity(first);
                }else if(position==21){
                    Intent first = new Intent(Main.this, ProgressActivity2.class);
                    startActivity(first);
                }else if (position==22){
                    Intent first = new Intent(Main.this, w.class);
                    startActivity(first);
                }else if(position==23){
                    Intent first = new Intent(Main.this, x.class);
                    startActivity(first);
                }else if (position==24) {
                    Intent first = new Intent(Main.this, LessonProgressActivity2.class);
                    startActivity(first);
                }else if(position==25){
                    Intent first = new Intent(Main.this, LessonProgressNextActivity.class);
                    startActivity(first);
                }else if (position==26) {
                    Intent first = new Intent(Main.this, aa.class);
                    startActivity(first);
                }else if (position==27) {
                    Intent first = new Intent(Main.this, bb.class);
                    startActivity(first);
                }else if (position==28) {
                    Intent first = new Intent(Main.this, LevelTwoActivity.class);
                    startActivity(first);
                }else if (position==29) {
                    Intent first = new Intent(Main.this, ProgressLevelActivity.class);
                    startActivity(first);
                }else if (position==30) {
                    Intent first = new Intent(Main.this, LetterPageTwoActivity.class);
                    startActivity(first);
                }else if (position==31) {
                    Intent first = new Intent(Main.this, ff.class);
                    startActivity(first);
                }else if (position==32) {
                    Intent first = new Intent(Main.this, gg.class);
                    startActivity(first);
                }else if (position==33) {
                    Intent first = new Intent(Main.this, LessonProgressActivity.class);
                    startActivity(first);
                }else if (position==34) {
                    Intent first = new Intent(Main.this, ii.class);
                    startActivity(first);
                }else if (position==35) {
                    Intent first = new Intent(Main.this, jj.class);
                    startActivity(first);
                }else if (position==36) {
                    Intent first = new Intent(Main.this, kk.class);
                    startActivity(first);
                }else if (position==37) {
                    Intent first = new Intent(Main.this, ProgressPageActivity.class);
                    startActivity(first);
                }else if (position==38) {
                    Intent first = new Intent(Main.this, mm.class);
                    startActivity(first);
                }else if (position==39) {
                    Intent first = new Intent(Main.this, LessonOneActivity.class);
                    startActivity(first);
                }else if (position==40) {
                    Intent first = new Intent(Main.this, LessonTwoActivity.class);
                    startActivity(first);
                }else if (position==41) {
                    Intent first = new Intent(Main.this, MeemIdghamLessonActivity.class);
                    startActivity(first);
                }
                else if(position==42){
                    Intent first = new Intent(Main.this, qq.class);
                    startActivity(first);
                }
                else if(position==43){
                    Intent first = new Intent(Main.this, rr.class);
                    startActivity(first);
                }
                else if(position==44)
                {
                    Intent first = new Intent(Main.this, ss.class);
                    startActivity(first);
                }
                else if(position==45)
                {
                    // Position 45 is the last mapped entry; a title added to the array opens
                    // nothing until a branch for its position is added here.
                    Intent first = new Intent(Main.this, start.class);
                    startActivity(first);
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the drawer menu resource into the options menu; returning true lets it be
        // shown.
        MenuInflater inflater = this.getMenuInflater();
        inflater.inflate(R.menu.drawer, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.share:
                // A plain-text send intent whose text carries the store listing link built from
                // getPackageName, so the link follows whatever package the app is installed as.
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");

                String strAppLink = "حمل تطبيق القراءة السليمة المقدم من فريق المثال "+" https://play.google.com/store/apps/details?id=" + this.getPackageName();

                share.putExtra(Intent.EXTRA_SUBJECT, "القراءة العربية السليمة");
                share.putExtra(Intent.EXTRA_TEXT,strAppLink );

                // The chooser asks the user for a target every time instead of using a remembered
                // default.
                startActivity(Intent.createChooser(share, "المشاركة باستخدام"));
                break;
            case R.id.about:

                Intent emailIntent = new Intent(Intent.ACTION_VIEW);

                // Subject, body and recipient all travel as query parameters of a mailto URI that
                // has no address in its path.
                emailIntent.setData(Uri.parse("mailto:?subject=" + "لدي مشكلة مع التطبيق" + "&body=" + "اكتب هنا" + "&to=" + "support@publisher.example"));

                startActivity(Intent.createChooser(emailIntent, "Send mail..."));

                break;
            case R.id.st:
                Intent second = new Intent(Main.this, stars.class);
                startActivity(second);
                break;
            case R.id.rate:
                Intent ratings=new Intent(Intent.ACTION_VIEW);
                String storeLink="https://play.google.com/store/apps/details?id=";
                // Opens the store listing for this package in whichever app handles that web
                // address.
                ratings.setData(Uri.parse(storeLink+this.getPackageName()));
                startActivity(ratings);
                break;
            case R.id.polic:
                // ACTION_VIEW on a fixed address; if no installed app can handle the URI,
                // startActivity throws ActivityNotFoundException, and nothing in this method
                // catches it.
                Intent policy=new Intent(Intent.ACTION_VIEW);
                policy.setData(Uri.parse("https://sites.google.com/view/example-policy/%D8%A7%D9%84%D8%B5%D9%81%D8%AD%D8%A9-%D8%A7%D9%84%D8%B1%D8%A6%D9%8A%D8%B3%D9%8A%D8%A9"));
                startActivity(policy);
                break;
            case R.id.web:
                Intent web=new Intent(Intent.ACTION_VIEW);
                String siteLink="https://www.publisher.example";
                web.setData(Uri.parse(siteLink));
                startActivity(web);
                break;
            case R.id.telg:
                // Same pattern as the other view intents: a fixed web address opened with
                // ACTION_VIEW.
                Intent telegram=new Intent(Intent.ACTION_VIEW);
                String telegramLink="https://t.me/example_publisher";
                telegram.setData(Uri.parse(telegramLink));
                startActivity(telegram);
                break;
            case R.id.twit:
                Intent twe=new Intent(Intent.ACTION_VIEW);
                String twitterLink="https://twitter.com/example_publisher";
                twe.setData(Uri.parse(twitterLink));
                startActivity(twe);
                break;
            default:
                break;
        }
        // Every id, including unknown ones that reach the default branch, returns true here, so
        // each selection is marked as consumed and none is passed on to the superclass.
        return true;
    }
    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy undoes the registration from onCreate, so the
        // manager no longer calls back into this activity.
        appUpdateManager.unregisterListener(installStateListener);
        super.onDestroy();
    }
    @Override
    public void onResume() {

        try {
            // Two separate availability queries run on every resume, including the first one right
            // after onCreate. Each passes its result to its own UpdateListener, built with 0 or 1.
            // A fresh launch therefore queries update info three times in all.
            appUpdateManager.getAppUpdateInfo()
                    .addOnSuccessListener(new UpdateListener(Main.this, 0));


            appUpdateManager.getAppUpdateInfo()
                    .addOnSuccessListener(new UpdateListener(Main.this, 1));

        }
        catch(Exception e) {
            // Only exceptions raised while starting the queries or attaching listeners are caught
            // here; a query that fails is not reported, since no failure listener is added.
            e.printStackTrace();
        }
        super.onResume();
    }

}
