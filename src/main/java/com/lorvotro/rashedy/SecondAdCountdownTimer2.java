/*
 * Runs a delayed sequence of interstitial ad attempts for a q activity. The outer countdown does
 * nothing visible. Its onFinish starts the first of ten nested CountDownTimer stages, and each
 * stage's onFinish creates and starts the next, so only one stage runs at a time. Every stage's
 * tick reads the current value of the activity's interstitialAd field instead of a copy captured
 * earlier, so an ad assigned after the chain began is used by the remaining stages. The inherited
 * stage field is reassigned before each start().
 */
package com.lorvotro.rashedy;

import android.os.CountDownTimer;
import android.widget.Toast;

/**
 * Ad timer bound to q. Its own ticks do nothing. When it finishes, it starts a
 * chain of ten nested timers. Each of those uses total and interval both 100000 ms (100 s), so its
 * tick comes at the start and onFinish follows about 100 s later. That gives ten ad attempts at 0,
 * 100, ... 900 s after this timer ends, and the chain closes about 1000 s after it started.
 */
public class SecondAdCountdownTimer2  extends AdChainTimer {
    /**
     * Typed as q so the inner timers can read its interstitialAd field and hand the activity to
     * show() as its host. Being final, it is the same object for every stage.
     */
    public final q activity;

    /**
     * millisInFuture is the length of the quiet phase before the first ad attempt.
     * countDownInterval drives only the empty onTick, so changing it has no visible effect.
     */
    public SecondAdCountdownTimer2(q activity, long millisInFuture, long countDownInterval) {
        // The superclass constructor runs before the activity field below is assigned, as Java
        // requires, so AdChainTimer's constructor sees this field unset.
        super(activity, millisInFuture, countDownInterval);
        this.activity = activity;
    }

    /**
     * Intentionally silent, so no toast or ad appears until the outer countdown completes, however
     * often this tick fires.
     */
    @Override
    public void onTick(long millisUntilFinished) {
        // يمكن عرض عداد العد التنازلي هنا إذا رغبت
    }

    /**
     * The caller holds only this outer object. The inner timers are each kept in stage as they
     * start, so destroying the activity ends the chain, but calling cancel() on this object after
     * it has finished does not stop it.
     */
    @Override
    public void onFinish() {
        // عند انتهاء العد التنازلي، يتم استدعاء النافذة الإعلانية مرة أخرى
        stage = new CountDownTimer(100000, 100000) {
            // The first nested stage's tick and the first ad attempt of the chain. The remaining
            // time it receives is ignored.
            @Override
            public void onTick(long millisUntilFinished) {
                // Shown on every stage whether or not an ad exists, so the toast alone cannot
                // confirm that an interstitial was displayed.
                Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                // When interstitialAd is still null, for instance because nothing has loaded yet,
                // this stage shows just the toast, and the chain continues on schedule.
                if (activity.interstitialAd != null) {
                    activity.interstitialAd.show(activity);
                }
            }

            // Creating the next stage only here enforces the spacing. Stage two starts roughly 100
            // s after stage one, never at the same time.
            @Override
            public void onFinish() {
                // Assigning stage before start() moves the field to the new stage, so the stage
                // that just finished is no longer referenced through it.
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
                                // The fourth stage, with a body identical to the rest. Edits to
                                // the toast or the ad call have to be repeated in each of the ten
                                // anonymous classes.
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
                                                // The sixth stage, starting about (6 − 1) × 100 =
                                                // 500 s after the outer timer's onFinish.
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
                                                                // The eighth stage. By now seven attempts have run,
                                                                // and if interstitialAd stayed null, each of them
                                                                // produced only a toast.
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
                                                                                // The tenth stage. Its tick is the last ad attempt,
                                                                                // about 900 s after the outer timer finished, and
                                                                                // its onFinish closes the chain about 100 s later.
                                                                                stage = new CountDownTimer(100000, 100000) {
                                                                                    @Override
                                                                                    public void onTick(long millisUntilFinished) {
                                                                                        Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                                                                        if (activity.interstitialAd != null) {
                                                                                            activity.interstitialAd.show(activity);
                                                                                        }
                                                                                    }

                                                                                    // Creates no new timer, so the chain stops here with
                                                                                    // stage still holding this finished timer, and no
                                                                                    // further attempts follow.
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
