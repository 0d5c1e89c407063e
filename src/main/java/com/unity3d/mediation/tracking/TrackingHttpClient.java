/*
 * Posts a byte array with the protobuf media type and relays OkHttp's asynchronous failure or
 * response to an HttpClient.Callback.
 */
package com.unity3d.mediation.tracking;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Posts serialized protobuf messages through OkHttp, off the caller's thread.
 */
public class TrackingHttpClient implements HttpClient {
    private static final MediaType PROTOBUF = MediaType.get("application/x-protobuf");
    public final OkHttpClient client;

    public TrackingHttpClient(OkHttpClient client) {
        this.client = client;
    }

    public void post(byte[] body, String url, final HttpClient.Callback callback) {
        // An invalid url makes Request.Builder.url throw here, on the caller's thread, before
        // anything is enqueued.
        Request request = new Request.Builder().url(url).post(RequestBody.create(body, PROTOBUF)).build();
        // enqueue returns at once; the callbacks below run on OkHttp's dispatcher threads.
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException error) {
                callback.onFailure(error);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The response is passed on still open; the callback must close it.
                callback.onResponse(response);
            }
        });
    }
}
