/*
 * Runs a chain of interstitial ad attempts for a SoundPageActivity once a base countdown ends. The
 * base timer's own ticks do nothing. Its onFinish builds ten anonymous 100 000 ms CountDownTimer
 * stages, each nested in the previous stage's onFinish, and stores each one in the inherited stage
 * field as it starts. Every stage shows an "ads" toast on its tick and then the activity's
 * interstitial if one is loaded. The tenth stage starts nothing, so the chain runs for about 1000
 * s after the base timer finishes.
 */
package com.lorvotro.rashedy;

import android.os.CountDownTimer;
import android.widget.Toast;

public class FourthInterstitialAdTimer extends AdChainTimer {
    /**
     * Held with its concrete type, not just as the superclass receives it, so the nested stages
     * can read interstitialAd and hand the activity to Toast.makeText and show.
     */
    public final SoundPageActivity activity;

    /**
     * millisInFuture and countDownInterval pass straight to the superclass, so they set only how
     * long the base countdown runs before the chain starts; every stage ignores them and uses 100
     * 000 ms.
     */
    public FourthInterstitialAdTimer(SoundPageActivity activity, long millisInFuture, long countDownInterval) {
        super(activity, millisInFuture, countDownInterval);
        this.activity = activity;
    }

    /**
     * Not reached if cancel() is called first. Afterwards each nested timer is kept in stage as it
     * starts, so the chain ends when the activity is destroyed.
     */
    @Override
    public void onFinish() {

        // The timer has finished counting down.
        // Chain of timers: each one shows the interstitial on its tick and starts the next one when it finishes.
        stage = new CountDownTimer(100000, 100000) {


            // Stage 1 tick. Because the interval equals the 100 000 ms duration, a stage ticks at
            // most once before it finishes, so each stage gives at most one toast and one show
            // attempt.
            public void onTick(long millisUntilFinished) {
                // The toast appears even when no ad has loaded, so "ads" can be shown with nothing
                // after it.
                Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();


                // interstitialAd is null until something assigns it on the activity; the check
                // lets an early tick skip the show instead of throwing.
                if (activity.interstitialAd != null) {
                    // The same ad object is shown again at every later stage; nothing in this
                    // chain reloads or clears it.
                    activity.interstitialAd.show(activity);
                }

            }

            // Only this callback starts stage 2, so cancelling stage 1 before it finishes also
            // stops every later stage.
            public void onFinish() {
                // Each reassignment replaces the previous stage, which has already finished, so
                // the field always points at the timer that is counting; start() returns the timer
                // itself, and that is what gets stored.
                stage = new CountDownTimer(100000, 100000) {


                    // Stage 2 runs from about 100 s to 200 s after the base timer finished.
                    public void onTick(long millisUntilFinished) {
                        Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();


                        if (activity.interstitialAd != null) {
                            activity.interstitialAd.show(activity);
                        }

                    }

                    // Stage 3 starts here, at about 200 s.
                    public void onFinish() {
                        stage = new CountDownTimer(100000, 100000) {


                            public void onTick(long millisUntilFinished) {
                                Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();


                                if (activity.interstitialAd != null) {
                                    activity.interstitialAd.show(activity);
                                }

                            }

                            // Stage 4 starts at about 300 s; each further stage adds one more
                            // level of anonymous class nesting.
                            public void onFinish() {
                                stage = new CountDownTimer(100000, 100000) {


                                    public void onTick(long millisUntilFinished) {
                                        Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();


                                        if (activity.interstitialAd != null) {
                                            activity.interstitialAd.show(activity);
                                        }

                                    }

                                    // Stage 5 starts at about 400 s, halfway through the ten
                                    // stages.
                                    public void onFinish() {


                                        stage = new CountDownTimer(100000, 100000) {


                                            public void onTick(long millisUntilFinished) {
                                                Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();


                                                if (activity.interstitialAd != null) {
                                                    activity.interstitialAd.show(activity);
                                                }


                                            }

                                            // Stage 6 begins around 500 s.
                                            public void onFinish() {

                                                stage = new CountDownTimer(100000, 100000) {


                                                    public void onTick(long millisUntilFinished) {
                                                        Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();


                                                        if (activity.interstitialAd != null) {
                                                            activity.interstitialAd.show(activity);
                                                        }


                                                    }

                                                    // Stage 7 begins around 600 s.
                                                    public void onFinish() {

                                                        stage = new CountDownTimer(100000, 100000) {


                                                            public void onTick(long millisUntilFinished) {
                                                                Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();


                                                                if (activity.interstitialAd != null) {
                                                                    activity.interstitialAd.show(activity);
                                                                }


                                                            }

                                                            // Stage 8 begins around 700 s.
                                                            public void onFinish() {

                                                                stage = new CountDownTimer(100000, 100000) {


                                                                    public void onTick(long millisUntilFinished) {
                                                                        Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();


                                                                        if (activity.interstitialAd != null) {
                                                                            activity.interstitialAd.show(activity);
                                                                        }


                                                                    }

                                                                    // Stage 9 begins around 800 s.
                                                                    public void onFinish() {


                                                                        stage = new CountDownTimer(100000, 100000) {


                                                                            public void onTick(long millisUntilFinished) {
                                                                                Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();


                                                                                if (activity.interstitialAd != null) {
                                                                                    activity.interstitialAd.show(activity);
                                                                                }


                                                                            }

                                                                            // Stage 10, the last, begins around 900 s. Worked
                                                                            // total: ten stages of 100 000 ms give 1 000 000 ms,
                                                                            // after the base countdown's own millisInFuture.
                                                                            public void onFinish() {

                                                                                stage = new CountDownTimer(100000, 100000) {


                                                                                    public void onTick(long millisUntilFinished) {
                                                                                        Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();


                                                                                        if (activity.interstitialAd != null) {
                                                                                            activity.interstitialAd.show(activity);
                                                                                        }


                                                                                    }

                                                                                    // The final stage creates no timer, so the chain
                                                                                    // ends here about 1000 s after the base finish, and
                                                                                    // stage is left holding this finished timer.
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

    public void onTick(long millisUntilFinished) {
        // Nothing to do on tick
    }
}
