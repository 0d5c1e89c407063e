/*
 * Runs a chain of ad showings that starts when this timer's own countdown runs out. The
 * constructor passes the owner and timing to AdChainTimer, onTick does nothing, and onFinish
 * starts the first of ten nested CountDownTimers of 100000 ms each. Each nested timer shows a
 * toast from its onTick and, when the owner's interstitialAd is non-null, shows that ad too. Its
 * onFinish then creates and starts the next timer. The stage field is reassigned at each hop to
 * the timer just started, and the chain ends with the tenth timer's empty onFinish.
 */
package com.lorvotro.rashedy;

import android.os.CountDownTimer;
import android.widget.Toast;

public class AdTimer2 extends AdChainTimer {

    /**
     * The same object is also passed to the superclass constructor. The nested timers read
     * interstitialAd from it and pass it to every toast and ad show call.
     */
    public final mm owner;

    /**
     * millisInFuture sets how long the silent first countdown lasts before onFinish starts the ad
     * chain. countDownInterval only paces calls to the empty onTick below.
     */
    public AdTimer2(mm owner, long millisInFuture, long countDownInterval) {
        super(owner, millisInFuture, countDownInterval);
        this.owner = owner;
    }

    /**
     * Empty, so nothing is shown during the first countdown; all ad activity comes from onFinish.
     */
    public void onTick(long millisUntilFinished) {}

    /**
     * Worked timing with millisInFuture = 100000: the first ad shows at about 100 s. Each stage
     * lasts 100000 ms, so the tenth and last shows at about 100 + 9 × 100 = 1000 s, and the chain
     * ends near 1100 s. Each stage is created only when the one before it finishes, so small
     * scheduling delays add up along the chain.
     */
    public void onFinish() {
        // Duration and interval are both 100000 ms. CountDownTimer calls onTick as the timer
        // starts, and its next check falls at the end of the span, so each stage normally shows
        // its toast and ad once, at its start. start() returns the same timer, so stage receives
        // the running instance.
        stage = new CountDownTimer(100000, 100000) {
            public void onTick(long millisUntilFinished) {
                // Shown before the null check, so it appears whether or not an ad is ready.
                Toast.makeText(owner, "ads", Toast.LENGTH_SHORT).show();

                // When no ad has loaded yet, this stage shows only the toast and the chain still
                // moves on. An ad that arrives later is first shown by whichever stage ticks next.
                if (owner.interstitialAd != null) {
                    owner.interstitialAd.show(owner);
                }
            }

            // Hands over to the second stage. Each onFinish below repeats this one level deeper,
            // replacing stage with the newly started timer.
            public void onFinish() {
                stage = new CountDownTimer(100000, 100000) {
                    public void onTick(long millisUntilFinished) {
                        Toast.makeText(owner, "ads", Toast.LENGTH_SHORT).show();

                        if (owner.interstitialAd != null) {
                            owner.interstitialAd.show(owner);
                        }
                    }

                    public void onFinish() {
                        stage = new CountDownTimer(100000, 100000) {
                            public void onTick(long millisUntilFinished) {
                                Toast.makeText(owner, "ads", Toast.LENGTH_SHORT).show();

                                if (owner.interstitialAd != null) {
                                    owner.interstitialAd.show(owner);
                                }
                            }

                            public void onFinish() {
                                stage = new CountDownTimer(100000, 100000) {
                                    public void onTick(long millisUntilFinished) {
                                        Toast.makeText(owner, "ads", Toast.LENGTH_SHORT).show();

                                        if (owner.interstitialAd != null) {
                                            owner.interstitialAd.show(owner);
                                        }
                                    }

                                    public void onFinish() {
                                        // Fifth stage, starting about 400 s after the first
                                        // countdown ends.
                                        stage = new CountDownTimer(100000, 100000) {
                                            public void onTick(long millisUntilFinished) {
                                                Toast.makeText(owner, "ads", Toast.LENGTH_SHORT).show();

                                                if (owner.interstitialAd != null) {
                                                    owner.interstitialAd.show(owner);
                                                }
                                            }

                                            public void onFinish() {
                                                stage = new CountDownTimer(100000, 100000) {
                                                    public void onTick(long millisUntilFinished) {
                                                        Toast.makeText(owner, "ads", Toast.LENGTH_SHORT).show();

                                                        if (owner.interstitialAd != null) {
                                                            owner.interstitialAd.show(owner);
                                                        }
                                                    }

                                                    public void onFinish() {
                                                       stage = new CountDownTimer(100000, 100000) {
                                                            public void onTick(long millisUntilFinished) {
                                                                Toast.makeText(owner, "ads", Toast.LENGTH_SHORT).show();

                                                                if (owner.interstitialAd != null) {
                                                                    owner.interstitialAd.show(owner);
                                                                }
                                                            }

                                                            public void onFinish() {
                                                               stage = new CountDownTimer(100000, 100000) {
                                                                    public void onTick(long millisUntilFinished) {
                                                                        Toast.makeText(owner, "ads", Toast.LENGTH_SHORT).show();

                                                                        if (owner.interstitialAd != null) {
                                                                            owner.interstitialAd.show(owner);
                                                                        }
                                                                    }

                                                                    public void onFinish() {
                                                                        stage = new CountDownTimer(100000, 100000) {
                                                                            public void onTick(long millisUntilFinished) {
                                                                                Toast.makeText(owner, "ads", Toast.LENGTH_SHORT).show();

                                                                                if (owner.interstitialAd != null) {
                                                                                    owner.interstitialAd.show(owner);
                                                                                }
                                                                            }

                                                                            public void onFinish() {
                                                                                // Tenth and last stage, starting about 900 s after
                                                                                // the first countdown ends.
                                                                                stage = new CountDownTimer(100000, 100000) {
                                                                                    public void onTick(long millisUntilFinished) {
                                                                                        Toast.makeText(owner, "ads", Toast.LENGTH_SHORT).show();

                                                                                        if (owner.interstitialAd != null) {
                                                                                            owner.interstitialAd.show(owner);
                                                                                        }
                                                                                    }

                                                                                    // Empty, which ends the chain: no further timer is
                                                                                    // created, so stage keeps referring to this tenth
                                                                                    // timer after it finishes.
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
