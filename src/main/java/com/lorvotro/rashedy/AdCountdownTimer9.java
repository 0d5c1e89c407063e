/*
 * Schedules repeated interstitial ad attempts for a HarakatLevelActivity. The outer countdown
 * stays silent. Its onFinish builds nested CountDownTimer objects, and each one starts the next
 * from its own onFinish, so the attempts run strictly one after another, never side by side. Each
 * attempt reads the activity's interstitialAd field at that moment, so an ad that becomes
 * available late is still picked up by later stages. The stage field from AdChainTimer is
 * reassigned at every hop, just before start(), so it refers to the stage most recently started.
 */
package com.lorvotro.rashedy;

import android.os.CountDownTimer;
import android.widget.Toast;

/**
 * Ad timer bound to HarakatLevelActivity. Its own ticks do nothing. When it finishes, it starts
 * a chain of ten nested timers. Each of those is built with total and interval both 100000 ms (100
 * s), so its tick comes at the start and its onFinish about 100 s later. That gives ten ad
 * attempts at 0, 100, ... 900 s after this timer ends, and the chain is done about 1000 s after it
 * began.
 */
public class AdCountdownTimer9  extends AdChainTimer {
    /**
     * Keeps the concrete HarakatLevelActivity type so the inner timers can reach its
     * interstitialAd field and pass an Activity to show(). It is final, so all ten stages read the
     * same activity object.
     */
    public final HarakatLevelActivity activity;

    /**
     * millisInFuture sets how long the silent first phase lasts before the ad chain begins.
     * countDownInterval only paces the empty onTick below, so its value has no visible effect.
     */
    public AdCountdownTimer9(HarakatLevelActivity activity, long millisInFuture, long countDownInterval) {
        // Java requires the superclass constructor to run first, so the activity field below is
        // still unset while AdChainTimer's constructor runs.
        super(activity, millisInFuture, countDownInterval);
        this.activity = activity;
    }

    /**
     * Left empty, so the whole first countdown shows no toast and no ad whatever countDownInterval
     * is. Every visible effect begins in onFinish.
     */
    @Override
    public void onTick(long millisUntilFinished) {
        // يمكن عرض عداد العد التنازلي هنا إذا رغبت
    }

    /**
     * Only this outer object is held by the caller. The inner timers are each stored in stage as
     * they start, so destroying the activity ends the chain, but calling cancel() on this object
     * after it has finished leaves the chain running.
     */
    @Override
    public void onFinish() {
        // سلسلة من المؤقتات، يعرض كل منها إعلانًا عند بدئه ثم يبدأ التالي عند انتهائه
        stage = new CountDownTimer(100000, 100000) {
            // The first ad attempt, made when the first nested stage starts. millisUntilFinished
            // is not used.
            @Override
            public void onTick(long millisUntilFinished) {
                // The toast appears on every attempt, even when no interstitial is available, so
                // seeing it does not prove that an ad was displayed.
                Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                // interstitialAd can still be null, for example before any load has completed. In
                // that case this attempt shows only the toast, and the chain still moves on when
                // this stage finishes.
                if (activity.interstitialAd != null) {
                    activity.interstitialAd.show(activity);
                }
            }

            // Starting the next stage only from here keeps the stages sequential. Stage two cannot
            // begin until stage one's full 100 s have passed.
            @Override
            public void onFinish() {
                // stage is overwritten before start(), so the previous stage object is no longer
                // referenced through it once the handoff is made.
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
                                        // The fifth stage, with the same body as the others. Any
                                        // change to the toast text or the ad call must be repeated
                                        // in all ten copies, because each anonymous class carries
                                        // its own code.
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
                                                        // The seventh stage. With the 100 s per stage, it
                                                        // starts about (7 − 1) × 100 = 600 s after the outer
                                                        // timer finished.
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
                                                                // The eighth stage. If interstitialAd is still null
                                                                // this late, every attempt so far has shown only the
                                                                // toast.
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
                                                                                // The tenth and last stage. Its tick is the final ad
                                                                                // attempt, about 9 × 100 = 900 s after the outer
                                                                                // timer finished.
                                                                                stage = new CountDownTimer(100000, 100000) {
                                                                                    @Override
                                                                                    public void onTick(long millisUntilFinished) {
                                                                                        Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                                                                        if (activity.interstitialAd != null) {
                                                                                            activity.interstitialAd.show(activity);
                                                                                        }
                                                                                    }

                                                                                    // Empty, which ends the chain. No further timer is
                                                                                    // created, so stage stays pointing at this finished
                                                                                    // timer and no more ads are tried.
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
