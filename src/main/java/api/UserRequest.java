package api;

import A7.v_2;
import A7.x_2;

import G7.m_2;

import T6.l_2;

import account.ProfileResponse;

import auth.AuthResponse;

import body.LoginBody;
import body.ProfileBody;

import call.CallContinuation;

import io.ktor.utils.io.w_2;

import java.lang.reflect.Type;
import java.util.ArrayList;

import l7.y_2;

import model.UserProfile;

import network.CoroutineUtilsKt;

import profile.ProfileRepository;

import app.data.response.BaseResponse;

import app.screens.ActionHandler;

import service.AuthService;
import service.ProfileService;

import storage.SaveTokenTransform;
import storage.TokenStorage;

/**
 * One request type switched on kind: 0 is the login call, any other value the profile update.
 */
public final class UserRequest extends CoroutineUtilsKt {
    public final int kind;
    public final Object val$userRequest;
    public final Object val$avatarFileName;
    public final Object this$0;

    /**
     * For kind 0, userRequest and avatarFileName must be the two login Strings and owner the
     * ApiClient. For other kinds they must be a UserProfile, a ProfileRepository and the avatar
     * byte[]. Any other types make the casts throw ClassCastException.
     */
    public UserRequest(Object userRequest, Object avatarFileName, Object owner, int kind) {
        this.kind = kind;
        this.val$userRequest = userRequest;
        this.val$avatarFileName = avatarFileName;
        this.this$0 = owner;
    }

    /**
     * Every kind yields y_2.a, so no response data is returned to the caller.
     */
    @Override
    public final Object mapResponse(Object response, CallContinuation continuation) {
        y_2 unit = y_2.a;
        switch (this.kind) {
            case 0:
                return unit;
            default:
                return unit;
        }
    }

    @Override
    public final Object saveResponse(Object response, CallContinuation continuation) {
        switch (this.kind) {
            // Stores the token from the login response. A suspended store returns
            // COROUTINE_SUSPENDED; otherwise the result is y_2.a.
            case 0: {
                AuthResponse authResponse = (AuthResponse) response;
                TokenStorage tokenStorage = ((ApiClient) this.this$0).tokenStorage;
                String token = authResponse.token;
                tokenStorage.getClass();
                Object updated = tokenStorage.dataStore.a(new Y1.h_2(new SaveTokenTransform(tokenStorage, token, null), null), continuation);
                return updated == q7.a.COROUTINE_SUSPENDED ? updated : y_2.a;
            }
            default:
                return y_2.a;
        }
    }

    @Override
    public final Object createCall(p7.e_2 continuation) {
        switch (this.kind) {
            case 0: {
                // The body takes userRequest first, then avatarFileName, in that order.
                LoginBody loginBody = new LoginBody((String) this.val$userRequest, (String) this.val$avatarFileName);
                AuthService authService = ((ApiClient) this.this$0).authService;
                authService.getClass();
                R6.d_2 builder = new R6.d_2();
                w_2.h1(builder, "login");
                // Both branches set the body, but only the else branch also passes type
                // information built from LoginBody.
                if ((Object) loginBody instanceof W6.f_2) {
                    builder.d = loginBody;
                    builder.c(null);
                } else {
                    builder.d = loginBody;
                    x_2 bodyType = v_2.b(LoginBody.class);
                    Type type = m_2.q0(bodyType);
                    A7.d_2 bodyClass = v_2.a(LoginBody.class);
                    builder.c(new f7.a(type, bodyClass, bodyType));
                }
                builder.d(V6.w_2.c);
                return new l_2(builder, authService.client).c(continuation);
            }
            default: {
                UserProfile userProfile = (UserProfile) this.val$userRequest;
                ProfileBody profileBody = new ProfileBody(userProfile.name, userProfile.email, userProfile.phone, userProfile.gender);
                j8.c_2 json = j8.c_2.d;
                json.getClass();
                // The profile fields go into one JSON string, which is sent alongside the avatar
                // bytes.
                String profileJson = json.c(ProfileBody.Companion.serializer(), profileBody);
                ProfileService profileService = ((ProfileRepository) this.val$avatarFileName).service;
                byte[] avatarBytes = (byte[]) this.this$0;
                profileService.getClass();
                // profile JSON and avatar bytes are sent as multipart form data
                ArrayList formData = K0.c_2.Y0(new ActionHandler(profileJson, 3, avatarBytes));
                R6.d_2 builder = new R6.d_2();
                builder.d(V6.w_2.c);
                builder.d = new S6.h_2(formData);
                builder.c(null);
                w_2.h1(builder, "profile");
                builder.d(V6.w_2.d);
                return new l_2(builder, profileService.client).c(continuation);
            }
        }
    }

    /**
     * responseJson is only passed to w_2.u; the serializer depends on kind alone.
     */
    @Override
    public final f8.b_2 responseSerializer(String responseJson) {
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
