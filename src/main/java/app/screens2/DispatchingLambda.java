/*
 * Packs seven unrelated callbacks into one Function1: the constructor stores three untyped
 * arguments and a kind, and invoke casts them to the types that kind expects. Kind 0 binds a
 * camera preview inside a disposable effect, 1 and 2 fill lazy columns, 3 to 5 build or resolve
 * style values, 6 decodes a captured photo into a bitmap, and every other kind updates a matrix
 * node. Arguments of the wrong type for a kind fail with ClassCastException only when invoke runs,
 * not at construction.
 */
package app.screens2;

import binding.ContextLambda;
import binding.UnbindDisposable;

import cameracontrol.CameraBinder;

import capture.CaptureCallback;

import chain.ChainedFuture;
import chain.FunctionAdapter;
import chain.FutureChains;

import compose.ComposeStateImpl;
import compose.EffectScope;
import compose.MutableComposeState;

import app.compose.cache.ComposableLambda;
import app.compose.cache.LambdaCache;

import app.util.CoreUtils;

import drawing.Transform;

import effects.EffectDisposer;

import errors.ComposeErrors;

import executor.TaskExecutor;

import app.function.Function1;

import futures.PendingFuture;

import imageresult.BitmapResult;

import keys.KeyLambda;

import lambdas.CallbackBinding;
import lambdas.ListIndexLambda;

import lazylist.LazyScope;
import lazylist.LazyScopeImpl;

import listing.ContentTypeLambda;
import listing.ItemHandler;
import listing.ListState;

import navigation.Navigator;

import preview.PreviewSurface;

import properties.StyleProperty;

import provider.ContextSource;

import providers.ProviderHolder;

import resolvers.PropertyBinder;
import resolvers.PropertyMapper;

import rows.ItemRowLambda;

import runtime.ExecutorProvider;

import sections.ActionItemLambda;
import sections.ModelItemLambda;
import sections.SectionActions;
import sections.SectionModel;
import sections.StateItemLambda;

import shapes.MatNode;

import style.StyleElement;

import stylecontext.StyleContext;

import stylefactory.StyleFactory;

import transforms.TransformMath;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import io.ktor.utils.io.w_2;

import java.io.InputStream;
import java.util.List;

import lang.Unit;

import util.BindRunnable;
import util.ProviderInitLambda;

