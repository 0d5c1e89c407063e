/*
 * Waits out its own countdown, then runs ten nested CountDownTimer stages, each showing an "ads"
 * toast and the host's interstitial when one has loaded. Every stage is created in the previous
 * stage's onFinish and assigned to the inherited stage field before start(), so that field tracks
 * the live stage. Because total and interval are both 100000 ms, each stage ticks about once,
 * immediately on start, and finishes about 100 seconds later. That spaces the ten prompts roughly
 * 100 seconds apart, starting when the outer timer finishes.
 */
package com.lorvotro.rashedy;

import android.os.CountDownTimer;
import android.widget.Toast;

public class PreviousAdCountdownTimer extends AdChainTimer {
    /**
     * Held as qq so the stages can read host.interstitialAd and use host as both the toast Context
     * and the Activity passed to show().
     */
    public final qq host;

    /**
     * host is handed to the superclass and also kept here. The two times control only the outer
     * countdown, which is just a delay before the first stage.
     */
    public PreviousAdCountdownTimer(qq host, long millisInFuture, long countDownInterval) {
        super(host, millisInFuture, countDownInterval);
        this.host = host;
    }

    /**
     * Nothing happens per tick of the outer timer. Its countDownInterval has no visible effect,
     * and only millisInFuture sets when the chain starts.
     */
    @Override
    public void onTick(long millisUntilFinished) {
    }

    /**
     * Called once on the main thread when the outer countdown ends. It starts stage 1 and returns,
     * and every later stage is started from inside the one before it.
     */
    @Override
    public void onFinish() {
        // Ten chained timers; every tick shows a toast and the interstitial ad once it has loaded
        stage = new CountDownTimer(100000, 100000) {

            public void onTick(long millisUntilFinished) {
                // These anonymous timers are each stored in stage as they start, so the chain ends
                // when host is destroyed. They keep using host for as long as the chain runs.
                Toast.makeText(host,"ads",Toast.LENGTH_SHORT).show();
                // interstitialAd is assigned asynchronously by the host's load callback. Until
                // that happens the null check skips the show, and only the toast appears.
                if (host.interstitialAd != null) {
                    // No stage resets host.interstitialAd after showing it, so all ten stages
                    // reuse whatever ad object host last received.
                    host.interstitialAd.show(host);
                }
            }

            // Stage 1 finishes about 100 s in, and stage then switches to stage 2.
            public void onFinish() {
                // Stage 2 begins about 100 s after the outer timer finished. It is assigned before
                // start() so stage always points at the running stage.
                stage = new CountDownTimer(100000, 100000) {

                    public void onTick(long millisUntilFinished) {
                        Toast.makeText(host,"ads",Toast.LENGTH_SHORT).show();
                        if (host.interstitialAd != null) {
                            host.interstitialAd.show(host);
                        }
                    }

                    public void onFinish() {
                        // Stage 3 begins about 200 s into the chain.
                        stage = new CountDownTimer(100000, 100000) {

                            public void onTick(long millisUntilFinished) {
                                Toast.makeText(host,"ads",Toast.LENGTH_SHORT).show();
                                if (host.interstitialAd != null) {
                                    host.interstitialAd.show(host);
                                }
                            }

                            public void onFinish() {
                                // Stage 4 begins about 300 s into the chain.
                                stage = new CountDownTimer(100000, 100000) {

                                    public void onTick(long millisUntilFinished) {
                                        Toast.makeText(host,"ads",Toast.LENGTH_SHORT).show();
                                        if (host.interstitialAd != null) {
                                            host.interstitialAd.show(host);
                                        }
                                    }

                                    public void onFinish() {
                                        // Stage 5 begins about 400 s into the chain.
                                        stage = new CountDownTimer(100000, 100000) {

                                            public void onTick(long millisUntilFinished) {
                                                Toast.makeText(host,"ads",Toast.LENGTH_SHORT).show();
                                                if (host.interstitialAd != null) {
                                                    host.interstitialAd.show(host);
                                                }
                                            }

                                            public void onFinish() {
                                                // Stage 6 begins about 500 s into the chain.
                                                stage = new CountDownTimer(100000, 100000) {

                                                    public void onTick(long millisUntilFinished) {
                                                        Toast.makeText(host,"ads",Toast.LENGTH_SHORT).show();
                                                        if (host.interstitialAd != null) {
                                                            host.interstitialAd.show(host);
                                                        }
                                                    }

                                                    public void onFinish() {
                                                        // Stage 7 begins about 600 s into the chain.
                                                        stage = new CountDownTimer(100000, 100000) {

                                                            public void onTick(long millisUntilFinished) {
                                                                Toast.makeText(host,"ads",Toast.LENGTH_SHORT).show();
                                                                if (host.interstitialAd != null) {
                                                                    host.interstitialAd.show(host);
                                                                }
                                                            }

                                                            public void onFinish() {
                                                                // Stage 8 begins about 700 s into the chain.
                                                                stage = new CountDownTimer(100000, 100000) {

                                                                    public void onTick(long millisUntilFinished) {
                                                                        Toast.makeText(host,"ads",Toast.LENGTH_SHORT).show();
                                                                        if (host.interstitialAd != null) {
                                                                            host.interstitialAd.show(host);
                                                                        }
                                                                    }

                                                                    public void onFinish() {
                                                                        // Stage 9 begins about 800 s into the chain.
                                                                        stage = new CountDownTimer(100000, 100000) {

                                                                            public void onTick(long millisUntilFinished) {
                                                                                Toast.makeText(host,"ads",Toast.LENGTH_SHORT).show();
                                                                                if (host.interstitialAd != null) {
                                                                                    host.interstitialAd.show(host);
                                                                                }
                                                                            }

                                                                            public void onFinish() {
                                                                                // Stage 10 begins about 900 s into the chain, and
                                                                                // its single tick is the last prompt.
                                                                                stage = new CountDownTimer(100000, 100000) {

                                                                                    public void onTick(long millisUntilFinished) {
                                                                                        Toast.makeText(host,"ads",Toast.LENGTH_SHORT).show();
                                                                                        if (host.interstitialAd != null) {
                                                                                            host.interstitialAd.show(host);
                                                                                        }
                                                                                    }

                                                                                    // Empty, so the chain stops here about 1000 s after
                                                                                    // it began. stage is left holding this finished
                                                                                    // timer.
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
