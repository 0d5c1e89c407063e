/*
 * Runs a delayed sequence of interstitial ad attempts for a ProgressActivity2 host. The
 * constructor passes the host and the first delay to the AdChainTimer base and keeps the host for
 * later use. When that first countdown ends, onFinish starts the first of ten inner CountDownTimer
 * objects, each 100000 ms long with a 100000 ms interval. Each inner timer is stored in the shared
 * stage field before it starts, and its onFinish builds and starts the next one, so the stages run
 * strictly one after another. Every stage reads adHost.interstitialAd afresh, so an ad that is
 * assigned partway through the chain is picked up by the next stage.
 */
package com.lorvotro.rashedy;

import android.os.CountDownTimer;
import android.widget.Toast;

// Chain of ten timers; every tick of each one shows a toast and the interstitial ad
public class AdCountdownTimer4 extends AdChainTimer {

    /**
     * Activity that supplies the context for every toast and the interstitialAd field read at each
     * step. It stays referenced until the last timer in the chain finishes or the activity is
     * destroyed.
     */
    public final ProgressActivity2 adHost;

    /**
     * millisInFuture sets how long after start() the chain begins, because nothing happens until
     * this timer's own onFinish. Here countDownInterval only paces the empty onTick below.
     */
    public AdCountdownTimer4(ProgressActivity2 adHost,long millisInFuture , long countDownInterval) {
        super(adHost, millisInFuture, countDownInterval);
        // Kept with its concrete ProgressActivity2 type because the inner timers read its
        // interstitialAd field and also use it as the toast context and as the Activity passed to
        // show().
        this.adHost = adHost;
    }

    /**
     * Left empty because the first countdown only measures the delay before the chain starts, so
     * its ticks have nothing to do.
     */
    @Override
    public void onTick(long millisUntilFinished) {
    }

    /**
     * Starts ten nested timers, each started from the previous one's onFinish, so only one of them
     * runs at a time. Each timer is kept in the stage field as it starts, so the chain ends when
     * the activity is destroyed.
     */
    @Override
    public void onFinish() {
        // First stage. Because the length equals the interval, CountDownTimer calls onTick once
        // right after start() and onFinish about 100 seconds later. Each stage therefore gives one
        // toast and one ad attempt, and the ten stages together span about 1000 seconds after this
        // method runs.
        stage = new CountDownTimer(100000, 100000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The toast shows even when no ad is ready, so it marks each stage whatever the
                // check below finds.
                Toast.makeText(adHost, "ads",Toast.LENGTH_SHORT).show();
                // A null here skips the ad for this stage only. The next stage reads the field
                // again, so an ad assigned in the meantime is still shown.
                if(adHost.interstitialAd!=null){
                    // The host also serves as the Activity that the full-screen ad is shown over.
                    adHost.interstitialAd.show(adHost);
                }
            }

            @Override
            public void onFinish() {
                // Second stage, created only after the first has finished. Assigning it to stage
                // before start() keeps that field pointing at the timer that is currently running.
                stage = new CountDownTimer(100000, 100000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        Toast.makeText(adHost, "ads",Toast.LENGTH_SHORT).show();
                        if(adHost.interstitialAd!=null){
                            adHost.interstitialAd.show(adHost);
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Third stage, using the same one-tick-then-finish pattern, starting about
                        // 200 seconds after the chain began.
                        stage = new CountDownTimer(100000, 100000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                Toast.makeText(adHost, "ads",Toast.LENGTH_SHORT).show();
                                if(adHost.interstitialAd!=null){
                                    adHost.interstitialAd.show(adHost);
                                }
                            }

                            @Override
                            public void onFinish() {
                                // Fourth stage, starting about 300 seconds into the chain.
                                stage = new CountDownTimer(100000, 100000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        Toast.makeText(adHost, "ads",Toast.LENGTH_SHORT).show();
                                        if(adHost.interstitialAd!=null){
                                            adHost.interstitialAd.show(adHost);
                                        }
                                    }

                                    @Override
                                    public void onFinish() {
                                        // Fifth stage, starting about 400 seconds into the chain.
                                        stage = new CountDownTimer(100000, 100000) {
                                            @Override
                                            public void onTick(long millisUntilFinished) {
                                                Toast.makeText(adHost, "ads",Toast.LENGTH_SHORT).show();
                                                if(adHost.interstitialAd!=null){
                                                    adHost.interstitialAd.show(adHost);
                                                }
                                            }

                                            @Override
                                            public void onFinish() {
                                                // Sixth stage, starting about 500 seconds into the
                                                // chain.
                                                stage = new CountDownTimer(100000, 100000) {
                                                    @Override
                                                    public void onTick(long millisUntilFinished) {
                                                        Toast.makeText(adHost, "ads",Toast.LENGTH_SHORT).show();
                                                        if(adHost.interstitialAd!=null){
                                                            adHost.interstitialAd.show(adHost);
                                                        }
                                                    }

                                                    @Override
                                                    public void onFinish() {
                                                        // Seventh stage, starting about 600 seconds into the
                                                        // chain.
                                                        stage = new CountDownTimer(100000, 100000) {
                                                            @Override
                                                            public void onTick(long millisUntilFinished) {
                                                                Toast.makeText(adHost, "ads",Toast.LENGTH_SHORT).show();
                                                                if(adHost.interstitialAd!=null){
                                                                    adHost.interstitialAd.show(adHost);
                                                                }
                                                            }

                                                            @Override
                                                            public void onFinish() {
                                                                // Eighth stage, starting about 700 seconds into the
                                                                // chain.
                                                                stage = new CountDownTimer(100000, 100000) {
                                                                    @Override
                                                                    public void onTick(long millisUntilFinished) {
                                                                        Toast.makeText(adHost, "ads",Toast.LENGTH_SHORT).show();
                                                                        if(adHost.interstitialAd!=null){
                                                                            adHost.interstitialAd.show(adHost);
                                                                        }
                                                                    }

                                                                    @Override
                                                                    public void onFinish() {
                                                                        // Ninth stage, starting about 800 seconds into the
                                                                        // chain.
                                                                        stage = new CountDownTimer(100000, 100000) {
                                                                            @Override
                                                                            public void onTick(long millisUntilFinished) {
                                                                                Toast.makeText(adHost, "ads",Toast.LENGTH_SHORT).show();
                                                                                if(adHost.interstitialAd!=null){
                                                                                    adHost.interstitialAd.show(adHost);
                                                                                }
                                                                            }

                                                                            @Override
                                                                            public void onFinish() {
                                                                                // Tenth and last stage, starting about 900 seconds
                                                                                // into the chain. Like the earlier stages, it
                                                                                // overwrites stage.
                                                                                stage = new CountDownTimer(100000, 100000) {
                                                                                    @Override
                                                                                    public void onTick(long millisUntilFinished) {
                                                                                        // Last toast and ad attempt of the whole chain.
                                                                                        Toast.makeText(adHost, "ads",Toast.LENGTH_SHORT).show();
                                                                                        if(adHost.interstitialAd!=null){
                                                                                            adHost.interstitialAd.show(adHost);
                                                                                        }
                                                                                    }

                                                                                    // Empty, so the chain stops here: nothing further is
                                                                                    // scheduled, and stage keeps referring to this
                                                                                    // finished timer.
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
