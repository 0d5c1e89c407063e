/*
 * Pairs one network's IMediationAdapter with the state and init parameters that the SDK keeps for
 * it. AdapterInitializationCallback writes state, and token requests pass straight through to the
 * adapter. Both fields may be touched from different threads, which is why one is atomic and the
 * other volatile.
 */
package com.unity3d.mediation;

import android.content.Context;

import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.IHeaderBiddingTokenFetchListener;
import com.unity3d.mediation.mediationadapter.IMediationAdapter;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The SDK's side of one network's adapter: its state and the parameters it was initialized with.
 */
public class AdNetworkAdapterWrapper implements AdNetworkAdapter {

    /**
     * What the adapter initializes in.
     */
    public static class Environment {
        public final Context context;

        public Environment(Context context) {
            this.context = context;
        }
    }

    public final AdNetwork adNetwork;
    public final IMediationAdapter mediationAdapter;
    public final Environment environment;
    /**
     * Starts as UNINITIALIZED; AdapterInitializationCallback sets it to INITIALIZED on success and
     * back to UNINITIALIZED on failure.
     */
    public final AtomicReference<AdapterState> state = new AtomicReference<>(AdapterState.UNINITIALIZED);
    /**
     * Null until it is assigned; getInitParameters returns whatever was last stored, null
     * included.
     */
    public volatile Map<String, String> initParameters;

    public AdNetworkAdapterWrapper(AdNetwork adNetwork, IMediationAdapter mediationAdapter, Environment environment) {
        this.adNetwork = adNetwork;
        this.mediationAdapter = mediationAdapter;
        this.environment = environment;
    }

    @Override
    public Map<String, String> getInitParameters() {
        return initParameters;
    }

    @Override
    public AdapterState getState() {
        return state.get();
    }

    @Override
    public Enums.AdNetworkName getAdNetworkName() {
        // Maps the AdNetwork constant to the enum name that token data and tracking use.
        return adNetwork.asInitializationAdNetworkEnum();
    }

    @Override
    public void fetchHeaderBiddingToken(IHeaderBiddingTokenFetchListener listener, long timeout) {
        // No state check happens here, and the timeout reaches the adapter unchanged.
        mediationAdapter.fetchHeaderBiddingToken(listener, timeout);
    }
}
