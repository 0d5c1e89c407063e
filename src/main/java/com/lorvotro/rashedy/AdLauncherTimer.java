/*
 * Runs a delayed chain of interstitial ad showings for a FathaPageActivity. The constructor's
 * countdown shows nothing while it runs. Once it finishes, onFinish starts the first of ten nested
 * CountDownTimers, each lasting 100 seconds. Each timer except the last starts the next one from
 * its own onFinish, so the timers never overlap. Every tick of a nested timer shows a short toast
 * and, if the activity holds a loaded interstitial, shows it. The inherited stage field is
 * replaced by each newly started timer.
 */
package com.lorvotro.rashedy;

import android.os.CountDownTimer;
import android.widget.Toast;

// When finished, chains ten 100-second timers; each tick shows a toast and the loaded interstitial ad.
public class AdLauncherTimer extends AdChainTimer {
    /**
     * Stored as a FathaPageActivity so the ticks can read its interstitialAd and use it as both
     * the toast context and the ad host.
     */
    public final FathaPageActivity activity;

    /**
     * The timing values given here go only to the superclass and set the initial wait; the stages
     * below use their own 100000 ms values.
     */
    public AdLauncherTimer(FathaPageActivity activity, long millisInFuture, long countDownInterval) {
        super(activity, millisInFuture, countDownInterval);
        this.activity = activity;
    }

    /**
     * Empty by design: nothing is shown during the initial wait.
     */
    @Override
    public void onTick(long millisUntilFinished) {
    }

    /**
     * Starts stage one only; each further stage is started from the onFinish of the previous
     * stage.
     */
    @Override
    public void onFinish() {
        // Stage one: 100000 ms long with a 100000 ms interval, so it ticks rarely, not once a
        // second. stage refers to this AdLauncherTimer's field, since CountDownTimer has no field
        // or method called stage.
        stage = new CountDownTimer(100000L, 100000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The toast is shown before the ad check, so it appears even when no ad is loaded.
                Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                // interstitialAd stays null until an ad has been stored, and in that case only the
                // toast appears.
                if (activity.interstitialAd != null) {
                    // Shows the interstitial using the held activity as its host.
                    activity.interstitialAd.show(activity);
                }
            }

            // Runs when stage one is over, at T plus 100 seconds, where T is the constructor's
            // millisInFuture.
            @Override
            public void onFinish() {
                // Stage two overwrites stage, so the field no longer refers to stage one.
                stage = new CountDownTimer(100000L, 100000L) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                        if (activity.interstitialAd != null) {
                            activity.interstitialAd.show(activity);
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Stage three begins at T plus 200 seconds; with T of 100000 ms that is
                        // 300 seconds after start().
                        stage = new CountDownTimer(100000L, 100000L) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                if (activity.interstitialAd != null) {
                                    activity.interstitialAd.show(activity);
                                }
                            }

                            @Override
                            public void onFinish() {
                                // Stage four, whose tick matches every other stage's: toast first,
                                // then the ad if present.
                                stage = new CountDownTimer(100000L, 100000L) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                        if (activity.interstitialAd != null) {
                                            activity.interstitialAd.show(activity);
                                        }
                                    }

                                    @Override
                                    public void onFinish() {
                                        // Stage five, starting 400 seconds after stage one
                                        // started.
                                        stage = new CountDownTimer(100000L, 100000L) {
                                            @Override
                                            public void onTick(long millisUntilFinished) {
                                                Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                                if (activity.interstitialAd != null) {
                                                    activity.interstitialAd.show(activity);
                                                }
                                            }

                                            @Override
                                            public void onFinish() {
                                                // Stage six. The total of ten stages comes only from
                                                // this nesting, so changing it means adding or
                                                // removing a nested timer.
                                                stage = new CountDownTimer(100000L, 100000L) {
                                                    @Override
                                                    public void onTick(long millisUntilFinished) {
                                                        Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                                        if (activity.interstitialAd != null) {
                                                            activity.interstitialAd.show(activity);
                                                        }
                                                    }

                                                    @Override
                                                    public void onFinish() {
                                                        // Stage seven, beginning at T plus 600 seconds.
                                                        stage = new CountDownTimer(100000L, 100000L) {
                                                            @Override
                                                            public void onTick(long millisUntilFinished) {
                                                                Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                                                if (activity.interstitialAd != null) {
                                                                    activity.interstitialAd.show(activity);
                                                                }
                                                            }

                                                            @Override
                                                            public void onFinish() {
                                                                // Stage eight; its 100000L values control its own
                                                                // length and push back the start of every later
                                                                // stage.
                                                                stage = new CountDownTimer(100000L, 100000L) {
                                                                    @Override
                                                                    public void onTick(long millisUntilFinished) {
                                                                        Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                                                        if (activity.interstitialAd != null) {
                                                                            activity.interstitialAd.show(activity);
                                                                        }
                                                                    }

                                                                    @Override
                                                                    public void onFinish() {
                                                                        // Stage nine, starting 800 seconds after stage one.
                                                                        stage = new CountDownTimer(100000L, 100000L) {
                                                                            @Override
                                                                            public void onTick(long millisUntilFinished) {
                                                                                Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                                                                if (activity.interstitialAd != null) {
                                                                                    activity.interstitialAd.show(activity);
                                                                                }
                                                                            }

                                                                            @Override
                                                                            public void onFinish() {
                                                                                // Stage ten, the last: it ends at T plus 1000
                                                                                // seconds, and stage still refers to it once it is
                                                                                // done.
                                                                                stage = new CountDownTimer(100000L, 100000L) {
                                                                                    @Override
                                                                                    public void onTick(long millisUntilFinished) {
                                                                                        Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                                                                        if (activity.interstitialAd != null) {
                                                                                            activity.interstitialAd.show(activity);
                                                                                        }
                                                                                    }

                                                                                    // Left empty, so the chain ends here and this class
                                                                                    // never starts it again.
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
