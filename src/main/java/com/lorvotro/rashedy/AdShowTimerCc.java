/*
 * Runs a fixed chain of ad prompts for a LevelTwoActivity after a delay. The outer timer's
 * duration comes from the caller, and it does nothing while ticking. Its onFinish starts the first
 * of ten nested 100-second CountDownTimer stages, and each stage's onFinish starts the next, so
 * the chain covers about 1000 seconds after that delay. Each stage is assigned to the inherited
 * stage field before it starts. On its tick, a stage shows a toast and then the activity's
 * interstitial ad when one is present, reading the field afresh each time.
 */
package com.lorvotro.rashedy;

import android.os.CountDownTimer;
import android.widget.Toast;

/**
 * Extends AdChainTimer, which takes the constructor arguments and owns the stage field that every
 * nested timer below is written into.
 */
public class AdShowTimerCc extends AdChainTimer {
    /**
     * Held with its concrete LevelTwoActivity type so each stage can read interstitialAd from it;
     * it is also the Context for every toast and the activity passed to show().
     */
    public final LevelTwoActivity activity;

    /**
     * millisInFuture is the delay before the first ad stage, because nothing happens until this
     * timer's own onFinish. countDownInterval only paces the empty onTick below. For example,
     * passing 100000 and 100000 puts the first ad attempt near 100 s after start() and the last
     * near 1000 s after that.
     */
    public AdShowTimerCc(LevelTwoActivity activity, long millisInFuture, long countDownInterval) {
        super(activity, millisInFuture, countDownInterval);
        this.activity = activity;
    }

    /**
     * Left empty so the outer timer acts as a plain delay; anything placed here would run every
     * countDownInterval before the chain begins.
     */
    @Override
    public void onTick(long millisUntilFinished) {
    }

    /**
     * Each nested timer is created and started from the previous one's onFinish, so stages never
     * overlap. All callbacks run on the looper thread that started the outer timer. Each nested
     * timer is stored in stage, but cancel() on this object only has effect before its own
     * onFinish. Once the chain begins it runs to its end unless the activity is destroyed.
     */
    @Override
    public void onFinish() {
        // First of ten stages. Duration and interval are both 100000 ms, so a stage ticks at most
        // once and consecutive ad attempts are about 100 s apart; the tenth stage therefore starts
        // roughly 900 s after this one.
        stage = new CountDownTimer(100000, 100000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The toast sits outside the null check, so it appears on the tick even when no
                // interstitial has been stored.
                Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                // interstitialAd is read when the tick runs, not when the stage was created, so an
                // ad stored after the chain started is still used; while it is null the show call
                // is skipped instead of throwing a NullPointerException.
                if (activity.interstitialAd != null) {
                    activity.interstitialAd.show(activity);
                }
            }

            @Override
            public void onFinish() {
                // By the time this runs the previous stage has finished, so overwriting stage
                // drops nothing still pending, and the field always refers to the stage currently
                // counting down.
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
                        // Third stage; from here the body repeats unchanged, so a change to what a
                        // tick does must be made in all ten copies to keep the stages consistent.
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
                                        // Fifth stage, which starts about 400 s after the first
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
                                                                // Eighth stage; each added level of nesting adds one
                                                                // more ad attempt and about 100 s to the chain.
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
                                                                                // Tenth and last stage: the chain ends here because
                                                                                // its onFinish starts nothing. To lengthen the
                                                                                // chain, nest another timer inside that onFinish.
                                                                                stage = new CountDownTimer(100000, 100000) {
                                                                                    @Override
                                                                                    public void onTick(long millisUntilFinished) {
                                                                                        Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                                                                        if (activity.interstitialAd != null) {
                                                                                            activity.interstitialAd.show(activity);
                                                                                        }
                                                                                    }

                                                                                    // Empty, so once this stage finishes stage still
                                                                                    // refers to this spent timer and no further
                                                                                    // callbacks are scheduled.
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
