/*
 * Resumption state for a suspended ApiClient.login call; it holds the resumed result and the
 * label.
 */
package api;

import app.result.ResultBox;

public final class LoginContinuation extends r7.c_2 {
    public Object result;
    public int label;
    public final ApiClient this$0;

    public LoginContinuation(ApiClient apiClient, p7.e_2 continuation) {
        super(continuation);
        this.this$0 = apiClient;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        // Sets the top bit of label and re-enters login with this object; a result that did not
        // suspend comes back wrapped in a ResultBox.
        this.label |= Integer.MIN_VALUE;
        Object loginResult = this.this$0.login(null, null, this);
        return loginResult == q7.a.COROUTINE_SUSPENDED ? loginResult : new ResultBox(loginResult);
    }
}
