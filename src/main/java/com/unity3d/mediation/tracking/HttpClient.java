/*
 * Defines the callback through which one HTTP request reports either its failure or its response.
 */
package com.unity3d.mediation.tracking;

import okhttp3.Response;

public interface HttpClient {

    /**
     * Told the outcome of one request. onResponse must close the response.
     */
    interface Callback {
        void onFailure(Exception error);

        void onResponse(Response response);
    }
}
