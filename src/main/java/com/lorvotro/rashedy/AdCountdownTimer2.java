/*
 * Delays ad display behind two levels of timers. The parent countdown set up by the constructor
 * ignores its own ticks. When it finishes, it builds a chain of ten nested 100-second
 * CountDownTimer stages, and each stage creates and starts the next one from its own onFinish. On
 * every tick, each stage shows a short toast and, when adActivity holds an interstitial, shows
 * that ad. Each new stage is assigned to the inherited stage field, replacing the previous
 * reference, so after each handoff the field refers to the stage just started.
 */
package com.lorvotro.rashedy;

import android.os.CountDownTimer;
import android.widget.Toast;

/**
 * Countdown that does nothing on its own ticks. When it finishes, it starts a chain of timers that
 * show the toast and the interstitial ad of ii.
 */
public class AdCountdownTimer2 extends AdChainTimer {

    // Activity whose interstitial ad is shown
    public final ii adActivity;

    /**
     * Passes adActivity and both durations on to AdChainTimer, and also keeps adActivity in this
     * class, because every stage callback below reads interstitialAd from it and uses it as the
     * toast Context.
     */
    public AdCountdownTimer2(ii adActivity, long millisInFuture, long countDownInterval) {
        super(adActivity, millisInFuture, countDownInterval);
        this.adActivity = adActivity; // Initialize the reference
    }

