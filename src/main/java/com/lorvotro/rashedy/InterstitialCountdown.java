/*
 * Runs a delayed, fixed-length series of interstitial ad attempts for the activity it is given.
 * The caller's delay goes to the inherited AdChainTimer constructor, and ticks of that outer timer
 * do nothing. When it finishes, it starts the first of ten nested CountDownTimer stages. Each
 * stage lasts 100 seconds, shows an "ads" toast and tries to show activity.interstitialAd as it
 * begins, then starts the next stage from its own onFinish. The running stage is held in the
 * inherited stage field, and the tenth stage's empty onFinish ends the series.
 */
package com.lorvotro.rashedy;

import android.os.CountDownTimer;
import android.widget.Toast;

public class InterstitialCountdown extends AdChainTimer {
    /**
     * Every stage reads interstitialAd from this activity when it ticks rather than at
     * construction, so an ad that loads after the series has begun is still picked up by later
     * stages. The same object is the toast context and the host passed to show().
     */
    public final k activity;

    /**
     * Both values go straight to AdChainTimer; the delay alone decides when onFinish starts the
     * stages.
     */
    public InterstitialCountdown(k activity, long millisInFuture, long countDownInterval) {
        super(activity, millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // not used
    }

    /**
     * Called once the outer countdown ends. It builds and starts only the first stage; each
     * stage's onFinish builds the next, so at most one stage runs at a time and the attempts come
     * about 100 seconds apart.
     */
    @Override
    public void onFinish() {
        // Chain of timers, each one tries to show the interstitial ad when it ticks
        stage = new CountDownTimer(100000, 100000) {

            // With the duration equal to the interval, the framework calls onTick once, right
            // after start(), and calls onFinish when the 100 seconds run out. This body therefore
            // runs once per stage, at its start.
            public void onTick(long millisUntilFinished) {
                // The toast appears in every stage, whether or not an ad is ready.
                Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                // The field stays null until the activity's load callback stores a loaded ad. In
                // that case this stage skips the show, and the next stage checks again about 100
                // seconds later.
                if (activity.interstitialAd != null) {
                    activity.interstitialAd.show(activity);
                }
            }

            // Runs about 100 seconds after stage one began; starting stage two from here is what
            // spaces the attempts.
            public void onFinish() {
                stage = new CountDownTimer(100000, 100000) {

                    public void onTick(long millisUntilFinished) {
                        Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                        if (activity.interstitialAd != null) {
                            activity.interstitialAd.show(activity);
                        }
                    }

                    public void onFinish() {

                        // Third stage; its attempt comes about 200 seconds after the outer timer
                        // finished.
                        stage = new CountDownTimer(100000, 100000) {

                            public void onTick(long millisUntilFinished) {
                                Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                if (activity.interstitialAd != null) {
                                    activity.interstitialAd.show(activity);
                                }
                            }

                            public void onFinish() {

                                // Fourth stage, about 300 seconds after the outer finish.
                                stage = new CountDownTimer(100000, 100000) {

                                    public void onTick(long millisUntilFinished) {
                                        Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                        if (activity.interstitialAd != null) {
                                            activity.interstitialAd.show(activity);
                                        }
                                    }

                                    public void onFinish() {
                                        // Fifth stage, about 400 seconds in.
                                        stage = new CountDownTimer(100000, 100000) {

                                            public void onTick(long millisUntilFinished) {
                                                Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                                if (activity.interstitialAd != null) {
                                                    activity.interstitialAd.show(activity);
                                                }
                                            }

                                            public void onFinish() {
                                                // Sixth stage, about 500 seconds in.
                                                stage = new CountDownTimer(100000, 100000) {

                                                    public void onTick(long millisUntilFinished) {
                                                        Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                                        if (activity.interstitialAd != null) {
                                                            activity.interstitialAd.show(activity);
                                                        }
                                                    }

                                                    public void onFinish() {
                                                        // Seventh stage, about 600 seconds in.
                                                        stage = new CountDownTimer(100000, 100000) {

                                                            public void onTick(long millisUntilFinished) {
                                                                Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                                                if (activity.interstitialAd != null) {
                                                                    activity.interstitialAd.show(activity);
                                                                }
                                                            }

                                                            public void onFinish() {
                                                                // Eighth stage, about 700 seconds in.
                                                                stage = new CountDownTimer(100000, 100000) {

                                                                    public void onTick(long millisUntilFinished) {
                                                                        Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                                                        if (activity.interstitialAd != null) {
                                                                            activity.interstitialAd.show(activity);
                                                                        }
                                                                    }

                                                                    public void onFinish() {
                                                                        // Ninth stage, about 800 seconds in.
                                                                        stage = new CountDownTimer(100000, 100000) {

                                                                            public void onTick(long millisUntilFinished) {
                                                                                Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                                                                if (activity.interstitialAd != null) {
                                                                                    activity.interstitialAd.show(activity);
                                                                                }
                                                                            }

                                                                            public void onFinish() {
                                                                                // Tenth and last stage, about 900 seconds after the
                                                                                // outer timer finished.
                                                                                stage = new CountDownTimer(100000, 100000) {

                                                                                    public void onTick(long millisUntilFinished) {
                                                                                        Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                                                                        if (activity.interstitialAd != null) {
                                                                                            activity.interstitialAd.show(activity);
                                                                                        }
                                                                                    }

                                                                                    // Nothing is started here, so the series stops after
                                                                                    // ten attempts. With an outer delay of 100000 ms,
                                                                                    // for example, attempts fall at about 100, 200 and
                                                                                    // so on up to 1000 seconds after start(), and the
                                                                                    // last stage ends at about 1100 seconds.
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
