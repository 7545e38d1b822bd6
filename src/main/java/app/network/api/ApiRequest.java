package app.network.api;

import internals.KotlinClass;
import internals.KotlinType;
import internals.ReflectionFactory;

import app.ui.compose.ListContent;

import typeutil.ComposeUpdater;

import ingredients.IngredientDto;

import review.ReviewDto;

import model.Recognition;
import model.Review;

import app.fetch.ClientGateway;

import app.recipes.remote.RecipeApi;

import calls.CoroutineUtilsKt;

import history.HistoryRepository;

import serializers.StringSerializer;

import io.ktor.utils.io.w_2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;

import base.Unit;

import coroutine.core.Continuation;

import requests.HelpCenterRequest;
import requests.PasswordRequest;

import app.data.response.BaseResponse;

import app.player.ui.ComposeHelpers;

import apis.HelpCenterApi;
import apis.HistoryApi;
import apis.ProfileApi;
import apis.RecognitionApi;

import httprequest.RequestBuilder;

import http.HttpMethods;

import iterables.Iterables;

import mapping.ResponseContext;

import multipart.FormDataBody;

import outgoing.OutgoingBody;

import recognition.RecognitionDto;

import serialization.ValueSerializer;

import statement.PreparedRequest;

import typeinfo.TypeInfo;

/**
 * One request type serving four calls, picked by kind: 0 help-center POST, 1 reset-password PUT, 2
 * recognition form-data POST, anything else history review GET.
 */
public final class ApiRequest extends CoroutineUtilsKt {
    public final int kind;
    /**
     * Roles depend on kind: for 0, 1 and 3 source is the repository or gateway and argument the
     * string; for 2 they are swapped, source being the image bytes and argument the RecipeApi.
     */
    public final Object source;
    public final Object argument;

    @Override // calls.CoroutineUtilsKt
    public final ValueSerializer responseSerializer(String str) {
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

    @Override // calls.CoroutineUtilsKt
    public final Object mapResponse(Object value, ResponseContext context) {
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
                ArrayList ingredients = new ArrayList(Iterables.sizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    ingredients.add(((IngredientDto) it.next()).toModel());
                }
                // Order is name, ingredients, description; ingredients keep the DTO order.
                return new Recognition(itemDto.name, ingredients, itemDto.description);
            default:
                ReviewDto itemDto2 = (ReviewDto) value;
                return new Review(itemDto2.id, itemDto2.title, itemDto2.comment, itemDto2.rating, itemDto2.imageUrl, itemDto2.createdAt, itemDto2.updatedAt);
        }
    }

    @Override // calls.CoroutineUtilsKt
    public final Object execute(Continuation continuation) {
        switch (this.kind) {
            case 0:
                HelpCenterRequest helpCenterRequest = new HelpCenterRequest((String) this.argument);
                HelpCenterApi api = ((HelpCenterRepository) this.source).api;
                api.getClass();
                RequestBuilder builder = new RequestBuilder();
                w_2.h1(builder, "help-center");
                // A ready outgoing body carries no type info; any other body gets its full type so
                // it can be serialized.
                if ((Object) helpCenterRequest instanceof OutgoingBody) {
                    builder.body = helpCenterRequest;
                    builder.setBodyType(null);
                } else {
                    builder.body = helpCenterRequest;
                    KotlinType requestType = ReflectionFactory.typeOf(HelpCenterRequest.class);
                    Type javaType = ComposeUpdater.toJavaType(requestType);
                    KotlinClass requestClass = ReflectionFactory.classOf(HelpCenterRequest.class);
                    builder.setBodyType(new TypeInfo(javaType, requestClass, requestType));
                }
                builder.setMethod(HttpMethods.POST);
                return new PreparedRequest(builder, api.httpClient).execute(continuation);
            case 1:
                PasswordRequest passwordRequest = new PasswordRequest((String) this.argument);
                ProfileApi api2 = ((ClientGateway) this.source).api;
                api2.getClass();
                RequestBuilder builder2 = new RequestBuilder();
                w_2.h1(builder2, "profile/reset-password");
                if ((Object) passwordRequest instanceof OutgoingBody) {
                    builder2.body = passwordRequest;
                    builder2.setBodyType(null);
                } else {
                    builder2.body = passwordRequest;
                    KotlinType requestType2 = ReflectionFactory.typeOf(PasswordRequest.class);
                    Type javaType2 = ComposeUpdater.toJavaType(requestType2);
                    KotlinClass requestClass2 = ReflectionFactory.classOf(PasswordRequest.class);
                    builder2.setBodyType(new TypeInfo(javaType2, requestClass2, requestType2));
                }
                builder2.setMethod(HttpMethods.PUT);
                return new PreparedRequest(builder2, api2.httpClient).execute(continuation);
            case 2:
                RecognitionApi api3 = ((RecipeApi) this.argument).api;
                byte[] imageBytes = (byte[]) this.source;
                api3.getClass();
                ArrayList formData = ComposeHelpers.buildFormData(new ListContent(6, imageBytes));
                RequestBuilder builder3 = new RequestBuilder();
                builder3.setMethod(HttpMethods.POST);
                // Like an outgoing body, form data gets no type info.
                builder3.body = new FormDataBody(formData);
                builder3.setBodyType(null);
                w_2.h1(builder3, "recognition");
                return new PreparedRequest(builder3, api3.httpClient).execute(continuation);
            default:
                HistoryApi api4 = ((HistoryRepository) this.source).api;
                String historyId = (String) this.argument;
                api4.getClass();
                // The id goes into the path as is, e.g. "42" gives "histories/42/review"; null
                // gives "histories/null/review".
                String path = "histories/" + historyId + "/review";
                RequestBuilder builder4 = new RequestBuilder();
                w_2.h1(builder4, path);
                builder4.setMethod(HttpMethods.GET);
                return new PreparedRequest(builder4, api4.httpClient).execute(continuation);
        }
    }

    /**
     * Shortcut for the history review call, kind 3.
     */
    public ApiRequest(HistoryRepository historyRepository, String historyId) {
        this.kind = 3;
        this.source = historyRepository;
        this.argument = historyId;
    }

    /**
     * Parameter order is argument, kind, source, unlike the field order.
     */
    public ApiRequest(Object argument, int kind, Object source) {
        this.kind = kind;
        this.argument = argument;
        this.source = source;
    }
}
