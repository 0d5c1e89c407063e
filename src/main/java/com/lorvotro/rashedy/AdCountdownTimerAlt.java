/*
 * Runs a delayed ad chain for a LetterShapingActivity2. The outer countdown, started with the
 * caller's duration, ignores its own ticks. When it finishes, it starts ten back-to-back
 * 100-second CountDownTimers, each created in the previous stage's onFinish. Every tick of every
 * stage shows an "ads" toast and, when the activity holds an interstitial, shows that too. The
 * chain spans about 1000 s after the outer countdown ends, and the inherited stage field always
 * holds the most recently started stage.
 */
package com.lorvotro.rashedy;

import android.os.CountDownTimer;
import android.widget.Toast;

public class AdCountdownTimerAlt extends AdChainTimer {

    /**
     * Typed as LetterShapingActivity2 so the nested stages can reach its interstitialAd field and
     * use it as the Toast context.
     */
    public final LetterShapingActivity2 activity;

    /**
     * The caller's duration and interval apply only to the outer delay. All ten stages use a fixed
     * 100000 ms for both.
     */
    public AdCountdownTimerAlt(LetterShapingActivity2 act, long millisInFuture, long countDownInterval) {
        super(act, millisInFuture, countDownInterval);
        this.activity = act;
    }

    /**
     * Ticks of the outer delay are deliberately empty. Ads start only once the chain begins in
     * onFinish.
     */
    @Override
    public void onTick(long millisUntilFinished) {
        // Do nothing
    }

    /**
     * Only stage 1 is created here, and each stage creates the next when it finishes, so exactly
     * one stage runs at a time. Cancelling the running stage prevents its onFinish and therefore
     * every later stage.
     */
    @Override
    public void onFinish() {
        // Start a chain of ten timers of 100 seconds each, every tick shows an ad
        CountDownTimer timer = new CountDownTimer(100000, 100000) {
            // Stage 1 spans roughly 0 s to 100 s after the outer delay ends.
            @Override
            public void onTick(long millisUntilFinished) {
                // The toast is shown regardless of whether an interstitial exists.
                Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                // interstitialAd is read at tick time, so a value assigned after the chain was
                // built is still used. A null value means only the toast appears.
                if (activity.interstitialAd != null) {
                    activity.interstitialAd.show(activity);
                }
            }

            // Reached about 100 s after stage 1 started.
            @Override
            public void onFinish() {
                // Start another CountDownTimer
                CountDownTimer timer2 = new CountDownTimer(100000, 100000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                        // The same null check guards every stage's show call.
                        if (activity.interstitialAd != null) {
                            activity.interstitialAd.show(activity);
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Start another CountDownTimer
                        CountDownTimer timer3 = new CountDownTimer(100000, 100000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                if (activity.interstitialAd != null) {
                                    activity.interstitialAd.show(activity);
                                }
                            }

                            @Override
                            public void onFinish() {
                                // Start another CountDownTimer
                                CountDownTimer timer4 = new CountDownTimer(100000, 100000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                        if (activity.interstitialAd != null) {
                                            activity.interstitialAd.show(activity);
                                        }
                                    }

                                    @Override
                                    public void onFinish() {
                                        // Start another CountDownTimer
                                        CountDownTimer timer5 = new CountDownTimer(100000, 100000) {
                                            @Override
                                            public void onTick(long millisUntilFinished) {
                                                Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                                if (activity.interstitialAd != null) {
                                                    activity.interstitialAd.show(activity);
                                                }
                                            }

                                            @Override
                                            public void onFinish() {
                                                // Start another CountDownTimer
                                                CountDownTimer timer6 = new CountDownTimer(100000, 100000) {
                                                    @Override
                                                    public void onTick(long millisUntilFinished) {
                                                        Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                                        if (activity.interstitialAd != null) {
                                                            activity.interstitialAd.show(activity);
                                                        }
                                                    }

                                                    @Override
                                                    public void onFinish() {
                                                        // Start another CountDownTimer
                                                        CountDownTimer timer7 = new CountDownTimer(100000, 100000) {
                                                            @Override
                                                            public void onTick(long millisUntilFinished) {
                                                                Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                                                if (activity.interstitialAd != null) {
                                                                    activity.interstitialAd.show(activity);
                                                                }
                                                            }

                                                            @Override
                                                            public void onFinish() {
                                                                // Start another CountDownTimer
                                                                CountDownTimer timer8 = new CountDownTimer(100000, 100000) {
                                                                    @Override
                                                                    public void onTick(long millisUntilFinished) {
                                                                        Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                                                        if (activity.interstitialAd != null) {
                                                                            activity.interstitialAd.show(activity);
                                                                        }
                                                                    }

                                                                    @Override
                                                                    public void onFinish() {
                                                                        // Start another CountDownTimer
                                                                        CountDownTimer timer9 = new CountDownTimer(100000, 100000) {
                                                                            @Override
                                                                            public void onTick(long millisUntilFinished) {
                                                                                Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                                                                if (activity.interstitialAd != null) {
                                                                                    activity.interstitialAd.show(activity);
                                                                                }
                                                                            }

                                                                            @Override
                                                                            public void onFinish() {
                                                                                // This is the last nested timer
                                                                                CountDownTimer timer10 = new CountDownTimer(100000, 100000) {
                                                                                    // Ticks of stage 10, between roughly 900 s and 1000
                                                                                    // s, are the last ones that show an ad.
                                                                                    @Override
                                                                                    public void onTick(long millisUntilFinished) {
                                                                                        Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                                                                        if (activity.interstitialAd != null) {
                                                                                            activity.interstitialAd.show(activity);
                                                                                        }
                                                                                    }

                                                                                    // Nothing is started here, so the chain ends about
                                                                                    // 1000 s after the outer delay finished.
                                                                                    @Override
                                                                                    public void onFinish() {
                                                                                        // Do nothing
                                                                                    }
                                                                                };
                                                                                // stage keeps referring to stage 10 after the chain
                                                                                // has ended.
                                                                                stage = timer10.start();
                                                                            }
                                                                        };
                                                                        // Each start() result replaces stage, so stage
                                                                        // always holds the latest stage.
                                                                        stage = timer9.start();
                                                                    }
                                                                };
                                                                // stage 8 is current from about 700 s.
                                                                stage = timer8.start();
                                                            }
                                                        };
                                                        // stage 7 is current from about 600 s.
                                                        stage = timer7.start();
                                                    }
                                                };
                                                // stage 6 is current from about 500 s.
                                                stage = timer6.start();
                                            }
                                        };
                                        // stage 5 is current from about 400 s.
                                        stage = timer5.start();
                                    }
                                };
                                // stage 4 is current from about 300 s.
                                stage = timer4.start();
                            }
                        };
                        // stage 3 is current from about 200 s.
                        stage = timer3.start();
                    }
                };
                // stage 2 is current from about 100 s.
                stage = timer2.start();
            }
        };
        // start() returns the same timer, so stage holds the first running stage from the moment
        // the outer delay ends.
        stage = timer.start();
    }
}
