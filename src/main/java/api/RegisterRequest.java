/*
 * Describes one registration call through the CoroutineUtilsKt hooks. createCall posts the
 * captured name, email and password as a requests.RegisterRequest body to register, using the
 * ApiClient's AuthService. responseSerializer reads the reply as a BaseResponse wrapping an
 * AuthResponse. saveResponse writes the returned token into the TokenStorage DataStore through
 * SaveTokenTransform, and mapResponse gives the caller only Unit.INSTANCE.
 */
package api;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

import G7.m_2;

import io.ktor.client.HttpClient;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.statement.HttpStatement;
import io.ktor.http.HttpMethod;
import io.ktor.http.content.OutgoingContent;
import io.ktor.util.reflect.TypeInfoJvmKt;

import auth.AuthResponse;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import io.ktor.utils.io.w_2;

import java.lang.reflect.Type;

import kotlin.Unit;
import kotlinx.serialization.KSerializer;
import androidx.datastore.preferences.core.PreferencesKt;

import network.CoroutineUtilsKt;

import app.data.response.BaseResponse;

import service.AuthService;

import storage.SaveTokenTransform;
import storage.TokenStorage;

public final class RegisterRequest extends CoroutineUtilsKt {
    /**
     * Registration inputs captured at construction and read only in createCall.
     */
    public final String $name;
    public final String $email;
    public final String $password;
    /**
     * Supplies both the AuthService used for the request and the TokenStorage written in
     * saveResponse.
     */
    public final ApiClient this$0;

    public RegisterRequest(String name, String email, String password, ApiClient apiClient) {
        this.$name = name;
        this.$email = email;
        this.$password = password;
        this.this$0 = apiClient;
    }

    @Override
    public final Object mapResponse(Object response, Continuation continuation) {
        // Always Unit.INSTANCE; the token is kept through saveResponse and not returned.
        return Unit.INSTANCE;
    }

    @Override
    public final Object saveResponse(Object response, Continuation continuation) {
        // The cast needs an AuthResponse; any other type throws ClassCastException.
        AuthResponse authResponse = (AuthResponse) response;
        TokenStorage tokenStorage = this.this$0.tokenStorage;
        String token = authResponse.token;
        tokenStorage.getClass();
        // A suspended store returns COROUTINE_SUSPENDED to the caller; otherwise Unit.INSTANCE marks
        // completion.
        Object updated = PreferencesKt.edit(tokenStorage.getDataStore(), new SaveTokenTransform(tokenStorage, token, null), continuation);
        return updated == CoroutineSingletons.COROUTINE_SUSPENDED ? updated : Unit.INSTANCE;
    }

    @Override
    public final Object createCall(Continuation continuation) {
        // The name is fully qualified because the body type has the same simple name as this
        // class.
        requests.RegisterRequest registerBody = new requests.RegisterRequest(this.$name, this.$email, this.$password);
        AuthService authService = this.this$0.authService;
        authService.getClass();
        HttpRequestBuilder builder = new HttpRequestBuilder();
        w_2.h1(builder, "register");
        // A body that is OutgoingContent is sent as it is, with no type info. Any other body gets
        // a TypeInfo built from its KType and KClass, so the client's serializer can encode it by
        // type.
        if ((Object) registerBody instanceof OutgoingContent) {
            builder.setBody(registerBody);
            builder.setBodyType(null);
        } else {
            builder.setBody(registerBody);
            KType bodyType = Reflection.typeOf(requests.RegisterRequest.class);
            Type type = m_2.q0(bodyType);
            KClass bodyClass = Reflection.getOrCreateKotlinClass(requests.RegisterRequest.class);
            builder.setBodyType(TypeInfoJvmKt.typeInfoImpl(type, bodyClass, bodyType));
        }
        builder.setMethod(HttpMethod.Companion.getPost());
        HttpClient client = authService.client;
        // execute sends the built request with the AuthService client and may suspend on
        // continuation.
        return new HttpStatement(builder, client).execute(continuation);
    }

    @Override
    public final KSerializer responseSerializer(String responseJson) {
        w_2.u(responseJson, "responseJson");
        return BaseResponse.Companion.serializer(AuthResponse.Companion.serializer());
    }
}
