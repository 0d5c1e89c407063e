package com.unity3d.mediation.waterfallservice;

/**
 * The service that runs waterfalls. WaterfallAdLoader runs them through DefaultWaterfallService.
 */
public interface WaterfallService {
}
