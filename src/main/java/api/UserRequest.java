/*
 * Describes either a login call or a profile update through the CoroutineUtilsKt hooks; kind
 * chooses which, and the three Object fields take different types depending on kind. For kind 0,
 * createCall posts a LoginRequest to login, the reply is read as a BaseResponse of AuthResponse,
 * and saveResponse writes the token into TokenStorage. For any other kind, createCall encodes the
 * profile fields as JSON and sends them with the avatar bytes as a multipart body to profile. That
 * reply is read as a BaseResponse of ProfileResponse, and nothing is stored. mapResponse returns
 * Unit.INSTANCE in both cases.
 */
package api;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

import G7.m_2;

import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.statement.HttpStatement;
import io.ktor.http.HttpMethod;
import io.ktor.http.content.OutgoingContent;
import io.ktor.util.reflect.TypeInfoJvmKt;

import remote.ProfileResponse;

import auth.AuthResponse;

import requests.LoginRequest;
import body.ProfileBody;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import io.ktor.utils.io.w_2;

import java.lang.reflect.Type;
import java.util.ArrayList;

import kotlin.Unit;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import androidx.datastore.preferences.core.PreferencesKt;

import model.ProfileData;

import network.CoroutineUtilsKt;

import app.fetch.ClientGateway;

import app.data.response.BaseResponse;

import app.network.FormParts;

import service.AuthService;
import service.ProfileService;

import storage.SaveTokenTransform;
import storage.TokenStorage;

public final class UserRequest extends CoroutineUtilsKt {
    /**
     * 0 selects login; every other value selects the profile update.
     */
    public final int kind;
    public final Object val$userRequest;
    public final Object val$avatarFileName;
    public final Object this$0;

    /**
     * For kind 0, userRequest and avatarFileName must be the two login Strings and owner the
     * ApiClient. For other kinds they must be a ProfileData, a ProfileRepository and the avatar
     * byte[]. Any other types make the casts throw ClassCastException.
     */
    public UserRequest(Object userRequest, Object avatarFileName, Object owner, int kind) {
        this.kind = kind;
        this.val$userRequest = userRequest;
        this.val$avatarFileName = avatarFileName;
        this.this$0 = owner;
    }

    /**
     * Every kind yields Unit.INSTANCE, so no response data is returned to the caller.
     */
    @Override
    public final Object mapResponse(Object response, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                return unit;
            default:
                return unit;
        }
    }

    @Override
    public final Object saveResponse(Object response, Continuation continuation) {
        switch (this.kind) {
            // Stores the token from the login response. A suspended store returns
            // COROUTINE_SUSPENDED; otherwise the result is Unit.INSTANCE.
            case 0: {
                AuthResponse authResponse = (AuthResponse) response;
                // Kind 0 needs an ApiClient owner, and its tokenStorage receives the login token.
                TokenStorage tokenStorage = ((ApiClient) this.this$0).tokenStorage;
                String token = authResponse.token;
                tokenStorage.getClass();
                Object updated = PreferencesKt.edit(tokenStorage.getDataStore(), new SaveTokenTransform(tokenStorage, token, null), continuation);
                return updated == CoroutineSingletons.COROUTINE_SUSPENDED ? updated : Unit.INSTANCE;
            }
            default:
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object createCall(Continuation continuation) {
        switch (this.kind) {
            case 0: {
                // The two String fields become the LoginRequest arguments in the order they were
                // stored.
                LoginRequest loginBody = new LoginRequest((String) this.val$userRequest, (String) this.val$avatarFileName);
                AuthService authService = ((ApiClient) this.this$0).authService;
                authService.getClass();
                HttpRequestBuilder builder = new HttpRequestBuilder();
                w_2.h1(builder, "login");
                // As in registration, a body that is OutgoingContent would go out without type
                // info; otherwise a TypeInfo from the LoginRequest KType and KClass lets the
                // serializer encode it.
                if ((Object) loginBody instanceof OutgoingContent) {
                    builder.setBody(loginBody);
                    builder.setBodyType(null);
                } else {
                    builder.setBody(loginBody);
                    KType bodyType = Reflection.typeOf(LoginRequest.class);
                    Type type = m_2.q0(bodyType);
                    KClass bodyClass = Reflection.getOrCreateKotlinClass(LoginRequest.class);
                    builder.setBodyType(TypeInfoJvmKt.typeInfoImpl(type, bodyClass, bodyType));
                }
                builder.setMethod(HttpMethod.Companion.getPost());
                // execute sends the built request with the AuthService client and may suspend.
                return new HttpStatement(builder, authService.client).execute(continuation);
            }
            default: {
                // Only name, email, phoneNumber, gender and username are copied. ProfileBody is
                // then encoded with Json.Default into the string that is sent as one form part.
                ProfileData userProfile = (ProfileData) this.val$userRequest;
                ProfileBody profileBody = new ProfileBody(userProfile.name, userProfile.email, userProfile.phoneNumber, userProfile.gender, userProfile.username);
                Json json = Json.Default;
                json.getClass();
                String profileJson = json.encodeToString(ProfileBody.Companion.serializer(), profileBody);
                // Here the second field is cast to ClientGateway and the owner field supplies the
                // avatar byte[], so values of other types make these casts throw
                // ClassCastException.
                ProfileService profileService = ((ClientGateway) this.val$avatarFileName).getService();
                byte[] avatarBytes = (byte[]) this.this$0;
                profileService.getClass();
                // profile JSON and avatar bytes are sent as multipart form data
                ArrayList formData = K0.c_2.Y0(new FormParts(3, profileJson, avatarBytes));
                HttpRequestBuilder builder = new HttpRequestBuilder();
                // The request is sent with PUT, because the setMethod call after the URL step
                // replaces this POST.
                builder.setMethod(HttpMethod.Companion.getPost());
                builder.setBody(FormParts.body(formData));
                builder.setBodyType(null);
                w_2.h1(builder, "profile");
                builder.setMethod(HttpMethod.Companion.getPut());
                return new HttpStatement(builder, profileService.client).execute(continuation);
            }
        }
    }

    @Override
    public final KSerializer responseSerializer(String responseJson) {
        // The default branch parses a ProfileResponse payload, but for this kind neither
        // mapResponse nor saveResponse reads its content.
        switch (this.kind) {
            case 0:
                w_2.u(responseJson, "responseJson");
                return BaseResponse.Companion.serializer(AuthResponse.Companion.serializer());
            default:
                w_2.u(responseJson, "responseJson");
                return BaseResponse.Companion.serializer(ProfileResponse.Companion.serializer());
        }
    }
}
