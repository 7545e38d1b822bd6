/*
 * Fetches either the category list or the home feed of recipe summaries, and the mode field
 * decides which at every step. createCall sends a GET through the client held by the RecipeApi's
 * ApiClient. responseSerializer decodes the body as a BaseResponse wrapping a list of the matching
 * DTO type, and mapResponse turns that list into domain objects through mapToDomain. The
 * serializer and the mapper must agree for each mode: mode 0 decodes and casts CategoryDto, and
 * every other mode uses RecipeSummaryDto.
 */
package app.recipes.remote;

import api.ApiClient;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import dto.CategoryDto;
import dto.IngredientDto;
import dto.RecipeSummaryDto;


import model.Category;
import model.RecipeSummary;

import network.CoroutineUtilsKt;

import io.ktor.client.request.HttpRequestBuilder;

import app.data.response.BaseResponse;

import kotlinx.serialization.KSerializer;

import io.ktor.client.statement.HttpStatement;

import io.ktor.utils.io.w_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import http.RequestMethods;

public final class HomeFeedMapper extends CoroutineUtilsKt {
	// 0 loads the categories, any other value the home feed
	public final int mode;
	public final RecipeApi api;

	public HomeFeedMapper(final RecipeApi api, final int mode) {
		this.mode = mode;
		this.api = api;
	}

	/**
	 * Presizes each output list to the input size, or to 10 when the input is not a Collection,
	 * and converts the elements one by one, keeping their order.
	 */
	public final ArrayList mapToDomain(final List list) {
		switch (this.mode) {
		default: {
			final ArrayList list2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
			final Iterator iterator = list.iterator();
			while (iterator.hasNext()) {
				final RecipeSummaryDto recipeSummaryDto = (RecipeSummaryDto) iterator.next();
				// Throws a NullPointerException on a null element before any of its fields are
				// read.
				recipeSummaryDto.getClass();
				final Iterable ingredients = recipeSummaryDto.ingredients;
				final ArrayList list3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(ingredients, 10));
				final Iterator iterator2 = ingredients.iterator();
				while (iterator2.hasNext()) {
					list3.add(((IngredientDto) iterator2.next()).toDomain());
				}
				list2.add(new RecipeSummary(recipeSummaryDto.id, recipeSummaryDto.title, list3, recipeSummaryDto.imageUrl, recipeSummaryDto.difficulty,
						recipeSummaryDto.cookingTime, recipeSummaryDto.rating, recipeSummaryDto.favoritesCount));
			}
			return list2;
		}
		case 0: {
			final ArrayList list4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
			final Iterator iterator3 = list.iterator();
			while (iterator3.hasNext()) {
				final CategoryDto categoryDto = (CategoryDto) iterator3.next();
				list4.add(new Category(categoryDto.id, categoryDto.name));
			}
			return list4;
		}
		}
	}

	@Override
	public final Object mapResponse(final Object o, final Continuation context) {
		switch (this.mode) {
		default: {
			// Both modes receive a decoded List and differ only in which element type mapToDomain
			// casts to.
			return this.mapToDomain((List) o);
		}
		case 0: {
			return this.mapToDomain((List) o);
		}
		}
	}

	@Override
	public final Object createCall(final Continuation continuation) {
		switch (this.mode) {
		default: {
			final ApiClient apiClient = this.api.apiClient;
			apiClient.getClass();
			final HttpRequestBuilder requestBuilder = new HttpRequestBuilder();
			w_2.h1(requestBuilder, "recipes/home");
			requestBuilder.setMethod(RequestMethods.GET);
			// The statement is executed with the caller's continuation, so this returns either the
			// response or the coroutine suspension marker.
			return new HttpStatement(requestBuilder, apiClient.client).execute(continuation);
		}
		case 0: {
			final ApiClient apiClient2 = this.api.apiClient;
			apiClient2.getClass();
			final HttpRequestBuilder requestBuilder2 = new HttpRequestBuilder();
			w_2.h1(requestBuilder2, "categories");
			requestBuilder2.setMethod(RequestMethods.GET);
			return new HttpStatement(requestBuilder2, apiClient2.client).execute(continuation);
		}
		}
	}

	@Override
	public final KSerializer responseSerializer(final String s) {
		switch (this.mode) {
		default: {
			w_2.u(s, "responseJson");
			// Any mode other than 0 decodes an array of recipe summaries, which matches the
			// RecipeSummaryDto cast in mapToDomain.
			return BaseResponse.Companion.serializer(BuiltinSerializersKt.ListSerializer(RecipeSummaryDto.Companion.serializer()));
		}
		case 0: {
			w_2.u(s, "responseJson");
			return BaseResponse.Companion.serializer(BuiltinSerializersKt.ListSerializer(CategoryDto.Companion.serializer()));
		}
		}
	}
}
