/*
 * Carries a resumable call of SessionManager2.collectSubscribers: each resume stores the incoming
 * result, sets the top bit of label, and calls collectSubscribers again with this same object.
 */
package app.session;

import java.util.Iterator;
import java.util.Map;

import xd.e_2;
import xe.a_2;
import zd.c_2;

public final class DependencyContinuation extends c_2 {
    public Map subscriberMap;
    public Iterator iterator;
    public SessionHolder holder;
    public a_2 mutex;
    public Map destination;
    public Object value;
    public Object result;
    public int label;
    public final SessionManager2 sessionManager;

    public DependencyContinuation(SessionManager2 sessionManager, e_2 continuation) {
        super(continuation);
        this.sessionManager = sessionManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit is ORed in while the lower bits of label keep their value.
        this.label |= Integer.MIN_VALUE;
        return this.sessionManager.collectSubscribers(this);
    }
}
