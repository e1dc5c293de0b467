/*
 * One factory class serves six client plugins, chosen by an integer kind: 0 body progress, 1 call
 * validator, 2 plain text, 3 request lifecycle, 4 send, and any other value negotiation. prepare
 * builds the plugin object, running the configuration function on a fresh config for the kinds
 * that have one. install casts that object to the kind's plugin type and hooks it into the
 * client's request, response, receive or send pipelines. getKey returns the key the plugin is
 * stored under. The object given to install must match the kind, or the cast fails.
 */
package plugins;

import app.bookmarks.BookmarkMerger;

import app.net.Phase;

import attributes.Key;

import builders.ListBuilder;

import client.Client;
import client.ClientInterceptor;

import kotlin.collections.CollectionsKt;

import errors.InvalidPhaseException;

import kotlin.jvm.functions.Function1;

import interceptors.SendInterceptor;


import negotiation.Negotiation;
import negotiation.NegotiationConfig;

import pipeline.AfterRelation;
import pipeline.BeforeRelation;
import pipeline.InterceptorPipeline;
import pipeline.PhaseEntry;

import relation.Relation;

import request.RequestPhases;

import response.ReceivePhases;
import response.ResponsePhases;

import kotlin.jvm.internal.Intrinsics;

import work.progress.PlainTextConfig;

