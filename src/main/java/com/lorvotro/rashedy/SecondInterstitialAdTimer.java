/*
 * Starts a ten-stage sequence of interstitial attempts for a LessonProgressNextActivity when its
 * base countdown finishes. The base countdown ignores its ticks. Its onFinish creates the first
 * 100 000 ms CountDownTimer stage, and every stage's onFinish creates and starts the next, each
 * one written into the inherited stage field. Each stage's tick shows an "ads" toast and then
 * calls show on the activity's interstitial when it is not null. After the tenth stage nothing
 * further runs, about 1000 s after the base countdown ended.
 */
package com.lorvotro.rashedy;

import android.os.CountDownTimer;
import android.widget.Toast;

public class SecondInterstitialAdTimer extends AdChainTimer {
    /**
     * Stored with its concrete type so each stage can read interstitialAd from it and pass it to
     * Toast.makeText and InterstitialAd.show.
     */
    public final LessonProgressNextActivity activity;

    /**
     * millisInFuture sets the wait before the sequence starts and countDownInterval sets the base
     * countdown's ignored ticks; neither affects the 100 000 ms stages.
     */
    public SecondInterstitialAdTimer(LessonProgressNextActivity activity, long millisInFuture, long countDownInterval) {
        super(activity, millisInFuture, countDownInterval);
        this.activity = activity;
    }

    /**
     * Skipped if cancel() is called first. After it runs, each nested timer is held by the stage
     * field, so the chain is cancelled through this object when the activity is destroyed.
     */
    @Override
    public void onFinish() {
        // The timer has finished counting down.
        // Chain of timers: each one shows the interstitial on its tick and starts the next one when it finishes.

        stage = new CountDownTimer(100000, 100000) {


            // Tick of stage 1. Since interval and duration are both 100 000 ms, a stage cannot
            // tick twice, which caps each stage at one toast and one show call.
            public void onTick(long millisUntilFinished) {
                // The toast does not depend on the ad check below and appears on every stage tick.
                Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();


                // A null field means no ad is available on the activity yet; the guard skips show
                // rather than failing on the call.
                if (activity.interstitialAd != null) {
                    // Later stages call show on this same object, since nothing in the sequence
                    // replaces it.
                    activity.interstitialAd.show(activity);
                }

            }

            // Stage 2 is created only from here, so stopping stage 1 early prevents all remaining
            // stages.
            public void onFinish() {


                // Writing each new timer into stage as it starts keeps the field on the active
                // stage; start() returns the same timer, so the stored value is the running one.
                stage = new CountDownTimer(100000, 100000) {


                    // Stage 2 spans about 100 s to 200 s after the base countdown ended.
                    public void onTick(long millisUntilFinished) {
                        Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();


                        if (activity.interstitialAd != null) {
                            activity.interstitialAd.show(activity);
                        }

                    }

                    // Stage 3 opens at about 200 s.
                    public void onFinish() {
                        stage = new CountDownTimer(100000, 100000) {


                            public void onTick(long millisUntilFinished) {
                                Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();


                                if (activity.interstitialAd != null) {
                                    activity.interstitialAd.show(activity);
                                }

                            }

                            // Stage 4 opens at about 300 s.
                            public void onFinish() {
                                stage = new CountDownTimer(100000, 100000) {


                                    public void onTick(long millisUntilFinished) {
                                        Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();


                                        if (activity.interstitialAd != null) {
                                            activity.interstitialAd.show(activity);
                                        }

                                    }

                                    // Stage 5 opens at about 400 s, halfway through.
                                    public void onFinish() {


                                        stage = new CountDownTimer(100000, 100000) {


                                            public void onTick(long millisUntilFinished) {
                                                Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();


                                                if (activity.interstitialAd != null) {
                                                    activity.interstitialAd.show(activity);
                                                }


                                            }

                                            // Stage 6 opens at about 500 s.
                                            public void onFinish() {

                                                stage = new CountDownTimer(100000, 100000) {


                                                    public void onTick(long millisUntilFinished) {
                                                        Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();


                                                        if (activity.interstitialAd != null) {
                                                            activity.interstitialAd.show(activity);
                                                        }


                                                    }

                                                    // Stage 7 opens at about 600 s.
                                                    public void onFinish() {

                                                        stage = new CountDownTimer(100000, 100000) {


                                                            public void onTick(long millisUntilFinished) {
                                                                Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();


                                                                if (activity.interstitialAd != null) {
                                                                    activity.interstitialAd.show(activity);
                                                                }


                                                            }

                                                            // Stage 8 opens at about 700 s.
                                                            public void onFinish() {

                                                                stage = new CountDownTimer(100000, 100000) {


                                                                    public void onTick(long millisUntilFinished) {
                                                                        Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();


                                                                        if (activity.interstitialAd != null) {
                                                                            activity.interstitialAd.show(activity);
                                                                        }


                                                                    }

                                                                    // Stage 9 opens at about 800 s.
                                                                    public void onFinish() {


                                                                        stage = new CountDownTimer(100000, 100000) {


                                                                            public void onTick(long millisUntilFinished) {
                                                                                Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();


                                                                                if (activity.interstitialAd != null) {
                                                                                    activity.interstitialAd.show(activity);
                                                                                }


                                                                            }

                                                                            // Stage 10, the final one, opens at about 900 s; ten
                                                                            // stages times 100 000 ms is 1 000 000 ms of
                                                                            // sequence in all.
                                                                            public void onFinish() {

                                                                                stage = new CountDownTimer(100000, 100000) {


                                                                                    public void onTick(long millisUntilFinished) {
                                                                                        Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();


                                                                                        if (activity.interstitialAd != null) {
                                                                                            activity.interstitialAd.show(activity);
                                                                                        }


                                                                                    }

                                                                                    // Empty body: no eleventh stage is created, and
                                                                                    // stage keeps pointing at this finished timer.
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
     * The outer countdown's ticks are overridden with a no-op, so only its finish has an effect.
     */
    @Override
    public void onTick(long millisUntilFinished) {
        // Nothing to do on tick
    }



}
