/*
 * Runs a fixed ad schedule once the timer built by the caller runs out. Construction hands the
 * duration and interval to AdChainTimer and keeps the passed object in activity, and this timer's
 * own ticks do nothing. When it finishes, onFinish starts the first of a chain of nested
 * CountDownTimers, each one created and started inside the onFinish of the one before, so only one
 * link runs at a time. Every link posts a short "ads" Toast and shows activity.interstitialAd when
 * that is non-null, and stage is pointed at whichever link was started last.
 */
package com.lorvotro.rashedy;

import android.os.CountDownTimer;
import android.widget.Toast;

public class AdCountdownTimer8 extends AdChainTimer {

    /**
     * Its interstitialAd is read at each tick of each link, not captured once, so an ad assigned
     * there after the chain has started is still shown by the later links.
     */
    public final b activity;

    /**
     * The same object goes both to the superclass and to this field. millisInFuture and
     * countDownInterval are not used in this class; each link below has its own fixed 100000 ms.
     */
    public AdCountdownTimer8(b activity, long millisInFuture, long countDownInterval) {
        super(activity, millisInFuture, countDownInterval);
        this.activity =activity;
    }



    /**
     * Left empty, so nothing visible happens while this first timer runs; the first Toast and ad
     * attempt come only after it finishes.
     */
    @Override
    public void onTick(long millisUntilFinished) {
    }

    // Chains ten timers; each one shows the interstitial ad, if loaded, when it ticks
    @Override
    public void onFinish() {

        // First link. Duration and interval are both 100000 ms, so this CountDownTimer ticks once,
        // right after start(), and finishes about 100 s later, which is when the next link is
        // created. Assigning stage at each step keeps it on the link now running; cancelling that
        // timer stops it before its onFinish, so no later link is ever created.
        stage = new CountDownTimer(100000, 100000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // The Toast appears on every tick whether or not an ad is ready, so with no loaded
                // ad the user sees only the Toast.
                Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                // The field is null until an ad has loaded; the check skips show() so such a tick
                // does nothing more than the Toast instead of throwing.
                if (activity.interstitialAd != null) {
                    activity.interstitialAd.show(activity);

                }
            }

            @Override
            public void onFinish() {

                // Second link, started from the first one's onFinish; its tick comes about 100 s
                // after the outer timer finished.
                stage = new CountDownTimer(100000, 100000) {

                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Same per-tick step as the first link; the ad field is read again here,
                        // so a load that completed during the first 100 s is used now.
                        Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                        if (activity.interstitialAd != null) {
                            activity.interstitialAd.show(activity);

                        }
                    }

                    @Override
                    public void onFinish() {

                        // Third link; its tick comes about 200 s after the outer timer finished.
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

                                // Fourth link; tick about 300 s after the outer timer finished.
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

                                        // Fifth link; tick about 400 s after the outer timer
                                        // finished.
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

                                                // Sixth link; tick about 500 s after the outer timer
                                                // finished.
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

                                                        // Seventh link; tick about 600 s after the outer
                                                        // timer finished.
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

                                                                // Eighth link; tick about 700 s after the outer
                                                                // timer finished.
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

                                                                        // Ninth link; tick about 800 s after the outer timer
                                                                        // finished.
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

                                                                                // Tenth and last link: its tick comes about 900 s
                                                                                // after the outer timer finished, and the whole
                                                                                // chain ends about 1000 s after it. Adding a link
                                                                                // means nesting another timer inside this one's
                                                                                // onFinish.
                                                                                stage = new CountDownTimer(100000, 100000) {

                                                                                    @Override
                                                                                    public void onTick(long millisUntilFinished) {
                                                                                        Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                                                                        if (activity.interstitialAd != null) {
                                                                                            activity.interstitialAd.show(activity);

                                                                                        }
                                                                                    }

                                                                                    // Empty, so no further timer is created: the chain
                                                                                    // stops here and stage is left pointing at this
                                                                                    // finished link.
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
