package com.lorvotro.rashedy;

import android.os.CountDownTimer;
import android.widget.Toast;

/**
 * Outer timer whose own ticks do nothing. When it finishes it starts a chain of inner timers, and
 * each inner timer tries to show the host's interstitial ad once. The host activity must expose a
 * public interstitialAd field. That field is read fresh on every tick, so an ad loaded after the
 * chain began is still used.
 */
public class NestedAdCountdown extends AdChainTimer {
    /**
     * Every inner timer keeps this reference, so the activity stays reachable until the last inner
     * timer ends, about 1000 s after the outer timer finishes (ten links of 100 s), or until it is
     * destroyed.
     */
    public final rr adHost;

    /**
     * millisInFuture is the delay before the chain starts. countDownInterval only sets how often
     * the empty onTick runs. The inner timers ignore both values and always use 100000 ms.
     */
    public NestedAdCountdown(rr adHost, long millisInFuture, long countDownInterval) {
        super(adHost, millisInFuture, countDownInterval);
        this.adHost = adHost;
    }

    /**
     * Left empty so the outer timer acts as a plain delay. With equal duration and interval,
     * CountDownTimer ticks once at start and then finishes.
     */
    @Override
    public void onTick(long millisUntilFinished) {
        // Do nothing
    }

    // Chains ten timers; each one shows the interstitial ad on its tick
    @Override
    public void onFinish() {
        // Each inner timer runs 100000 ms with an equal interval. CountDownTimer therefore calls
        // onTick once right after start and onFinish about 100 s later. Ad attempts land at
        // roughly 0, 100, 200 ... 900 s after the outer timer finishes.
        stage = new CountDownTimer(100000L, 100000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The toast appears on every tick, even when no ad is available to show.
                Toast.makeText(adHost, "ads", Toast.LENGTH_SHORT).show();
                // interstitialAd stays null until the host's load callback stores an ad. Until
                // then the tick only shows the toast, and the chain still moves on.
                if (adHost.interstitialAd != null) {
                    // The host is used both as the toast context and as the activity the ad is
                    // shown over.
                    adHost.interstitialAd.show(adHost);
                }
            }

            @Override
            public void onFinish() {
                // Each link is started from the previous link's onFinish, so links never overlap
                // and only one inner timer is running at a time.
                stage = new CountDownTimer(100000L, 100000L) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        Toast.makeText(adHost, "ads", Toast.LENGTH_SHORT).show();
                        if (adHost.interstitialAd != null) {
                            adHost.interstitialAd.show(adHost);
                        }
                    }

                    @Override
                    public void onFinish() {
                        stage = new CountDownTimer(100000L, 100000L) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                Toast.makeText(adHost, "ads", Toast.LENGTH_SHORT).show();
                                if (adHost.interstitialAd != null) {
                                    adHost.interstitialAd.show(adHost);
                                }
                            }

                            @Override
                            public void onFinish() {
                                stage = new CountDownTimer(100000L, 100000L) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        Toast.makeText(adHost, "ads", Toast.LENGTH_SHORT).show();
                                        if (adHost.interstitialAd != null) {
                                            adHost.interstitialAd.show(adHost);
                                        }
                                    }

                                    @Override
                                    public void onFinish() {
                                        stage = new CountDownTimer(100000L, 100000L) {
                                            @Override
                                            public void onTick(long millisUntilFinished) {
                                                Toast.makeText(adHost, "ads", Toast.LENGTH_SHORT).show();
                                                if (adHost.interstitialAd != null) {
                                                    adHost.interstitialAd.show(adHost);
                                                }
                                            }

                                            @Override
                                            public void onFinish() {
                                                stage = new CountDownTimer(100000L, 100000L) {
                                                    @Override
                                                    public void onTick(long millisUntilFinished) {
                                                        Toast.makeText(adHost, "ads", Toast.LENGTH_SHORT).show();
                                                        if (adHost.interstitialAd != null) {
                                                            adHost.interstitialAd.show(adHost);
                                                        }
                                                    }

                                                    @Override
                                                    public void onFinish() {
                                                        stage = new CountDownTimer(100000L, 100000L) {
                                                            @Override
                                                            public void onTick(long millisUntilFinished) {
                                                                Toast.makeText(adHost, "ads", Toast.LENGTH_SHORT).show();
                                                                if (adHost.interstitialAd != null) {
                                                                    adHost.interstitialAd.show(adHost);
                                                                }
                                                            }

                                                            @Override
                                                            public void onFinish() {
                                                                stage = new CountDownTimer(100000L, 100000L) {
                                                                    @Override
                                                                    public void onTick(long millisUntilFinished) {
                                                                        Toast.makeText(adHost, "ads", Toast.LENGTH_SHORT).show();
                                                                        if (adHost.interstitialAd != null) {
                                                                            adHost.interstitialAd.show(adHost);
                                                                        }
                                                                    }

                                                                    @Override
                                                                    public void onFinish() {
                                                                        stage = new CountDownTimer(100000L, 100000L) {
                                                                            @Override
                                                                            public void onTick(long millisUntilFinished) {
                                                                                Toast.makeText(adHost, "ads", Toast.LENGTH_SHORT).show();
                                                                                if (adHost.interstitialAd != null) {
                                                                                    adHost.interstitialAd.show(adHost);
                                                                                }
                                                                            }

                                                                            @Override
                                                                            public void onFinish() {
                                                                                // Tenth and last link of the chain.
                                                                                stage = new CountDownTimer(100000L, 100000L) {
                                                                                    @Override
                                                                                    public void onTick(long millisUntilFinished) {
                                                                                        Toast.makeText(adHost, "ads", Toast.LENGTH_SHORT).show();
                                                                                        if (adHost.interstitialAd != null) {
                                                                                            adHost.interstitialAd.show(adHost);
                                                                                        }
                                                                                    }

                                                                                    // Ends the chain. Nothing restarts it, so one run of
                                                                                    // the outer timer gives at most ten ad attempts.
                                                                                    @Override
                                                                                    public void onFinish() {
                                                                                        // Do nothing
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
