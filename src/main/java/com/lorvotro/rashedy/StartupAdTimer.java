/*
 * Runs a chain of ad prompts for a LetterPracticeActivity, starting after a first countdown whose
 * length the caller sets. The first countdown does nothing on its ticks. When it ends, onFinish
 * starts the first of ten nested CountDownTimers, each lasting 100000 ms with an interval of the
 * same length. Android's CountDownTimer calls onTick as soon as it starts, so each stage shows an
 * "ads" toast and, if the activity holds one, its interstitial ad. About 100 s later the stage's
 * onFinish starts the next stage. Each new stage is written into the inherited stage field, which
 * therefore holds the latest one.
 */
package com.lorvotro.rashedy;

import android.os.CountDownTimer;
import android.widget.Toast;

/**
 * Only onTick and onFinish are overridden; starting the first countdown is left to whoever
 * constructs this timer.
 */
public class StartupAdTimer extends AdChainTimer {

    /**
     * Typed as LetterPracticeActivity and not only handed to the superclass, which is what lets
     * every stage read and show its interstitialAd field.
     */
    public final LetterPracticeActivity activity;

    /**
     * millisInFuture and countDownInterval apply only to the first countdown before the chain; the
     * ten stages below use fixed values.
     */
    public StartupAdTimer(LetterPracticeActivity activity, long millisInFuture, long countDownInterval) {
        super(activity, millisInFuture, countDownInterval);
        this.activity = activity;
    }

    /**
     * Nothing happens during the first countdown; it only sets how long it takes before the first
     * ad stage begins.
     */
    @Override
    public void onTick(long millisUntilFinished) {
    }

    /**
     * Starts stage one. Because each stage is started from the previous stage's onFinish, stage k
     * begins about (k - 1) × 100 s from here: stage ten starts near 900 s and the chain ends near
     * 1000 s.
     */
    @Override
    public void onFinish() {
        // A 100000 ms total with a 100000 ms interval gives one tick, fired at start, and onFinish
        // 100 s later.
        stage = new CountDownTimer(100000, 100000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The toast appears on every stage, whether or not an ad is ready to show.
                Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                // A null interstitialAd skips the show call, so such a stage shows only the toast;
                // the chain continues either way.
                if (activity.interstitialAd != null) {
                    activity.interstitialAd.show(activity);
                }
            }

            // This is the only place stage two is created, so the chain advances strictly one
            // stage at a time.
            @Override
            public void onFinish() {
                // Stage two, about 100 s after stage one started.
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
                        // Stage three, about 200 s in.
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
                                // Stage four, about 300 s in.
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
                                        // Stage five, about 400 s in; every stage repeats the same
                                        // toast and null-checked show.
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
                                                // Stage six, about 500 s in.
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
                                                        // Stage seven, about 600 s in.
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
                                                                // Stage eight, about 700 s in.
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
                                                                        // Stage nine, about 800 s in.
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
                                                                                // Stage ten, about 900 s in, is the last one
                                                                                // created, so the chain asks for an ad at most ten
                                                                                // times.
                                                                                stage = new CountDownTimer(100000, 100000) {
                                                                                    @Override
                                                                                    public void onTick(long millisUntilFinished) {
                                                                                        Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                                                                        if (activity.interstitialAd != null) {
                                                                                            activity.interstitialAd.show(activity);
                                                                                        }
                                                                                    }

                                                                                    // Nothing follows stage ten: no new timer is
                                                                                    // started, so after about 1000 s the chain stops and
                                                                                    // stage keeps pointing at this finished timer.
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
