/*
 * Drives ten back-to-back interstitial attempts for a ProgressPageActivity after a base countdown
 * completes. The outer timer does nothing per tick. When it finishes, it starts the first of ten
 * nested 100 000 ms CountDownTimer stages, and each stage's onFinish builds and starts the next
 * one, storing it in the shared stage field. On its tick, each stage shows an "ads" toast and, if
 * the activity holds a loaded interstitial, shows that ad. The last stage's onFinish is empty,
 * which ends the chain roughly 1000 s after it began.
 */
package com.lorvotro.rashedy;

import android.os.CountDownTimer;
import android.widget.Toast;

public class InterstitialAdTimer extends AdChainTimer {
    /**
     * Kept typed as ProgressPageActivity so the anonymous stages can reach its interstitialAd
     * field and pass it as both Context and Activity.
     */
    public final ProgressPageActivity activity;

    /**
     * The two durations configure only the outer countdown that precedes the chain; the stages
     * hard-code 100 000 ms for both duration and interval.
     */
    public InterstitialAdTimer(ProgressPageActivity activity, long millisInFuture, long countDownInterval) {
        super(activity, millisInFuture, countDownInterval);
        this.activity = activity;
    }

    /**
     * Not called if cancel() runs first. Once it has run, the nested timers are anonymous but each
     * is stored in stage, so this object stops them when the activity is destroyed.
     */
    @Override
    public void onFinish() {

        // The timer has finished counting down.
        // Chain of timers: each one shows the interstitial on its tick and starts the next one when it finishes.
        stage = new CountDownTimer(100000, 100000) {


            // First stage's tick. With the interval as long as the whole 100 000 ms run, there is
            // room for at most one tick per stage, so one toast and one show attempt at most.
            public void onTick(long millisUntilFinished) {
                // Shown unconditionally, before the null check, so it appears even when there is
                // no ad to show.
                Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();


                // The field may still be null if no ad has been stored on the activity yet;
                // skipping avoids a NullPointerException on an early tick.
                if (activity.interstitialAd != null) {
                    // No reload happens between stages, so each later stage shows this same ad
                    // object again.
                    activity.interstitialAd.show(activity);
                }

            }

            // Stage 2 exists only if stage 1 reaches its finish; a cancel before then leaves the
            // remaining nine stages unstarted.
            public void onFinish() {
                // The reassignment happens as each stage starts, so stage refers to the running
                // timer rather than to a finished one; the value stored is the timer returned by
                // start().
                stage = new CountDownTimer(100000, 100000) {


                    // Stage 2 covers roughly 100 s to 200 s after the outer timer's finish.
                    public void onTick(long millisUntilFinished) {
                        Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();


                        if (activity.interstitialAd != null) {
                            activity.interstitialAd.show(activity);
                        }

                    }

                    // Stage 3 begins at roughly 200 s.
                    public void onFinish() {
                        stage = new CountDownTimer(100000, 100000) {


                            public void onTick(long millisUntilFinished) {
                                Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();


                                if (activity.interstitialAd != null) {
                                    activity.interstitialAd.show(activity);
                                }

                            }

                            // Stage 4 begins at roughly 300 s.
                            public void onFinish() {
                                stage = new CountDownTimer(100000, 100000) {


                                    public void onTick(long millisUntilFinished) {
                                        Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();


                                        if (activity.interstitialAd != null) {
                                            activity.interstitialAd.show(activity);
                                        }

                                    }

                                    // Stage 5 begins at roughly 400 s, the midpoint of the chain.
                                    public void onFinish() {


                                        stage = new CountDownTimer(100000, 100000) {


                                            public void onTick(long millisUntilFinished) {
                                                Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();


                                                if (activity.interstitialAd != null) {
                                                    activity.interstitialAd.show(activity);
                                                }


                                            }

                                            // Stage 6 begins at roughly 500 s.
                                            public void onFinish() {

                                                stage = new CountDownTimer(100000, 100000) {


                                                    public void onTick(long millisUntilFinished) {
                                                        Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();


                                                        if (activity.interstitialAd != null) {
                                                            activity.interstitialAd.show(activity);
                                                        }


                                                    }

                                                    // Stage 7 begins at roughly 600 s.
                                                    public void onFinish() {

                                                        stage = new CountDownTimer(100000, 100000) {


                                                            public void onTick(long millisUntilFinished) {
                                                                Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();


                                                                if (activity.interstitialAd != null) {
                                                                    activity.interstitialAd.show(activity);
                                                                }


                                                            }

                                                            // Stage 8 begins at roughly 700 s.
                                                            public void onFinish() {

                                                                stage = new CountDownTimer(100000, 100000) {


                                                                    public void onTick(long millisUntilFinished) {
                                                                        Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();


                                                                        if (activity.interstitialAd != null) {
                                                                            activity.interstitialAd.show(activity);
                                                                        }


                                                                    }

                                                                    // Stage 9 begins at roughly 800 s.
                                                                    public void onFinish() {


                                                                        stage = new CountDownTimer(100000, 100000) {


                                                                            public void onTick(long millisUntilFinished) {
                                                                                Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();


                                                                                if (activity.interstitialAd != null) {
                                                                                    activity.interstitialAd.show(activity);
                                                                                }


                                                                            }

                                                                            // Stage 10 begins at roughly 900 s; with ten 100 000
                                                                            // ms stages the chain spans 1 000 000 ms in total.
                                                                            public void onFinish() {

                                                                                stage = new CountDownTimer(100000, 100000) {


                                                                                    public void onTick(long millisUntilFinished) {
                                                                                        Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();


                                                                                        if (activity.interstitialAd != null) {
                                                                                            activity.interstitialAd.show(activity);
                                                                                        }


                                                                                    }

                                                                                    // Nothing is started here, so the chain stops after
                                                                                    // ten stages and stage keeps a reference to this
                                                                                    // completed timer.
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

    public void onTick(long millisUntilFinished) {
        // Nothing to do on tick
    }
}
