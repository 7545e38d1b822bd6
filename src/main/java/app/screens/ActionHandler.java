/*
 * Packs many small single-argument callbacks into one Function1 class. The constructor captures
 * two values and an integer kind, and invoke casts those values and its argument to whatever types
 * the chosen kind needs. Kinds 0 to 11 each have their own branch, and every other kind falls to
 * the outline-drawing default branch. The branches launch a coroutine, build lazy list content,
 * assemble multipart form bodies, register lifecycle observers with matching dispose actions,
 * cancel pending work and turn a picked Uri into a bitmap. Passing values of the wrong type for a
 * kind fails with a ClassCastException at the cast.
 */
package app.screens;

import app.lambdas.ListContentType;
import app.lambdas.ListItemContent;

import coroutines.CoroutineScope;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.media3.exoplayer.ExoPlayer;

import app.common.AppUtils;

import app.compose.cache.ComposableLambda;
import app.compose.cache.LambdaCache;

import app.favorites.FavoritesViewModel;

import app.function.Function1;

import app.player.LoadStateHolder;

import app.profile2.ProfileEventDispatcher;
import app.profile2.ProfileViewModel;

import app.runtime.DisposeAction;

import app.lifecycle.LifecycleRegistry;

import checks.CollectionChecks;

import dispatch.Dispatcher;
import dispatch.Request;

import drawcache.CacheDrawScope;

import formdata.FormBuilder;
import formdata.FormPart;

import geometry.Rects;

import handlers.HandlerHolder;

import http.EmptyHeaders;
import http.HeaderValues;
import http.HeadersBuilder;
import http.HeadersFactory;
import http.HttpHeaders;

import imagepick.PickedBitmap;

import io.ktor.utils.io.w_2;

import itemtypes.ItemTypeLambda;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import lang.Unit;

import lazylist.LazyListContent;
import lazylist.LazyListScope;

import listkeys.ItemContentType;

import listrows.ItemRowContent;

import lists.EmptyList;
import lists.ListOps;

import media.PlayerListener;

import outline.ShapeOutline;

import recipes.Recipe;

import recipestate.RecipeDetailState;

import app.review.ui.InstructionsCard;
import screen.SectionHeaders;
import screen.SectionItemContent;
import screen.SectionItemTypes;

import screenhandler.ScreenHandler;

import shapedraw.OutlineDrawer;

import shapes.ShapeLoader;

import state.DisposableEffectScope;
import state.IntState;
import state.MutableComposeState;

public final class ActionHandler implements Function1 {
    /**
     * Selects the branch in invoke; a value outside 0 to 11 runs the default branch rather than
     * failing at the switch.
     */
    public final int kind;
    /**
     * First captured value, typed by kind, for example a CoroutineScope for kind 0, a List for
     * kind 2 and a LifecycleRegistry for kinds 6 to 8.
     */
    public final Object first;
    /**
     * Second captured value, typed by kind like first; for kind 3 it may be null, which leaves out
     * the avatar part.
     */
    public final Object second;

