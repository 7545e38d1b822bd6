/*
 * Describes one GET call made through the gateway's ProfileService client, with kind choosing the
 * endpoint. Kind 0 calls "profile" and turns the ProfileResponse payload into ProfileData. Any
 * other kind calls "profile/greet" and returns the payload string as is. createCall builds and
 * executes the request, responseSerializer supplies the serializer for the BaseResponse envelope,
 * and mapResponse converts the payload. All three switch on the same kind, so a new kind needs a
 * matching case in each.
 */
package app.fetch;

import model.ProfileData;

import remote.ProfileResponse;

import app.data.response.BaseResponse;

import io.ktor.http.HttpMethod;

import service.ProfileService;

import io.ktor.client.request.HttpRequestBuilder;

import io.ktor.client.statement.HttpStatement;

import kotlinx.serialization.internal.StringSerializer;

import network.CoroutineUtilsKt;

import kotlin.coroutines.Continuation;

import io.ktor.utils.io.w_2;

import kotlinx.serialization.KSerializer;

/**
 * Request for the "profile" endpoint (kind 0) or the "profile/greet" endpoint (any other kind).
 */
public final class ProfileRequest extends CoroutineUtilsKt {

    /**
     * Set once at construction: 0 selects the profile endpoint, and any other value selects greet.
     */
    public final int kind;
    public final ClientGateway owner;

    public ProfileRequest(ClientGateway owner, int opt) {
        this.kind = opt;
        this.owner = owner;
    }

    @Override
    public final Object mapResponse(Object obj, Continuation context) {
        switch (kind) {
            case 0: {
                ProfileResponse raw = (ProfileResponse) obj;
                // Copies each field one to one into ProfileData, tags included.
                return new ProfileData(raw.id, raw.username, raw.name, raw.email, raw.phoneNumber, raw.gender, raw.bio, raw.avatar, raw.tags);
            }
            default: {
                return (String) obj;
            }
        }
    }

    @Override
    public final Object createCall(Continuation completion) {
        int opt = kind;
        ClientGateway client = owner;
        switch (opt) {
            case 0: {
                ProfileService service = client.getService();
                // Calling getClass on a null service throws NullPointerException, so a missing
                // service fails before any request is built.
                service.getClass();
                HttpRequestBuilder req = new HttpRequestBuilder();
                w_2.h1(req, "profile");
                req.setMethod(HttpMethod.Companion.getGet());
                // The statement binds the builder to the service's HTTP client; execute runs it
                // with the caller's continuation and may suspend.
                HttpStatement sender = new HttpStatement(req, service.client);
                return sender.execute(completion);
            }
            default: {
                ProfileService service = client.getService();
                service.getClass();
                HttpRequestBuilder req = new HttpRequestBuilder();
                w_2.h1(req, "profile/greet");
                req.setMethod(HttpMethod.Companion.getGet());
                HttpStatement sender = new HttpStatement(req, service.client);
                return sender.execute(completion);
            }
        }
    }

    @Override
    public final KSerializer responseSerializer(String rawBody) {
        // The payload serializer sits inside the BaseResponse envelope. Its type must match the
        // cast in mapResponse.
        switch (kind) {
            case 0: {
                w_2.u(rawBody, "responseJson");
                return BaseResponse.Companion.serializer(ProfileResponse.Companion.serializer());
            }
            default: {
                w_2.u(rawBody, "responseJson");
                // The greet payload is decoded as a plain string.
                return BaseResponse.Companion.serializer(StringSerializer.INSTANCE);
            }
        }
    }
}
