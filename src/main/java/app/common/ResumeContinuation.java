/*
 * Holds the suspended state of RecaptchaManager.fetchToken. On resume it stores the result, sets
 * the top bit of label, and calls fetchToken again with itself, so fetchToken can continue from
 * the saved label.
 */
package app.common;

import xd.Continuation2;

import continuations.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RecaptchaManager this$0;

    public ResumeContinuation(RecaptchaManager recaptchaManager, Continuation2 continuation2) {
        super(continuation2);
        this.this$0 = recaptchaManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchToken(this);
    }
}
