/*
 * Runs a timed sequence of interstitial ad showings. The object's own countdown, whose length and
 * interval come from its caller, does nothing on ticks. When that countdown ends, onFinish starts
 * the first of ten nested CountDownTimer stages, and each stage's onFinish starts the next. Every
 * stage toasts "ads" on its ticks and shows whatever interstitial the t passed in holds at that
 * moment, skipping the show when that field is null. The stage field, inherited from AdChainTimer,
 * is overwritten each time a new stage starts.
 */
package com.lorvotro.rashedy;

import android.os.CountDownTimer;
import android.widget.Toast;

import com.google.android.gms.ads.interstitial.InterstitialAd;

// When finished, starts a chain of timers that show the interstitial ad on each tick.
public class AdCountdownTimer3 extends AdChainTimer {
    /**
     * The chain reads interstitialAd from this activity at every show. An ad that loads after the
     * chain has started is still used. The timers keep this reference until the last stage
     * finishes or the activity is destroyed.
     */
    public final t activity;

    /**
     * Passes the same t to AdChainTimer and also keeps it here. The nested stages read
     * interstitialAd from it and use it as the Context for toasts and as the host for ad.show.
     */
    public AdCountdownTimer3(t activity, long millisInFuture, long countDownInterval) {
        super(activity, millisInFuture, countDownInterval);
        this.activity = activity;
    }

    /**
     * Ticks of the first countdown are ignored; only its end matters, because that is what starts
     * the stage chain.
     */
    @Override
    public void onTick(long millisUntilFinished) {
    }

    /**
     * Timeline example: if the caller passes 100000 ms, the first stage starts about 100 s after
     * start(). Ten stages of 100000 ms each then follow back to back, so the chain ends roughly
     * 1100 s after start().
     */
    @Override
    public void onFinish() {
        // Each stage runs for 100000 ms with the same tick interval, so the stages follow one
        // another about 100 s apart. Ads are attempted on ticks, not at the boundaries between
        // stages.
        stage = new CountDownTimer(100000, 100000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The toast appears on every tick whether or not an ad is available. Both the
                // toast and the ad use the t as their Context and host.
                Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                // Copied to a local so the null check and the show use the same object, even if
                // the field is replaced in between.
                InterstitialAd ad = activity.interstitialAd;
                if (ad != null) {
                    ad.show(activity);
                }
            }

            @Override
            public void onFinish() {
                // start() returns the same timer, so stage ends up holding the stage that is now
                // running, replacing the one that just finished.
                stage = new CountDownTimer(100000, 100000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                        InterstitialAd ad = activity.interstitialAd;
                        if (ad != null) {
                            ad.show(activity);
                        }
                    }

                    @Override
                    public void onFinish() {
                        stage = new CountDownTimer(100000, 100000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                InterstitialAd ad = activity.interstitialAd;
                                if (ad != null) {
                                    ad.show(activity);
                                }
                            }

                            @Override
                            public void onFinish() {
                                // The fourth stage has the same body as the other nine, so any
                                // change to the toast or ad logic must be copied into all ten.
                                stage = new CountDownTimer(100000, 100000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                        InterstitialAd ad = activity.interstitialAd;
                                        if (ad != null) {
                                            ad.show(activity);
                                        }
                                    }

                                    @Override
                                    public void onFinish() {
                                        stage = new CountDownTimer(100000, 100000) {
                                            @Override
                                            public void onTick(long millisUntilFinished) {
                                                Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                                InterstitialAd ad = activity.interstitialAd;
                                                if (ad != null) {
                                                    ad.show(activity);
                                                }
                                            }

                                            @Override
                                            public void onFinish() {
                                                stage = new CountDownTimer(100000, 100000) {
                                                    @Override
                                                    public void onTick(long millisUntilFinished) {
                                                        Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                                        InterstitialAd ad = activity.interstitialAd;
                                                        if (ad != null) {
                                                            ad.show(activity);
                                                        }
                                                    }

                                                    @Override
                                                    public void onFinish() {
                                                        // The seventh stage starts roughly 600 s after the
                                                        // first one, given about 100 s per stage.
                                                        stage = new CountDownTimer(100000, 100000) {
                                                            @Override
                                                            public void onTick(long millisUntilFinished) {
                                                                Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                                                InterstitialAd ad = activity.interstitialAd;
                                                                if (ad != null) {
                                                                    ad.show(activity);
                                                                }
                                                            }

                                                            @Override
                                                            public void onFinish() {
                                                                stage = new CountDownTimer(100000, 100000) {
                                                                    @Override
                                                                    public void onTick(long millisUntilFinished) {
                                                                        Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                                                        InterstitialAd ad = activity.interstitialAd;
                                                                        if (ad != null) {
                                                                            ad.show(activity);
                                                                        }
                                                                    }

                                                                    @Override
                                                                    public void onFinish() {
                                                                        stage = new CountDownTimer(100000, 100000) {
                                                                            @Override
                                                                            public void onTick(long millisUntilFinished) {
                                                                                Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                                                                InterstitialAd ad = activity.interstitialAd;
                                                                                if (ad != null) {
                                                                                    ad.show(activity);
                                                                                }
                                                                            }

                                                                            @Override
                                                                            public void onFinish() {
                                                                                // Tenth and last stage. Its onFinish is empty, so
                                                                                // the chain stops here and stage keeps pointing at
                                                                                // this finished timer.
                                                                                stage = new CountDownTimer(100000, 100000) {
                                                                                    @Override
                                                                                    public void onTick(long millisUntilFinished) {
                                                                                        Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                                                                        InterstitialAd ad = activity.interstitialAd;
                                                                                        if (ad != null) {
                                                                                            ad.show(activity);
                                                                                        }
                                                                                    }

                                                                                    // No further stage is started, and nothing in this
                                                                                    // class restarts the chain.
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
