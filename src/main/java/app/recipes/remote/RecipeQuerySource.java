/*
 * Runs one of three recipe queries, chosen by the mode field and built from the query string: a
 * single recipe, the recipes of a category, or a text search. createCall builds the GET path from
 * the query, responseSerializer picks the matching BaseResponse payload type, and mapResponse
 * converts the decoded payload into domain objects. Mode 0 decodes one RecipeDetailDto and maps it
 * inline. Mode 1 and the search mode both decode a list of IngredientDto and share mapToDomain.
 */
package app.recipes.remote;

import api.ApiClient;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import dto.IngredientDto;
import dto.RecipeDetailDto;


import model.Nutrient;
import model.RecipeDetail;
import model.Review;

import network.CoroutineUtilsKt;

import nutrition.NutrientDto;

import io.ktor.client.request.HttpRequestBuilder;

import app.data.response.BaseResponse;

import review.ReviewDto;

import kotlinx.serialization.KSerializer;

import io.ktor.client.statement.HttpStatement;

import io.ktor.utils.io.w_2;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import http.RequestMethods;

public final class RecipeQuerySource extends CoroutineUtilsKt {
	/**
	 * Serves as a path segment in modes 0 and 1 and as the search value in any other mode, and it
	 * never changes after construction.
	 */
	public final String query;
	// 0 loads one recipe, 1 the recipes of a category, any other value searches
	public final int mode;
	public final RecipeApi api;

	public RecipeQuerySource(final RecipeApi api, final String query, final int mode) {
		this.mode = mode;
		this.api = api;
		this.query = query;
	}

	// Keeps characters such as '&' or '#' inside the query value
	private static String encodeQuery(final String value) {
		// A null query comes back as null, which the string concatenation in createCall turns into
		// the text "recipes?query=null".
		if (value == null) {
			return null;
		}
		try {
			// Form encoding turns spaces into '+' and reserved characters into percent escapes, so
			// "mac & cheese" becomes "mac+%26+cheese".
			return URLEncoder.encode(value, "UTF-8");
		} catch (final UnsupportedEncodingException e) {
			// Every Java platform must support UTF-8, so this fallback to the unencoded value is
			// not expected to run.
			return value;
		}
	}

	/**
	 * Converts IngredientDto elements to domain ingredients in order, presizing the output to the
	 * input size, or to 10 when the input is not a Collection. Mode 0 also takes the default loop.
	 */
	public final ArrayList mapToDomain(final List list) {
		switch (this.mode) {
		default: {
			final ArrayList list2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
			final Iterator iterator = list.iterator();
			while (iterator.hasNext()) {
				list2.add(((IngredientDto) iterator.next()).toDomain());
			}
			return list2;
		}
		case 1: {
			final ArrayList list3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
			final Iterator iterator2 = list.iterator();
			while (iterator2.hasNext()) {
				list3.add(((IngredientDto) iterator2.next()).toDomain());
			}
			return list3;
		}
		}
	}

