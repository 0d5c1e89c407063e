/*
 * A button listener that asks Main's AppUpdateManager to complete an already downloaded update,
 * and does nothing while that field is still null.
 */
package com.lorvotro.rashedy;

import android.view.View;

import com.google.android.play.core.appupdate.AppUpdateManager;

public final class UpdateButtonListener implements View.OnClickListener {
    public final Main mainActivity;
    public final void onClick(View v) {
        AppUpdateManager updateManager = this.mainActivity.appUpdateManager;
        if (updateManager != null) {
            updateManager.completeUpdate();
        }
    }
    public UpdateButtonListener(Main mainActivity) { this.mainActivity = mainActivity; }
}
