/*
 * Waits out an outer countdown, then runs ten chained timers of 100000 ms each. Each link pops an
 * "ads" toast and shows the host's interstitial when one is present. The host is typed as g and
 * serves as both the toast Context and the Activity for showing the ad. The inherited stage field
 * is reassigned to each new link as it starts, and the chain ends after the tenth.
 */
package com.lorvotro.rashedy;

import android.os.CountDownTimer;
import android.widget.Toast;

public class NextLessonAdTimer extends AdChainTimer {
    /**
     * Kept with its own type so the links can read interstitialAd; the parent receives the same
     * object through super.
     */
    public final g host;

    /**
     * Timing values are passed straight to the parent countdown; nothing here checks them.
     */
    public NextLessonAdTimer(g host, long millisInFuture, long countDownInterval) {
        super(host, millisInFuture, countDownInterval);
        this.host = host;
    }

    /**
     * Intermediate ticks of the outer countdown do nothing, so its length is just the wait before
     * the first ad.
     */
    @Override
    public void onTick(long millisUntilFinished) {
        // No-op
    }

    /**
     * Starts the first link, and each later link is started only by its predecessor's onFinish, so
     * a single outer finish yields at most ten ad attempts.
     */
    @Override
    public void onFinish() {
        // Link 1 of 10. With length and interval both 100000 ms, the tick fires once as the link
        // starts and onFinish about 100 s later.
        stage = new CountDownTimer(100000, 100000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Toast.makeText(host, "ads", Toast.LENGTH_SHORT).show();
                // Null until the host holds a loaded ad; in that case the link still shows its
                // toast and then moves on.
                if (host.interstitialAd != null) {
                    host.interstitialAd.show(host);
                }
            }

            @Override
            public void onFinish() {
                // Link 2 starts roughly 100 s after link 1; reassigning stage replaces the
                // reference to the finished link 1.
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
                        // Link 3, about 200 s after the first ad.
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
                                // Link 4, about 300 s in.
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
                                        // Link 5, about 400 s in.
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
                                                // Link 6, about 500 s in; by now up to five ads may
                                                // have been shown.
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
                                                        // Link 7, about 600 s in.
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
                                                                // Link 8, about 700 s in.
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
                                                                        // Link 9, about 800 s in.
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
                                                                                // Link 10 starts about 900 s in and is the only link
                                                                                // whose finish starts no successor.
                                                                                stage = new CountDownTimer(100000, 100000) {
                                                                                    @Override
                                                                                    public void onTick(long millisUntilFinished) {
                                                                                        Toast.makeText(host, "ads", Toast.LENGTH_SHORT).show();
                                                                                        if (host.interstitialAd != null) {
                                                                                            host.interstitialAd.show(host);
                                                                                        }
                                                                                    }

                                                                                    // Nothing follows, so the whole chain spans about
                                                                                    // 1000 s from the outer finish, and stage keeps this
                                                                                    // last timer.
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
