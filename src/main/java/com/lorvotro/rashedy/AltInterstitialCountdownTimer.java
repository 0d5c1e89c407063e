/*
 * Extends AdChainTimer so that its own countdown shows nothing while running and, when it
 * finishes, starts ten 100-second CountDownTimers in a row. Each one is started from the onFinish
 * of the one before, so they run one after another and never overlap. Every tick of a link shows a
 * short "ads" toast on the bb passed in and, when that object's interstitialAd field is non-null
 * at that moment, shows the interstitial on it. Each link is written to the inherited stage field
 * as it is created. With an outer millisInFuture of 100000, the last link starts about 1000 s
 * after start() and finishes about 100 s later.
 */
package com.lorvotro.rashedy;

import android.os.CountDownTimer;
import android.widget.Toast;

// When the first countdown ends, a chain of ten timers starts; each tick shows a toast and the interstitial if loaded.
public class AltInterstitialCountdownTimer extends AdChainTimer {
    /**
     * Held for the whole chain and used in two ways: as the Context of every toast, and as the
     * object whose interstitialAd field each tick reads again, so an ad that loads after the chain
     * has started is still picked up by later ticks.
     */
    public final bb activity;

    /**
     * millisInFuture and countDownInterval only shape the outer countdown handed to AdChainTimer.
     * Every link of the chain uses its own fixed 100000 ms length and interval, so these arguments
     * change when the chain begins but not how it runs.
     */
    public AltInterstitialCountdownTimer(bb activity, long millisInFuture, long countDownInterval) {
        super(activity, millisInFuture, countDownInterval);
        this.activity = activity;
    }

    /**
     * Left empty, so nothing appears while the outer countdown runs; the first toast can only come
     * after onFinish starts the chain.
     */
    @Override
    public void onTick(long millisUntilFinished) {
    }

    /**
     * Builds and starts only the first link; each later link is created inside the onFinish of the
     * link before it. Starting this outer timer again after it finishes would run this method
     * again and start a second chain that also writes to stage.
     */
    @Override
    public void onFinish() {
        // Length and interval are both 100000 ms, so each link lasts about 100 s and its tick
        // interval equals its whole length; how many onTick calls fall inside that span is decided
        // by CountDownTimer, not by this code.
        stage = new CountDownTimer(100000, 100000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The toast does not depend on the null check below, so it appears on every tick
                // even when no interstitial has loaded.
                Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                // interstitialAd is read from activity at each tick rather than captured when the
                // link is built, so the check sees whatever the field holds now; while it is null,
                // only the toast appears.
                if (activity.interstitialAd != null) {
                    activity.interstitialAd.show(activity);
                }
            }

            // Starting the next link here, and not when this one is built, is what keeps the links
            // in sequence: link two begins only once link one reports finished, about 100 s after
            // it started.
            @Override
            public void onFinish() {
                // stage is not a CountDownTimer member, so this name resolves to the enclosing
                // timer's inherited field; the assignment replaces the link that just finished
                // with the new one.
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
                        // Third link, started about 200 s after the outer countdown ended. Its
                        // body matches the links before it, so a change to what a tick does must
                        // be made in all ten copies.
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
                                        // Fifth timer, started about 400 s after the outer
                                        // countdown ended.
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
                                                // Sixth link, started about 500 s after the outer
                                                // countdown ended.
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
                                                                        // Ninth link, started about 800 s after the outer
                                                                        // countdown ended.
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
                                                                                // Tenth and last link, started about 900 s after the
                                                                                // outer countdown ended; stage keeps pointing at it
                                                                                // after it finishes, because nothing assigns stage
                                                                                // afterwards.
                                                                                stage = new CountDownTimer(100000, 100000) {
                                                                                    @Override
                                                                                    public void onTick(long millisUntilFinished) {
                                                                                        Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                                                                        if (activity.interstitialAd != null) {
                                                                                            activity.interstitialAd.show(activity);
                                                                                        }
                                                                                    }

                                                                                    // Empty, so the chain stops here, about 1000 s after
                                                                                    // the outer countdown ended, and this object
                                                                                    // triggers no further toast or interstitial unless
                                                                                    // it is started again.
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
