/*
 * Single-argument callback whose meaning depends on kind: payload is the captured value and the
 * argument is cast differently in each branch. Several kinds fill a LazyListScope, each passing
 * items a count, an optional key lambda, a content-type lambda and a ComposableLambda item body.
 * Other kinds find an index, return a disposable-effect result or the payload, load a Koin module,
 * or push a recipe route. The rest append a JPEG form part, run a click handler, compare a
 * progress to a range, evaluate a property or condition, or mark journal errors on a cache.
 * Branches that do not return early return Unit.INSTANCE.
 */
package app.ui.compose;

import android.content.Context;

import app.animation.keyframe.AnimatableProperty;
import app.cache2.CacheStore;
import app.categories.ItemKey;
import app.categories.UiState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.collections.EmptyList;
import app.colors.ColorDefaults;
import app.common.AppUtils;
import app.compose.DisposableEffectResult;
import app.compose.cache.ComposableLambda;
import app.compose.cache.LambdaCache;
import androidx.compose.foundation.lazy.LazyListScope;
import app.di.android.ModuleDeclaration;
import org.koin.core.KoinApplication;
import org.koin.core.Koin;
import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;
import org.koin.core.module.Module;
import app.expression.ExpressionState;
import io.ktor.client.request.forms.FormBuilder;
import app.function.Function1;
import app.function.Producer;
import io.ktor.http.Headers;
import io.ktor.http.HeadersBuilder;
import app.http.HeadersCompanion;
import cafe.adriel.voyager.navigator.Navigator;
import kotlin.Unit;
import app.lazy.LazyScope;
import app.lifecycle.DisposeHandle;
import model.RecipeDetail;
import app.prefs.Preferences;
import app.prefs.PreferencesCompanion;
import app.range.Range;
import app.recipe.RecipeRoute;
import app.review.content.ReviewContent;
import app.review.ui.ItemRenderer;
import app.review.ui.NullFunction;
import app.review.ui.ReviewHolder;
import app.review.ui.ReviewState;
import app.review.ui.Spacer;
import app.routes.Routes;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import app.text.KeyPattern;
import app.util.CoroutineUtilsKt;

import com.kylix.beukmm.Beu;

import java.io.IOException;
import java.util.List;

import unnamed.KeyMapper;

public final class ListContent implements Function1 {

    /**
     * Values 0 to 13 pick a branch; any other value is treated as the cache IOException handler.
     */
    public final int kind;
    public final Object payload;

