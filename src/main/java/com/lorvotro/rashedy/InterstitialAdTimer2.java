/*
 * Runs a chained ad schedule for a LetterPageActivity. The outer countdown, inherited from
 * AdChainTimer, counts down without effect. When it finishes, it starts ten nested CountDownTimer
 * stages of 100000 ms each, one after another. Every stage tick shows an "ads" toast and, if the
 * activity already holds a loaded interstitial ad, calls show on it. Each stage is created and
 * started inside the previous stage's onFinish, so only one stage runs at a time. Each start
 * result is written to the inherited stage field, which therefore names the most recently started
 * stage.
 */
package com.lorvotro.rashedy;

import android.os.CountDownTimer;
import android.widget.Toast;

/**
 * Two countdowns meet here: this object's own countdown, whose length and interval come from the
 * caller, and the fixed 100000 ms stages it spawns in onFinish.
 */
public class InterstitialAdTimer2 extends AdChainTimer {
    /**
     * Held for the whole chain, so the activity stays referenced until the last stage ends or
     * until it is destroyed.
     */
    public final LetterPageActivity activity;

    /**
     * Hands the activity and timing to AdChainTimer and also keeps the activity typed as
     * LetterPageActivity, because the stages need its interstitialAd field.
     */
    public InterstitialAdTimer2(LetterPageActivity activity, long millisInFuture, long countDownInterval) {
        super(activity, millisInFuture, countDownInterval);
        this.activity = activity;
    }

    /**
     * Empty, so the outer countdown works purely as a delay: the first show attempt can come no
     * earlier than its finish.
     */
    @Override
    public void onTick(long millisUntilFinished) {
        // Do nothing
    }

