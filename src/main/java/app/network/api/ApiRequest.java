/*
 * Describes four HTTP calls in one class, chosen by kind: 0 posts a help-center message, 1 puts a
 * password reset, 2 posts an image for recognition, and any other value fetches a history's
 * review. Each of the three overrides switches on the same kind, so for one instance the built
 * request, the serializer for the BaseResponse payload and the mapping to a domain object always
 * belong to the same call. source and argument are untyped and cast per kind; a mismatch fails
 * with ClassCastException when the method runs.
 */
package app.network.api;

import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import kotlin.jvm.internal.Reflection;

import app.ui.compose.ListContent;


import dto.IngredientDto;

import review.ReviewDto;

import model.Recognition;
import model.Review;

import app.fetch.ClientGateway;

import app.recipes.remote.RecipeApi;

import network.CoroutineUtilsKt;

import app.animation.source.SourceFetcher;

import kotlinx.serialization.internal.StringSerializer;

import io.ktor.utils.io.w_2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import requests.HelpCenterRequest;
import requests.PasswordRequest;

import app.data.response.BaseResponse;


import apis.HelpCenterApi;
import service.HistoryService;
import service.ProfileService;
import api.ApiClient;

import io.ktor.client.request.HttpRequestBuilder;


import io.ktor.http.content.OutgoingContent;

import recognition.RecognitionDto;

import kotlinx.serialization.KSerializer;

import io.ktor.client.statement.HttpStatement;

import io.ktor.util.reflect.TypeInfoJvmKt;
import http.HttpMethods;
import typeutil.ComposeUpdater;
import iterables.Iterables;

public final class ApiRequest extends CoroutineUtilsKt {
    /**
     * Values 0 to 2 pick a named call; every other value, negatives included, falls to the review
     * branch.
     */
    public final int kind;
    /**
     * Kind 0 needs a HelpCenterRepository, 1 a ClientGateway, 2 the image byte array and 3 a
     * SourceFetcher.
     */
    public final Object source;
    /**
     * Kinds 0, 1 and 3 need a String here; kind 2 needs the RecipeApi, so for that kind the byte
     * data sits in source instead.
     */
    public final Object argument;

    @Override // network.CoroutineUtilsKt
    public final KSerializer responseSerializer(String str) {
        // The JSON string plays no part in the choice, only kind does; kinds 0 and 1 both expect a
        // String payload.
        switch (this.kind) {
            case 0:
                w_2.u(str, "responseJson");
                return BaseResponse.Companion.serializer(StringSerializer.INSTANCE);
            case 1:
                w_2.u(str, "responseJson");
                return BaseResponse.Companion.serializer(StringSerializer.INSTANCE);
            case 2:
                w_2.u(str, "responseJson");
                return BaseResponse.Companion.serializer(RecognitionDto.Companion.serializer());
            default:
                w_2.u(str, "responseJson");
                return BaseResponse.Companion.serializer(ReviewDto.Companion.serializer());
        }
    }

    @Override // network.CoroutineUtilsKt
    public final Object mapResponse(Object value, Continuation context) {
        // Kinds 0 and 1 cast the payload to String and then drop it, so their result carries
        // nothing but Unit.
        switch (this.kind) {
            case 0:
                String apiResponse = (String) value;
                return Unit.INSTANCE;
            case 1:
                String response = (String) value;
                return Unit.INSTANCE;
            case 2:
                RecognitionDto itemDto = (RecognitionDto) value;
                Iterable iterable = itemDto.ingredients;
                // The capacity argument only sizes the backing array; the loop still adds one
                // domain ingredient for each DTO.
                ArrayList ingredients = new ArrayList(Iterables.sizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    ingredients.add(((IngredientDto) it.next()).toDomain());
                }
                // Order is name, ingredients, description, historyId, recipes; lists keep the DTO order.
                return new Recognition(itemDto.name, ingredients, itemDto.description, itemDto.historyId, itemDto.recipeCards());
            default:
                ReviewDto itemDto2 = (ReviewDto) value;
                // Copies the seven ReviewDto fields one to one: id, title, comment, rating, image
                // URL, creation time and update time.
                return new Review(itemDto2.id, itemDto2.title, itemDto2.comment, itemDto2.rating, itemDto2.imageUrl, itemDto2.createdAt, itemDto2.updatedAt);
        }
    }

