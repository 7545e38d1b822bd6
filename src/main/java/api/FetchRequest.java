/*
 * Serves three HTTP calls from one class, and kind chooses which one: kind 0 posts to logout
 * through an ApiClient, kind 1 gets favorites through a FavoriteRepository, and any other kind
 * gets histories through a SourceFetcher. Every override of CoroutineUtilsKt switches on the same
 * final kind, so createCall, responseSerializer, mapResponse and saveResponse on one instance
 * always describe the same call. The owner is cast according to kind, so an owner of the wrong
 * type throws ClassCastException. Only the logout kind writes local state, by editing the token
 * DataStore; the list kinds turn DTOs into domain objects.
 */
package api;

import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.statement.HttpStatement;
import io.ktor.http.HttpMethod;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import dto.HistoryDto;

import favorite.FavoriteRepository;

import app.animation.source.SourceFetcher;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.StringSerializer;

import dto.IngredientDto;

import io.ktor.utils.io.w_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import androidx.datastore.preferences.core.PreferencesKt;

import model.History;

import network.CoroutineUtilsKt;

import app.data.response.BaseResponse;

import service.AuthService;
import service.FavoriteService;
import service.HistoryService;

import storage.ClearTokenTransform;
import storage.TokenStorage;

public final class FetchRequest extends CoroutineUtilsKt {
    /**
     * 0 selects logout, 1 selects favorites and any other value selects histories; it is final, so
     * the choice cannot change between hook calls.
     */
    public final int kind;
    /**
     * The ApiClient, FavoriteRepository or SourceFetcher that matches kind; it is typed Object so
     * that one class can serve all three.
     */
    public final Object this$0;

    public FetchRequest(int kind, Object owner) {
        this.kind = kind;
        this.this$0 = owner;
    }

    public final ArrayList mapList(List list) {
        switch (this.kind) {
            case 1: {
                // collectionSizeOrDefault sizes the buffer to the list's size and falls back to 10
                // only for an iterable that is not a Collection; an empty list gives an empty
                // result.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    arrayList.add(((IngredientDto) it.next()).toDomain());
                }
                return arrayList;
            }
            default: {
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    HistoryDto historyDto = (HistoryDto) it.next();
                    arrayList.add(new History(historyDto.id, historyDto.title, historyDto.imageUrl, historyDto.description, historyDto.category, historyDto.createdAt, historyDto.updatedAt, historyDto.isReviewed));
                }
                return arrayList;
            }
        }
    }

    @Override
    public final Object mapResponse(Object response, Continuation continuation) {
        switch (this.kind) {
            // Logout returns Unit.INSTANCE whatever the payload is; both list kinds go through
            // mapList, which switches on kind again.
            case 0:
                return Unit.INSTANCE;
            case 1:
                return mapList((List) response);
            default:
                return mapList((List) response);
        }
    }

    @Override
    public final Object saveResponse(Object response, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                TokenStorage tokenStorage = ((ApiClient) this.this$0).tokenStorage;
                tokenStorage.getClass();
                // Runs ClearTokenTransform over the token DataStore. If edit suspends,
                // COROUTINE_SUSPENDED is returned so the caller suspends; otherwise Unit.INSTANCE
                // marks the write as done.
                Object updated = PreferencesKt.edit(tokenStorage.getDataStore(), new ClearTokenTransform(tokenStorage, null), continuation);
                return updated == CoroutineSingletons.COROUTINE_SUSPENDED ? updated : Unit.INSTANCE;
            }
            // The list kinds store nothing.
            default:
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object createCall(Continuation continuation) {
        int kind = this.kind;
        Object owner = this.this$0;
        switch (kind) {
            case 0: {
                AuthService authService = ((ApiClient) owner).authService;
                // getClass() throws NullPointerException if the service is null, before any
                // request is built.
                authService.getClass();
                HttpRequestBuilder builder = new HttpRequestBuilder();
                w_2.h1(builder, "logout");
                builder.setMethod(HttpMethod.Companion.getPost());
                return new HttpStatement(builder, authService.client).execute(continuation);
            }
            case 1: {
                FavoriteService favoriteService = ((FavoriteRepository) owner).service;
                favoriteService.getClass();
                HttpRequestBuilder builder = new HttpRequestBuilder();
                w_2.h1(builder, "favorites");
                // Only logout uses Post; both list fetches use Get.
                builder.setMethod(HttpMethod.Companion.getGet());
                return new HttpStatement(builder, favoriteService.client).execute(continuation);
            }
            default: {
                HistoryService historyService = ((SourceFetcher) owner).service;
                historyService.getClass();
                HttpRequestBuilder builder = new HttpRequestBuilder();
                w_2.h1(builder, "histories");
                builder.setMethod(HttpMethod.Companion.getGet());
                return new HttpStatement(builder, historyService.client).execute(continuation);
            }
        }
    }

    @Override
    public final KSerializer responseSerializer(String responseJson) {
        switch (this.kind) {
            case 0:
                w_2.u(responseJson, "responseJson");
                // Logout expects a string as its payload. The list kinds expect a list whose element
                // serializer matches the cast in mapList.
                return BaseResponse.Companion.serializer(StringSerializer.INSTANCE);
            case 1:
                w_2.u(responseJson, "responseJson");
                return BaseResponse.Companion.serializer(S8.a.m(IngredientDto.Companion.serializer()));
            default:
                w_2.u(responseJson, "responseJson");
                return BaseResponse.Companion.serializer(S8.a.m(HistoryDto.Companion.serializer()));
        }
    }
}
