/*
 * Builds a u9.m_2 handler from its dependencies and, through zza, assembles a u1_2 from provider
 * fields. The main constructor creates one LinkedHashSet, gives it to the handler and keeps it as
 * seenItems, so flushPending checks the same set the handler works with. zza asks eight fields for
 * their values and wraps seenItems and tag with h7.n_2.a.
 */
package app.core;

import android.content.Context;

import e7.i1_2;
import e7.n0_2;
import e7.u1_2;
import e7.v0_2;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public final class ComponentProvider implements h7.o_2 {

    /**
     * Fields are public and typed Object; zza casts each one to h7.o_2, so each must hold one by
     * the time zza runs.
     */
    public Object seenItems;
    public Object handler;
    public Object settings;
    public Object storage;
    public Object clock;
    public Object network;
    public Object appContext;
    public Object tag;
    public Object policy;
    public Object executor;

    public ComponentProvider(r7.g_2 settings,
                             y8.d_2 clock,
                             u9.h_2 storage,
                             u9.d_2 network,
                             Context appContext,
                             String tag,
                             u9.k_2 policy,
                             ScheduledExecutorService executor) {
        this.seenItems = new LinkedHashSet<>();
        this.handler = new u9.m_2(settings, clock, storage, network, appContext, tag, (Set) seenItems, policy, executor);
        this.settings = settings;
        this.storage = storage;
        this.clock = clock;
        this.network = network;
        this.appContext = appContext;
        this.tag = tag;
        this.policy = policy;
        this.executor = executor;
    }

    /**
     * Leaves every field null, so zza throws a NullPointerException unless the fields are assigned
     * first.
     */
    public ComponentProvider() {}

    /**
     * Synchronized on this instance; the handler's e(0L) runs only while the shared set holds at
     * least one item.
     */
    public final synchronized void flushPending() {
        if (!((Set) seenItems).isEmpty()) {
            ((u9.m_2) handler).e(0L);
        }
    }

    @Override
    public final Object zza() {
        Object contextValue = ((h7.o_2) appContext).zza();
        h7.m_2 lazyItems = h7.n_2.a((h7.o_2) seenItems);
        Object handlerValue = ((h7.o_2) handler).zza();
        l7.a_2 storageValue = (l7.a_2) ((h7.o_2) storage).zza();
        Object settingsValue = ((h7.o_2) settings).zza();
        Object clockValue = ((h7.o_2) clock).zza();
        Object networkValue = ((h7.o_2) network).zza();
        h7.m_2 lazyTag = h7.n_2.a((h7.o_2) tag);
        g7.c_2 policyValue = (g7.c_2) ((h7.o_2) policy).zza();
        Object executorValue = ((h7.o_2) executor).zza();
        e7.s_2 contextResult = (e7.s_2) contextValue;
        e7.n_2 handlerResult = (e7.n_2) handlerValue;
        v0_2 settingsResult = (v0_2) settingsValue;
        n0_2 clockResult = (n0_2) clockValue;
        e7.c0_2 networkResult = (e7.c0_2) networkValue;
        i1_2 executorResult = (i1_2) executorValue;
        return new u1_2(contextResult, lazyItems, handlerResult, lazyTag);
    }
}
