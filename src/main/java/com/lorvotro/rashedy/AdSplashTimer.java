/*
 * When its own countdown ends, AdSplashTimer chains Android CountDownTimer stages, each one
 * started from the onFinish of the one before. Every stage is 100 000 ms long with a 100 000 ms
 * interval. A CountDownTimer ticks once on start, so each stage normally ticks just that once and
 * then finishes about 100 s later. On that tick it shows an "ads" toast and, when host has a
 * loaded interstitial, shows the ad. That gives one attempt roughly every 100 s over about 1000 s.
 * Each new stage replaces the previous one in the inherited stage field.
 */
package com.lorvotro.rashedy;

import android.os.CountDownTimer;
import android.widget.Toast;

/**
 * The constructor's timings govern only the delay before onFinish starts the chain. The inner
 * stages use fixed 100 000 ms values.
 */
public class AdSplashTimer extends AdChainTimer
{
    /**
     * This second, typed reference to host lets the stage callbacks reach host.interstitialAd and
     * pass host to Toast.makeText and to show.
     */
    public final l host;

    /**
     * The length and interval are passed unchanged to AdChainTimer and are not read anywhere else
     * in this class.
     */
    public AdSplashTimer(l host,long millisInFuture, long countDownInterval)
    {
        super(host, millisInFuture, countDownInterval);
        this.host=host;
    }

    /**
     * Ticks of the outer countdown have no effect; only its finish matters.
     */
    @Override
    public void onTick(long millisUntilFinished)
    {

    }

    // Starts ten chained timers that show the interstitial ad on each tick
    @Override
    public void onFinish()
    {
        // Stage 1. Because start() returns the same timer, stage is left holding this running
        // stage. Its single tick fires immediately, and it finishes about 100 s later.
        stage = new CountDownTimer(100000,100000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The toast shows on each stage tick, whether or not an ad is ready.
                Toast.makeText(host,"ads",Toast.LENGTH_SHORT).show();
                // When host.interstitialAd is null, nothing is shown beyond the toast. Later
                // stages check again, so an ad loaded after this tick can still appear at the next
                // one.
                if (host.interstitialAd != null) {
                    host.interstitialAd.show(host);
                }
            }

            @Override
            public void onFinish() {
                // Stage 2 is built only after stage 1 finishes, so it ticks about 100 s after the
                // chain began.
                stage = new CountDownTimer(100000,100000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        Toast.makeText(host,"ads",Toast.LENGTH_SHORT).show();
                        if (host.interstitialAd != null) {
                            host.interstitialAd.show(host);
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Stage 3 ticks about 200 s after the chain began.
                        stage = new CountDownTimer(100000,100000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                Toast.makeText(host,"ads",Toast.LENGTH_SHORT).show();
                                if (host.interstitialAd != null) {
                                    host.interstitialAd.show(host);
                                }
                            }

                            @Override
                            public void onFinish() {
                                // Stage 4 ticks about 300 s after the chain began.
                                stage = new CountDownTimer(100000,100000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        Toast.makeText(host,"ads",Toast.LENGTH_SHORT).show();
                                        if (host.interstitialAd != null) {
                                            host.interstitialAd.show(host);
                                        }
                                    }

                                    @Override
                                    public void onFinish() {
                                        // Stage 5 ticks about 400 s after the chain began.
                                        stage = new CountDownTimer(100000,100000) {
                                            @Override
                                            public void onTick(long millisUntilFinished) {
                                                Toast.makeText(host,"ads",Toast.LENGTH_SHORT).show();
                                                if (host.interstitialAd != null) {
                                                    host.interstitialAd.show(host);
                                                }
                                            }

                                            @Override
                                            public void onFinish() {
                                                // Stage 6 ticks about 500 s after the chain began.
                                                stage = new CountDownTimer(100000,100000) {
                                                    @Override
                                                    public void onTick(long millisUntilFinished) {
                                                        Toast.makeText(host,"ads",Toast.LENGTH_SHORT).show();
                                                        if (host.interstitialAd != null) {
                                                            host.interstitialAd.show(host);
                                                        }
                                                    }

                                                    @Override
                                                    public void onFinish() {
                                                        // Stage 7 ticks about 600 s after the chain began.
                                                        stage = new CountDownTimer(100000,100000) {
                                                            @Override
                                                            public void onTick(long millisUntilFinished) {
                                                                Toast.makeText(host,"ads",Toast.LENGTH_SHORT).show();
                                                                if (host.interstitialAd != null) {
                                                                    host.interstitialAd.show(host);
                                                                }
                                                            }

                                                            @Override
                                                            public void onFinish() {
                                                                // Stage 8 ticks about 700 s after the chain began.
                                                                stage = new CountDownTimer(100000,100000) {
                                                                    @Override
                                                                    public void onTick(long millisUntilFinished) {
                                                                        Toast.makeText(host,"ads",Toast.LENGTH_SHORT).show();
                                                                        if (host.interstitialAd != null) {
                                                                            host.interstitialAd.show(host);
                                                                        }
                                                                    }

                                                                    @Override
                                                                    public void onFinish() {
                                                                        // Stage 9 ticks about 800 s after the chain began.
                                                                        stage = new CountDownTimer(100000,100000) {
                                                                            @Override
                                                                            public void onTick(long millisUntilFinished) {
                                                                                Toast.makeText(host,"ads",Toast.LENGTH_SHORT).show();
                                                                                if (host.interstitialAd != null) {
                                                                                    host.interstitialAd.show(host);
                                                                                }
                                                                            }

                                                                            @Override
                                                                            public void onFinish() {
                                                                                // Stage 10 is the last. Its tick, about 900 s after
                                                                                // the chain began, is the final toast and ad
                                                                                // attempt.
                                                                                stage = new CountDownTimer(100000,100000) {
                                                                                    @Override
                                                                                    public void onTick(long millisUntilFinished) {
                                                                                        Toast.makeText(host,"ads",Toast.LENGTH_SHORT).show();
                                                                                        if (host.interstitialAd != null) {
                                                                                            host.interstitialAd.show(host);
                                                                                        }
                                                                                    }

                                                                                    // Nothing starts here, so the chain ends about 1000
                                                                                    // s after it began, with stage still referring to
                                                                                    // this finished stage.
                                                                                    @Override
                                                                                    public void onFinish() {
                                                                                    }
                                                                                }.start();    }
                                                                        }.start();    }
                                                                }.start();     }
                                                        }.start();     }
                                                }.start();  }
                                        }.start();    }
                                }.start();    }
                        }.start();    }
                }.start();    }
        }.start();
    }
}
