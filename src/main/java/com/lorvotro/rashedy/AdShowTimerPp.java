/*
 * Drives a timed series of ad prompts for a MeemIdghamLessonActivity. The outer timer, whose
 * duration and interval the caller chooses, has an empty onTick and serves only as a delay. When
 * it finishes, it starts ten nested CountDownTimer stages of 100 seconds each, and each one is
 * launched from the previous stage's onFinish. Every stage is first written into the inherited
 * stage field and then, on its single tick, shows a toast and the activity's interstitial if it is
 * non-null. Because the activity field is read at each tick, an ad that loads partway through the
 * chain is still shown at the next stage.
 */
package com.lorvotro.rashedy;

import android.os.CountDownTimer;
import android.widget.Toast;

/**
 * Gets the stage field and the constructor parameters from AdChainTimer; only onTick and onFinish
 * are overridden here.
 */
public class AdShowTimerPp extends AdChainTimer {
    /**
     * Typed as MeemIdghamLessonActivity so the stages can reach its interstitialAd field; it is
     * also used as the toast Context and as the activity the ad is shown over.
     */
    public final MeemIdghamLessonActivity activity;

    /**
     * Because the outer onTick is empty, millisInFuture alone decides how long after start() the
     * first stage begins. For example, with 60000 the first ad attempt lands near 60 s and the
     * last near 960 s.
     */
    public AdShowTimerPp(MeemIdghamLessonActivity activity, long millisInFuture, long countDownInterval) {
        super(activity, millisInFuture, countDownInterval);
        this.activity = activity;
    }

    /**
     * Intentionally does nothing, so the outer timer's ticks show no ads before the chain starts.
     */
    @Override
    public void onTick(long millisUntilFinished) {
    }

    /**
     * Stages run strictly one after another, because each is started from the previous onFinish on
     * the same looper thread. The nested timers are each kept in stage as they start, so
     * destroying the activity stops them; cancelling this object after its onFinish cannot.
     */
    @Override
    public void onFinish() {
        // Stage one of ten. With millisInFuture equal to countDownInterval (100000 ms), each stage
        // produces at most one tick, and its onFinish fires about 100 s after it starts, which
        // sets the spacing between ad attempts.
        stage = new CountDownTimer(100000, 100000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shown unconditionally, before the null check, so a toast appears on the tick
                // whether or not an ad is ready.
                Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                // The field is null until the activity stores a loaded ad; checking it here at
                // tick time skips the show while nothing has loaded and avoids a
                // NullPointerException.
                if (activity.interstitialAd != null) {
                    activity.interstitialAd.show(activity);
                }
            }

            @Override
            public void onFinish() {
                // The prior stage has already completed when this assignment runs, so replacing
                // stage loses no running timer; the field tracks only the live stage.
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
                        // Stage three; its body is identical to every other stage, so edits to the
                        // tick logic have to be repeated across all ten.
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
                                                // Stage six, starting about 500 s after stage one.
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
                                                                        // Stage nine; every extra nesting level adds one
                                                                        // more ad attempt and roughly 100 s to the total.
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
                                                                                // Final stage: its onFinish below starts nothing,
                                                                                // which is what stops the chain. Another stage would
                                                                                // have to be nested inside it.
                                                                                stage = new CountDownTimer(100000, 100000) {
                                                                                    @Override
                                                                                    public void onTick(long millisUntilFinished) {
                                                                                        Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                                                                        if (activity.interstitialAd != null) {
                                                                                            activity.interstitialAd.show(activity);
                                                                                        }
                                                                                    }

                                                                                    // Left empty, so after this stage finishes no
                                                                                    // callbacks remain and stage keeps pointing at this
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
