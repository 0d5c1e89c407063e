/*
 * Runs a chain of ten 100000 ms countdown stages for SoundPageActivity2, starting once the base
 * timer has run out. In each stage a short "ads" toast appears and the activity's interstitial ad
 * is shown if one has loaded. The base countdown gets its duration and interval through the
 * superclass and ignores its own ticks; only its onFinish starts the first stage. Each stage's
 * onFinish builds and starts the next one and stores it in the inherited stage field, so stages
 * run one after another and never side by side. The last stage's onFinish is empty, which ends the
 * chain.
 */
package com.lorvotro.rashedy;

import android.os.CountDownTimer;
import android.widget.Toast;

/**
 * Extends AdChainTimer, from which it takes the stage field that each nested timer is written
 * into; the constructor arguments go to that superclass unchanged.
 */
public class AdCountdownTimer6 extends AdChainTimer {
    /**
     * Typed as the concrete SoundPageActivity2 so the stages can read its interstitialAd field and
     * use it both as the Context for toasts and as the Activity that hosts the ad.
     */
    public final SoundPageActivity2 activity;

    /**
     * millisInFuture sets how long before the first stage starts; countDownInterval only paces the
     * base timer's own ticks, which do nothing here.
     */
    public AdCountdownTimer6(SoundPageActivity2 activity, long millisInFuture, long countDownInterval) {
        super(activity, millisInFuture, countDownInterval);
        this.activity = activity;
    }

    /**
     * Left empty: the base countdown only acts as a delay before the chain, so its ticks have no
     * work.
     */
    @Override
    public void onTick(long millisUntilFinished) {
    }

    /**
     * Runs once, when the base delay ends. Ten stages of 100000 ms each keep the chain going for
     * about 1000000 ms, roughly 16.7 minutes, after this point; with a base of 100000 ms the last
     * stage ends near 1100000 ms after start().
     */
    @Override
    public void onFinish() {
        // Chain of ten timers; each tick shows a toast and the interstitial ad if it is loaded
        stage = new CountDownTimer(100000, 100000) {
            // The interval equals the stage length, so this runs at most once per stage rather
            // than repeatedly.
            @Override
            public void onTick(long millisUntilFinished) {
                Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                // interstitialAd stays null until the activity's load callback stores a loaded ad;
                // the check lets a stage pass with only the toast when no ad has arrived yet,
                // instead of failing.
                if (activity.interstitialAd != null) {
                    activity.interstitialAd.show(activity);
                }
            }

            // Starting the next stage only here keeps the stages strictly in sequence: each begins
            // after the previous one's 100000 ms have run out.
            @Override
            public void onFinish() {
                // Overwriting stage means the field always refers to the stage now counting, not
                // to earlier, already finished ones.
                stage = new CountDownTimer(100000, 100000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                        if (activity.interstitialAd != null) {
                            activity.interstitialAd.show(activity);
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Third stage. From here on, each nested onFinish repeats the same pattern
                        // one level deeper, so a change to the toast or ad logic has to be made in
                        // every stage.
                        stage = new CountDownTimer(100000, 100000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                if (activity.interstitialAd != null) {
                                    activity.interstitialAd.show(activity);
                                }
                            }

                            @Override
                            public void onFinish() {
                                stage = new CountDownTimer(100000, 100000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                        if (activity.interstitialAd != null) {
                                            activity.interstitialAd.show(activity);
                                        }
                                    }

                                    @Override
                                    public void onFinish() {
                                        // Fifth stage; it starts about 400000 ms after the first
                                        // stage began.
                                        stage = new CountDownTimer(100000, 100000) {
                                            @Override
                                            public void onTick(long millisUntilFinished) {
                                                Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                                if (activity.interstitialAd != null) {
                                                    activity.interstitialAd.show(activity);
                                                }
                                            }

                                            @Override
                                            public void onFinish() {
                                                stage = new CountDownTimer(100000, 100000) {
                                                    @Override
                                                    public void onTick(long millisUntilFinished) {
                                                        Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                                        if (activity.interstitialAd != null) {
                                                            activity.interstitialAd.show(activity);
                                                        }
                                                    }

                                                    @Override
                                                    public void onFinish() {
                                                        stage = new CountDownTimer(100000, 100000) {
                                                            @Override
                                                            public void onTick(long millisUntilFinished) {
                                                                Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                                                if (activity.interstitialAd != null) {
                                                                    activity.interstitialAd.show(activity);
                                                                }
                                                            }

                                                            @Override
                                                            public void onFinish() {
                                                                // Eighth stage; it starts about 700000 ms after the
                                                                // first stage began.
                                                                stage = new CountDownTimer(100000, 100000) {
                                                                    @Override
                                                                    public void onTick(long millisUntilFinished) {
                                                                        Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                                                        if (activity.interstitialAd != null) {
                                                                            activity.interstitialAd.show(activity);
                                                                        }
                                                                    }

                                                                    @Override
                                                                    public void onFinish() {
                                                                        stage = new CountDownTimer(100000, 100000) {
                                                                            @Override
                                                                            public void onTick(long millisUntilFinished) {
                                                                                Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                                                                if (activity.interstitialAd != null) {
                                                                                    activity.interstitialAd.show(activity);
                                                                                }
                                                                            }

                                                                            @Override
                                                                            public void onFinish() {
                                                                                // Tenth and last stage. It starts about 900000 ms
                                                                                // after the first stage and ends about 1000000 ms
                                                                                // after it.
                                                                                stage = new CountDownTimer(100000, 100000) {
                                                                                    @Override
                                                                                    public void onTick(long millisUntilFinished) {
                                                                                        Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                                                                        if (activity.interstitialAd != null) {
                                                                                            activity.interstitialAd.show(activity);
                                                                                        }
                                                                                    }

                                                                                    // Empty, so no further stage is created; the chain
                                                                                    // stops here and stage keeps pointing at this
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
