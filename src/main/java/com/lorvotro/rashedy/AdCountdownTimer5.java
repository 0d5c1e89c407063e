/*
 * Runs a delayed series of interstitial-ad prompts for a LessonProgressActivity2 screen. The outer
 * timer's own ticks do nothing. When its countdown ends, onFinish starts the first of ten nested
 * CountDownTimer levels, each lasting 100 seconds. Each level's onFinish creates and starts the
 * next level and stores it in the inherited stage field, so each new level replaces whatever stage
 * held before. Every level's onTick shows a short "ads" toast and, if the activity has already
 * loaded an interstitial, shows it. The innermost level's onFinish starts nothing, which ends the
 * chain about 1000 seconds after the outer timer finishes.
 */
package com.lorvotro.rashedy;

import android.os.CountDownTimer;
import android.widget.Toast;

/**
 * Passes the activity and both durations straight to the AdChainTimer constructor. The only
 * behaviour added here is the chain started in onFinish and an empty onTick.
 */
public class AdCountdownTimer5 extends AdChainTimer {

    /**
     * Supplies the context for the toasts and the interstitialAd field that is read at each level.
     * Every level holds this reference until the chain ends, and destroying the activity
     * cancels it.
     */
    public final LessonProgressActivity2 activity;

    /**
     * millisInFuture and countDownInterval control only the outer countdown. Every level of the
     * chain uses its own fixed 100000 ms duration and interval, whatever is passed here.
     */
    public AdCountdownTimer5(LessonProgressActivity2 activity, long millisInFuture, long countDownInterval) {
        super(activity, millisInFuture, countDownInterval);
        // Assigned after super returns, so this field is still null while the superclass
        // constructor runs. The nested timers read it only later, from their callbacks.
        this.activity = activity;
    }

