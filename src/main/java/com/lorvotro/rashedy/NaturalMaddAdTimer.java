/*
 * Drives the ad schedule of NaturalMaddLessonActivity. Its own countdown, begun from the page's
 * onCreate with 100000 ms for both length and interval, ticks without effect. When it ends,
 * onFinish starts the first of ten CountDownTimer stages, each 100000 ms long, and every stage
 * starts the next from its own onFinish. On each stage tick, a toast reading "ads" appears and
 * show is called on the page's interstitialAd if it has been loaded. Each time a stage starts, it
 * is written to the stage field inherited from AdChainTimer.
 */
package com.lorvotro.rashedy;

import android.os.CountDownTimer;
import android.widget.Toast;

/**
 * The outer countdown is the one AdChainTimer runs with the caller's length and interval; the ten
 * stages have fixed timing of their own.
 */
public class NaturalMaddAdTimer extends AdChainTimer {
    /**
     * Held for the whole chain, so the page stays referenced until the last stage ends or until
     * it is destroyed.
     */
    public final NaturalMaddLessonActivity activity;

    /**
     * Keeps the page with its concrete type so the stages can reach interstitialAd, which the page
     * assigns only once its ad load succeeds.
     */
    public NaturalMaddAdTimer(NaturalMaddLessonActivity activity, long millisInFuture, long countDownInterval) {
        super(activity, millisInFuture, countDownInterval);
        this.activity = activity;
    }

    /**
     * Empty. With the page passing 100000 ms for both values, this countdown is a plain 100 s wait
     * before stage 1.
     */
    @Override
    public void onTick(long millisUntilFinished) {
        // Do nothing
    }

    /**
     * Worked timing from the page's values: stage 1 starts about 100 s after onCreate and stage n
     * at about 100·n s. Stage 10 therefore starts near 1000 s, and the chain ends near 1100 s,
     * about 18 minutes after the page opens.
     */
    @Override
    public void onFinish() {
        // Each stage shows the ad on its ticks and starts the next stage when it finishes
        CountDownTimer adShowTimer2 = new CountDownTimer(100000, 100000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shown on each tick regardless of whether an ad has loaded.
                Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                // The page sets interstitialAd from its load callback after MobileAds
                // initialization. On a slow load this check fails, and the tick shows only the
                // toast.
                if (activity.interstitialAd != null) {
                    activity.interstitialAd.show(activity);
                }
            }

            @Override
            public void onFinish() {
                // Stage 2, about 200 s after the page opens. It exists only once stage 1 has
                // finished, so two stages never run at once.
                CountDownTimer adShowTimer = new CountDownTimer(100000, 100000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                        if (activity.interstitialAd != null) {
                            activity.interstitialAd.show(activity);
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Stage 3, near 300 s. The repeated name adShowTimer shadows the enclosing
                        // declaration, which Java permits inside an anonymous class body.
                        CountDownTimer adShowTimer = new CountDownTimer(100000, 100000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                if (activity.interstitialAd != null) {
                                    activity.interstitialAd.show(activity);
                                }
                            }

                            @Override
                            public void onFinish() {
                                // Stage 4, near 400 s.
                                CountDownTimer adShowTimer = new CountDownTimer(100000, 100000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                        if (activity.interstitialAd != null) {
                                            activity.interstitialAd.show(activity);
                                        }
                                    }

                                    @Override
                                    public void onFinish() {
                                        // Stage 5, near 500 s. The null check runs again at tick
                                        // time, so an ad that finished loading after earlier ticks
                                        // is used now.
                                        CountDownTimer adShowTimer = new CountDownTimer(100000, 100000) {
                                            @Override
                                            public void onTick(long millisUntilFinished) {
                                                Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                                if (activity.interstitialAd != null) {
                                                    activity.interstitialAd.show(activity);
                                                }
                                            }

                                            @Override
                                            public void onFinish() {
                                                // Stage 6, near 600 s, held in adShowTimer1; the
                                                // different name has no effect on its behaviour.
                                                CountDownTimer adShowTimer1 = new CountDownTimer(100000, 100000) {
                                                    @Override
                                                    public void onTick(long millisUntilFinished) {
                                                        Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                                        if (activity.interstitialAd != null) {
                                                            activity.interstitialAd.show(activity);
                                                        }
                                                    }

                                                    @Override
                                                    public void onFinish() {
                                                        // Stage 7, near 700 s.
                                                        CountDownTimer adShowTimer = new CountDownTimer(100000, 100000) {
                                                            @Override
                                                            public void onTick(long millisUntilFinished) {
                                                                Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                                                if (activity.interstitialAd != null) {
                                                                    activity.interstitialAd.show(activity);
                                                                }
                                                            }

                                                            @Override
                                                            public void onFinish() {
                                                                // Stage 8, near 800 s.
                                                                CountDownTimer adShowTimer = new CountDownTimer(100000, 100000) {
                                                                    @Override
                                                                    public void onTick(long millisUntilFinished) {
                                                                        Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                                                        if (activity.interstitialAd != null) {
                                                                            activity.interstitialAd.show(activity);
                                                                        }
                                                                    }

                                                                    @Override
                                                                    public void onFinish() {
                                                                        // Stage 9, near 900 s.
                                                                        CountDownTimer adShowTimer = new CountDownTimer(100000, 100000) {
                                                                            @Override
                                                                            public void onTick(long millisUntilFinished) {
                                                                                Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                                                                if (activity.interstitialAd != null) {
                                                                                    activity.interstitialAd.show(activity);
                                                                                }
                                                                            }

                                                                            @Override
                                                                            public void onFinish() {
                                                                                // Stage 10 and last, near 1000 s; its finish near
                                                                                // 1100 s ends the chain.
                                                                                CountDownTimer adShowTimer = new CountDownTimer(100000, 100000) {
                                                                                    @Override
                                                                                    public void onTick(long millisUntilFinished) {

                                                                                        Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                                                                        if (activity.interstitialAd != null) {
                                                                                            activity.interstitialAd.show(activity);
                                                                                        }
                                                                                    }
                                                                                    // Empty, so no stage follows the tenth and the
                                                                                    // schedule is not repeated.
                                                                                    @Override
                                                                                    public void onFinish() {
                                                                                        // لا تفعل شيئًا عند انتهاء العداد
                                                                                    }
                                                                                };
                                                                                // start returns the same timer, so the stage field
                                                                                // now holds stage 10.
                                                                                stage = adShowTimer.start();
                                                                            }
                                                                        };
                                                                        stage = adShowTimer.start();
                                                                    }
                                                                };
                                                                stage = adShowTimer.start();
                                                            }
                                                        };
                                                        stage = adShowTimer.start();
                                                    }
                                                };

                                                // Records stage 6, under the name adShowTimer1, as
                                                // the current stage.
                                                stage = adShowTimer1.start();
                                            }
                                        };
                                        stage = adShowTimer.start();
                                    }
                                };

                                stage = adShowTimer.start();
                            }
                        };
                        stage = adShowTimer.start();
                    }
                };
                // Executed inside stage 1's onFinish, so the stage field moves from stage 1 to
                // stage 2 just as stage 1 ends.
                stage = adShowTimer.start();
            }
        };
        // Each stage is kept in the stage field, so the chain runs to its end unless the page is
        // destroyed.
        stage = adShowTimer2.start();
    }
}
