package client;

import attributes.Key;
import java.util.HashMap;
import java.util.Map;
import pipeline.InterceptorPipeline;
import request.RequestPhases;
import response.ReceivePhases;
import response.ResponsePhases;

/** Ktor's HttpClient as its plugins see it: its pipelines and the plugins installed. */
public final class Client {
    public final InterceptorPipeline requestPipeline = new InterceptorPipeline(RequestPhases.BEFORE, RequestPhases.TRANSFORM, RequestPhases.RENDER, RequestPhases.SEND);
    public final InterceptorPipeline receivePipeline = new InterceptorPipeline(ReceivePhases.AFTER);
    public final InterceptorPipeline responsePipeline = new InterceptorPipeline(ResponsePhases.RECEIVE, ResponsePhases.TRANSFORM);
    public final Map<Key, Object> plugins = new HashMap<>();
}
