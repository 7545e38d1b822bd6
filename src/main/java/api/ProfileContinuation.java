/*
 * Resumption state for a suspended ApiClient.register call; it holds the resumed result and the
 * label.
 */
package api;

import app.result.ResultBox;

public final class ProfileContinuation extends r7.c_2 {
    public Object result;
    public int label;
    public final ApiClient this$0;

    public ProfileContinuation(ApiClient apiClient, p7.e_2 continuation) {
        super(continuation);
        this.this$0 = apiClient;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        // Sets the top bit of label and re-enters register with null arguments and this object; a
        // result that did not suspend comes back wrapped in a ResultBox.
        this.label |= Integer.MIN_VALUE;
        Object registerResult = this.this$0.register(null, null, null, this);
        return registerResult == q7.a.COROUTINE_SUSPENDED ? registerResult : new ResultBox(registerResult);
    }
}