    /**
     * Runs when the parent countdown ends and only builds and starts the first stage. The other
     * nine are created lazily, one each time a stage finishes, so no stage exists before its
     * predecessor has finished.
     */
    @Override
    public void onFinish() {
        // Serves as both the duration and the tick interval of every stage. It must stay
        // effectively final because each nested anonymous timer captures it. With the duration
        // equal to the interval, a stage ticks about once, as it starts, and finishes roughly
        // 100000 ms later. Ten stages therefore span about 1000 seconds after the parent ends.
        long stageMillis = 100000;

        // Chain of ten timers: each one shows the interstitial ad on its ticks
        // and starts the next one when it finishes
        stage = new CountDownTimer(stageMillis, stageMillis) {
            // First stage ends by replacing stage with the second timer. Because start() returns
            // the timer itself, the field holds the running stage.
            @Override
            public void onFinish() {
                // Second stage, built only once the first has finished. The same nesting repeats
                // below, eight more levels deep.
                stage = new CountDownTimer(stageMillis, stageMillis) {
                    @Override
                    public void onFinish() {
                        stage = new CountDownTimer(stageMillis, stageMillis) {
                            @Override
                            public void onFinish() {
                                stage = new CountDownTimer(stageMillis, stageMillis) {
                                    @Override
                                    public void onFinish() {
                                        stage = new CountDownTimer(stageMillis, stageMillis) {
                                            @Override
                                            public void onFinish() {
                                                stage = new CountDownTimer(stageMillis, stageMillis) {
                                                    @Override
                                                    public void onFinish() {
                                                        // Seventh stage; only three more stages remain below
                                                        // it before the chain ends.
                                                        stage = new CountDownTimer(stageMillis, stageMillis) {
                                                            @Override
                                                            public void onFinish() {
                                                                stage = new CountDownTimer(stageMillis, stageMillis) {
                                                                    @Override
                                                                    public void onFinish() {
                                                                        stage = new CountDownTimer(stageMillis, stageMillis) {
                                                                            @Override
                                                                            public void onFinish() {
                                                                                // Tenth and innermost stage. It is the only one
                                                                                // whose onTick is written before its onFinish, but
                                                                                // it behaves the same as the others.
                                                                                stage = new CountDownTimer(stageMillis, stageMillis) {
                                                                                    @Override
                                                                                    public void onTick(long millisUntilFinished) {
                                                                                        // The toast appears on each tick whether or not an
                                                                                        // ad is ready, so the user sees it even when nothing
                                                                                        // is shown.
                                                                                        Toast.makeText(adActivity, "ads", Toast.LENGTH_SHORT).show();
                                                                                        // interstitialAd is null while adActivity holds no
                                                                                        // loaded ad; the show call is skipped then, but the
                                                                                        // toast above has already appeared.
                                                                                        if (adActivity.interstitialAd != null) {
                                                                                            adActivity.interstitialAd.show(adActivity);
                                                                                        }
                                                                                    }

                                                                                    // This empty finish ends the chain: no further stage
                                                                                    // is created, so this object shows no more ads after
                                                                                    // the tenth stage.
                                                                                    @Override
                                                                                    public void onFinish() {
                                                                                    }
                                                                                }.start();
                                                                            }

                                                                            // Ninth stage's tick, the same toast plus guarded
                                                                            // show as every other stage. Changing the ad
                                                                            // behaviour means editing all ten copies.
                                                                            @Override
                                                                            public void onTick(long millisUntilFinished) {
                                                                                Toast.makeText(adActivity, "ads", Toast.LENGTH_SHORT).show();
                                                                                if (adActivity.interstitialAd != null) {
                                                                                    adActivity.interstitialAd.show(adActivity);
                                                                                }
                                                                            }
                                                                        }.start();
                                                                    }

                                                                    @Override
                                                                    public void onTick(long millisUntilFinished) {
                                                                        Toast.makeText(adActivity, "ads", Toast.LENGTH_SHORT).show();
                                                                        if (adActivity.interstitialAd != null) {
                                                                            adActivity.interstitialAd.show(adActivity);
                                                                        }
                                                                    }
                                                                }.start();
                                                            }

                                                            @Override
                                                            public void onTick(long millisUntilFinished) {
                                                                Toast.makeText(adActivity, "ads", Toast.LENGTH_SHORT).show();
                                                                if (adActivity.interstitialAd != null) {
                                                                    adActivity.interstitialAd.show(adActivity);
                                                                }
                                                            }
                                                        }.start();
                                                    }

                                                    @Override
                                                    public void onTick(long millisUntilFinished) {
                                                        Toast.makeText(adActivity, "ads", Toast.LENGTH_SHORT).show();
                                                        if (adActivity.interstitialAd != null) {
                                                            adActivity.interstitialAd.show(adActivity);
                                                        }
                                                    }
                                                }.start();
                                            }

                                            @Override
                                            public void onTick(long millisUntilFinished) {
                                                Toast.makeText(adActivity, "ads", Toast.LENGTH_SHORT).show();
                                                if (adActivity.interstitialAd != null) {
                                                    adActivity.interstitialAd.show(adActivity);
                                                }
                                            }
                                        }.start();
                                    }

                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        Toast.makeText(adActivity, "ads", Toast.LENGTH_SHORT).show();
                                        if (adActivity.interstitialAd != null) {
                                            adActivity.interstitialAd.show(adActivity);
                                        }
                                    }
                                }.start();
                            }

                            @Override
                            public void onTick(long millisUntilFinished) {
                                Toast.makeText(adActivity, "ads", Toast.LENGTH_SHORT).show();
                                if (adActivity.interstitialAd != null) {
                                    adActivity.interstitialAd.show(adActivity);
                                }
                            }
                        }.start();
                    }

                    @Override
                    public void onTick(long millisUntilFinished) {
                        Toast.makeText(adActivity, "ads", Toast.LENGTH_SHORT).show();
                        if (adActivity.interstitialAd != null) {
                            adActivity.interstitialAd.show(adActivity);
                        }
                    }
                }.start();
            }

            // The first stage ticks as soon as it starts, so the first toast and ad attempt follow
            // the parent's finish without the 100-second wait.
            @Override
            public void onTick(long millisUntilFinished) {
                Toast.makeText(adActivity, "ads", Toast.LENGTH_SHORT).show();
                if (adActivity.interstitialAd != null) {
                    adActivity.interstitialAd.show(adActivity);
                }
            }
        }.start(); // Start the first timer
    }

    /**
     * Parent ticks are deliberately ignored; only its finish matters, because that is what starts
     * the stage chain.
     */
    @Override
    public void onTick(long millisUntilFinished) {
        // No action on tick
    }
}
