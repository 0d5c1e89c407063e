/*
 * Runs a delayed burst of interstitial ad attempts for LessonOneActivity, the screen that mm opens
 * from its next image. The countdown from the constructor is only a wait. Its onFinish starts ten
 * nested 100 s CountDownTimers, each created by the onFinish of the one before. Each stage ticks
 * once on start, showing an "ads" toast and, when the activity's interstitialAd is non-null at
 * that moment, the ad. Attempts land at about 0, 100, … 900 s after the wait ends. The inherited
 * stage field always points at the latest link, since each onFinish overwrites it.
 */
package com.lorvotro.rashedy;

import android.os.CountDownTimer;
import android.widget.Toast;

/**
 * Waits for the time given to the constructor, then runs a fixed chain of ad attempts on the given
 * activity. The activity reference is held until the last link finishes, about 1000 s after that
 * first wait ends, or until the activity is destroyed.
 */
public class SecondAdCountdownTimer extends AdChainTimer {
    /**
     * Typed as LessonOneActivity so the nested stages can read its interstitialAd directly; the
     * superclass gets the same reference.
     */
    public final LessonOneActivity activity;

    /**
     * With arguments 100000 and 100000, for instance, the first attempt comes about 100 s after
     * start() and the chain stops about 1000 s after start().
     */
    public SecondAdCountdownTimer(LessonOneActivity activity, long millisInFuture, long countDownInterval) {
        super(activity, millisInFuture, countDownInterval);
        this.activity = activity;
    }

    /**
     * The initial wait produces no output while it counts down; only its onFinish matters.
     */
    @Override
    public void onTick(long millisUntilFinished) {
        // Not used
    }

    /**
     * Called once, when the initial wait runs out; it only builds and starts stage 1.
     */
    @Override
    public void onFinish() {
        // Stage 1 of 10. Because its interval equals its 100000 ms length, CountDownTimer calls
        // onTick once right at start(), and the following tick time coincides with the end, so
        // onFinish runs instead. That gives one attempt per stage.
        stage = new CountDownTimer(100000, 100000) {



            // Stage 1 finishes about 100 s after starting and starts stage 2 in its place.
            @Override
            public void onFinish() {
                // Stage 2. Overwriting stage drops the reference to stage 1, which has already
                // finished.
                stage = new CountDownTimer(100000, 100000) {



                    @Override
                    public void onFinish() {
                        // Stage 3: attempt at about 200 s after the wait.
                        stage = new CountDownTimer(100000, 100000) {

                            @Override
                            public void onFinish() {
                                // Stage 4: attempt at about 300 s.
                                stage = new CountDownTimer(100000, 100000) {


                                    @Override
                                    public void onFinish() {
                                        // Stage 5: attempt at about 400 s.
                                        stage = new CountDownTimer(100000, 100000) {

                                            @Override
                                            public void onFinish() {
                                                // Stage 6: attempt at about 500 s.
                                                stage = new CountDownTimer(100000, 100000) {


                                                    @Override
                                                    public void onFinish() {
                                                        // Stage 7: attempt at about 600 s.
                                                        stage = new CountDownTimer(100000, 100000) {


                                                            @Override
                                                            public void onFinish() {
                                                                // Stage 8: attempt at about 700 s.
                                                                stage = new CountDownTimer(100000, 100000) {

                                                                    @Override
                                                                    public void onFinish() {
                                                                        // Stage 9: attempt at about 800 s.
                                                                        stage = new CountDownTimer(100000, 100000) {

                                                                            @Override
                                                                            public void onFinish() {
                                                                                // Stage 10: attempt at about 900 s. Nesting puts
                                                                                // this last stage's code first, so the tick bodies
                                                                                // that follow run from the bottom of the method
                                                                                // upward.
                                                                                stage = new CountDownTimer(100000, 100000) {


                                                                                    @Override
                                                                                    public void onTick(long millisUntilFinished) {



                                                                                        // The toast is shown whether or not an ad is ready.
                                                                                        Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                                                                        // The field is read at tick time, so an ad stored by
                                                                                        // LessonOneActivity after the chain started is used.
                                                                                        // A null field skips only the show call.
                                                                                        if (activity.interstitialAd != null) {
                                                                                            activity.interstitialAd.show(activity);
                                                                                        }
                                                                                    }

                                                                                    // No further stage is built. The chain ends about
                                                                                    // 1000 s after the initial wait, with stage still
                                                                                    // referencing this spent timer.
                                                                                    @Override
                                                                                    public void onFinish() {

                                                                                    }
                                                                                }.start();
                                                                            }

                                                                            @Override
                                                                            public void onTick(long millisUntilFinished) {



                                                                                // Stage 9's tick, the ninth attempt.
                                                                                Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                                                                if (activity.interstitialAd != null) {
                                                                                    activity.interstitialAd.show(activity);
                                                                                }
                                                                            }
                                                                        }.start();
                                                                    }

                                                                    @Override
                                                                    public void onTick(long millisUntilFinished) {




                                                                        // Stage 8's tick.
                                                                        Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                                                        if (activity.interstitialAd != null) {
                                                                            activity.interstitialAd.show(activity);
                                                                        }
                                                                    }
                                                                }.start();
                                                            }

                                                            @Override
                                                            public void onTick(long millisUntilFinished) {



                                                                // Stage 7's tick.
                                                                Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                                                if (activity.interstitialAd != null) {
                                                                    activity.interstitialAd.show(activity);
                                                                }
                                                            }
                                                        }.start();
                                                    }

                                                    @Override
                                                    public void onTick(long millisUntilFinished) {

                                                        // Stage 6's tick.
                                                        Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                                        if (activity.interstitialAd != null) {
                                                            activity.interstitialAd.show(activity);
                                                        }
                                                    }
                                                }.start();
                                            }

                                            @Override
                                            public void onTick(long millisUntilFinished) {

                                                // Stage 5's tick.
                                                Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                                if (activity.interstitialAd != null) {
                                                    activity.interstitialAd.show(activity);
                                                }
                                            }
                                        }.start();
                                    }

                                    @Override
                                    public void onTick(long millisUntilFinished) {

                                        // Stage 4's tick.
                                        Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                        if (activity.interstitialAd != null) {
                                            activity.interstitialAd.show(activity);
                                        }
                                    }
                                }.start();
                            }

                            @Override
                            public void onTick(long millisUntilFinished) {

                                // Stage 3's tick.
                                Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                if (activity.interstitialAd != null) {
                                    activity.interstitialAd.show(activity);
                                }
                            }
                        }.start();
                    }

                    @Override
                    public void onTick(long millisUntilFinished) {

                        // Stage 2's tick.
                        Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                        if (activity.interstitialAd != null) {
                            activity.interstitialAd.show(activity);
                        }
                    }
                }.start();
            }

            @Override
            public void onTick(long millisUntilFinished) {

                // Stage 1's tick: the first attempt, made as soon as the initial wait ends.
                Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                if (activity.interstitialAd != null) {
                    activity.interstitialAd.show(activity);
                }
            }
        }.start();
    }
}