    public ListContent(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public Object invoke(Object p0) {

        switch (kind) {
            case 0: {
                List items = (List) payload;
                Object item = p0;
                // Returns the first index of an equal element as a boxed Integer, or -1 when the
                // list lacks it; RecipeListRow uses this as a key function, so equal elements
                // share one key.
                return items.indexOf(item);
            }
            case 1: {
                SnapshotStateList items = (SnapshotStateList) payload;
                LazyListScope scope = (LazyListScope) p0;
                NullTransform transform = NullTransform.discardSecond;
                // The count is read once here, when the scope block runs, while the item lambdas
                // keep a reference to the list itself.
                int size = items.size();
                MappedIndexLambda itemFn = new MappedIndexLambda(transform, items, 2);
                RecipeItemContent animatedItemContent = new RecipeItemContent(0, items);
                Object lock = LambdaCache.lock;
                ComposableLambda composableLambda = new ComposableLambda(-632812321, animatedItemContent, true);
                // A null key argument makes the lazy list key these items by position.
                scope.items(size, null, itemFn, composableLambda);
                break;
            }
            case 2: {
                DisposeHandle handle = (DisposeHandle) payload;
                DisposableEffectScope scope = (DisposableEffectScope) p0;
                // The result wraps only the handle, with the constant 11.
                return new DisposableEffectResult(11, handle);
            }
            case 3: {
                Object context = payload;
                Context context2 = (Context) p0;
                // Returns the captured payload; the Context argument is only cast.
                return context;
            }
            case 4: {
                Beu beuActivity = (Beu) payload;
                KoinApplication koinApp = (KoinApplication) p0;
                Koin registry = koinApp.getKoin();
                Logger log = (Logger) registry.getLogger();
                Level level = Level.INFO;
                if (log.isAt(level)) {
                    Logger log2 = (Logger) registry.getLogger();
                    log2.isAt(level);
                }
                // The declaration is applied to a new Module, which is loaded as a one-element
                // list with overrides allowed and no eager instance creation.
                ModuleDeclaration declaration = new ModuleDeclaration(beuActivity, 0);
                Module opts = new Module(false);
                declaration.apply(opts);
                registry.loadModules(CoroutineUtilsKt.listOf(opts), true, false);
                break;
            }
            case 5: {
                Navigator navigator = (Navigator) payload;
                String recipeId = (String) p0;
                Routes routes = Routes.INSTANCE;
                RecipeRoute route = new RecipeRoute(recipeId);
                // Pushing puts the destination for this id on top of the navigator's stack.
                navigator.push(Routes.destinationOf(route));
                break;
            }
            case 6: {
                byte[] data = (byte[]) payload;
                FormBuilder builder = (FormBuilder) p0;
                Headers headerType = HeadersCompanion.INSTANCE;
                HeadersBuilder headers = new HeadersBuilder();
                // The part is labelled image/jpeg with field name image and filename image.jpg,
                // whatever format the bytes actually hold.
                headers.append("Content-Type", "image/jpeg");
                headers.append("Content-Disposition", "form-data; name=\"image\"; filename=\"image.jpg\"");
                builder.append("image", data, headers.build());
                break;
            }
            case 7: {
                ReviewHolder holder = (ReviewHolder) payload;
                LazyListScope scope = (LazyListScope) p0;
                // Passed as the content-type argument of items for every step row.
                Function1 g = NullFunction.NULL_0;
                ItemRenderer summarySection = new ItemRenderer(holder, 0);
                Object lock = LambdaCache.lock;
                ComposableLambda summarySectionL = new ComposableLambda(2032180047, summarySection, true);
                // Three ItemRenderer sections, kinds 0, 1 and 2, then the shared Spacer, are added
                // as single items in this order, ahead of the per-step rows.
                LazyScope.item(scope, summarySectionL);
                ItemRenderer ingredientsSection = new ItemRenderer(holder, 1);
                ComposableLambda ingredientsSectionL = new ComposableLambda(-1147337018, ingredientsSection, true);
                LazyScope.item(scope, ingredientsSectionL);
                ItemRenderer steps = new ItemRenderer(holder, 2);
                ComposableLambda stepsL = new ComposableLambda(-181774201, steps, true);
                LazyScope.item(scope, stepsL);
                ComposableLambda spacer = Spacer.content;
                LazyScope.item(scope, spacer);
                RecipeDetail details = holder.uiState.recipe;
                // A missing recipe and a null instruction list both end up as an empty list, so
                // items gets a count of 0 and does not fail.
                List steps2 = details != null ? details.getInstructions() : null;
                if (steps2 == null) steps2 = EmptyList.INSTANCE;
                int size = steps2.size();
                MappedIndexLambda itemFn = new MappedIndexLambda(g, steps2,4);
                ReviewContent itemContent = new ReviewContent(steps2, 3, holder);
                ComposableLambda itemContentL = new ComposableLambda(-632812321, itemContent, true);
                scope.items(size, null, itemFn, itemContentL);
                break;
            }
            case 8:
            {
                ReviewState state = (ReviewState) payload;
                LazyListScope scope = (LazyListScope) p0;
                RecipeDetail details = state.uiState.recipe;
                List ingredients = details != null ? details.getIngredients() : null;
                if (ingredients == null) {
                    ingredients = EmptyList.INSTANCE;
                }
                // Unlike the steps, ingredient rows get a key lambda built from KeyMapper kind 26,
                // so they are keyed instead of positional.
                KeyMapper keyFn = new KeyMapper(26);
                Function1 g = NullFunction.NULL_3;
                int size = ingredients.size();
                MappedIndexLambda keyFn2 = new MappedIndexLambda(keyFn, ingredients, 7);
                MappedIndexLambda itemFn = new MappedIndexLambda(g, ingredients, 8);
                ReviewContent itemContent = new ReviewContent(ingredients, 4, state);
                Object lock = LambdaCache.lock;
                ComposableLambda itemContentL = new ComposableLambda(-632812321, itemContent, true);
                scope.items(size, keyFn2, itemFn, itemContentL);
                break;
            }
            case 9:
            {
                Producer onClick = (Producer) payload;
                Unit unit = (Unit) p0;
                // The Unit argument is only cast; the handler runs with no arguments.
                onClick.invoke();
                break;
            }
            case 10:
                MutableState categoriesState = (MutableState) payload;
                LazyListScope scope = (LazyListScope) p0;
                // The state is read when this block runs, so a new UiState value changes the
                // categories only when the block runs again.
                List items = ((UiState) categoriesState.getValue()).categories;
                ItemKey keyFn = ItemKey.KEY;
                int size = items.size();
                MappedIndexLambda keyFn2 = new MappedIndexLambda(keyFn, items, 19);
                MappedIndexLambda itemFn = new MappedIndexLambda(NullFunction.NULL_3, items, 8);
                RecipeItemContent itemContent = new RecipeItemContent(2, items);
                Object lockx = LambdaCache.lock;
                ComposableLambda itemContentL = new ComposableLambda(-632812321, itemContent, true);
                scope.items(size, keyFn2, itemFn, itemContentL);
                break;
            case 11:
            {
                // Position of the state relative to the range: 1 below, -1 above, 0 inside.
                ExpressionState state = (ExpressionState) payload;
                Range it = (Range) p0;
                // E.g. a progress of 0.2 against a range from 0.5 to 1.0 gives 1, and 1.3 gives
                // -1; a progress equal to either bound counts as inside.
                float paramIndex = state.progress;
                if (paramIndex < it.start) {
                    return 1;
                }
                if (paramIndex > it.end) {
                    return -1;
                }
                return 0;
            }
            case 12:
            {
                AnimatableProperty prop = (AnimatableProperty) payload;
                ExpressionState it = (ExpressionState) p0;
                // The property's value for this state is converted by AppUtils.toFloatArrayValue
                // before it is returned.
                return AppUtils.toFloatArrayValue(prop.value(it));
            }
            case 13:
            {
                Preferences this_ = (Preferences) payload;
                ExpressionState state = (ExpressionState) p0;
                PreferencesCompanion companion = Preferences.Companion;
                // The condition is resolved against the state with a null first argument; a
                // non-Boolean result fails the cast and a null result fails the unboxing.
                return Boolean.valueOf(((Boolean) ColorDefaults.resolve(null, state, this_.condition)).booleanValue());
            }
            default:
            {
                CacheStore this_ = (CacheStore) payload;
                IOException it = (IOException) p0;
                KeyPattern pattern = CacheStore.KEY_PATTERN;
                // The handler only sets this flag; it does not rethrow the exception.
                this_.hasJournalErrors = true;
                break;
            }

        }

        return Unit.INSTANCE;
    }
}
