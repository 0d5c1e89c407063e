/*
 * Watches the state of a Play in-app update and asks the Main activity to show its update snackbar
 * once the download has finished.
 */
package com.lorvotro.rashedy;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

public final class FlexibleUpdateListener
        implements InstallStateUpdatedListener {
    public final Main mainActivity;

    @Override
    public final void onStateUpdate(InstallState state) {
        // install status 11: the update has been downloaded
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            // Runs for each DOWNLOADED state delivered. All other states are ignored.
            mainActivity.showUpdateSnackbar();
        }
    }

    public FlexibleUpdateListener(Main mainActivity) {

        this.mainActivity = mainActivity;
    }
}
