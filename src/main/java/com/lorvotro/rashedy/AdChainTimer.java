/*
 * Binds a countdown and its current chain stage to a screen's lifecycle, so that neither can tick
 * or finish after the screen is destroyed.
 */
package com.lorvotro.rashedy;

import android.os.CountDownTimer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * A screen's interstitial timer whose finish starts a chain of stages. The chain ends with its
 * screen: when the screen is destroyed, this timer and the stage that runs then are cancelled.
 */
public abstract class AdChainTimer extends CountDownTimer {
    /** The stage of the chain that runs now; each stage is stored here as it starts. */
    public CountDownTimer stage;

    public AdChainTimer(LifecycleOwner screen, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        // The lambda reads stage only when ON_DESTROY arrives, so it cancels whichever stage was
        // stored last; a null stage means no stage has started yet.
        screen.getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                cancel();
                if (stage != null) stage.cancel();
            }
        });
    }
}
