/*
 * Runs a countdown whose end starts a chain of ten back-to-back 100-second timers, each of which
 * shows a short "ads" toast and, if the host has an interstitial ad, shows it. The outer timer's
 * length and interval come from the constructor, and its ticks are ignored; only its finish
 * matters. Each link starts the next one from its own onFinish and stores it in the inherited
 * stage field, so stage refers to whichever link is running. The tenth link starts nothing, which
 * ends the chain.
 */
package com.lorvotro.rashedy;

import android.os.CountDownTimer;
import android.widget.Toast;

public class LessonAdTimer extends AdChainTimer {
    /**
     * Used both as the Context for every toast and as the Activity passed to the interstitial's
     * show, so it must be an Activity that exposes interstitialAd.
     */
    public final ff host;

    /**
     * Hands the host and timing to the parent and keeps host typed as ff here so the links can
     * reach its interstitialAd field.
     */
    public LessonAdTimer(ff host, long millisInFuture, long countDownInterval) {
        super(host, millisInFuture, countDownInterval);
        this.host = host;
    }

    /**
     * Outer ticks are ignored, so the outer length only sets the delay before the first ad.
     */
    @Override
    public void onTick(long millisUntilFinished) {
        // No-op
    }

    /**
     * Runs once, when the outer countdown ends, and starts the first link; every later link is
     * started only by the previous link's onFinish.
     */
    @Override
    public void onFinish() {
        // First link. The interval equals the full 100000 ms, so CountDownTimer gives one tick
        // right at start and finishes about 100 s later; each link therefore shows one ad as it
        // begins.
        stage = new CountDownTimer(100000, 100000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Each link is created inside the previous link's onFinish, so its Handler binds
                // to the same looper, and every toast and ad show runs on the thread that drove
                // the outer timer.
                Toast.makeText(host, "ads", Toast.LENGTH_SHORT).show();
                // When the host has no ad yet, only the toast appears, and this link still goes on
                // to start the next one.
                if (host.interstitialAd != null) {
                    host.interstitialAd.show(host);
                }
            }

            @Override
            public void onFinish() {
                // Second link, starting about 100 s after the first; overwriting stage drops the
                // reference to the first link, which has already finished.
                stage = new CountDownTimer(100000, 100000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        Toast.makeText(host, "ads", Toast.LENGTH_SHORT).show();
                        if (host.interstitialAd != null) {
                            host.interstitialAd.show(host);
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Third link, starting about 200 s after the first ad.
                        stage = new CountDownTimer(100000, 100000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                Toast.makeText(host, "ads", Toast.LENGTH_SHORT).show();
                                if (host.interstitialAd != null) {
                                    host.interstitialAd.show(host);
                                }
                            }

                            @Override
                            public void onFinish() {
                                // Fourth link, around 300 s in.
                                stage = new CountDownTimer(100000, 100000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        Toast.makeText(host, "ads", Toast.LENGTH_SHORT).show();
                                        if (host.interstitialAd != null) {
                                            host.interstitialAd.show(host);
                                        }
                                    }

                                    @Override
                                    public void onFinish() {
                                        // Fifth link, around 400 s in.
                                        stage = new CountDownTimer(100000, 100000) {
                                            @Override
                                            public void onTick(long millisUntilFinished) {
                                                Toast.makeText(host, "ads", Toast.LENGTH_SHORT).show();
                                                if (host.interstitialAd != null) {
                                                    host.interstitialAd.show(host);
                                                }
                                            }

                                            @Override
                                            public void onFinish() {
                                                // Sixth link; ads so far have come at roughly 0,
                                                // 100, 200, 300 and 400 s after the outer timer
                                                // ended, and this one adds 500 s.
                                                stage = new CountDownTimer(100000, 100000) {
                                                    @Override
                                                    public void onTick(long millisUntilFinished) {
                                                        Toast.makeText(host, "ads", Toast.LENGTH_SHORT).show();
                                                        if (host.interstitialAd != null) {
                                                            host.interstitialAd.show(host);
                                                        }
                                                    }

                                                    @Override
                                                    public void onFinish() {
                                                        // Seventh link, around 600 s in.
                                                        stage = new CountDownTimer(100000, 100000) {
                                                            @Override
                                                            public void onTick(long millisUntilFinished) {
                                                                Toast.makeText(host, "ads", Toast.LENGTH_SHORT).show();
                                                                if (host.interstitialAd != null) {
                                                                    host.interstitialAd.show(host);
                                                                }
                                                            }

                                                            @Override
                                                            public void onFinish() {
                                                                // Eighth link, around 700 s in.
                                                                stage = new CountDownTimer(100000, 100000) {
                                                                    @Override
                                                                    public void onTick(long millisUntilFinished) {
                                                                        Toast.makeText(host, "ads", Toast.LENGTH_SHORT).show();
                                                                        if (host.interstitialAd != null) {
                                                                            host.interstitialAd.show(host);
                                                                        }
                                                                    }

                                                                    @Override
                                                                    public void onFinish() {
                                                                        // Ninth link, around 800 s in.
                                                                        stage = new CountDownTimer(100000, 100000) {
                                                                            @Override
                                                                            public void onTick(long millisUntilFinished) {
                                                                                Toast.makeText(host, "ads", Toast.LENGTH_SHORT).show();
                                                                                if (host.interstitialAd != null) {
                                                                                    host.interstitialAd.show(host);
                                                                                }
                                                                            }

                                                                            @Override
                                                                            public void onFinish() {
                                                                                // Tenth and last link, starting around 900 s in. It
                                                                                // is the only link whose onFinish starts nothing.
                                                                                stage = new CountDownTimer(100000, 100000) {
                                                                                    @Override
                                                                                    public void onTick(long millisUntilFinished) {
                                                                                        Toast.makeText(host, "ads", Toast.LENGTH_SHORT).show();
                                                                                        if (host.interstitialAd != null) {
                                                                                            host.interstitialAd.show(host);
                                                                                        }
                                                                                    }

                                                                                    // Left empty, so the chain stops about 1000 s after
                                                                                    // the outer countdown finished, with stage still
                                                                                    // pointing at this spent timer.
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
