/*
 * Plays 29 raw sound resources one after another, about 2 s apart, when the compound button turns
 * checked. onCheckedChanged builds the first 2-second CountDownTimer, whose onTick creates and
 * starts a MediaPlayer for a1. Its onFinish builds and starts the timer that plays a2, and so on
 * down to a29, whose onFinish is empty and ends the sequence. Each timer is created only when its
 * predecessor finishes, and the listener keeps no reference to any timer or player. Turning the
 * button off only shows a toast.
 */
package com.lorvotro.rashedy;

import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.widget.CompoundButton;
import android.widget.Toast;

public class SoundToggleListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Passed as the Context to every MediaPlayer.create and toast call. The anonymous timers at
     * every depth reach it through the enclosing listener instance, which therefore stays
     * reachable while a chain runs.
     */
    public final a activity;

    /**
     * Only stores the context; no timer or player exists until the button is checked.
     */
    public SoundToggleListener(a activity) {
        this.activity = activity;
    }
    /**
     * Runs on the main thread, and the first timer's handler is bound to that thread's looper.
     * Every later timer is built inside an onFinish on the same thread, so all ticks, finishes and
     * playback starts run there one after another.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // Each switch to checked starts a fresh chain, and nothing records an earlier one.
        // Checking twice within about 58 s therefore leaves two chains playing side by side, each
        // with its own players.
        if (isChecked) {
            // Step 1. Duration and interval are both 2000 ms, so CountDownTimer calls onTick once
            // as the timer starts, with about 2000 ms left, and onFinish when the 2 s are up. a1
            // therefore plays at about 0 s, and step 2 begins at about 2 s.
            final CountDownTimer stepTimer = new CountDownTimer(2000, 2000) {
                // millisUntilFinished is not used; the callback only marks the moment to play this
                // step's clip.
                public void onTick(long millisUntilFinished) {
                    // MediaPlayer.create returns a player that is already prepared, so start() can
                    // follow without calling prepare(). The ids a1 to a29 are R.raw constants, so
                    // each resource must exist for this file to compile.
                    MediaPlayer player = MediaPlayer.create(activity, R.raw.a1);
                    // MediaPlayer::release matches OnCompletionListener's single MediaPlayer
                    // parameter. The player therefore frees itself when its clip ends, even though
                    // the local variable is gone by then.
                    player.setOnCompletionListener(MediaPlayer::release);
                    // start() returns at once and playback continues in the background. The 2 s
                    // step, not the clip's length, decides when the next clip begins, so a clip
                    // longer than 2 s overlaps the next one.
                    player.start();
                }

                // Runs when step 1's 2 s are up. Building step 2's timer here rather than up front
                // is what spaces the clips: each timer counts from the moment its predecessor
                // finishes.
                public void onFinish() {

                    // Step 2, a2 at about 2 s. Each level redeclares stepTimer. Inside an anonymous
                    // class's method this shadows the enclosing local instead of clashing, so each
                    // stepTimer.start() below refers to the timer declared at its own level.
                    final CountDownTimer stepTimer = new CountDownTimer(2000, 2000) {
                        // Plays a2 about 2 s after the check. It uses the same create,
                        // self-release and start sequence as step 1, but with a new player.
                        public void onTick(long millisUntilFinished) {
                            MediaPlayer player = MediaPlayer.create(activity, R.raw.a2);
                            player.setOnCompletionListener(MediaPlayer::release);
                            player.start();
                        }

                        // Step 2 ends at about 4 s. Nesting depth equals step number, so inserting
                        // a clip means adding a level at the chosen onFinish and moving every
                        // later level one deeper.
                        public void onFinish() {

                            // Step 3: a3 at about 4 s, ending at about 6 s. These times are sums
                            // of earlier 2 s steps, so any delay in delivering an earlier onFinish
                            // pushes this clip and every later one back by the same amount.
                            final CountDownTimer stepTimer = new CountDownTimer(2000, 2000) {
                                public void onTick(long millisUntilFinished) {
                                    MediaPlayer player = MediaPlayer.create(activity, R.raw.a3);
                                    player.setOnCompletionListener(MediaPlayer::release);
                                    player.start();
                                }

                                // Runs at about 6 s. The step 4 timer exists only from this point,
                                // so one chain never has more than one timer pending.
                                public void onFinish() {

                                    // Step 4: a4 at about 6 s, finishing at about 8 s. Because the
                                    // 2000 ms interval equals the duration, the handler message
                                    // after the opening tick arrives at the end and triggers
                                    // onFinish rather than a second play of a4.
                                    final CountDownTimer stepTimer = new CountDownTimer(2000, 2000) {
                                        public void onTick(long millisUntilFinished) {
                                            MediaPlayer player = MediaPlayer.create(activity, R.raw.a4);
                                            player.setOnCompletionListener(MediaPlayer::release);
                                            player.start();
                                        }

                                        // Runs at about 8 s on the main thread, so the step 5
                                        // timer created here uses the same looper as all the
                                        // others.
                                        public void onFinish() {

                                            // Step 5: a5 at about 8 s. If a4 is still playing
                                            // then, both sound at once, since each step has its
                                            // own MediaPlayer and none waits for another.
                                            final CountDownTimer stepTimer = new CountDownTimer(2000, 2000) {
                                                public void onTick(long millisUntilFinished) {
                                                    MediaPlayer player = MediaPlayer.create(activity, R.raw.a5);
                                                    player.setOnCompletionListener(MediaPlayer::release);
                                                    player.start();
                                                }

                                                // About 10 s in, with five of the 29 clips started;
                                                // step 6 is declared and started here.
                                                public void onFinish() {

                                                    // Step 6: a6 at about 10 s, done at about 12 s.
                                                    final CountDownTimer stepTimer = new CountDownTimer(2000, 2000) {
                                                        // The argument, about 2000 at this single tick, is
                                                        // unused here as in every step.
                                                        public void onTick(long millisUntilFinished) {
                                                            MediaPlayer player = MediaPlayer.create(activity, R.raw.a6);
                                                            player.setOnCompletionListener(MediaPlayer::release);
                                                            player.start();
                                                        }

                                                        // Runs at about 12 s and starts step 7. A timer
                                                        // created here counts its own 2000 ms from its
                                                        // start() call, not from the moment the button was
                                                        // checked.
                                                        public void onFinish() {

                                                            // Step 7: a7 at about 12 s, finishing at about 14 s.
                                                            final CountDownTimer stepTimer = new CountDownTimer(2000, 2000) {
                                                                public void onTick(long millisUntilFinished) {
                                                                    MediaPlayer player = MediaPlayer.create(activity, R.raw.a7);
                                                                    player.setOnCompletionListener(MediaPlayer::release);
                                                                    player.start();
                                                                }

                                                                // At about 14 s; step 8 is created and started here.
                                                                public void onFinish() {

                                                                    // Step 8: a8 at about 14 s, done near 16 s. Changing
                                                                    // the spacing between clips means editing the 2000
                                                                    // ms pair in every one of the 29 constructors.
                                                                    final CountDownTimer stepTimer = new CountDownTimer(2000, 2000) {
                                                                        public void onTick(long millisUntilFinished) {
                                                                            MediaPlayer player = MediaPlayer.create(activity, R.raw.a8);
                                                                            player.setOnCompletionListener(MediaPlayer::release);
                                                                            player.start();
                                                                        }

                                                                        // Near 16 s the chain reaches step 9.
                                                                        public void onFinish() {

                                                                            // Step 9: a9 at about 16 s, ending near 18 s.
                                                                            final CountDownTimer stepTimer = new CountDownTimer(2000, 2000) {
                                                                                public void onTick(long millisUntilFinished) {
                                                                                    MediaPlayer player = MediaPlayer.create(activity, R.raw.a9);
                                                                                    player.setOnCompletionListener(MediaPlayer::release);
                                                                                    player.start();
                                                                                }

                                                                                // About 18 s: creates step 10.
                                                                                public void onFinish() {

                                                                                    // Step 10: a10 at about 18 s, ending around 20 s;
                                                                                    // just over a third of the 29 clips have started by
                                                                                    // now.
                                                                                    final CountDownTimer stepTimer = new CountDownTimer(2000, 2000) {
                                                                                        public void onTick(long millisUntilFinished) {
                                                                                            MediaPlayer player = MediaPlayer.create(activity, R.raw.a10);
                                                                                            player.setOnCompletionListener(MediaPlayer::release);
                                                                                            player.start();
                                                                                        }

                                                                                        // Around 20 s the chain moves to step 11.
                                                                                        public void onFinish() {

                                                                                            // Step 11: a11 at about 20 s. Reordering clips only
                                                                                            // needs the R.raw ids swapped between levels, since
                                                                                            // every level is otherwise identical.
                                                                                            final CountDownTimer stepTimer = new CountDownTimer(2000, 2000) {
                                                                                                public void onTick(long millisUntilFinished) {
                                                                                                    MediaPlayer player = MediaPlayer.create(activity, R.raw.a11);
                                                                                                    player.setOnCompletionListener(MediaPlayer::release);
                                                                                                    player.start();
                                                                                                }

                                                                                                // At about 22 s; step 12 is built and started here.
                                                                                                public void onFinish() {

                                                                                                    // Step 12: a12 at about 22 s, done near 24 s.
                                                                                                    final CountDownTimer stepTimer = new CountDownTimer(2000, 2000) {
                                                                                                        public void onTick(long millisUntilFinished) {
                                                                                                            MediaPlayer player = MediaPlayer.create(activity, R.raw.a12);
                                                                                                            player.setOnCompletionListener(MediaPlayer::release);
                                                                                                            player.start();
                                                                                                        }

                                                                                                        // About 24 s: hands over to step 13.
                                                                                                        public void onFinish() {

                                                                                                            // Step 13: a13 at about 24 s, ending near 26 s.
                                                                                                            final CountDownTimer stepTimer = new CountDownTimer(2000, 2000) {
                                                                                                                public void onTick(long millisUntilFinished) {
                                                                                                                    MediaPlayer player = MediaPlayer.create(activity, R.raw.a13);
                                                                                                                    player.setOnCompletionListener(MediaPlayer::release);
                                                                                                                    player.start();
                                                                                                                }

                                                                                                                // About 26 s: step 14 is created next.
                                                                                                                public void onFinish() {

                                                                                                                    // Step 14: a14 at about 26 s, ending at about 28 s.
                                                                                                                    final CountDownTimer stepTimer = new CountDownTimer(2000, 2000) {
                                                                                                                        public void onTick(long millisUntilFinished) {
                                                                                                                            MediaPlayer player = MediaPlayer.create(activity, R.raw.a14);
                                                                                                                            player.setOnCompletionListener(MediaPlayer::release);
                                                                                                                            player.start();
                                                                                                                        }

                                                                                                                        // About 28 s, roughly halfway through the 58 s
                                                                                                                        // sequence; step 15 is created here.
                                                                                                                        public void onFinish() {

                                                                                                                            // Step 15: a15 at about 28 s, the middle clip of the
                                                                                                                            // 29, with 14 before it and 14 after.
                                                                                                                            final CountDownTimer stepTimer = new CountDownTimer(2000, 2000) {
                                                                                                                                public void onTick(long millisUntilFinished) {
                                                                                                                                    MediaPlayer player = MediaPlayer.create(activity, R.raw.a15);
                                                                                                                                    player.setOnCompletionListener(MediaPlayer::release);
                                                                                                                                    player.start();
                                                                                                                                }

                                                                                                                                // About 30 s: step 16 is declared and started.
                                                                                                                                public void onFinish() {

                                                                                                                                    // Step 16: a16 at about 30 s, ending near 32 s.
                                                                                                                                    final CountDownTimer stepTimer = new CountDownTimer(2000, 2000) {
                                                                                                                                        public void onTick(long millisUntilFinished) {
                                                                                                                                            MediaPlayer player = MediaPlayer.create(activity, R.raw.a16);
                                                                                                                                            player.setOnCompletionListener(MediaPlayer::release);
                                                                                                                                            player.start();
                                                                                                                                        }

                                                                                                                                        // About 32 s; step 17 follows.
                                                                                                                                        public void onFinish() {

                                                                                                                                            // Step 17: a17 at about 32 s. Like every step, it
                                                                                                                                            // creates a new player whose completion listener
                                                                                                                                            // releases it, so finished players are not kept.
                                                                                                                                            final CountDownTimer stepTimer = new CountDownTimer(2000, 2000) {
                                                                                                                                                public void onTick(long millisUntilFinished) {
                                                                                                                                                    MediaPlayer player = MediaPlayer.create(activity, R.raw.a17);
                                                                                                                                                    player.setOnCompletionListener(MediaPlayer::release);
                                                                                                                                                    player.start();
                                                                                                                                                }

                                                                                                                                                // About 34 s: step 18 is built here.
                                                                                                                                                public void onFinish() {

                                                                                                                                                    // Step 18: a18 at about 34 s, ending near 36 s.
                                                                                                                                                    final CountDownTimer stepTimer = new CountDownTimer(2000, 2000) {
                                                                                                                                                        public void onTick(long millisUntilFinished) {
                                                                                                                                                            MediaPlayer player = MediaPlayer.create(activity, R.raw.a18);
                                                                                                                                                            player.setOnCompletionListener(MediaPlayer::release);
                                                                                                                                                            player.start();
                                                                                                                                                        }

                                                                                                                                                        // About 36 s: step 19 follows.
                                                                                                                                                        public void onFinish() {

                                                                                                                                                            // Step 19: a19 at about 36 s; ten clips remain after
                                                                                                                                                            // this one.
                                                                                                                                                            final CountDownTimer stepTimer = new CountDownTimer(2000, 2000) {
                                                                                                                                                                public void onTick(long millisUntilFinished) {
                                                                                                                                                                    MediaPlayer player = MediaPlayer.create(activity, R.raw.a19);
                                                                                                                                                                    player.setOnCompletionListener(MediaPlayer::release);
                                                                                                                                                                    player.start();
                                                                                                                                                                }

                                                                                                                                                                // About 38 s: step 20 is created.
                                                                                                                                                                public void onFinish() {

                                                                                                                                                                    // Step 20: a20 at about 38 s, ending near 40 s.
                                                                                                                                                                    final CountDownTimer stepTimer = new CountDownTimer(2000, 2000) {
                                                                                                                                                                        public void onTick(long millisUntilFinished) {
                                                                                                                                                                            MediaPlayer player = MediaPlayer.create(activity, R.raw.a20);
                                                                                                                                                                            player.setOnCompletionListener(MediaPlayer::release);
                                                                                                                                                                            player.start();
                                                                                                                                                                        }

                                                                                                                                                                        // About 40 s: step 21 follows.
                                                                                                                                                                        public void onFinish() {

                                                                                                                                                                            // Step 21: a21 at about 40 s, ending near 42 s.
                                                                                                                                                                            final CountDownTimer stepTimer = new CountDownTimer(2000, 2000) {
                                                                                                                                                                                public void onTick(long millisUntilFinished) {
                                                                                                                                                                                    MediaPlayer player = MediaPlayer.create(activity, R.raw.a21);
                                                                                                                                                                                    player.setOnCompletionListener(MediaPlayer::release);
                                                                                                                                                                                    player.start();
                                                                                                                                                                                }

                                                                                                                                                                                // About 42 s: step 22 is built and started.
                                                                                                                                                                                public void onFinish() {

                                                                                                                                                                                    // Step 22: a22 at about 42 s. Its onTick runs only
                                                                                                                                                                                    // after step 21's onFinish has returned, since both
                                                                                                                                                                                    // are delivered through the same main looper.
                                                                                                                                                                                    final CountDownTimer stepTimer = new CountDownTimer(2000, 2000) {
                                                                                                                                                                                        public void onTick(long millisUntilFinished) {
                                                                                                                                                                                            MediaPlayer player = MediaPlayer.create(activity, R.raw.a22);
                                                                                                                                                                                            player.setOnCompletionListener(MediaPlayer::release);
                                                                                                                                                                                            player.start();
                                                                                                                                                                                        }

                                                                                                                                                                                        // About 44 s: step 23 follows.
                                                                                                                                                                                        public void onFinish() {

                                                                                                                                                                                            // Step 23: a23 at about 44 s, ending near 46 s.
                                                                                                                                                                                            final CountDownTimer stepTimer = new CountDownTimer(2000, 2000) {
                                                                                                                                                                                                public void onTick(long millisUntilFinished) {
                                                                                                                                                                                                    MediaPlayer player = MediaPlayer.create(activity, R.raw.a23);
                                                                                                                                                                                                    player.setOnCompletionListener(MediaPlayer::release);
                                                                                                                                                                                                    player.start();
                                                                                                                                                                                                }

                                                                                                                                                                                                // About 46 s: step 24 is created.
                                                                                                                                                                                                public void onFinish() {

                                                                                                                                                                                                    // Step 24: a24 at about 46 s; five clips remain
                                                                                                                                                                                                    // after this one.
                                                                                                                                                                                                    final CountDownTimer stepTimer = new CountDownTimer(2000, 2000) {
                                                                                                                                                                                                        public void onTick(long millisUntilFinished) {
                                                                                                                                                                                                            MediaPlayer player = MediaPlayer.create(activity, R.raw.a24);
                                                                                                                                                                                                            player.setOnCompletionListener(MediaPlayer::release);
                                                                                                                                                                                                            player.start();
                                                                                                                                                                                                        }

                                                                                                                                                                                                        // About 48 s: step 25 follows.
                                                                                                                                                                                                        public void onFinish() {

                                                                                                                                                                                                            // Step 25: a25 at about 48 s, ending near 50 s.
                                                                                                                                                                                                            final CountDownTimer stepTimer = new CountDownTimer(2000, 2000) {
                                                                                                                                                                                                                public void onTick(long millisUntilFinished) {
                                                                                                                                                                                                                    MediaPlayer player = MediaPlayer.create(activity, R.raw.a25);
                                                                                                                                                                                                                    player.setOnCompletionListener(MediaPlayer::release);
                                                                                                                                                                                                                    player.start();
                                                                                                                                                                                                                }

                                                                                                                                                                                                                // About 50 s: step 26 is built here.
                                                                                                                                                                                                                public void onFinish() {

                                                                                                                                                                                                                    // Step 26: a26 at about 50 s, ending near 52 s.
                                                                                                                                                                                                                    final CountDownTimer stepTimer = new CountDownTimer(2000, 2000) {
                                                                                                                                                                                                                        public void onTick(long millisUntilFinished) {
                                                                                                                                                                                                                            MediaPlayer player = MediaPlayer.create(activity, R.raw.a26);
                                                                                                                                                                                                                            player.setOnCompletionListener(MediaPlayer::release);
                                                                                                                                                                                                                            player.start();

                                                                                                                                                                                                                        }

                                                                                                                                                                                                                        // About 52 s: step 27 follows.
                                                                                                                                                                                                                        public void onFinish() {

                                                                                                                                                                                                                            // Step 27: a27 at about 52 s; two clips remain after
                                                                                                                                                                                                                            // it.
                                                                                                                                                                                                                            final CountDownTimer stepTimer = new CountDownTimer(2000, 2000) {
                                                                                                                                                                                                                                public void onTick(long millisUntilFinished) {
                                                                                                                                                                                                                                    MediaPlayer player = MediaPlayer.create(activity, R.raw.a27);
                                                                                                                                                                                                                                    player.setOnCompletionListener(MediaPlayer::release);
                                                                                                                                                                                                                                    player.start();
                                                                                                                                                                                                                                }

                                                                                                                                                                                                                                // About 54 s: step 28 is created.
                                                                                                                                                                                                                                public void onFinish() {

                                                                                                                                                                                                                                    // Step 28: a28 at about 54 s, ending near 56 s.
                                                                                                                                                                                                                                    final CountDownTimer stepTimer = new CountDownTimer(2000, 2000) {
                                                                                                                                                                                                                                        public void onTick(long millisUntilFinished) {
                                                                                                                                                                                                                                            MediaPlayer player = MediaPlayer.create(activity, R.raw.a28);
                                                                                                                                                                                                                                            player.setOnCompletionListener(MediaPlayer::release);
                                                                                                                                                                                                                                            player.start();

                                                                                                                                                                                                                                        }

                                                                                                                                                                                                                                        // About 56 s: the last step is created here.
                                                                                                                                                                                                                                        public void onFinish() {

                                                                                                                                                                                                                                            // Step 29: a29 at about 56 s, the final clip.
                                                                                                                                                                                                                                            final CountDownTimer stepTimer = new CountDownTimer(2000, 2000) {
                                                                                                                                                                                                                                                public void onTick(long millisUntilFinished) {
                                                                                                                                                                                                                                                    MediaPlayer player = MediaPlayer.create(activity, R.raw.a29);
                                                                                                                                                                                                                                                    player.setOnCompletionListener(MediaPlayer::release);
                                                                                                                                                                                                                                                    player.start();
                                                                                                                                                                                                                                                }

                                                                                                                                                                                                                                                // Empty, so at about 58 s the chain ends: no further
                                                                                                                                                                                                                                                // timer or player is created. A second check is
                                                                                                                                                                                                                                                // needed to hear the clips again.
                                                                                                                                                                                                                                                public void onFinish() {

                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            };
                                                                                                                                                                                                                                            // Starts step 29 at about 56 s from step 28's
                                                                                                                                                                                                                                            // onFinish. Like each start call below, it follows
                                                                                                                                                                                                                                            // the complete anonymous class, so the timer is
                                                                                                                                                                                                                                            // fully built before its first tick is posted.
                                                                                                                                                                                                                                            stepTimer.start();


                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    };
                                                                                                                                                                                                                                    // Starts step 28 at about 54 s; without this call,
                                                                                                                                                                                                                                    // a28 and a29 never play.
                                                                                                                                                                                                                                    stepTimer.start();


                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            };
                                                                                                                                                                                                                            // Starts step 27 at about 52 s from step 26's
                                                                                                                                                                                                                            // onFinish.
                                                                                                                                                                                                                            stepTimer.start();


                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    };
                                                                                                                                                                                                                    // Starts step 26 at about 50 s; the start() result
                                                                                                                                                                                                                    // is discarded, and nothing outside the chain keeps
                                                                                                                                                                                                                    // the timer.
                                                                                                                                                                                                                    stepTimer.start();


                                                                                                                                                                                                                }
                                                                                                                                                                                                            };
                                                                                                                                                                                                            // Starts step 25 at about 48 s from step 24's
                                                                                                                                                                                                            // onFinish.
                                                                                                                                                                                                            stepTimer.start();


                                                                                                                                                                                                        }
                                                                                                                                                                                                    };
                                                                                                                                                                                                    // Starts step 24 at about 46 s.
                                                                                                                                                                                                    stepTimer.start();


                                                                                                                                                                                                }
                                                                                                                                                                                            };
                                                                                                                                                                                            // Starts step 23 at about 44 s from step 22's
                                                                                                                                                                                            // onFinish.
                                                                                                                                                                                            stepTimer.start();


                                                                                                                                                                                        }
                                                                                                                                                                                    };
                                                                                                                                                                                    // Starts step 22 at about 42 s. start() fixes the
                                                                                                                                                                                    // stop time from the current clock, so time spent
                                                                                                                                                                                    // before this call does not shorten the step.
                                                                                                                                                                                    stepTimer.start();


                                                                                                                                                                                }
                                                                                                                                                                            };
                                                                                                                                                                            // Starts step 21 at about 40 s from step 20's
                                                                                                                                                                            // onFinish.
                                                                                                                                                                            stepTimer.start();


                                                                                                                                                                        }
                                                                                                                                                                    };
                                                                                                                                                                    // Starts step 20 at about 38 s.
                                                                                                                                                                    stepTimer.start();


                                                                                                                                                                }
                                                                                                                                                            };
                                                                                                                                                            // Starts step 19 at about 36 s from step 18's
                                                                                                                                                            // onFinish.
                                                                                                                                                            stepTimer.start();


                                                                                                                                                        }
                                                                                                                                                    };
                                                                                                                                                    // Starts step 18 at about 34 s; removing this call
                                                                                                                                                    // would end the sequence after a17.
                                                                                                                                                    stepTimer.start();


                                                                                                                                                }
                                                                                                                                            };
                                                                                                                                            // Starts step 17 at about 32 s from step 16's
                                                                                                                                            // onFinish.
                                                                                                                                            stepTimer.start();


                                                                                                                                        }
                                                                                                                                    };
                                                                                                                                    // Starts step 16 at about 30 s.
                                                                                                                                    stepTimer.start();


                                                                                                                                }
                                                                                                                            };
                                                                                                                            // Starts step 15 at about 28 s from step 14's
                                                                                                                            // onFinish.
                                                                                                                            stepTimer.start();


                                                                                                                        }
                                                                                                                    };
                                                                                                                    // Starts step 14 at about 26 s.
                                                                                                                    stepTimer.start();


                                                                                                                }
                                                                                                            };
                                                                                                            // Starts step 13 at about 24 s from step 12's
                                                                                                            // onFinish.
                                                                                                            stepTimer.start();


                                                                                                        }
                                                                                                    };
                                                                                                    // Starts step 12 at about 22 s.
                                                                                                    stepTimer.start();


                                                                                                }
                                                                                            };
                                                                                            // Starts step 11 at about 20 s from step 10's
                                                                                            // onFinish.
                                                                                            stepTimer.start();


                                                                                        }
                                                                                    };
                                                                                    // Starts step 10 at about 18 s; everything after a9
                                                                                    // depends on this call.
                                                                                    stepTimer.start();


                                                                                }
                                                                            };
                                                                            // Starts step 9 at about 16 s from step 8's
                                                                            // onFinish.
                                                                            stepTimer.start();


                                                                        }
                                                                    };
                                                                    // Starts step 8 at about 14 s.
                                                                    stepTimer.start();


                                                                }
                                                            };
                                                            // Starts step 7 at about 12 s from step 6's
                                                            // onFinish.
                                                            stepTimer.start();


                                                        }
                                                    };
                                                    // Starts step 6 at about 10 s.
                                                    stepTimer.start();


                                                }
                                            };
                                            // Starts step 5 at about 8 s from step 4's onFinish.
                                            stepTimer.start();


                                        }
                                    };
                                    // Starts step 4 at about 6 s. start() returns this same timer,
                                    // and the result is discarded.
                                    stepTimer.start();


                                }
                            };
                            // Starts step 3 at about 4 s. start() posts to the timer's handler, so
                            // a3 plays on a later pass of the main looper, not inside this call.
                            stepTimer.start();


                        }
                    };
                    // Starts step 2 from step 1's onFinish. The call follows the full anonymous
                    // class, so the timer exists before it starts; dropping it would end the
                    // sequence after a1.
                    stepTimer.start();


                }
            };
            // Starts step 1 at 0 s. The first tick is posted, not run here, so a1 begins only
            // after onCheckedChanged returns.
            stepTimer.start();
            // Called before a1's onTick has run, because start() only queues that tick.
            Toast.makeText(activity, "تم تشغيل الصوتيات بشكل متتالي ", Toast.LENGTH_SHORT).show();
        } else {
            // Shown when the button is switched off. This branch touches no timer or player, so a
            // chain started earlier keeps playing its remaining clips.
            Toast.makeText(activity, "الضغط مرة واحدة على الزر حتى قراءة اخر كلمة او حرف بالصفحة ", Toast.LENGTH_SHORT).show();
        }
    }
}
