package api;

import T6.l_2;

import call.CallContinuation;

import dto.HistoryDto;

import favorite.FavoriteRepository;

import app.animation.source.SourceFetcher;

import i8.w0_2;

import ingredient.IngredientDto;

import io.ktor.utils.io.w_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import l7.y_2;

import model.History;

import network.CoroutineUtilsKt;

import app.data.response.BaseResponse;

import service.AuthService;
import service.FavoriteService;
import service.HistoryService;

import storage.ClearTokenTransform;
import storage.TokenStorage;

/**
 * kind 0 is logout with an ApiClient owner, kind 1 is favorites with a FavoriteRepository, and any
 * other value is histories with a SourceFetcher. A mismatched owner throws ClassCastException.
 */
public final class FetchRequest extends CoroutineUtilsKt {
    public final int kind;
    public final Object this$0;

    public FetchRequest(int kind, Object owner) {
        this.kind = kind;
        this.this$0 = owner;
    }

    /**
     * Each element must match the kind: IngredientDto for kind 1, HistoryDto otherwise. An empty
     * list gives an empty ArrayList.
     */
    public final ArrayList mapList(List list) {
        switch (this.kind) {
            case 1: {
                ArrayList arrayList = new ArrayList(I7.k_2.O1(list, 10));
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    arrayList.add(((IngredientDto) it.next()).toModel());
                }
                return arrayList;
            }
            default: {
                ArrayList arrayList = new ArrayList(I7.k_2.O1(list, 10));
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    HistoryDto historyDto = (HistoryDto) it.next();
                    arrayList.add(new History(historyDto.id, historyDto.title, historyDto.imageUrl, historyDto.description, historyDto.category, historyDto.createdAt, historyDto.updatedAt));
                }
                return arrayList;
            }
        }
    }

    @Override
    public final Object mapResponse(Object response, CallContinuation continuation) {
        switch (this.kind) {
            case 0:
                return y_2.a;
            case 1:
                // Kind 1 and the other list kind share this call; mapList picks the element type
                // by kind.
                return mapList((List) response);
            default:
                return mapList((List) response);
        }
    }

    @Override
    public final Object saveResponse(Object response, CallContinuation continuation) {
        switch (this.kind) {
            // Logout clears the stored token. A suspended clear returns COROUTINE_SUSPENDED; every
            // other kind stores nothing.
            case 0: {
                TokenStorage tokenStorage = ((ApiClient) this.this$0).tokenStorage;
                tokenStorage.getClass();
                Object updated = tokenStorage.dataStore.a(new Y1.h_2(new ClearTokenTransform(tokenStorage, null), null), continuation);
                return updated == q7.a.COROUTINE_SUSPENDED ? updated : y_2.a;
            }
            default:
                return y_2.a;
        }
    }

    @Override
    public final Object createCall(p7.e_2 continuation) {
        int kind = this.kind;
        Object owner = this.this$0;
        switch (kind) {
            case 0: {
                AuthService authService = ((ApiClient) owner).authService;
                authService.getClass();
                R6.d_2 builder = new R6.d_2();
                w_2.h1(builder, "logout");
                builder.d(V6.w_2.c);
                return new l_2(builder, authService.client).c(continuation);
            }
            case 1: {
                FavoriteService favoriteService = ((FavoriteRepository) owner).service;
                favoriteService.getClass();
                R6.d_2 builder = new R6.d_2();
                w_2.h1(builder, "favorites");
                // Only logout uses V6.w_2.c; both list fetches use V6.w_2.b.
                builder.d(V6.w_2.b);
                return new l_2(builder, favoriteService.client).c(continuation);
            }
            default: {
                HistoryService historyService = ((SourceFetcher) owner).service;
                historyService.getClass();
                R6.d_2 builder = new R6.d_2();
                w_2.h1(builder, "histories");
                builder.d(V6.w_2.b);
                return new l_2(builder, historyService.client).c(continuation);
            }
        }
    }

    @Override
    public final f8.b_2 responseSerializer(String responseJson) {
        switch (this.kind) {
            case 0:
                w_2.u(responseJson, "responseJson");
                // Logout expects w0_2.a as its payload. The list kinds expect a list whose element
                // serializer matches the cast in mapList.
                return BaseResponse.Companion.serializer(w0_2.a);
            case 1:
                w_2.u(responseJson, "responseJson");
                return BaseResponse.Companion.serializer(S8.a.m(IngredientDto.Companion.serializer()));
            default:
                w_2.u(responseJson, "responseJson");
                return BaseResponse.Companion.serializer(S8.a.m(HistoryDto.Companion.serializer()));
        }
    }
}