import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PluginFactory implements PluginProvider {
    /**
     * Drives every switch. Values 0 to 4 pick their own plugin, and anything else picks
     * negotiation.
     */
    public int kind;

    /**
     * Stores the kind without any check, unlike the two-argument form, so values such as 7 reach
     * the negotiation branch.
     */
    public PluginFactory(int kind) {
        this.kind = kind;
    }

    // Kinds outside 1..5 fall back to kind 0.
    public PluginFactory(int kind, int unused) {
        this(kind >= 1 && kind <= 5 ? kind : 0);
    }

    @Override
    public final void install(Object plugin, Client scope) {
        try {
            switch (this.kind) {
                case 0:
                    Intrinsics.checkNotNullParameter((BodyProgress) plugin, "plugin");
                    Intrinsics.checkNotNullParameter(scope, "scope");
                    // Kind 0 adds an ObservableContent phase after Render in the request pipeline
                    // if the pipeline lacks it. It then intercepts that phase with step 0 and the
                    // receive pipeline's After phase with step 1.
                    Phase observablePhase = new Phase("ObservableContent", 1);
                    Phase renderPhase = RequestPhases.RENDER;
                    InterceptorPipeline requestPipeline = scope.requestPipeline;
                    // getClass() only makes a null pipeline throw here; its result is unused.
                    requestPipeline.getClass();
                    Intrinsics.checkNotNullParameter(renderPhase, "reference");
                    if (!requestPipeline.hasPhase(observablePhase)) {
                        // The reference phase must already be registered, otherwise installation
                        // fails with InvalidPhaseException.
                        int index = requestPipeline.phaseIndex(renderPhase);
                        if (index == -1) {
                            throw new InvalidPhaseException("Phase " + ((Object) renderPhase) + " was not registered for this pipeline");
                        }
                        List list = requestPipeline.phases;
                        int lastIndex = CollectionsKt.getLastIndex(list);
                        // The scan stops at the first entry that is not a PhaseEntry or has no
                        // relation. Example: with phases [Before, Render, X after Render, Y after
                        // X], index moves from 1 to 2 for X but not for Y, so ObservableContent is
                        // inserted at 3, after X and ahead of Y.
                        int i = index + 1;
                        // Skip past phases already inserted after the reference phase.
                        if (i <= lastIndex) {
                            while (true) {
                                Object entry = list.get(i);
                                PhaseEntry phaseEntry = entry instanceof PhaseEntry ? (PhaseEntry) entry : null;
                                if (phaseEntry == null) {
                                    break;
                                }
                                Relation relation = phaseEntry.relation;
                                if (relation == null) {
                                    break;
                                }
                                AfterRelation afterRelation = relation instanceof AfterRelation ? (AfterRelation) relation : null;
                                if (afterRelation != null) {
                                    Phase relativeTo = afterRelation.relativeTo;
                                    if (relativeTo != null && Intrinsics.areEqual(relativeTo, renderPhase)) {
                                        index = i;
                                    }
                                }
                                if (i == lastIndex) {
                                    break;
                                } else {
                                    i++;
                                }
                            }
                        }
                        list.add(index + 1, new PhaseEntry(observablePhase, new AfterRelation(renderPhase)));
                    }
                    // These intercept calls run whether or not the phase was just inserted.
                    requestPipeline.intercept(observablePhase, new BodyProgressStep(0, null));
                    Phase afterPhase = ReceivePhases.AFTER;
                    BodyProgressStep bodyProgressStep = new BodyProgressStep(1, null);
                    scope.receivePipeline.intercept(afterPhase, bodyProgressStep);
                    break;
                // Kind 1 validates in three places: a request step at Before, a response step in a
                // BeforeReceive phase just ahead of Receive, and a step appended to the send
                // plugin's interceptors.
                case 1:
                    CallValidator callValidator = (CallValidator) plugin;
                    Intrinsics.checkNotNullParameter(callValidator, "plugin");
                    Intrinsics.checkNotNullParameter(scope, "scope");
                    scope.requestPipeline.intercept(RequestPhases.BEFORE, new CallValidatorStep(callValidator, null, 0));
                    Phase beforeReceivePhase = new Phase("BeforeReceive", 1);
                    Phase receivePhase = ResponsePhases.RECEIVE;
                    InterceptorPipeline responsePipeline = scope.responsePipeline;
                    responsePipeline.getClass();
                    Intrinsics.checkNotNullParameter(receivePhase, "reference");
                    if (!responsePipeline.hasPhase(beforeReceivePhase)) {
                        int receiveIndex = responsePipeline.phaseIndex(receivePhase);
                        if (receiveIndex == -1) {
                            throw new InvalidPhaseException("Phase " + ((Object) receivePhase) + " was not registered for this pipeline");
                        }
                        // Inserting at Receive's own index pushes Receive one place later, so
                        // BeforeReceive sits directly before it. Unlike kind 0, there is no scan
                        // for phases already placed relative to the reference.
                        responsePipeline.phases.add(receiveIndex, new PhaseEntry(beforeReceivePhase, new BeforeRelation()));
                    }
                    responsePipeline.intercept(beforeReceivePhase, new CallValidatorStep(callValidator, null, 1));
                    PluginFactory sendFactory = SendPlugin.PLUGIN;
                    // Takes the send plugin from the client and appends the third validator step,
                    // variant 2, to its interceptor list.
                    SendPlugin sendPlugin = (SendPlugin) PluginAccess.sendPlugin(scope);
                    sendPlugin.interceptors.add(new CallValidatorStep(callValidator, null, 2));
                    break;
                case 2:
                    // Kind 2 attaches the same plain-text plugin at the request Render phase as
                    // step 0 and the response Transform phase as step 1.
                    PlainText plainText = (PlainText) plugin;
                    Intrinsics.checkNotNullParameter(plainText, "plugin");
                    Intrinsics.checkNotNullParameter(scope, "scope");
                    scope.requestPipeline.intercept(RequestPhases.RENDER, new PlainTextStep(plainText, null, 0));
                    scope.responsePipeline.intercept(ResponsePhases.TRANSFORM, new PlainTextStep(plainText, null, 1));
                    break;
                case 3:
                    // Kind 3 only null-checks the plugin object. The interceptor it registers at
                    // request Before holds the client itself.
                    Intrinsics.checkNotNullParameter((RequestLifecycle) plugin, "plugin");
                    Intrinsics.checkNotNullParameter(scope, "scope");
                    scope.requestPipeline.intercept(RequestPhases.BEFORE, new ClientInterceptor(scope, null, 1));
                    break;
                case 4:
                    // Kind 4 adds a SendInterceptor holding both the plugin and the client at the
                    // request Send phase.
                    SendPlugin installedSendPlugin = (SendPlugin) plugin;
                    Intrinsics.checkNotNullParameter(installedSendPlugin, "plugin");
                    Intrinsics.checkNotNullParameter(scope, "scope");
                    scope.requestPipeline.intercept(RequestPhases.SEND, new SendInterceptor(installedSendPlugin, scope, null, 3));
                    break;
                default:
                    // Every kind other than 0 to 4 registers negotiation at both the request and
                    // the response Transform phases.
                    Negotiation negotiation = (Negotiation) plugin;
                    Intrinsics.checkNotNullParameter(negotiation, "plugin");
                    Intrinsics.checkNotNullParameter(scope, "scope");
                    scope.requestPipeline.intercept(RequestPhases.TRANSFORM, new ClientInterceptor(negotiation, null, 2));
                    scope.responsePipeline.intercept(ResponsePhases.TRANSFORM, new BookmarkMerger(negotiation, null, 2));
                    break;
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves install unchanged and without being declared.
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object prepare(Function1 suspendAction) {
        switch (this.kind) {
            case 0:
                return new BodyProgress();
            case 1:
                CallValidatorConfig validatorConfig = new CallValidatorConfig();
                suspendAction.invoke(validatorConfig);
                // toList copies the validator and handler lists, so later edits to the config do
                // not reach the plugin.
                return new CallValidator(CollectionsKt.toList(validatorConfig.validators), CollectionsKt.toList(validatorConfig.exceptionHandlers), validatorConfig.expectSuccess);
            case 2:
                PlainTextConfig plainTextConfig = new PlainTextConfig(3);
                suspendAction.invoke(plainTextConfig);
                return new PlainText((Set) plainTextConfig.charsets, (Map) plainTextConfig.charsetQuality, (Charset) plainTextConfig.sendCharset, (Charset) plainTextConfig.responseCharsetFallback);
            case 3:
                return new RequestLifecycle();
            case 4:
                ListBuilder listBuilder = new ListBuilder(1);
                suspendAction.invoke(listBuilder);
                // SendPlugin receives the builder's item list exactly as suspendAction left it.
                return new SendPlugin(listBuilder.items);
            default:
                NegotiationConfig negotiationConfig = new NegotiationConfig();
                suspendAction.invoke(negotiationConfig);
                return new Negotiation(negotiationConfig.registrations, negotiationConfig.ignoredTypes);
        }
    }

    @Override
    public final Key getKey() {
        // Uses the same kind mapping as install and prepare, so a plugin is stored under the key
        // its kind selects.
        switch (this.kind) {
            case 0:
                return BodyProgress.KEY;
            case 1:
                return CallValidator.KEY;
            case 2:
                return PlainText.KEY;
            case 3:
                return RequestLifecycle.KEY;
            case 4:
                return SendPlugin.KEY;
            default:
                return Negotiation.KEY;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic throws clause lets checked exceptions escape. The RuntimeException return
        // type is never produced; it only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
