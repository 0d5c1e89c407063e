/*
 * Handles a successful Play in-app update query for Main. The mode given at construction selects
 * what to do with the returned AppUpdateInfo: resume an update already in progress, offer to
 * install a downloaded one, or start a flexible update when one is available. Every branch casts
 * result to AppUpdateInfo.
 */
package com.lorvotro.rashedy;

import android.content.IntentSender;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

public final class UpdateListener implements OnSuccessListener {
    /**
     * 0 and 1 pick the first two branches, and any other value falls through to the default check
     * for an available update.
     */
    public final int mode;
    public final Main activity;

    @Override
    public final void onSuccess(Object result) {
        switch (mode){
            case 0:
                // The cast throws ClassCastException if the task result is not an AppUpdateInfo.
                AppUpdateInfo updateInfo = (AppUpdateInfo) result;
                // 3: an update started earlier is still in progress
                if (updateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    // Unlike the default branch, this one does not check isUpdateTypeAllowed
                    // before restarting the flow.
                    try {
                        // update type 0 (flexible), request code 999
                        activity.appUpdateManager.startUpdateFlowForResult(updateInfo, AppUpdateType.FLEXIBLE, activity, 999);
                    } catch (IntentSender.SendIntentException e) {
                        // A failure to launch the update screen is only printed, and the listener
                        // returns normally.
                        e.printStackTrace();
                    }
                }
                break;
            case 1:
                AppUpdateInfo updateInfo1 = (AppUpdateInfo) result;
                // 11: the update has been downloaded
                if (updateInfo1.installStatus() == InstallStatus.DOWNLOADED) {
                    // Main decides how the install prompt looks and what it does.
                    activity.showUpdateSnackbar();
                }
                break;
            default:{
                AppUpdateInfo updateInfo2 = (AppUpdateInfo) result;
                // 2: an update is available
                if (updateInfo2.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    // The update flow starts only when the flexible type (0) is allowed.
                    // Otherwise the success callback does nothing.
                    if (updateInfo2.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE))
                    {
                        try {
                            // The Play update library reports the user's choice back to activity
                            // with request code 999, the same code used in mode 0. Here a
                            // SendIntentException is swallowed without a trace.
                            activity.appUpdateManager.startUpdateFlowForResult(updateInfo2, AppUpdateType.FLEXIBLE, activity, 999);
                        } catch (IntentSender.SendIntentException e) {}
                    }
                }
            }
        }

    }
    /**
     * The activity must already have appUpdateManager set when a mode that starts an update flow
     * fires.
     */
    public UpdateListener(Main activity, int mode){
        this.mode = mode;
        this.activity = activity;
    }
}