    /**
     * The argument order is first, kind, second, which differs from the field order, so callers
     * pass the kind in the middle.
     */
    public ActionHandler(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        // Every branch returns this Unit except kinds 1, 6, 7 and 8, which return a DisposeAction,
        // and the default, which returns the draw result.
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        // Running image counter for kind 4; it starts at 0, so the first file is named image0.jpg.
        int index = 0;
        Object second = this.second;
        Object first = this.first;
        // The kind picks which of the bundled callbacks runs; first and second are its captured values.
        switch (kind) {
            case 0:
                // A null index does nothing; otherwise a coroutine running SelectIndexLambda with
                // the holder and the index is started in the captured scope.
                Integer num = (Integer) arg;
                if (num != null) {
                    AppUtils.startCoroutineDefaults((CoroutineScope) first, null, null, new SelectIndexLambda((LoadStateHolder) second, num.intValue(), null), 3);
                }
                return unit;
            case 1:
                // Returns a DisposeAction holding the player and listener as the result of the
                // disposable effect.
                DisposableEffectScope effectScope = (DisposableEffectScope) arg;
                w_2.u(effectScope, "$this$DisposableEffect");
                return new DisposeAction((ExoPlayer) first, 11, (PlayerListener) second);
            case 2:
                List list = (List) first;
                Function1 function1 = (Function1) second;
                LazyListScope lazyListScope = (LazyListScope) arg;
                w_2.u(lazyListScope, "$this$LazyColumn");
                ItemTypeLambda itemType = ItemTypeLambda.DEFAULT;
                // The row count is read from list.size() at this moment, and the same list is
                // captured by both the content-type object and the row content, along with
                // function1 for the rows.
                int size = list.size();
                ListContentType contentType = new ListContentType(itemType, list, 3);
                ItemRowContent rowContent = new ItemRowContent(list, 2, function1);
                Object lambdaCache = LambdaCache.INSTANCE;
                ComposableLambda content = new ComposableLambda(-632812321, rowContent, true);
                ((LazyListContent) lazyListScope).items(size, null, contentType, content);
                return unit;
            case 3:
                String str = (String) first;
                byte[] bArr = (byte[]) second;
                // A body part with the string and empty headers is always added; the avatar part
                // follows only when the byte array is non-null, so a null image sends one part and
                // a 10-byte image sends two.
                FormBuilder formBuilder = (FormBuilder) arg;
                w_2.u(formBuilder, "$this$formData");
                HttpHeaders.Companion.getClass();
                EmptyHeaders emptyHeaders = EmptyHeaders.INSTANCE;
                w_2.u(str, "value");
                formBuilder.parts.add(new FormPart("body", str, emptyHeaders));
                if (bArr != null) {
                    // The headers are built before appendBytes so that the part carries its JPEG
                    // content type and the fixed avatar.jpg file name.
                    HeadersBuilder headersBuilder = new HeadersBuilder();
                    headersBuilder.append("Content-Type", "image/jpeg");
                    headersBuilder.append("Content-Disposition", "form-data; name=\"avatar\"; filename=\"avatar.jpg\"");
                    formBuilder.appendBytes(bArr, headersBuilder.build());
                }
                return unit;
            case 4:
                String str2 = (String) first;
                Iterable images = (List) second;
                FormBuilder formBuilder2 = (FormBuilder) arg;
                w_2.u(formBuilder2, "$this$formData");
                HeadersFactory headersFactory = HttpHeaders.Companion;
                // Unlike kind 3, the body part here carries an application/json content type.
                HeadersBuilder jsonHeadersBuilder = new HeadersBuilder();
                jsonHeadersBuilder.append("Content-Type", "application/json");
                HeaderValues jsonHeaders = jsonHeadersBuilder.build();
                w_2.u(str2, "value");
                formBuilder2.parts.add(new FormPart("body", str2, jsonHeaders));
                // Adds one JPEG part for each byte array, all under the field name images, with
                // file names numbered from zero: three arrays give image0.jpg, image1.jpg and
                // image2.jpg. An empty list leaves only the body part.
                Iterator it = images.iterator();
                while (it.hasNext()) {
                    int nextIndex = index + 1;
                    // The index goes negative only after int overflow, that is past
                    // Integer.MAX_VALUE elements, and that case ends in
                    // CollectionChecks.throwIndexOverflow.
                    if (index < 0) {
                        CollectionChecks.throwIndexOverflow();
                        throw null;
                    }
                    byte[] bArr2 = (byte[]) it.next();
                    HeadersFactory headersFactory2 = HttpHeaders.Companion;
                    HeadersBuilder imageHeadersBuilder = new HeadersBuilder();
                    imageHeadersBuilder.append("Content-Type", "image/jpeg");
                    imageHeadersBuilder.append("Content-Disposition", "form-data; name=\"images\"; filename=\"image" + index + ".jpg\"");
                    formBuilder2.appendBytes(bArr2, imageHeadersBuilder.build());
                    // The counter advances only after the part is appended, so the file name built
                    // above uses the value before the increment.
                    index = nextIndex;
                }
                return unit;
            case 5:
                InstructionsCard instructionsCard = (InstructionsCard) first;
                IntState intState = (IntState) second;
                LazyListScope lazyListScope2 = (LazyListScope) arg;
                w_2.u(lazyListScope2, "$this$LazyColumn");
                // Three sections follow, each a header item and then its rows; the headers are
                // emitted even when the recipe or its lists are null.
                LazyListScope.item(lazyListScope2, SectionHeaders.FIRST);
                Recipe recipe = instructionsCard.detailState.recipe;
                List firstItems = recipe != null ? recipe.primaryItems : null;
                List items = EmptyList.INSTANCE;
                // A missing recipe or a null primary list becomes the empty list, which gives zero
                // rows; otherwise ListOps.take is given the count held in intState, for example 3.
                ArrayList firstSlice = ListOps.take(firstItems == null ? items : firstItems, ((Number) intState.getValue()).intValue());
                SectionItemTypes firstType = SectionItemTypes.FIRST;
                int firstSize = firstSlice.size();
                ListContentType firstContentType = new ListContentType(firstType, firstSlice, 5);
                // The same intState is passed into the row content together with the slice.
                SectionItemContent firstContent = new SectionItemContent(firstSlice, intState, 0);
                Object sectionLambdaCache = LambdaCache.INSTANCE;
                ComposableLambda firstLambda = new ComposableLambda(-632812321, firstContent, true);
                LazyListContent lazyListContent = (LazyListContent) lazyListScope2;
                lazyListContent.items(firstSize, null, firstContentType, firstLambda);
                LazyListScope.item(lazyListScope2, SectionHeaders.SECOND);
                RecipeDetailState detailState = instructionsCard.detailState;
                Recipe recipe2 = detailState.recipe;
                List firstItems2 = recipe2 != null ? recipe2.secondaryItems : null;
                if (firstItems2 == null) {
                    firstItems2 = items;
                }
                // The secondary list is passed to ListOps.take with the same intState count as the
                // primary one.
                ArrayList firstSlice2 = ListOps.take(firstItems2, ((Number) intState.getValue()).intValue());
                SectionItemTypes secondType = SectionItemTypes.SECOND;
                int secondSize = firstSlice2.size();
                ListContentType secondContentType = new ListContentType(secondType, firstSlice2, 6);
                SectionItemContent secondContent = new SectionItemContent(firstSlice2, intState, 1);
                lazyListContent.items(secondSize, null, secondContentType, new ComposableLambda(-632812321, secondContent, true));
                LazyListScope.item(lazyListScope2, SectionHeaders.THIRD);
                Recipe recipe3 = detailState.recipe;
                // The third section uses the extra items without ListOps.take, so intState does
                // not limit it; items still holds the empty list when the extras are null.
                List firstItems3 = recipe3 != null ? recipe3.extraItems : null;
                if (firstItems3 != null) {
                    items = firstItems3;
                }
                int thirdSize = items.size();
                ItemContentType thirdContentType = new ItemContentType(6, items);
                ListItemContent thirdContent = new ListItemContent(1, items);
                lazyListContent.items(thirdSize, null, thirdContentType, new ComposableLambda(-1091073711, thirdContent, true));
                return unit;
            case 6:
                // Kinds 6 to 8 follow one pattern. Each wraps its target in a
                // ProfileEventDispatcher with mode 0, 1 or 2, adds it as an observer and returns a
                // DisposeAction holding the registry and that same observer instance.
                LifecycleRegistry lifecycleRegistry = (LifecycleRegistry) first;
                ProfileViewModel profileViewModel = (ProfileViewModel) second;
                w_2.u((DisposableEffectScope) arg, "$this$DisposableEffect");
                ProfileEventDispatcher profileEventDispatcher = new ProfileEventDispatcher(profileViewModel, 0);
                lifecycleRegistry.addObserver(profileEventDispatcher);
                return new DisposeAction(lifecycleRegistry, 14, profileEventDispatcher);
            case 7:
                LifecycleRegistry lifecycleRegistry2 = (LifecycleRegistry) first;
                FavoritesViewModel favoritesViewModel = (FavoritesViewModel) second;
                w_2.u((DisposableEffectScope) arg, "$this$DisposableEffect");
                ProfileEventDispatcher profileEventDispatcher2 = new ProfileEventDispatcher(favoritesViewModel, 1);
                lifecycleRegistry2.addObserver(profileEventDispatcher2);
                return new DisposeAction(lifecycleRegistry2, 15, profileEventDispatcher2);
            case 8:
                LifecycleRegistry lifecycleRegistry3 = (LifecycleRegistry) first;
                ScreenHandler screenHandler = (ScreenHandler) second;
                w_2.u((DisposableEffectScope) arg, "$this$DisposableEffect");
                ProfileEventDispatcher profileEventDispatcher3 = new ProfileEventDispatcher(screenHandler, 2);
                lifecycleRegistry3.addObserver(profileEventDispatcher3);
                return new DisposeAction(lifecycleRegistry3, 16, profileEventDispatcher3);
            case 9:
                ((HandlerHolder) first).handler.removeCallbacks(((Runnable) second));
                return unit;
            case 10:
                ((Dispatcher) first).cancel(((Request) second).key);
                return unit;
            case 11:
                Function1 function12 = (Function1) first;
                ContentResolver contentResolver = (ContentResolver) second;
                Uri uri = (Uri) arg;
                w_2.u(function12, "$onResult");
                w_2.u(contentResolver, "$contentResolver");
                // A null Uri skips the callback entirely. For a non-null Uri the callback runs
                // every time the code returns normally, carrying a null bitmap if opening or
                // decoding failed.
                if (uri != null) {
                    Bitmap bitmap;
                    try {
                        InputStream openInputStream = contentResolver.openInputStream(uri);
                        bitmap = BitmapFactory.decodeStream(openInputStream);
                        // openInputStream can return null, so the close is guarded; decodeStream
                        // returns null both for a null stream and for data it cannot decode.
                        if (openInputStream != null) {
                            openInputStream.close();
                        }
                    } catch (Exception e) {
                        // Any exception is printed and becomes a null bitmap instead of
                        // propagating.
                        e.printStackTrace();
                        bitmap = null;
                    }
                    function12.invoke(new PickedBitmap(bitmap));
                }
                return unit;
            default:
                MutableComposeState mutableComposeState = (MutableComposeState) this.first;
                MutableComposeState mutableComposeState2 = (MutableComposeState) this.second;
                CacheDrawScope cacheDrawScope = (CacheDrawScope) arg;
                w_2.u(mutableComposeState, "$shapeState$delegate");
                w_2.u(mutableComposeState2, "$color$delegate");
                w_2.u(cacheDrawScope, "$this$drawWithCache");
                // The outline is built for a rectangle from offset 0L with the size in the draw
                // params, using the shape currently held in the shape state.
                ShapeOutline outline = ((ShapeLoader) mutableComposeState.getValue()).outlineFor(Rects.fromOffsetAndSize(0L, cacheDrawScope.params.getSize()));
                // Passes twice the density together with the color state, so the value scales with
                // the screen: a density of 2.5 gives 5.0.
                return cacheDrawScope.onDrawBehind(new OutlineDrawer(outline, cacheDrawScope.getDensity() * 2, mutableComposeState2));
        }
    }
}
