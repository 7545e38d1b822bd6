/*
 * Resumption state for a suspended ApiClient.logout call; it holds the resumed result and the
 * label.
 */
package api;

import app.result.ResultBox;

public final class LogoutContinuation extends r7.c_2 {
    public Object result;
    public int label;
    public final ApiClient this$0;

    public LogoutContinuation(ApiClient apiClient, p7.e_2 continuation) {
        super(continuation);
        this.this$0 = apiClient;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        // Sets the top bit of label and re-enters logout with this object; a result that did not
        // suspend comes back wrapped in a ResultBox.
        this.label |= Integer.MIN_VALUE;
        Object logoutResult = this.this$0.logout(this);
        return logoutResult == q7.a.COROUTINE_SUSPENDED ? logoutResult : new ResultBox(logoutResult);
    }
}