// One class for several lambda bodies; kind selects which body runs.
public final class DispatchingLambda implements Function1 {
    /**
     * Values 0 to 6 pick a fixed body in invoke; any other value falls through to the matrix
     * update in the default branch.
     */
    public final int kind;
    /**
     * arg1 to arg3 mean different things per kind; each case casts them in its own order, so a new
     * call site must match the casts of the case it targets.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public DispatchingLambda(Object arg1, Object arg2, Object arg3, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final Object invoke(Object param) {
        int kindValue = this.kind;
        int defaultCount = 5;
        switch (kindValue) {
            case 0:
                {
                    // Kind 0: arg1 is the camera holder, arg2 the preview view, arg3 the result
                    // callback, and param the effect scope.
                    CameraBinder holder = (CameraBinder) this.arg1;
                    PreviewSurface view = (PreviewSurface) this.arg2;
                    Function1 callback = (Function1) this.arg3;
                    w_2.u((EffectScope) param, "$this$DisposableEffect");
                    // The callback is wrapped together with the holder and handed on to
                    // BindRunnable below.
                    CallbackBinding actionLambda = new CallbackBinding(callback, 2, holder);
                    holder.getClass();
                    w_2.u(view, "previewView");
                    Context context = holder.context;
                    ProviderHolder first = ProviderHolder.INSTANCE;
                    context.getClass();
                    ProviderHolder second = ProviderHolder.INSTANCE;
                    Object lock;
                    lock = second.lock;
                    PendingFuture providerFuture;
                    // The provider future is created once and cached in the shared holder.
                    synchronized (lock) {
                        // Reading and setting future under the same lock means effects starting at
                        // the same time share one future and build ProviderInitLambda only once.
                        providerFuture = second.future;
                        if (providerFuture == null) {
                            ContextSource helper = new ContextSource(context);
                            providerFuture = ComposeErrors.futureOf(new ProviderInitLambda(second, 5, helper));
                            second.future = providerFuture;
                        }
                    }
                    ContextLambda factory = new ContextLambda(13, context);
                    TaskExecutor scope = ExecutorProvider.immediate();
                    ChainedFuture handle = FutureChains.transform(providerFuture, new FunctionAdapter(factory), scope);
                    // The bind step runs only after the mapped future completes, and on the main
                    // executor of the holder's context rather than on the thread that finished the
                    // future.
                    handle.addListener(new BindRunnable(holder, handle, actionLambda, view, 8), CoreUtils.getMainExecutor(holder.context));
                    // The returned UnbindDisposable holds the same holder and is the result of the
                    // effect.
                    return new UnbindDisposable(15, holder);
                }
            case 1:
                {
                    MutableComposeState state = (MutableComposeState) this.arg1;
                    Navigator navigator = (Navigator) this.arg2;
                    ItemHandler snackbar = (ItemHandler) this.arg3;
                    LazyScope lazyScope = (LazyScope) param;
                    w_2.u(lazyScope, "$this$LazyColumn");
                    // Kind 1: the items list is read once from the current ListState, and the
                    // count, key, content-type and row lambdas all capture this same list, so
                    // index i means the same element in each; e.g. three items register three rows
                    // with keys drawn from indices 0 to 2.
                    List items = ((ListState) state.getValue()).items;
                    KeyLambda initializer = new KeyLambda(18);
                    ContentTypeLambda instance = ContentTypeLambda.INSTANCE;
                    int size = items.size();
                    ListIndexLambda keyLambda = new ListIndexLambda(initializer, items, 17);
                    ListIndexLambda typeLambda = new ListIndexLambda(instance, items, 18);
                    ItemRowLambda contentLambda = new ItemRowLambda(items, navigator, snackbar, 1);
                    Object lock = LambdaCache.lock;
                    // Rows are wrapped in a tracked ComposableLambda under a fixed key; the cast
                    // below requires param to be a LazyScopeImpl.
                    ComposableLambda composable = new ComposableLambda(-632812321, contentLambda, true);
                    ((LazyScopeImpl) lazyScope).items(size, keyLambda, typeLambda, composable);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    SectionModel model = (SectionModel) this.arg1;
                    MutableComposeState state = (MutableComposeState) this.arg2;
                    SectionActions screen = (SectionActions) this.arg3;
                    LazyScope lazyScope = (LazyScope) param;
                    w_2.u(lazyScope, "$this$LazyColumn");
                    // Kind 2: adds four single items in a fixed order, the model item, the two
                    // state items with variants 0 and 1, then the action item built from model,
                    // screen and state, each in a tracked ComposableLambda with its own key.
                    ModelItemLambda lambda = new ModelItemLambda(model, 0);
                    Object lock = LambdaCache.lock;
                    LazyScope.item(lazyScope, new ComposableLambda(-938711794, lambda, true));
                    StateItemLambda itemsA = new StateItemLambda(model, state, 0);
                    LazyScope.item(lazyScope, new ComposableLambda(-1105461371, itemsA, true));
                    StateItemLambda itemsB = new StateItemLambda(model, state, 1);
                    LazyScope.item(lazyScope, new ComposableLambda(404560454, itemsB, true));
                    ActionItemLambda scaffold = new ActionItemLambda(model, screen, state);
                    LazyScope.item(lazyScope, new ComposableLambda(1914582279, scaffold, true));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    StyleProperty property = (StyleProperty) this.arg1;
                    Float startValue = (Float) this.arg2;
                    Integer duration = (Integer) this.arg3;
                    StyleElement state = (StyleElement) param;
                    w_2.u(property, "$prop");
                    w_2.u(state, "it");
                    // Kind 3: a missing start value or duration falls back to 0.4 and defaultCount
                    // 5; e.g. arg2 null and arg3 12 call create with 0.4 and 12, while 0.8 and
                    // null give 0.8 and 5.
                    return StyleFactory.create(property, state, startValue != null ? startValue.floatValue() : 0.4F, duration != null ? duration.intValue() : defaultCount);
                }
            case 4:
                {
                    PropertyBinder owner = (PropertyBinder) this.arg1;
                    StyleProperty property = (StyleProperty) this.arg2;
                    StyleContext context = (StyleContext) this.arg3;
                    StyleElement state = (StyleElement) param;
                    w_2.u(owner, "this$0");
                    w_2.u(property, "$property");
                    w_2.u(context, "$context");
                    w_2.u(state, "it");
                    // Kinds 4 and 5 share this body and differ only in the owner type,
                    // PropertyBinder here and PropertyMapper below, whose resolve gets the
                    // property, the context and the element.
                    return owner.resolve(property, context, state);
                }
            case 5:
                {
                    PropertyMapper owner = (PropertyMapper) this.arg1;
                    StyleProperty property = (StyleProperty) this.arg2;
                    StyleContext context = (StyleContext) this.arg3;
                    StyleElement state = (StyleElement) param;
                    w_2.u(owner, "this$0");
                    w_2.u(property, "$property");
                    w_2.u(context, "$context");
                    w_2.u(state, "it");
                    return owner.resolve(property, context, state);
                }
            case 6:
                {
                    // Kind 6, set by the second constructor: arg1 is the content resolver, arg2
                    // the state holding the temporary photo Uri, arg3 the result callback, and
                    // param the capture success flag.
                    Function1 onResult = (Function1) this.arg3;
                    ContentResolver resolver = (ContentResolver) this.arg1;
                    MutableComposeState tempPhotoUri = (ComposeStateImpl) this.arg2;
                    boolean success = (Boolean) param;
                    w_2.u(onResult, "$onResult");
                    w_2.u(resolver, "$contentResolver");
                    w_2.u(tempPhotoUri, "$tempPhotoUri$delegate");
                    // When the flag is false the callback is never invoked.
                    if (success) {
                        Uri uri = (Uri) tempPhotoUri.getValue();
                        w_2.t(uri, "rememberImageCaptureManager$lambda$1(...)");
                        Bitmap bitmap;
                        // Any exception while opening, decoding or closing is printed and turns
                        // into a null bitmap, and onResult still receives a BitmapResult wrapping
                        // that null.
                        try {
                            InputStream stream = resolver.openInputStream(uri);
                            try {
                                bitmap = android.graphics.BitmapFactory.decodeStream(stream);
                            } finally {
                                // The null check keeps the finally block from throwing when
                                // openInputStream gave no stream.
                                if (stream != null) {
                                    stream.close();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            bitmap = null;
                        }
                        onResult.invoke(new BitmapResult(bitmap));
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    MatNode mat = (MatNode) this.arg1;
                    Transform local = (Transform) this.arg2;
                    Transform outer = (Transform) this.arg3;
                    EffectScope effectScope = (EffectScope) param;
                    w_2.u(mat, "$mat");
                    w_2.u(local, "$local");
                    w_2.u(outer, "$outer");
                    w_2.u(effectScope, "$this$DisposableEffect");
                    // Default kind: the node's current transform is combined with local, and that
                    // result is set together with outer; the returned EffectDisposer is the result
                    // of the effect.
                    mat.update(TransformMath.combine(mat.current(), local), outer);
                    return new EffectDisposer();
                }
        }
    }

    /**
     * Fixes kind 6 and stores the callback, the resolver and the photo-Uri state in the slots case
     * 6 reads them from.
     */
    public DispatchingLambda(CaptureCallback arg3, ContentResolver resolver, ComposeStateImpl state) {
        this.kind = 6;
        this.arg3 = arg3;
        this.arg1 = resolver;
        this.arg2 = state;
    }
}
