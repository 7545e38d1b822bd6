package api;

import A7.v_2;
import A7.x_2;

import G7.m_2;

import T6.l_2;

import auth.AuthResponse;

import body.RegisterBody;

import call.CallContinuation;

import io.ktor.utils.io.w_2;

import java.lang.reflect.Type;

import l7.y_2;

import network.CoroutineUtilsKt;

import app.data.response.BaseResponse;

import service.AuthService;

import storage.SaveTokenTransform;
import storage.TokenStorage;

/**
 * Sends name, email and password, then stores the returned token the same way login does.
 */
public final class RegisterRequest extends CoroutineUtilsKt {
    public final String $name;
    public final String $email;
    public final String $password;
    public final ApiClient this$0;

    public RegisterRequest(String name, String email, String password, ApiClient apiClient) {
        this.$name = name;
        this.$email = email;
        this.$password = password;
        this.this$0 = apiClient;
    }

    @Override
    public final Object mapResponse(Object response, CallContinuation continuation) {
        // Always y_2.a; the token is kept through saveResponse and not returned.
        return y_2.a;
    }

    @Override
    public final Object saveResponse(Object response, CallContinuation continuation) {
        AuthResponse authResponse = (AuthResponse) response;
        TokenStorage tokenStorage = this.this$0.tokenStorage;
        String token = authResponse.token;
        tokenStorage.getClass();
        // A suspended store returns COROUTINE_SUSPENDED to the caller; otherwise y_2.a marks
        // completion.
        Object updated = tokenStorage.dataStore.a(new Y1.h_2(new SaveTokenTransform(tokenStorage, token, null), null), continuation);
        return updated == q7.a.COROUTINE_SUSPENDED ? updated : y_2.a;
    }

    @Override
    public final Object createCall(p7.e_2 continuation) {
        RegisterBody registerBody = new RegisterBody(this.$name, this.$email, this.$password);
        AuthService authService = this.this$0.authService;
        authService.getClass();
        R6.d_2 builder = new R6.d_2();
        w_2.h1(builder, "register");
        // Both branches set the body, but only the else branch also passes type information built
        // from RegisterBody.
        if ((Object) registerBody instanceof W6.f_2) {
            builder.d = registerBody;
            builder.c(null);
        } else {
            builder.d = registerBody;
            x_2 bodyType = v_2.b(RegisterBody.class);
            Type type = m_2.q0(bodyType);
            A7.d_2 bodyClass = v_2.a(RegisterBody.class);
            builder.c(new f7.a(type, bodyClass, bodyType));
        }
        builder.d(V6.w_2.c);
        E6.d_2 client = authService.client;
        return new l_2(builder, client).c(continuation);
    }

    @Override
    public final f8.b_2 responseSerializer(String responseJson) {
        // responseJson is only passed to w_2.u; the response is always read as BaseResponse of
        // AuthResponse.
        w_2.u(responseJson, "responseJson");
        return BaseResponse.Companion.serializer(AuthResponse.Companion.serializer());
    }
}
