package com.lorvotro.rashedy;

import android.content.IntentSender;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * One listener type serves three update checks. mode picks which status field and value is tested,
 * and any mode other than 0 or 1 takes the default branch.
 */
public final class UpdateListener implements OnSuccessListener {
    public final int mode;
    public final Main activity;

    @Override
    public final void onSuccess(Object result) {
        switch (mode){
            case 0:
                // result is cast without a check, so the task must deliver this update info type
                // or a ClassCastException is thrown.
                com.google.android.play.core.appupdate.AppUpdateInfo updateInfo = (com.google.android.play.core.appupdate.AppUpdateInfo) result;
                // 3: an update started earlier is still in progress
                if (updateInfo.updateAvailability() == 3) {
                    try {
                        // update type 0 (flexible), request code 999
                        activity.appUpdateManager.startUpdateFlowForResult(updateInfo, 0, activity, 999);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 1:
                com.google.android.play.core.appupdate.AppUpdateInfo updateInfo1 = (com.google.android.play.core.appupdate.AppUpdateInfo) result;
                // 11: the update has been downloaded
                if (updateInfo1.installStatus() == 11) {
                    activity.showUpdateSnackbar();
                }
                break;
            default:{
                com.google.android.play.core.appupdate.AppUpdateInfo updateInfo2 = (com.google.android.play.core.appupdate.AppUpdateInfo) result;
                // 2: an update is available
                if (updateInfo2.updateAvailability() == 2) {
                    // The update flow starts only when the flexible type (0) is allowed.
                    // Otherwise the success callback does nothing.
                    if (updateInfo2.isUpdateTypeAllowed(com.google.android.play.core.install.model.AppUpdateType.FLEXIBLE))
                    {
                        try {
                            activity.appUpdateManager.startUpdateFlowForResult(updateInfo2, 0, activity, 999);
                        } catch (IntentSender.SendIntentException e) {}
                    }
                }
            }
        }

    }
    public UpdateListener(Main activity, int mode){
        this.mode = mode;
        this.activity = activity;
    }
}