    /**
     * Starts the chain. With ten stages of 100 s each, the chain runs about 1000 s (roughly 16.7
     * minutes) after the outer countdown ends. If the outer countdown was given 100000 ms, the
     * whole schedule spans about 1100 s from its start.
     */
    @Override
    public void onFinish() {
        // Each stage shows the ad on its ticks and starts the next stage when it finishes
        CountDownTimer adShowTimer2=new CountDownTimer(100000, 100000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The toast appears on every tick whether or not an ad has loaded, so a stage
                // without a loaded ad still gives visible feedback.
                Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                // interstitialAd is null until the activity's ad load has completed. A tick that
                // comes earlier only shows the toast, and the next chance is the next stage's
                // tick.
                if (activity.interstitialAd != null) {
                    activity.interstitialAd.show(activity);
                }
            }
            @Override
            public void onFinish() {
                // Stage 2, created only when stage 1 finishes. Building each stage inside the
                // previous onFinish is what keeps the stages from overlapping.
                CountDownTimer adShowTimer=new CountDownTimer(100000, 100000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                        if (activity.interstitialAd != null) {
                            activity.interstitialAd.show(activity);
                        }
                    }
                    @Override
                    public void onFinish() {
                        // Stage 3. The name adShowTimer shadows the enclosing declaration, which
                        // Java allows because this one sits inside an anonymous class body.
                        CountDownTimer adShowTimer=new CountDownTimer(100000, 100000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                if (activity.interstitialAd != null) {
                                    activity.interstitialAd.show(activity);
                                }
                            }
                            @Override
                            public void onFinish() {
                                // Stage 4, starting about 300 s after stage 1.
                                CountDownTimer adShowTimer=new CountDownTimer(100000, 100000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                        if (activity.interstitialAd != null) {
                                            activity.interstitialAd.show(activity);
                                        }
                                    }
                                    @Override
                                    public void onFinish() {
                                        // Stage 5, about 400 s after stage 1. Like every stage, it
                                        // re-checks interstitialAd at tick time, so an ad that
                                        // loaded during earlier stages is picked up here.
                                        CountDownTimer adShowTimer=new CountDownTimer(100000, 100000) {
                                            @Override
                                            public void onTick(long millisUntilFinished) {
                                                Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                                if (activity.interstitialAd != null) {
                                                    activity.interstitialAd.show(activity);
                                                }
                                            }
                                            @Override
                                            public void onFinish() {
                                                // Stage 6. Only its variable name (adShowTimer1)
                                                // differs; its timing and tick behave like the other
                                                // stages.
                                                CountDownTimer adShowTimer1=new CountDownTimer(100000, 100000) {
                                                    @Override
                                                    public void onTick(long millisUntilFinished) {
                                                        Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                                        if (activity.interstitialAd != null) {
                                                            activity.interstitialAd.show(activity);
                                                        }
                                                    }
                                                    @Override
                                                    public void onFinish() {
                                                        // Stage 7, about 600 s after stage 1.
                                                        CountDownTimer adShowTimer=new CountDownTimer(100000, 100000) {
                                                            @Override
                                                            public void onTick(long millisUntilFinished) {
                                                                Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                                                if (activity.interstitialAd != null) {
                                                                    activity.interstitialAd.show(activity);
                                                                }
                                                            }
                                                            @Override
                                                            public void onFinish() {
                                                                // Stage 8, about 700 s after stage 1.
                                                                CountDownTimer adShowTimer=new CountDownTimer(100000, 100000) {
                                                                    @Override
                                                                    public void onTick(long millisUntilFinished) {
                                                                        Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                                                        if (activity.interstitialAd != null) {
                                                                            activity.interstitialAd.show(activity);
                                                                        }
                                                                    }
                                                                    @Override
                                                                    public void onFinish() {
                                                                        // Stage 9, about 800 s after stage 1.
                                                                        CountDownTimer adShowTimer=new CountDownTimer(100000, 100000) {
                                                                            @Override
                                                                            public void onTick(long millisUntilFinished) {
                                                                                Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                                                                if (activity.interstitialAd != null) {
                                                                                    activity.interstitialAd.show(activity);
                                                                                }
                                                                            }
                                                                            @Override
                                                                            public void onFinish() {
                                                                                // Stage 10, the last, starting about 900 s after
                                                                                // stage 1 and finishing about 1000 s after it.
                                                                                CountDownTimer adShowTimer=new CountDownTimer(100000, 100000) {
                                                                                    @Override
                                                                                    public void onTick(long millisUntilFinished) {
                                                                                        // عرض الإعلان
                                                                                        Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                                                                        if (activity.interstitialAd != null) {
                                                                                            activity.interstitialAd.show(activity);
                                                                                        }
                                                                                    }
                                                                                    // Empty, so the chain ends here: no further stage is
                                                                                    // built and nothing restarts the schedule.
                                                                                    @Override
                                                                                    public void onFinish() {
                                                                                        // لا تفعل شيئًا عند انتهاء العداد
                                                                                    }
                                                                                };
                                                                                // CountDownTimer.start returns the timer itself, so
                                                                                // stage now refers to stage 10 while it runs.
                                                                                stage = adShowTimer.start();
                                                                            }
                                                                        };
                                                                        stage = adShowTimer.start();
                                                                    }
                                                                };
                                                                stage = adShowTimer.start();
                                                            }
                                                        };
                                                        stage = adShowTimer.start();
                                                    }
                                                };
                                                // Stores stage 6 under its other variable name. The
                                                // inherited stage field is the one place that sees
                                                // every stage in turn.
                                                stage = adShowTimer1.start();
                                            }
                                        };
                                        stage = adShowTimer.start();
                                    }
                                };
                                stage = adShowTimer.start();
                            }
                        };
                        stage = adShowTimer.start();
                    }
                };
                // Replaces stage 1 in the stage field with stage 2 at the moment stage 1 finishes.
                stage = adShowTimer.start();
            }
        };

        // Each stage is kept in the stage field as it starts, so the chain ends when the activity
        // is destroyed.
        stage = adShowTimer2.start();
    }
}
