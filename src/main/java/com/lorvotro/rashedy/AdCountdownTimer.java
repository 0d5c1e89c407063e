/*
 * Runs a delayed chain of ad displays for a LessonProgressActivity. The outer timer counts down
 * its given duration and ignores its own ticks. Its onFinish then launches ten back-to-back
 * 100-second CountDownTimers, each built inside the previous one's onFinish. Every stage's onTick
 * shows a short "ads" toast and, if the activity already holds an interstitial, shows that too.
 * Stage k runs from about (k-1)*100 s to k*100 s after the outer countdown ends, so the chain is
 * over at about 1000 s. Each started stage is stored in the inherited stage field.
 */
package com.lorvotro.rashedy;

import android.os.CountDownTimer;
import android.widget.Toast;

/**
 * Custom CountDownTimer class for displaying ads in the hh activity.
 * When it finishes, it starts a chain of timers that show an ad on every tick.
 */
public class AdCountdownTimer extends AdChainTimer {

    /**
     * Kept with its concrete LessonProgressActivity type so the anonymous stages can read its
     * interstitialAd field and use it as the Toast context.
     */
    public final LessonProgressActivity activity;

    /**
     * Constructor for AdCountdownTimer.
     *
     * @param act                The hh activity instance.
     * @param millisInFuture     The number of milliseconds in the future from the call to start() until the countdown is done and onFinish() is called.
     * @param countDownInterval  The interval along the way to receive onTick(long) callbacks.
     */
    public AdCountdownTimer(LessonProgressActivity act, long millisInFuture, long countDownInterval) {
        // The outer countdown gets the caller's duration and interval, but the ten later stages
        // ignore these values and always use 100000 ms for both.
        super(act, millisInFuture, countDownInterval);
        this.activity = act;
    }

    /**
     * The outer countdown is only a delay before the chain, so whatever interval it was given, its
     * ticks show nothing.
     */
    @Override
    public void onTick(long millisUntilFinished) {
        // Do nothing
    }

    /**
     * Builds and starts only the first stage. Each stage constructs and starts its successor from
     * inside its own onFinish, so stages never overlap. Because a cancelled CountDownTimer does
     * not reach onFinish, stopping one stage stops every stage after it.
     */
    @Override
    public void onFinish() {
        // Chain of ten timers, each one showing an ad on every tick
        CountDownTimer timer = new CountDownTimer(100000, 100000) {
            // Stage 1 covers roughly 0 s to 100 s of the chain.
            @Override
            public void onTick(long millisUntilFinished) {
                // The toast is shown on every tick even when no interstitial is available.
                Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                // The field is read when the tick fires, not when the stage is built, so an
                // interstitial assigned while earlier stages ran is picked up here. While the
                // field is null, the tick shows only the toast.
                if (activity.interstitialAd != null) {
                    activity.interstitialAd.show(activity);
                }
            }

            // Runs about 100 s after stage 1 started and hands over to stage 2.
            @Override
            public void onFinish() {
                // Stage 2 uses the same 100000 ms length and interval, covering roughly 100 s to
                // 200 s.
                CountDownTimer timer2 = new CountDownTimer(100000, 100000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // The same toast is shown here, now in the second 100-second window.
                        Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                        // As in stage 1, the current value of interstitialAd is checked on every
                        // tick.
                        if (activity.interstitialAd != null) {
                            activity.interstitialAd.show(activity);
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Stage 3 covers roughly 200 s to 300 s.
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
                                // Stage 4 covers roughly 300 s to 400 s.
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
                                        // Stage 5 covers roughly 400 s to 500 s, the midpoint of
                                        // the chain.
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
                                                // Stage 6 covers roughly 500 s to 600 s.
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
                                                        // Stage 7 covers roughly 600 s to 700 s.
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
                                                                // Stage 8 covers roughly 700 s to 800 s.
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
                                                                        // Stage 9 covers roughly 800 s to 900 s. Its
                                                                        // onFinish builds the final stage.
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
                                                                                // Last timer of the chain
                                                                                CountDownTimer timer10 = new CountDownTimer(100000, 100000) {
                                                                                    // Stage 10's tick handling, in the window from
                                                                                    // roughly 900 s to 1000 s, is the last place an ad
                                                                                    // is shown.
                                                                                    @Override
                                                                                    public void onTick(long millisUntilFinished) {
                                                                                        Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                                                                        if (activity.interstitialAd != null) {
                                                                                            activity.interstitialAd.show(activity);
                                                                                        }
                                                                                    }

                                                                                    // Ends the chain at about 1000 s. Nothing further is
                                                                                    // built, so no more ads come from this chain.
                                                                                    @Override
                                                                                    public void onFinish() {
                                                                                        // Do nothing
                                                                                    }
                                                                                };
                                                                                // This is the last assignment, so stage keeps
                                                                                // referring to stage 10 even after it finishes.
                                                                                stage = timer10.start();
                                                                            }
                                                                        };
                                                                        // stage is replaced each time a new stage starts, so
                                                                        // it names the stage currently counting down.
                                                                        stage = timer9.start();
                                                                    }
                                                                };
                                                                // stage 8 becomes the current stage here, about 700
                                                                // s in.
                                                                stage = timer8.start();
                                                            }
                                                        };
                                                        // stage 7 becomes the current stage here, about 600
                                                        // s in.
                                                        stage = timer7.start();
                                                    }
                                                };
                                                // stage 6 becomes the current stage here, about 500
                                                // s in.
                                                stage = timer6.start();
                                            }
                                        };
                                        // stage 5 becomes the current stage here, about 400 s in.
                                        stage = timer5.start();
                                    }
                                };
                                // stage 4 becomes the current stage here, about 300 s in.
                                stage = timer4.start();
                            }
                        };
                        // stage 3 becomes the current stage here, about 200 s in.
                        stage = timer3.start();
                    }
                };
                // stage 2 becomes the current stage here, about 100 s in.
                stage = timer2.start();
            }
        };
        // start() returns the timer itself, so stage refers to the running first stage right after
        // the outer countdown ends.
        stage = timer.start();
    }
}