	@Override
	public final Object mapResponse(final Object o, final Continuation context) {
		switch (this.mode) {
		case 0: {
			// Scalar fields and the ingredient, instruction and tag lists go to RecipeDetail as
			// they were decoded, and only nutrients and reviews are rebuilt into domain types.
			final RecipeDetailDto recipeDetailDto = (RecipeDetailDto) o;
			final String id = recipeDetailDto.id;
			final boolean isFavorite = recipeDetailDto.isFavorite;
			final String title = recipeDetailDto.title;
			final String description = recipeDetailDto.description;
			final String imageUrl = recipeDetailDto.imageUrl;
			final List ingredients = recipeDetailDto.ingredients;
			final List instructions = recipeDetailDto.instructions;
			final List tags = recipeDetailDto.tags;
			final double rating = recipeDetailDto.rating;
			final long cookingTime = recipeDetailDto.cookingTime;
			final String difficulty = recipeDetailDto.difficulty;
			final String cuisine = recipeDetailDto.cuisine;
			final int servings = recipeDetailDto.servings;
			final Iterable nutrients = recipeDetailDto.nutrients;
			final ArrayList<Nutrient> list = new ArrayList(CollectionsKt.collectionSizeOrDefault(nutrients, 10));
			final Iterator<NutrientDto> iterator = nutrients.iterator();
			while (iterator.hasNext()) {
				final NutrientDto nutrientDto = iterator.next();
				// Each nutrient keeps its name, amount and unit, and the list keeps the response's
				// order.
				list.add(new Nutrient(nutrientDto.name, nutrientDto.amount, nutrientDto.unit));
			}
			final Iterable reviews = recipeDetailDto.reviews;
			final ArrayList list2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(reviews, 10));
			final Iterator<ReviewDto> iterator2 = reviews.iterator();
			while (iterator2.hasNext()) {
				final ReviewDto reviewDto = iterator2.next();
				// Each review copies every DTO field, including the photos list, in the response's
				// order.
				list2.add(new Review(reviewDto.id, reviewDto.authorName, reviewDto.comment, reviewDto.rating, reviewDto.createdAt, reviewDto.avatarUrl, reviewDto.photos));
			}
			return new RecipeDetail(id, isFavorite, title, description, imageUrl, ingredients, instructions, tags, rating, cookingTime, difficulty, cuisine, servings, list, list2, recipeDetailDto.videoUrl, recipeDetailDto.sourceName);
		}
		default: {
			return this.mapToDomain((List) o);
		}
		case 1: {
			return this.mapToDomain((List) o);
		}
		}
	}

	@Override
	public final Object createCall(final Continuation continuation) {
		switch (this.mode) {
		case 0: {
			final ApiClient apiClient = this.api.apiClient;
			apiClient.getClass();
			// The query is appended without encoding, so an id of "42" requests "recipes/42".
			final String path = "recipes/" + this.query;
			final HttpRequestBuilder requestBuilder = new HttpRequestBuilder();
			w_2.h1(requestBuilder, path);
			requestBuilder.setMethod(RequestMethods.GET);
			return new HttpStatement(requestBuilder, apiClient.client).execute(continuation);
		}
		case 1: {
			final ApiClient apiClient2 = this.api.apiClient;
			apiClient2.getClass();
			// The category value is also concatenated directly, so "desserts" gives
			// "recipes/categories/desserts".
			final String path2 = "recipes/categories/" + this.query;
			final HttpRequestBuilder requestBuilder2 = new HttpRequestBuilder();
			w_2.h1(requestBuilder2, path2);
			requestBuilder2.setMethod(RequestMethods.GET);
			return new HttpStatement(requestBuilder2, apiClient2.client).execute(continuation);
		}
		default: {
			final ApiClient apiClient3 = this.api.apiClient;
			apiClient3.getClass();
			// Only the search mode runs the query through encodeQuery before adding it as a query
			// parameter.
			final String path3 = "recipes?query=" + encodeQuery(this.query);
			final HttpRequestBuilder requestBuilder3 = new HttpRequestBuilder();
			w_2.h1(requestBuilder3, path3);
			requestBuilder3.setMethod(RequestMethods.GET);
			// Executing with the caller's continuation returns either the HTTP response or the
			// suspension marker.
			return new HttpStatement(requestBuilder3, apiClient3.client).execute(continuation);
		}
		}
	}

	@Override
	public final KSerializer responseSerializer(final String s) {
		switch (this.mode) {
		case 0: {
			w_2.u(s, "responseJson");
			// Mode 0 expects a single object as the payload, while the other modes expect a JSON
			// array, which matches the List casts in mapResponse.
			return BaseResponse.Companion.serializer(RecipeDetailDto.Companion.serializer());
		}
		case 1: {
			w_2.u(s, "responseJson");
			return BaseResponse.Companion.serializer(BuiltinSerializersKt.ListSerializer(IngredientDto.Companion.serializer()));
		}
		default: {
			w_2.u(s, "responseJson");
			return BaseResponse.Companion.serializer(BuiltinSerializersKt.ListSerializer(IngredientDto.Companion.serializer()));
		}
		}
	}
}
