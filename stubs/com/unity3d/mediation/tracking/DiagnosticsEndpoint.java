// Stand-in for Unity's diagnostics endpoint: a plain stand-in so that the SDK's code runs here.
package com.unity3d.mediation.tracking;

import com.unity3d.mediation.tracking.v2.proto.DiagnosticEvents;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Interceptor;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * Stand-in for Unity's diagnostics endpoint, in process: as an OkHttp interceptor it answers every
 * request itself, so nothing leaves the machine. It keeps each event that decodes, answering 200,
 * and answers 400 to a body that is no DiagnosticsEvent.
 */
public class DiagnosticsEndpoint implements Interceptor {
    public final List<DiagnosticEvents.DiagnosticsEvent> received = new CopyOnWriteArrayList<>();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Buffer body = new Buffer();
        request.body().writeTo(body);
        int code = 200;
        try {
            received.add(DiagnosticEvents.DiagnosticsEvent.parseFrom(body.readByteArray()));
        } catch (IOException e) {
            code = 400;
        }
        return new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(code)
            .message(code == 200 ? "OK" : "Bad Request").body(ResponseBody.create(new byte[0], null)).build();
    }
}
