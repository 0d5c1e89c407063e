/*
 * Extends AdChainTimer with an outer countdown that shows nothing and, once it finishes, a run of
 * ten back-to-back 100-second CountDownTimers, each begun from the previous one's onFinish. Every
 * tick of a link shows a short "ads" toast on the LessonTwoActivity it was built with; unlike the
 * two interstitial timers, it reads and shows no ad object. Each newly created link is stored in
 * the inherited stage field. With the 100000 ms outer countdown that LessonTwoActivity passes, the
 * tenth link starts around 1000 s after start() and the chain finishes around 1100 s.
 */
package com.lorvotro.rashedy;

import android.os.CountDownTimer;
import android.widget.Toast;

// When the first countdown ends, a chain of ten timers starts; each tick shows a toast.
public class LessonCountdownTimer extends AdChainTimer {
    /**
     * Used as the Context for every toast in the chain. The timers hold this reference until the
     * last of the ten finishes, about 1000 s after the outer countdown ends, or until the activity
     * is destroyed.
     */
    public final LessonTwoActivity activity;

    /**
     * The timing arguments apply to the outer countdown only; the ten links inside onFinish always
     * run with 100000 ms length and interval regardless of what is passed here.
     */
    public LessonCountdownTimer(LessonTwoActivity activity, long millisInFuture, long countDownInterval) {
        super(activity, millisInFuture, countDownInterval);
        this.activity = activity;
    }

    /**
     * Empty, so no toast appears until the outer countdown has finished and onFinish has started
     * the first link.
     */
    @Override
    public void onTick(long millisUntilFinished) {
    }

    /**
     * Starts just the first link; the remaining nine are created one by one from the nested
     * onFinish methods, so the links never run at the same time within one chain.
     */
    @Override
    public void onFinish() {
        // Length and interval are both 100000 ms, giving each link about 100 s; the number of
        // onTick calls within that span is left to CountDownTimer.
        stage = new CountDownTimer(100000, 100000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The toast is this link's only action; no ad is checked or shown anywhere in this
                // class.
                Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
            }

            // The following link is created only here, after this one finishes, which keeps about
            // 100 s between successive links.
            @Override
            public void onFinish() {
                // stage resolves to the enclosing timer's inherited field, since CountDownTimer
                // has no member of that name, so this assignment moves it to the link being
                // started.
                stage = new CountDownTimer(100000, 100000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFinish() {
                        // Third link, started about 200 s after the outer countdown ended; all ten
                        // links repeat the same body, so a change to the tick must be copied into
                        // each.
                        stage = new CountDownTimer(100000, 100000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onFinish() {
                                stage = new CountDownTimer(100000, 100000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onFinish() {
                                        // Fifth timer, started about 400 s after the outer
                                        // countdown ended.
                                        stage = new CountDownTimer(100000, 100000) {
                                            @Override
                                            public void onTick(long millisUntilFinished) {
                                                Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                            }

                                            @Override
                                            public void onFinish() {
                                                stage = new CountDownTimer(100000, 100000) {
                                                    @Override
                                                    public void onTick(long millisUntilFinished) {
                                                        Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                                    }

                                                    @Override
                                                    public void onFinish() {
                                                        // Seventh timer, started about 600 s after the outer
                                                        // countdown ended.
                                                        stage = new CountDownTimer(100000, 100000) {
                                                            @Override
                                                            public void onTick(long millisUntilFinished) {
                                                                Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                                            }

                                                            @Override
                                                            public void onFinish() {
                                                                // Eighth link, started about 700 s after the outer
                                                                // countdown ended.
                                                                stage = new CountDownTimer(100000, 100000) {
                                                                    @Override
                                                                    public void onTick(long millisUntilFinished) {
                                                                        Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                                                    }

                                                                    @Override
                                                                    public void onFinish() {
                                                                        // Ninth link, started about 800 s after the outer
                                                                        // countdown ended.
                                                                        stage = new CountDownTimer(100000, 100000) {
                                                                            @Override
                                                                            public void onTick(long millisUntilFinished) {
                                                                                Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                                                            }

                                                                            @Override
                                                                            public void onFinish() {
                                                                                // Tenth and final link, started about 900 s after
                                                                                // the outer countdown ended; stage is not assigned
                                                                                // again after this.
                                                                                stage = new CountDownTimer(100000, 100000) {
                                                                                    @Override
                                                                                    public void onTick(long millisUntilFinished) {
                                                                                        Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                                                                    }

                                                                                    // Empty, so the chain ends here about 1000 s after
                                                                                    // the outer countdown ended; nothing restarts it.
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
