/*
 * Drives the same ten-stage ad series as the k-based timer, but for an activity of type w. The
 * caller's countdown runs first through AdChainTimer with its ticks ignored. Its onFinish then
 * starts a chain of 100-second CountDownTimers, each nested in the previous one's onFinish. Each
 * stage toasts "ads" and shows w's interstitialAd if one has loaded by then. The inherited stage
 * field is reassigned to each stage as it starts, and the chain stops after the tenth stage.
 */
package com.lorvotro.rashedy;

import android.os.CountDownTimer;
import android.widget.Toast;

public class InterstitialCountdownAlt extends AdChainTimer{
    /**
     * Read by every stage at tick time for its interstitialAd field, and passed as both the toast
     * context and the activity the ad is shown in.
     */
    public final w activity;

    /**
     * Delay and tick interval are handed to AdChainTimer unchanged; only the delay affects when
     * the stages begin.
     */
    public InterstitialCountdownAlt(w activity, long millisInFuture, long countDownInterval) {
        super(activity, millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // not used
    }

    /**
     * Fires when the caller's countdown runs out and starts stage one. Later stages are created
     * only from inside the previous stage's onFinish, never from here, so the stages run one after
     * another rather than together.
     */
    @Override
    public void onFinish() {
        // Chain of timers, each one tries to show the interstitial ad when it ticks
        stage = new CountDownTimer(100000, 100000) {

            // A 100000 ms timer with a 100000 ms interval gets a single onTick just after start()
            // and then onFinish at the end, so each stage makes one attempt, at its beginning.
            public void onTick(long millisUntilFinished) {
                // Shown on each attempt, including ones where no ad has loaded.
                Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                // interstitialAd is null until w's load callback assigns it; a null here skips
                // only this stage's show, and later stages still try.
                if (activity.interstitialAd != null) {
                    activity.interstitialAd.show(activity);
                }
            }

            // Reached about 100 seconds after stage one's attempt; building stage two here is what
            // keeps attempts 100 seconds apart.
            public void onFinish() {
                // These timers are created in onFinish, on the same looper thread as this one. Each
                // is kept in stage as it starts, so destroying the activity ends the chain.
                stage = new CountDownTimer(100000, 100000) {

                    public void onTick(long millisUntilFinished) {
                        Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                        if (activity.interstitialAd != null) {
                            activity.interstitialAd.show(activity);
                        }
                    }

                    // Stage two ends here and hands over to stage three.
                    public void onFinish() {

                        // Third attempt, about 200 seconds after the caller's countdown ended.
                        stage = new CountDownTimer(100000, 100000) {

                            public void onTick(long millisUntilFinished) {
                                Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                if (activity.interstitialAd != null) {
                                    activity.interstitialAd.show(activity);
                                }
                            }

                            public void onFinish() {

                                // Fourth attempt, roughly 300 seconds after that point.
                                stage = new CountDownTimer(100000, 100000) {

                                    public void onTick(long millisUntilFinished) {
                                        Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                        if (activity.interstitialAd != null) {
                                            activity.interstitialAd.show(activity);
                                        }
                                    }

                                    public void onFinish() {
                                        // Fifth attempt, roughly 400 seconds after it.
                                        stage = new CountDownTimer(100000, 100000) {

                                            public void onTick(long millisUntilFinished) {
                                                Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                                if (activity.interstitialAd != null) {
                                                    activity.interstitialAd.show(activity);
                                                }
                                            }

                                            public void onFinish() {
                                                // Sixth attempt, roughly 500 seconds after it.
                                                stage = new CountDownTimer(100000, 100000) {

                                                    public void onTick(long millisUntilFinished) {
                                                        Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                                        if (activity.interstitialAd != null) {
                                                            activity.interstitialAd.show(activity);
                                                        }
                                                    }

                                                    public void onFinish() {
                                                        // Seventh attempt, roughly 600 seconds after it.
                                                        stage = new CountDownTimer(100000, 100000) {

                                                            public void onTick(long millisUntilFinished) {
                                                                Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                                                if (activity.interstitialAd != null) {
                                                                    activity.interstitialAd.show(activity);
                                                                }
                                                            }

                                                            public void onFinish() {
                                                                // Eighth attempt, roughly 700 seconds after it.
                                                                stage = new CountDownTimer(100000, 100000) {

                                                                    public void onTick(long millisUntilFinished) {
                                                                        Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                                                        if (activity.interstitialAd != null) {
                                                                            activity.interstitialAd.show(activity);
                                                                        }
                                                                    }

                                                                    public void onFinish() {
                                                                        // Ninth attempt, roughly 800 seconds after it.
                                                                        stage = new CountDownTimer(100000, 100000) {

                                                                            public void onTick(long millisUntilFinished) {
                                                                                Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                                                                if (activity.interstitialAd != null) {
                                                                                    activity.interstitialAd.show(activity);
                                                                                }
                                                                            }

                                                                            public void onFinish() {
                                                                                // Tenth and final attempt, roughly 900 seconds after
                                                                                // the caller's countdown ended.
                                                                                stage = new CountDownTimer(100000, 100000) {

                                                                                    public void onTick(long millisUntilFinished) {
                                                                                        Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                                                                        if (activity.interstitialAd != null) {
                                                                                            activity.interstitialAd.show(activity);
                                                                                        }
                                                                                    }

                                                                                    // Empty, so no eleventh stage is created. The series
                                                                                    // ends about 1000 seconds after the caller's
                                                                                    // countdown finished; for a 100000 ms delay, that is
                                                                                    // about 1100 seconds after start().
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
