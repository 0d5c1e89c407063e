/*
 * Logs the outcome of one diagnostic post, keeping the event type so each log line names the
 * event.
 */
package com.unity3d.mediation.tracking;

import com.unity3d.mediation.logger.Logger;
import com.unity3d.mediation.tracking.v2.proto.DiagnosticEventType;

import okhttp3.Response;

public class DiagnosticSendCallback implements HttpClient.Callback {
    public final DiagnosticEventType eventType;

    public DiagnosticSendCallback(DiagnosticEventType eventType) {
        this.eventType = eventType;
    }

    @Override
    public void onFailure(Exception error) {
        Logger.fine("Failed to send Diagnostic Event: " + this.eventType);
    }

    @Override
    public void onResponse(Response response) {
        Logger.fine("Diagnostic Event: " + this.eventType);
        // Closing releases the OkHttp connection. The status code is not checked, so error
        // responses are logged the same way.
        response.close();
    }
}