    @Override // network.CoroutineUtilsKt
    public final Object createCall(Continuation continuation) {
        // Each branch builds its own HttpRequestBuilder and returns what execute gives for the
        // continuation, which can be the suspension marker rather than a response.
        switch (this.kind) {
            case 0:
                HelpCenterRequest helpCenterRequest = new HelpCenterRequest((String) this.argument);
                HelpCenterApi api = ((HelpCenterRepository) this.source).api;
                // Throws NullPointerException here if the api is null, before any request is
                // built.
                api.getClass();
                HttpRequestBuilder builder = new HttpRequestBuilder();
                w_2.h1(builder, "help-center");
                // An OutgoingContent body is sent as is with no type info; anything else gets its
                // Kotlin and Java type recorded so the client can serialize it.
                if ((Object) helpCenterRequest instanceof OutgoingContent) {
                    builder.setBody(helpCenterRequest);
                    builder.setBodyType(null);
                } else {
                    builder.setBody(helpCenterRequest);
                    KType requestType = Reflection.typeOf(HelpCenterRequest.class);
                    Type javaType = ComposeUpdater.toJavaType(requestType);
                    KClass requestClass = Reflection.getOrCreateKotlinClass(HelpCenterRequest.class);
                    builder.setBodyType(TypeInfoJvmKt.typeInfoImpl(javaType, requestClass, requestType));
                }
                builder.setMethod(HttpMethods.POST);
                return new HttpStatement(builder, api.httpClient).execute(continuation);
            case 1:
                PasswordRequest passwordRequest = new PasswordRequest((String) this.argument);
                ProfileService api2 = ((ClientGateway) this.source).getService();
                api2.getClass();
                HttpRequestBuilder builder2 = new HttpRequestBuilder();
                w_2.h1(builder2, "profile/reset-password");
                // Same body handling as kind 0, but the request goes out with PUT to
                // profile/reset-password.
                if ((Object) passwordRequest instanceof OutgoingContent) {
                    builder2.setBody(passwordRequest);
                    builder2.setBodyType(null);
                } else {
                    builder2.setBody(passwordRequest);
                    KType requestType2 = Reflection.typeOf(PasswordRequest.class);
                    Type javaType2 = ComposeUpdater.toJavaType(requestType2);
                    KClass requestClass2 = Reflection.getOrCreateKotlinClass(PasswordRequest.class);
                    builder2.setBodyType(TypeInfoJvmKt.typeInfoImpl(javaType2, requestClass2, requestType2));
                }
                builder2.setMethod(HttpMethods.PUT);
                return new HttpStatement(builder2, api2.client).execute(continuation);
            case 2:
                // For this kind argument holds the API and source the image, the reverse of the
                // other kinds.
                ApiClient api3 = ((RecipeApi) this.argument).apiClient;
                byte[] imageBytes = (byte[]) this.source;
                api3.getClass();
                ArrayList formData = K0.c_2.Y0(new ListContent(6, imageBytes));
                HttpRequestBuilder builder3 = new HttpRequestBuilder();
                builder3.setMethod(HttpMethods.POST);
                builder3.setBody(app.network.FormParts.body(formData));
                builder3.setBodyType(null);
                w_2.h1(builder3, "recognition");
                return new HttpStatement(builder3, api3.client).execute(continuation);
            default:
                HistoryService api4 = ((SourceFetcher) this.source).service;
                String historyId = (String) this.argument;
                api4.getClass();
                // An id of "42" gives "histories/42/review"; a null historyId still builds a path,
                // "histories/null/review".
                String path = "histories/" + historyId + "/review";
                HttpRequestBuilder builder4 = new HttpRequestBuilder();
                w_2.h1(builder4, path);
                builder4.setMethod(HttpMethods.GET);
                return new HttpStatement(builder4, api4.client).execute(continuation);
        }
    }

    /**
     * Fixes kind to 3, the history review call.
     */
    public ApiRequest(SourceFetcher historyRepository, String historyId) {
        this.kind = 3;
        this.source = historyRepository;
        this.argument = historyId;
    }

    /**
     * Parameter order is argument, kind, source, which differs from the field order.
     */
    public ApiRequest(Object argument, int kind, Object source) {
        this.kind = kind;
        this.argument = argument;
        this.source = source;
    }
}
