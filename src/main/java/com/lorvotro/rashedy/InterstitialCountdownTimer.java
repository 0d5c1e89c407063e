/*
 * Runs a silent outer countdown through AdChainTimer and, once that ends, a sequence of ten
 * CountDownTimers of 100 s each, where every link is started from its predecessor's onFinish. On
 * each tick a link shows an "ads" toast on the h it was given and, if that object's interstitialAd
 * field is non-null at that moment, calls show on it. The link currently being started is stored
 * each time in the inherited stage field, so the field follows the chain forward. For example,
 * with 100000 ms passed to the constructor, the chain starts about 100 s after start() and its
 * tenth link ends about 1100 s after start().
 */
package com.lorvotro.rashedy;

import android.os.CountDownTimer;
import android.widget.Toast;

// When the first countdown ends, a chain of ten timers starts; each tick shows a toast and the interstitial if loaded.
public class InterstitialCountdownTimer extends AdChainTimer {
    /**
     * Kept for as long as any link runs. It is both the toast Context and the holder of
     * interstitialAd, which every tick checks again instead of relying on a value taken when the
     * chain began.
     */
    public final h activity;

    /**
     * The two timing arguments reach only the outer countdown through super; the chain's links
     * ignore them and always use 100000 ms for length and interval.
     */
    public InterstitialCountdownTimer(h activity, long millisInFuture, long countDownInterval) {
        super(activity, millisInFuture, countDownInterval);
        this.activity = activity;
    }

    /**
     * The outer countdown does no work per tick; all visible output comes from the links that
     * onFinish creates.
     */
    @Override
    public void onTick(long millisUntilFinished) {
    }

    /**
     * Creates only the first link; the other nine are nested, each built inside the onFinish of
     * the previous one, so at most one link from a given chain is running at a time.
     */
    @Override
    public void onFinish() {
        // A 100000 ms length with a 100000 ms interval gives each link a span of about 100 s; the
        // link is started immediately by the trailing start() call.
        stage = new CountDownTimer(100000, 100000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shown on every tick before the ad check, so it appears whether or not an
                // interstitial is available.
                Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                // The field is read at tick time, so a load that completes after this link was
                // created is still seen; when the field is null, the ad step is skipped and the
                // tick ends after the toast.
                if (activity.interstitialAd != null) {
                    activity.interstitialAd.show(activity);
                }
            }

            // The next link is started only when this one finishes, which is what spaces
            // successive ticks about 100 s apart instead of letting the links overlap.
            @Override
            public void onFinish() {
                // Inside the anonymous timer, stage still refers to the enclosing object's field,
                // so each assignment here moves stage from the finished link to the one about to
                // start.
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
                        // Third link, begun about 200 s after the outer countdown ended; every
                        // link repeats the same tick body, so any edit to it must be made in every
                        // copy.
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
                                        // Fifth timer, started about 400 s after the first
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
                                                // Sixth link, begun about 500 s after the outer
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
                                                        // Seventh link, begun about 600 s after the outer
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
                                                                        // Ninth link, begun about 800 s after the outer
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
                                                                                // Tenth and final link, begun about 900 s after the
                                                                                // outer countdown ended; it is the last value
                                                                                // written to stage.
                                                                                stage = new CountDownTimer(100000, 100000) {
                                                                                    @Override
                                                                                    public void onTick(long millisUntilFinished) {
                                                                                        Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                                                                        if (activity.interstitialAd != null) {
                                                                                            activity.interstitialAd.show(activity);
                                                                                        }
                                                                                    }

                                                                                    // Nothing follows the tenth link, so the chain ends
                                                                                    // about 1000 s after the outer countdown ended.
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