    // عند الانتهاء تبدأ سلسلة من عشرة مؤقتات متداخلة تعرض الإعلان البيني
    @Override
    public void onFinish() {
        // Level 1 of 10. With the duration equal to the interval, Android's CountDownTimer
        // normally calls onTick once right after start and onFinish about 100 seconds later. So
        // each level gives at most one ad prompt before it hands over to the next.
        stage = new CountDownTimer(100000, 100000){

                @Override
                public void onFinish() {
                    // Level 2 starts only when level 1 finishes, so its prompt comes about 100
                    // seconds after the first.
                    stage = new CountDownTimer(100000, 100000){

                        @Override
                        public void onFinish() {
                            // Level 3, whose prompt comes about 200 seconds into the chain.
                            stage = new CountDownTimer(100000, 100000){

                                @Override
                                public void onFinish() {
                                    // Level 4, at about 300 seconds.
                                    stage = new CountDownTimer(100000, 100000){

                                        @Override
                                        public void onFinish() {
                                            // Level 5, at about 400 seconds. Each level is created
                                            // only inside its parent's onFinish, so cancelling the
                                            // timer held in stage stops every later level as well.
                                            stage = new CountDownTimer(100000, 100000){

                                                @Override
                                                public void onFinish() {
                                                    // Level 6, at about 500 seconds.
                                                    stage = new CountDownTimer(100000, 100000){

                                                        @Override
                                                        public void onFinish() {
                                                            // Level 7, at about 600 seconds.
                                                            stage = new CountDownTimer(100000, 100000){

                                                                @Override
                                                                public void onFinish() {
                                                                    // Level 8, at about 700 seconds.
                                                                    stage = new CountDownTimer(100000, 100000){

                                                                        @Override
                                                                        public void onFinish() {
                                                                            // Level 9, at about 800 seconds.
                                                                            stage = new CountDownTimer(100000, 100000){

                                                                                @Override
                                                                                public void onFinish() {
                                                                                    // Level 10, the last, prompts at about 900 seconds.
                                                                                    // Once it finishes, stage keeps pointing at this
                                                                                    // finished timer.
                                                                                    stage = new CountDownTimer(100000, 100000){

                                                                                        @Override
                                                                                        public void onTick(long millisUntilFinished) {
                                                                                            // The toast appears on every tick even when no ad is
                                                                                            // loaded, so the user sees "ads" whether or not an
                                                                                            // interstitial follows.
                                                                                            Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                                                                            // interstitialAd stays null until the activity's
                                                                                            // load callback assigns it. This check skips the
                                                                                            // show for that tick instead of throwing, and the
                                                                                            // chain continues either way.
                                                                                            if (activity.interstitialAd != null) {
                                                                                                activity.interstitialAd.show(activity);
                                                                                            }
                                                                                        }

                                                                                        // Starts no further timer, so the chain stops here.
                                                                                        @Override
                                                                                        public void onFinish() {

                                                                                        }

                                                                                    }.start();

                                                                                }

                                                                                @Override
                                                                                public void onTick(long millisUntilFinished) {
                                                                                    // The field is read again at each tick, so an ad
                                                                                    // that finished loading after an earlier level
                                                                                    // skipped its show can still appear here.
                                                                                    Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                                                                    if (activity.interstitialAd != null) {
                                                                                        activity.interstitialAd.show(activity);
                                                                                    }

                                                                                }

                                                                            }.start();

                                                                        }

                                                                        @Override
                                                                        public void onTick(long millisUntilFinished) {
                                                                            // Same prompt as every level: the toast first, then
                                                                            // the ad only when one is loaded.
                                                                            Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                                                            if (activity.interstitialAd != null) {
                                                                                activity.interstitialAd.show(activity);
                                                                            }

                                                                        }

                                                                    }.start();

                                                                }

                                                                @Override
                                                                public void onTick(long millisUntilFinished) {
                                                                    // The ad is shown with the activity itself as the
                                                                    // host, so the activity must still be alive at this
                                                                    // point, up to 1000 seconds after the chain began.
                                                                    Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                                                    if (activity.interstitialAd != null) {
                                                                        activity.interstitialAd.show(activity);
                                                                    }

                                                                }

                                                            }.start();

                                                        }

                                                        @Override
                                                        public void onTick(long millisUntilFinished) {
                                                            // Same toast-then-ad step as every other level.
                                                            Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                                            if (activity.interstitialAd != null) {
                                                                activity.interstitialAd.show(activity);
                                                            }

                                                        }

                                                    }.start();

                                                }

                                                @Override
                                                public void onTick(long millisUntilFinished) {
                                                    // Same prompt, at about 400 seconds.
                                                    Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                                    if (activity.interstitialAd != null) {
                                                        activity.interstitialAd.show(activity);
                                                    }

                                                }

                                            }.start();

                                        }

                                        @Override
                                        public void onTick(long millisUntilFinished) {
                                            // Same prompt, at about 300 seconds.
                                            Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                            if (activity.interstitialAd != null) {
                                                activity.interstitialAd.show(activity);
                                            }

                                        }

                                    }.start();

                                }

                                @Override
                                public void onTick(long millisUntilFinished) {
                                    // Same prompt, at about 200 seconds.
                                    Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                                    if (activity.interstitialAd != null) {
                                        activity.interstitialAd.show(activity);
                                    }

                                }

                            }.start();

                        }

                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Same prompt, at about 100 seconds.
                            Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                            if (activity.interstitialAd != null) {
                                activity.interstitialAd.show(activity);
                            }

                        }

                    }.start();

                }

                @Override
                public void onTick(long millisUntilFinished) {
                    // Level 1's prompt fires almost as soon as the outer timer finishes, because a
                    // new CountDownTimer normally ticks once right after start.
                    Toast.makeText(activity, "ads", Toast.LENGTH_SHORT).show();
                    if (activity.interstitialAd != null) {
                        activity.interstitialAd.show(activity);
                    }

                }

        }.start();
    }

    /**
     * The outer timer ignores its ticks. Only its end matters, because that is what starts level
     * 1.
     */
    @Override
    public void onTick(long millisUntilFinished) {

    }
}
