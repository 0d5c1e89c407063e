/*
 * Schedules repeated interstitial attempts for the activity it is given. When the inherited
 * countdown finishes, onFinish builds ten nested CountDownTimers, and each one is started only
 * from the previous one's onFinish, so they run strictly one after another. Each link is written
 * into the inherited stage field, so stage always holds the most recently started link. Each link
 * ticks once when it starts: it shows a toast, and shows the activity's interstitialAd if that has
 * loaded. About 100 seconds later the link finishes and starts the next one.
 */
package com.lorvotro.rashedy;

import android.os.CountDownTimer;
import android.widget.Toast;

import com.google.android.gms.ads.interstitial.InterstitialAd;

// After the first period, runs a chain of ten timers that show the interstitial ad on every tick
public class InterstitialTimer extends AdChainTimer { public final jj activity;
    /**
     * The reference to activity is kept here as well as passed up, because every link of the chain
     * reads interstitialAd from it and uses it as the toast and show context.
     */
    public InterstitialTimer(jj activity, long millisInFuture, long countDownInterval) { super(activity, millisInFuture, countDownInterval); this.activity = activity; }
    /**
     * Nothing happens during the first countdown; only its finish begins the chain, so the first
     * ad attempt comes millisInFuture after this timer is started.
     */
    public void onTick(long millisUntilFinished) { }
    public void onFinish() {
        // The interval equals the duration, so each link gets exactly one onTick, as it starts,
        // and then onFinish about 100 seconds later. The ten links therefore span roughly 1000
        // seconds.
        stage = new CountDownTimer(100000, 100000) { public void onTick(long millisUntilFinished) { Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
            // interstitialAd is read at tick time rather than captured when the chain is built, so
            // an ad that finished loading during an earlier link is still picked up. While it is
            // null only the toast appears.
            InterstitialAd interstitialAd; interstitialAd = activity.interstitialAd; if (interstitialAd != null) {  interstitialAd.show(activity); } }

            public void onFinish() { stage = new CountDownTimer(100000, 100000) { public void onTick(long millisUntilFinished) { Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                InterstitialAd interstitialAd; interstitialAd = activity.interstitialAd; if (interstitialAd != null) {  interstitialAd.show(activity); } }

                public void onFinish() { stage = new CountDownTimer(100000, 100000) { public void onTick(long millisUntilFinished) { Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                    InterstitialAd interstitialAd; interstitialAd = activity.interstitialAd; if (interstitialAd != null) {  interstitialAd.show(activity); } }

                    public void onFinish() { stage = new CountDownTimer(100000, 100000) { public void onTick(long millisUntilFinished) { Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                        InterstitialAd interstitialAd; interstitialAd = activity.interstitialAd; if (interstitialAd != null) {  interstitialAd.show(activity); } }

                        public void onFinish() { stage = new CountDownTimer(100000, 100000) { public void onTick(long millisUntilFinished) { Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                            InterstitialAd interstitialAd; interstitialAd = activity.interstitialAd; if (interstitialAd != null) {  interstitialAd.show(activity); } }

                            public void onFinish() { stage = new CountDownTimer(100000, 100000) { public void onTick(long millisUntilFinished) { Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                InterstitialAd interstitialAd; interstitialAd = activity.interstitialAd; if (interstitialAd != null) {  interstitialAd.show(activity); } }

                                public void onFinish() { stage = new CountDownTimer(100000, 100000) { public void onTick(long millisUntilFinished) { Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                    InterstitialAd interstitialAd; interstitialAd = activity.interstitialAd; if (interstitialAd != null) {  interstitialAd.show(activity); } }

                                    public void onFinish() { stage = new CountDownTimer(100000, 100000) { public void onTick(long millisUntilFinished) { Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                        InterstitialAd interstitialAd; interstitialAd = activity.interstitialAd; if (interstitialAd != null) {  interstitialAd.show(activity); } }

                                        public void onFinish() { stage = new CountDownTimer(100000, 100000) { public void onTick(long millisUntilFinished) { Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                            InterstitialAd interstitialAd; interstitialAd = activity.interstitialAd; if (interstitialAd != null) {  interstitialAd.show(activity); } }

                                            public void onFinish() { stage = new CountDownTimer(100000, 100000) { public void onTick(long millisUntilFinished) { Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                                InterstitialAd interstitialAd; interstitialAd = activity.interstitialAd; if (interstitialAd != null) {  interstitialAd.show(activity); } }

                                            // The tenth link's onFinish is empty, which ends the
                                            // chain. Each trailing start() belongs to one link and
                                            // runs when its enclosing onFinish runs, so adding or
                                            // removing a link means keeping these closers matched.
                                            public void onFinish() { } }.start(); } }.start(); } }.start(); } }.start(); } }.start(); } }.start(); } }.start(); } }.start(); } }.start(); } }.start();

    }
}
