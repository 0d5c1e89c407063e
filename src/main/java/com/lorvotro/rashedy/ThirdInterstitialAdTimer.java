/*
 * Chains ten interstitial ad attempts onto a base countdown, using an activity of type a. The base
 * countdown does nothing on its ticks. When it finishes, a 100 000 ms CountDownTimer stage starts,
 * and each stage's onFinish starts the next, with the inherited stage field updated to each new
 * timer. Every stage tick shows an "ads" toast and, if activity.interstitialAd is set, shows it.
 * The tenth stage ends the chain, about 1000 s after the base countdown finished.
 */
package com.lorvotro.rashedy;

import android.os.CountDownTimer;
import android.widget.Toast;

public class ThirdInterstitialAdTimer extends AdChainTimer {
    /**
     * The field keeps the constructor's argument in its declared type so the stages can read
     * interstitialAd and pass it to the toast and show calls.
     */
    public final a activity;

    /**
     * Both durations are forwarded to the superclass and only time the base countdown; the stages
     * use their own fixed 100 000 ms.
     */
    public ThirdInterstitialAdTimer(a activity, long millisInFuture, long countDownInterval) {
        super(activity, millisInFuture, countDownInterval);
        this.activity = activity;
    }

    /**
     * Does not run if the timer is cancelled first. Once it runs, the nested timers are
     * kept in stage and are stopped from this object when the activity is destroyed.
     */
    @Override
    public void onFinish() {
        // The timer has finished counting down.
        // Chain of timers: each one shows the interstitial on its tick and starts the next one when it finishes.

        stage = new CountDownTimer(100000, 100000) {


            // First stage tick. An interval equal to the 100 000 ms duration allows at most one
            // tick per stage, hence at most one toast and one ad attempt per stage.
            public void onTick(long millisUntilFinished) {
                // Displayed before and regardless of the ad check, so it shows even when no ad is
                // present.
                Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();


                // Until an ad is assigned on the activity this is null, and the guard skips the
                // show call instead of throwing.
                if (activity.interstitialAd != null) {
                    // Each later stage calls show on this same object; the chain never loads
                    // another.
                    activity.interstitialAd.show(activity);
                }

            }

            // This is the only place stage 2 is started, so a cancel during stage 1 ends the whole
            // chain.
            public void onFinish() {


                // stage is overwritten with each starting timer, so it tracks the live stage; the
                // stored value is what start() returns, which is the timer itself.
                stage = new CountDownTimer(100000, 100000) {


                    // Stage 2 lasts from about 100 s to 200 s after the base finish.
                    public void onTick(long millisUntilFinished) {
                        Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();


                        if (activity.interstitialAd != null) {
                            activity.interstitialAd.show(activity);
                        }

                    }

                    // Stage 3 starts near 200 s.
                    public void onFinish() {
                        stage = new CountDownTimer(100000, 100000) {


                            public void onTick(long millisUntilFinished) {
                                Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();


                                if (activity.interstitialAd != null) {
                                    activity.interstitialAd.show(activity);
                                }

                            }

                            // Stage 4 starts near 300 s.
                            public void onFinish() {
                                stage = new CountDownTimer(100000, 100000) {


                                    public void onTick(long millisUntilFinished) {
                                        Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();


                                        if (activity.interstitialAd != null) {
                                            activity.interstitialAd.show(activity);
                                        }

                                    }

                                    // Stage 5 starts near 400 s, the chain's midpoint.
                                    public void onFinish() {


                                        stage = new CountDownTimer(100000, 100000) {


                                            public void onTick(long millisUntilFinished) {
                                                Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();


                                                if (activity.interstitialAd != null) {
                                                    activity.interstitialAd.show(activity);
                                                }


                                            }

                                            // Stage 6 starts near 500 s.
                                            public void onFinish() {

                                                stage = new CountDownTimer(100000, 100000) {


                                                    public void onTick(long millisUntilFinished) {
                                                        Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();


                                                        if (activity.interstitialAd != null) {
                                                            activity.interstitialAd.show(activity);
                                                        }


                                                    }

                                                    // Stage 7 starts near 600 s.
                                                    public void onFinish() {

                                                        stage = new CountDownTimer(100000, 100000) {


                                                            public void onTick(long millisUntilFinished) {
                                                                Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();


                                                                if (activity.interstitialAd != null) {
                                                                    activity.interstitialAd.show(activity);
                                                                }


                                                            }

                                                            // Stage 8 starts near 700 s.
                                                            public void onFinish() {

                                                                stage = new CountDownTimer(100000, 100000) {


                                                                    public void onTick(long millisUntilFinished) {
                                                                        Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();


                                                                        if (activity.interstitialAd != null) {
                                                                            activity.interstitialAd.show(activity);
                                                                        }


                                                                    }

                                                                    // Stage 9 starts near 800 s.
                                                                    public void onFinish() {


                                                                        stage = new CountDownTimer(100000, 100000) {


                                                                            public void onTick(long millisUntilFinished) {
                                                                                Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();


                                                                                if (activity.interstitialAd != null) {
                                                                                    activity.interstitialAd.show(activity);
                                                                                }


                                                                            }

                                                                            // Stage 10 starts near 900 s; the ten 100 000 ms
                                                                            // stages add up to 1 000 000 ms.
                                                                            public void onFinish() {

                                                                                stage = new CountDownTimer(100000, 100000) {


                                                                                    public void onTick(long millisUntilFinished) {
                                                                                        Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();


                                                                                        if (activity.interstitialAd != null) {
                                                                                            activity.interstitialAd.show(activity);
                                                                                        }


                                                                                    }

                                                                                    // No further stage is created, so the chain stops
                                                                                    // here and stage still references this completed
                                                                                    // timer.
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

    /**
     * A no-op override: the base countdown's intervals have no effect, and only its onFinish
     * starts anything.
     */
    @Override
    public void onTick(long millisUntilFinished) {
        // Nothing to do on tick
    }



}
