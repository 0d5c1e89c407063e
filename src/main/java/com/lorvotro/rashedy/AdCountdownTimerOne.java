/*
 * Times a quiet first phase, then drives host through ten back-to-back ad prompts. Ticks of the
 * first phase are ignored; its onFinish builds the first of ten nested anonymous CountDownTimers,
 * and each link, when it finishes, builds and starts the next. Every link is stored in stage as it
 * starts, so stage refers to the link that is running, or to the last one once the chain is over.
 * All links share the final host field and read host.interstitialAd each time they tick, so an ad
 * assigned to host after the chain begins is picked up by the later links.
 */
package com.lorvotro.rashedy;

import android.os.CountDownTimer;
import android.widget.Toast;

/**
 * Waits out its own duration doing nothing, then on finish starts a chain of ten timers that each
 * raise the "ads" toast and pass the host to interstitialAd.show.
 */
public class AdCountdownTimerOne extends AdChainTimer {
    /**
     * Typed as o so every nested link can read host.interstitialAd and pass host to show; final,
     * so all ten links use the same host.
     */
    public final o host; // Reference to the host activity

    /**
     * millisInFuture and countDownInterval time only the first phase; every link of the chain uses
     * its own fixed 100000 ms values whatever is passed here.
     */
    public AdCountdownTimerOne(o host, long millisInFuture, long countDownInterval) {
        super(host, millisInFuture, countDownInterval);
        // Assigned after super returns, so this field is still null while the superclass
        // constructor runs.
        this.host = host;
    }

    /**
     * Empty: nothing is shown while the first phase counts down, so when the chain starts depends
     * only on when that phase ends.
     */
    @Override
    public void onTick(long millisUntilFinished) {

    }

    // Chain of ten timers, each showing the interstitial ad on its tick
    @Override
    public void onFinish() {
        // Both arguments are 100000 ms, so each link lasts 100 seconds with a tick interval as
        // long as the link itself; ten links give about 1000 seconds of chain after the first
        // phase ends.
        stage = new CountDownTimer(100000, 100000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The toast is raised on every tick whether or not an ad is ready; host serves as
                // its Context.
                Toast.makeText(host, "ads", Toast.LENGTH_SHORT).show();
                // interstitialAd is null until something assigns it, and then the tick shows only
                // the toast; the field is read fresh on each tick, not captured when the link is
                // built.
                if (host.interstitialAd != null) {
                    host.interstitialAd.show(host); // Show the loaded interstitial ad
                }
            }

            @Override
            public void onFinish() {
                // Each link is started only from the previous link's onFinish, so links never
                // overlap and run strictly in order. Each link is kept in stage as it starts, so
                // destroying host ends the chain, but cancel() on this object cannot stop a chain
                // that is already running.
                stage = new CountDownTimer(100000, 100000) {
                    @Override
                    public void onTick(long millisUntilFinished) {Toast.makeText(host,"ads",Toast.LENGTH_SHORT).show();
                        // Same check as in the first link, repeated because each link is a
                        // separate anonymous class with its own onTick.
                        if (host.interstitialAd!=null){
                            host.interstitialAd.show(host);}}

                    @Override
                    public void onFinish() {
                        stage = new CountDownTimer(100000, 100000) {
                            @Override
                            public void onTick(long millisUntilFinished) {Toast.makeText(host,"ads",Toast.LENGTH_SHORT).show();
                                if (host.interstitialAd!=null){
                                    host.interstitialAd.show(host);}}

                            @Override
                            public void onFinish() {
                                // Fourth link: starts about 300 seconds after the first phase
                                // ends, once three 100-second links have finished in turn.
                                stage = new CountDownTimer(100000, 100000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {Toast.makeText(host,"ads",Toast.LENGTH_SHORT).show();
                                        if (host.interstitialAd!=null){
                                            host.interstitialAd.show(host);}}

                                    @Override
                                    public void onFinish() {
                                        stage = new CountDownTimer(100000, 100000) {
                                            @Override
                                            public void onTick(long millisUntilFinished) {Toast.makeText(host,"ads",Toast.LENGTH_SHORT).show();
                                                if (host.interstitialAd!=null){
                                                    host.interstitialAd.show(host);}}

                                            @Override
                                            public void onFinish() {
                                                // Sixth link: about 500 seconds in, after five
                                                // earlier links of 100 seconds each.
                                                stage = new CountDownTimer(100000, 100000) {
                                                    @Override
                                                    public void onTick(long millisUntilFinished) {Toast.makeText(host,"ads",Toast.LENGTH_SHORT).show();
                                                        if (host.interstitialAd!=null){
                                                            host.interstitialAd.show(host);}}

                                                    @Override
                                                    public void onFinish() {
                                                        stage = new CountDownTimer(100000, 100000) {
                                                            @Override
                                                            public void onTick(long millisUntilFinished) {Toast.makeText(host,"ads",Toast.LENGTH_SHORT).show();
                                                                if (host.interstitialAd!=null){
                                                                    host.interstitialAd.show(host);}}

                                                            @Override
                                                            public void onFinish() {
                                                                // Eighth link, about 700 seconds after the first
                                                                // phase ends.
                                                                stage = new CountDownTimer(100000, 100000) {
                                                                    @Override
                                                                    public void onTick(long millisUntilFinished) {Toast.makeText(host,"ads",Toast.LENGTH_SHORT).show();
                                                                        if (host.interstitialAd!=null){
                                                                            host.interstitialAd.show(host);}}

                                                                    @Override
                                                                    public void onFinish() {
                                                                        stage = new CountDownTimer(100000, 100000) {
                                                                            @Override
                                                                            public void onTick(long millisUntilFinished) {Toast.makeText(host,"ads",Toast.LENGTH_SHORT).show();
                                                                                if (host.interstitialAd!=null){
                                                                                    host.interstitialAd.show(host);}}

                                                                            @Override
                                                                            public void onFinish() {
                                                                                // Tenth and last link, started about 900 seconds
                                                                                // after the first phase ends and finishing about
                                                                                // 1000 seconds after it.
                                                                                stage = new CountDownTimer(100000, 100000) {
                                                                                    @Override
                                                                                    public void onTick(long millisUntilFinished) {Toast.makeText(host,"ads",Toast.LENGTH_SHORT).show();
                                                                                        if (host.interstitialAd!=null){
                                                                                            host.interstitialAd.show(host);}}

                                                                                    // Empty, so nothing starts after the tenth link and
                                                                                    // the chain stops; stage still refers to this last
                                                                                    // link.
                                                                                    @Override
                                                                                    public void onFinish() {

                                                                                    }
                                                                                }.start();
                                                                            }
                                                                        }.start();
                                                                    }
                                                                }.start();
                                                            }
                                                        }.start();
                                                    }
                                                }.start();
                                            }
                                        }.start();
                                    }
                                }.start();
                            }
                        }.start();
                    }
                }.start();
            }
        }.start();
    }
}
