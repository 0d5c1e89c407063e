package com.lorvotro.rashedy;

import com.google.android.play.core.install.InstallState;

import java.util.Objects;

/**
 * Forwards install-state updates to mainActivity. Only the downloaded state shows the update
 * snackbar; all other states are ignored.
 */
public final class FlexibleUpdateListener
        implements com.google.android.play.core.install.InstallStateUpdatedListener {
    public final Main mainActivity;

    @Override
    public final void onStateUpdate(InstallState state) {
        Main main = this.mainActivity;
        InstallState it = (InstallState) state;
        int code = Main.DEFAULT_CODE;
        // Throws if the listener was built with a null activity, before the state is checked.
        Objects.requireNonNull(main);
        // install status 11: the update has been downloaded
        if (it.installStatus() == 11) {
            main.showUpdateSnackbar();
        }
    }

    public FlexibleUpdateListener(Main mainActivity) {

        this.mainActivity = mainActivity;
    }
}
