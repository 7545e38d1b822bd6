/*
 * Implements many unrelated one-argument functions in one class, chosen by the id given at
 * construction; invoke casts its argument to the type each case expects. Even ids 2 to 12 register
 * a screen factory in Voyager's ScreenRegistry, and that factory is a new instance with the next
 * odd id, whose case builds the screen from the route. Ids 16, 17, 19, 22 and 23 add Koin factory
 * definitions to a module, ids 20 and 24 draw, and id 25 configures the Lottie JSON decoder,
 * installing instances with ids 26 to 29 as fallbacks for unknown type names. Ids 14, 15 and 18
 * map integers.
 */
package app.di;

import app.account.ModelScreen;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.PathEffect;
import androidx.compose.ui.graphics.ReusableGraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;


import app.home.HomeModel;

import app.password.ChangePasswordScreen;
import app.password.ChangePasswordViewModel;

import app.auth.AuthModule;

import kotlin.Lazy;
import kotlin.Unit;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;

import screen.ScreenContent;
import app.recipe.DetailViewModel;

import app.content.ContentModule;

import drawing.DrawArea;

import io.github.alexzhirkevich.compottie.internal.effects.DropShadowEffect;
import io.github.alexzhirkevich.compottie.internal.effects.EffectValue;
import io.github.alexzhirkevich.compottie.internal.effects.FillEffect;
import io.github.alexzhirkevich.compottie.internal.effects.LayerEffect;
import io.github.alexzhirkevich.compottie.internal.effects.TintEffect;

import app.favorites.FavoritesViewModel;

import app.function.Function1;

import app.helpcenter.HelpCenterViewModel;

import app.history.HistoryScreen;
import app.history.HistoryScreenModel;

import app.editor.EditorModule;

import app.home.HomeScreen;

import org.koin.core.instance.FactoryInstanceFactory;

import io.ktor.utils.io.w_2;

import kotlinx.serialization.json.JsonBuilder;

import io.github.alexzhirkevich.compottie.internal.LottieJsonKt;
import io.github.alexzhirkevich.compottie.internal.animation.AnimatedColor;
import io.github.alexzhirkevich.compottie.internal.animation.AnimatedGradient;
import io.github.alexzhirkevich.compottie.internal.animation.AnimatedNumber;
import io.github.alexzhirkevich.compottie.internal.animation.AnimatedShape;
import io.github.alexzhirkevich.compottie.internal.animation.AnimatedVector2;
import io.github.alexzhirkevich.compottie.internal.animation.AnimatedVectorN;

import io.github.alexzhirkevich.compottie.internal.layers.ImageLayer;
import io.github.alexzhirkevich.compottie.internal.layers.Layer;
import io.github.alexzhirkevich.compottie.internal.layers.NullLayer;
import io.github.alexzhirkevich.compottie.internal.layers.PrecompositionLayer;
import io.github.alexzhirkevich.compottie.internal.layers.ShapeLayer;
import io.github.alexzhirkevich.compottie.internal.layers.SolidColorLayer;
import io.github.alexzhirkevich.compottie.internal.layers.TextLayer;

import app.profile.ProfileViewModel;


import io.github.alexzhirkevich.compottie.internal.assets.ImageAsset;
import io.github.alexzhirkevich.compottie.internal.assets.LottieAsset;
import io.github.alexzhirkevich.compottie.internal.assets.PrecompositionAsset;

import org.koin.core.module.Module;

import org.koin.core.qualifier.Qualifier;

import app.recipe.RecipeScreen;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import cafe.adriel.voyager.core.concurrent.ThreadSafeMap;

import app.navigation.ChangePasswordScreenProvider;
import app.navigation.HistoryScreenProvider;
import app.navigation.HistoryRoute;
import app.navigation.HomeScreenProvider;
import app.navigation.LoginScreenProvider;
import app.recipe.RecipeRoute;
import app.navigation.RegisterScreenProvider;
import app.navigation.StartupScreenProvider;

import org.koin.core.registry.ScopeRegistry;

import cafe.adriel.voyager.core.registry.ScreenRegistry;

import segments.Segment;

import kotlinx.serialization.modules.PolymorphicModuleBuilder;

import kotlinx.serialization.json.Json;

import kotlinx.serialization.modules.SerializersModuleBuilder;

import io.github.alexzhirkevich.compottie.internal.shapes.RoundShape;
import io.github.alexzhirkevich.compottie.internal.shapes.EllipseShape;
import io.github.alexzhirkevich.compottie.internal.shapes.FillShape;
import io.github.alexzhirkevich.compottie.internal.shapes.GradientFillShape;
import io.github.alexzhirkevich.compottie.internal.shapes.GradientStrokeShape;
import io.github.alexzhirkevich.compottie.internal.shapes.GroupShape;
import io.github.alexzhirkevich.compottie.internal.shapes.MergePathsShape;
import io.github.alexzhirkevich.compottie.internal.shapes.PathShape;
import io.github.alexzhirkevich.compottie.internal.shapes.PolystarShape;
import io.github.alexzhirkevich.compottie.internal.shapes.RectShape;
import io.github.alexzhirkevich.compottie.internal.shapes.RepeaterShape;
import io.github.alexzhirkevich.compottie.internal.shapes.Shape;
import io.github.alexzhirkevich.compottie.internal.shapes.SolidStrokeShape;
import io.github.alexzhirkevich.compottie.internal.shapes.TransformShape;
import io.github.alexzhirkevich.compottie.internal.shapes.TrimPathShape;

import app.startup.StartupScreen;
import app.startup.StartupModel;

import app.gallery.GalleryModule;

import app.ui.palette.ThemeColors;

import app.profile.ProfileModule;
import reflect.ClassRefs;
import arity.FunctionArity;

// Function bodies selected by id: screen registrations, dependency modules, drawing and JSON setup.
public final class DiModuleInit implements Function1 {
    /**
     * Set once in the constructor and read only by invoke's switch; any value without its own
     * case, negative ones included, runs the default branch.
     */
    public final int id;

    public DiModuleInit(int id) {
        this.id = id;
    }

    /**
     * A wrong argument type for the id fails with ClassCastException at the cast. A null argument
     * fails at the latest where a case unboxes it or reads a field, as in cases 3, 11, 14, 15, 18
     * and 21.
     */
    @Override // app.function.Function1
    public final Object invoke(Object obj) {
        // Returned by every case that works only by side effect.
        Unit unit = Unit.INSTANCE;
        // Looked up on every call, whatever the id. It is used only as the scope qualifier of the
        // Koin definitions below.
        Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        switch (this.id) {
            // Cases 0 and 1 ignore the provider's contents and build a new screen on each call;
            // the two ModelScreen classes come from different packages.
            case 0:
                w_2.u((RegisterScreenProvider) obj, "it");
                return new ModelScreen();
            case 1:
                w_2.u((LoginScreenProvider) obj, "it");
                return new app.login.ModelScreen();
            // Registration pattern shared by even ids 2 to 12: the route class becomes the key in
            // the registry's factory map, and a DiModuleInit with this id plus one becomes the
            // value, so later lookups by that route build the screen through the next case. The
            // ScreenRegistry argument is only cast; the entry goes into ScreenRegistry.INSTANCE.
            case 2: {
                w_2.u((ScreenRegistry) obj, "$this$screenModule");
                DiModuleInit screenFactory = new DiModuleInit(3);
                // Voyager keeps every registered screen factory in this one map, keyed by the
                // route's KClass.
                ThreadSafeMap factories = ScreenRegistry.INSTANCE.getFactories();
                KClass routeType = Reflection.getOrCreateKotlinClass(RecipeRoute.class);
                // Runs before put, so if the check throws, the map is left unchanged.
                FunctionArity.check(1, screenFactory);
                factories.put(routeType, screenFactory);
                return unit;
            }
            case 3:
                w_2.u((RecipeRoute) obj, "it");
                // The route's argument string is passed to the screen as read; case 2 registers
                // this factory for RecipeRoute.
                String recipeArgument = ((RecipeRoute) obj).argument;
                return new RecipeScreen(recipeArgument);
            case 4: {
                w_2.u((ScreenRegistry) obj, "$this$screenModule");
                DiModuleInit screenFactory = new DiModuleInit(5);
                ThreadSafeMap factories = ScreenRegistry.INSTANCE.getFactories();
                KClass routeType = Reflection.getOrCreateKotlinClass(HomeScreenProvider.class);
                FunctionArity.check(1, screenFactory);
                factories.put(routeType, screenFactory);
                return unit;
            }
            case 5:
                w_2.u((HomeScreenProvider) obj, "it");
                return new HomeScreen();
            case 6: {
                w_2.u((ScreenRegistry) obj, "$this$screenModule");
                DiModuleInit screenFactory = new DiModuleInit(7);
                ThreadSafeMap factories = ScreenRegistry.INSTANCE.getFactories();
                KClass routeType = Reflection.getOrCreateKotlinClass(ChangePasswordScreenProvider.class);
                FunctionArity.check(1, screenFactory);
                factories.put(routeType, screenFactory);
                return unit;
            }
            case 7:
                w_2.u((ChangePasswordScreenProvider) obj, "it");
                return new ChangePasswordScreen();
            case 8: {
                w_2.u((ScreenRegistry) obj, "$this$screenModule");
                DiModuleInit screenFactory = new DiModuleInit(9);
                ThreadSafeMap factories = ScreenRegistry.INSTANCE.getFactories();
                KClass routeType = Reflection.getOrCreateKotlinClass(HistoryScreenProvider.class);
                FunctionArity.check(1, screenFactory);
                factories.put(routeType, screenFactory);
                return unit;
            }
            // The history provider yields a ScreenContent, while HistoryRoute in case 11 yields a
            // HistoryScreen; the two routes are separate keys in the registry.
            case 9:
                w_2.u((HistoryScreenProvider) obj, "it");
                return new ScreenContent();
            case 10: {
                w_2.u((ScreenRegistry) obj, "$this$screenModule");
                DiModuleInit screenFactory = new DiModuleInit(11);
                ThreadSafeMap factories = ScreenRegistry.INSTANCE.getFactories();
                KClass routeType = Reflection.getOrCreateKotlinClass(HistoryRoute.class);
                FunctionArity.check(1, screenFactory);
                factories.put(routeType, screenFactory);
                return unit;
            }
            case 11:
                w_2.u((HistoryRoute) obj, "it");
                // Paired with case 10; the route's argument string goes to HistoryScreen as read.
                String historyArgument = ((HistoryRoute) obj).argument;
                return new HistoryScreen(historyArgument);
            case 12: {
                w_2.u((ScreenRegistry) obj, "$this$screenModule");
                DiModuleInit screenFactory = new DiModuleInit(13);
                ThreadSafeMap factories = ScreenRegistry.INSTANCE.getFactories();
                KClass routeType = Reflection.getOrCreateKotlinClass(StartupScreenProvider.class);
                FunctionArity.check(1, screenFactory);
                factories.put(routeType, screenFactory);
                return unit;
            }
            case 13:
                w_2.u((StartupScreenProvider) obj, "it");
                return new StartupScreen();
            case 14:
                // Integer negation: 5 gives -5 and 0 gives 0, while Integer.MIN_VALUE stays
                // MIN_VALUE because its negation overflows.
                return Integer.valueOf(-((Integer) obj).intValue());
            case 15:
                // Negates in int arithmetic, scales by 1.2 as a double, then truncates toward
                // zero: 10 gives -12, and 7 gives -8.4 and so -8. For MIN_VALUE the negation stays
                // MIN_VALUE, and the scaled value saturates back to MIN_VALUE on the cast.
                return Integer.valueOf((int) (-((Integer) obj).intValue() * 1.2d));
            // Each module case adds one factory definition per model type to the module it
            // receives. The ModelFactory numbers select bodies in that class, not cases
            // here.
            case 16: {
                Module module = (Module) obj;
                Module composeModule = AuthModule.module;
                w_2.u(module, "$this$module");
                ModelFactory definitionFactory = new ModelFactory(26);
                // Kind.Factory makes Koin run the definition again for every request instead of
                // keeping one instance.
                Kind kind = Kind.Factory;
                KClass type = Reflection.getOrCreateKotlinClass(ChangePasswordViewModel.class);
                // Arguments follow Koin's BeanDefinition order: scope qualifier, primary type, a
                // null qualifier so lookup is by type alone, the factory, the kind, and an empty
                // list of secondary types, so only ChangePasswordViewModel itself resolves to this
                // definition.
                BeanDefinition definition = new BeanDefinition(rootQualifier, type, null, definitionFactory, kind, kotlin.collections.CollectionsKt.emptyList());
                // indexPrimaryType adds the wrapped definition to the module passed in, under its
                // primary type.
                module.indexPrimaryType(new FactoryInstanceFactory(definition));
                return unit;
            }
            // Registers five view-model types with one definition each, all sharing the root
            // qualifier and Kind.Factory; the ModelFactory ids used run 27, 28, 29, 0, 1.
            case 17: {
                Module module = (Module) obj;
                Module viewModelsModule = ProfileModule.module;
                w_2.u(module, "$this$module");
                ModelFactory catalogFactory = new ModelFactory(27);
                Kind kind = Kind.Factory;
                KClass catalogType = Reflection.getOrCreateKotlinClass(HomeModel.class);
                BeanDefinition catalogDefinition = new BeanDefinition(rootQualifier, catalogType, null, catalogFactory, kind, kotlin.collections.CollectionsKt.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(catalogDefinition));
                ModelFactory profileFactory = new ModelFactory(28);
                KClass profileType = Reflection.getOrCreateKotlinClass(ProfileViewModel.class);
                BeanDefinition profileDefinition = new BeanDefinition(rootQualifier, profileType, null, profileFactory, kind, kotlin.collections.CollectionsKt.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(profileDefinition));
                ModelFactory favoritesFactory = new ModelFactory(29);
                KClass favoritesType = Reflection.getOrCreateKotlinClass(FavoritesViewModel.class);
                BeanDefinition favoritesDefinition = new BeanDefinition(rootQualifier, favoritesType, null, favoritesFactory, kind, kotlin.collections.CollectionsKt.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(favoritesDefinition));
                ModelFactory libraryFactory = new ModelFactory(0);
                // app.profile2.ProfileViewModel is a different class from the app.profile one
                // above, so its KClass is a separate key and the two definitions do not collide.
                KClass libraryType = Reflection.getOrCreateKotlinClass(app.profile2.ProfileViewModel.class);
                BeanDefinition libraryDefinition = new BeanDefinition(rootQualifier, libraryType, null, libraryFactory, kind, kotlin.collections.CollectionsKt.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(libraryDefinition));
                ModelFactory helpCenterFactory = new ModelFactory(1);
                KClass helpCenterType = Reflection.getOrCreateKotlinClass(HelpCenterViewModel.class);
                BeanDefinition helpCenterDefinition = new BeanDefinition(rootQualifier, helpCenterType, null, helpCenterFactory, kind, kotlin.collections.CollectionsKt.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(helpCenterDefinition));
                return unit;
            }
            case 18:
                Segment segment = (Segment) obj;
                w_2.u(segment, "it");
                // Returns start plus length, so start 4 with length 3 gives 7; the int sum wraps
                // on overflow.
                return Integer.valueOf(segment.start + segment.length);
            // Cases 19, 22 and 23 have the same shape as case 16, with one definition each; they
            // differ only in model type and ModelFactory id.
            case 19: {
                Module module = (Module) obj;
                Module detailModule = ContentModule.module;
                w_2.u(module, "$this$module");
                ModelFactory modelFactory = new ModelFactory(2);
                Kind kind = Kind.Factory;
                KClass type = Reflection.getOrCreateKotlinClass(DetailViewModel.class);
                BeanDefinition definition = new BeanDefinition(rootQualifier, type, null, modelFactory, kind, kotlin.collections.CollectionsKt.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(definition));
                return unit;
            }
            // Draws a dashed stroke in ThemeColors.swatchThree with width 4, and dashes 10 long
            // separated by gaps 10 long; each length is converted by DrawArea.toPx against this
            // scope.
            case 20: {
                DrawScope drawArea = (DrawScope) obj;
                w_2.u(drawArea, "$this$Canvas");
                long color = ThemeColors.swatchThree;
                float strokeWidth = DrawArea.toPx(drawArea, 4);
                // dashPathEffect reads the array as alternating on and off lengths, so two equal
                // entries give even dashes, and phase 0 starts the pattern with a dash at the
                // path's start.
                float[] intervals = new float[2];
                float dash = 10;
                intervals[0] = DrawArea.toPx(drawArea, dash);
                intervals[1] = DrawArea.toPx(drawArea, dash);
                PathEffect pathEffect = PathEffect.Companion.dashPathEffect(intervals, 0.0F);
                DrawArea.drawStroke(drawArea, color, strokeWidth, pathEffect);
                return unit;
            }
            case 21:
                ((Integer) obj).intValue();
                return unit;
            case 22: {
                Module module = (Module) obj;
                Module historyModule = EditorModule.module;
                w_2.u(module, "$this$module");
                ModelFactory modelFactory = new ModelFactory(3);
                Kind kind = Kind.Factory;
                KClass type = Reflection.getOrCreateKotlinClass(HistoryScreenModel.class);
                BeanDefinition definition = new BeanDefinition(rootQualifier, type, null, modelFactory, kind, kotlin.collections.CollectionsKt.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(definition));
                return unit;
            }
            case 23: {
                Module module = (Module) obj;
                Module startupModule = GalleryModule.module;
                w_2.u(module, "$this$module");
                ModelFactory modelFactory = new ModelFactory(4);
                Kind kind = Kind.Factory;
                KClass type = Reflection.getOrCreateKotlinClass(StartupModel.class);
                BeanDefinition definition = new BeanDefinition(rootQualifier, type, null, modelFactory, kind, kotlin.collections.CollectionsKt.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(definition));
                return unit;
            }
            case 24:
                // Shrinks the layer to a quarter of its size on both axes. The casts require the
                // runtime's ReusableGraphicsLayerScope, and any other GraphicsLayerScope
                // implementation would throw ClassCastException.
                GraphicsLayerScope layerScope = (GraphicsLayerScope) obj;
                w_2.u(layerScope, "$this$graphicsLayer");
                ((ReusableGraphicsLayerScope) layerScope).setScaleX(0.25f);
                ((ReusableGraphicsLayerScope) layerScope).setScaleY(0.25f);
                return unit;
            case 25: {
                // Sets up the JSON decoder for Lottie data. Unknown keys are skipped, lenient
                // parsing accepts input that strict JSON would reject, and trailing commas are
                // allowed. The rest builds one serializers module: each PolymorphicModuleBuilder
                // lists the subclasses of one base type and writes them into the shared collector
                // through buildTo.
                JsonBuilder options = (JsonBuilder) obj;
                Json json = LottieJsonKt.getLottieJson();
                w_2.u(options, "$this$Json");
                options.setIgnoreUnknownKeys(true);
                options.setLenient(true);
                options.setAllowTrailingComma(true);
                SerializersModuleBuilder collector = new SerializersModuleBuilder();
                KClass layerType = Reflection.getOrCreateKotlinClass(Layer.class);
                // The null base serializer means only the listed subclasses are registered for
                // Layer, not Layer itself.
                PolymorphicModuleBuilder layers = new PolymorphicModuleBuilder(layerType, null);
                layers.subclass(ClassRefs.of(ShapeLayer.class), ShapeLayer.Companion.serializer());
                layers.subclass(ClassRefs.of(NullLayer.class), NullLayer.Companion.serializer());
                layers.subclass(ClassRefs.of(ImageLayer.class), ImageLayer.Companion.serializer());
                layers.subclass(Reflection.getOrCreateKotlinClass(PrecompositionLayer.class), PrecompositionLayer.Companion.serializer());
                layers.subclass(ClassRefs.of(TextLayer.class), TextLayer.Companion.serializer());
                layers.subclass(Reflection.getOrCreateKotlinClass(SolidColorLayer.class), SolidColorLayer.Companion.serializer());
                // Layers with an unregistered type name decode as NullLayer through case 26.
                layers.defaultDeserializer(new DiModuleInit(26));
                layers.buildTo(collector);
                KClass assetType = Reflection.getOrCreateKotlinClass(LottieAsset.class);
                PolymorphicModuleBuilder assets = new PolymorphicModuleBuilder(assetType, null);
                assets.subclass(ClassRefs.of(ImageAsset.class), ImageAsset.Companion.serializer());
                assets.subclass(Reflection.getOrCreateKotlinClass(PrecompositionAsset.class), PrecompositionAsset.Companion.serializer());
                // Unknown asset type names decode as LottieAsset.Unsupported through case 27.
                assets.defaultDeserializer(new DiModuleInit(27));
                assets.buildTo(collector);
                KClass shapeType = Reflection.getOrCreateKotlinClass(Shape.class);
                PolymorphicModuleBuilder shapes = new PolymorphicModuleBuilder(shapeType, null);
                shapes.subclass(ClassRefs.of(EllipseShape.class), EllipseShape.Companion.serializer());
                shapes.subclass(ClassRefs.of(FillShape.class), FillShape.Companion.serializer());
                shapes.subclass(ClassRefs.of(GradientFillShape.class), GradientFillShape.Companion.serializer());
                shapes.subclass(ClassRefs.of(GradientStrokeShape.class), GradientStrokeShape.Companion.serializer());
                shapes.subclass(ClassRefs.of(GroupShape.class), GroupShape.Companion.serializer());
                shapes.subclass(ClassRefs.of(MergePathsShape.class), MergePathsShape.Companion.serializer());
                shapes.subclass(ClassRefs.of(PathShape.class), PathShape.Companion.serializer());
                shapes.subclass(ClassRefs.of(PolystarShape.class), PolystarShape.Companion.serializer());
                shapes.subclass(Reflection.getOrCreateKotlinClass(RectShape.class), RectShape.Companion.serializer());
                shapes.subclass(ClassRefs.of(RepeaterShape.class), RepeaterShape.Companion.serializer());
                shapes.subclass(Reflection.getOrCreateKotlinClass(RoundShape.class), RoundShape.Companion.serializer());
                shapes.subclass(Reflection.getOrCreateKotlinClass(SolidStrokeShape.class), SolidStrokeShape.Companion.serializer());
                shapes.subclass(ClassRefs.of(TransformShape.class), TransformShape.Companion.serializer());
                shapes.subclass(Reflection.getOrCreateKotlinClass(TrimPathShape.class), TrimPathShape.Companion.serializer());
                // Unknown shape type names decode as Shape.Unsupported through case 28.
                shapes.defaultDeserializer(new DiModuleInit(28));
                shapes.buildTo(collector);
                KClass effectType = Reflection.getOrCreateKotlinClass(LayerEffect.class);
                PolymorphicModuleBuilder effects = new PolymorphicModuleBuilder(effectType, null);
                effects.subclass(ClassRefs.of(DropShadowEffect.class), DropShadowEffect.Companion.serializer());
                // The stroke effect registered here has no class in Compottie 2.2.4, which stands
                // in; its type names decode through the default below.
                effects.subclass(ClassRefs.of(TintEffect.class), TintEffect.Companion.serializer());
                effects.subclass(ClassRefs.of(FillEffect.class), FillEffect.Companion.serializer());
                // Id 29 has no case, so unknown effect type names reach the default branch and
                // decode as LayerEffect.Unsupported.
                effects.defaultDeserializer(new DiModuleInit(29));
                effects.buildTo(collector);
                KClass effectValueType = Reflection.getOrCreateKotlinClass(EffectValue.class);
                PolymorphicModuleBuilder effectValues = new PolymorphicModuleBuilder(effectValueType, null);
                effectValues.subclass(Reflection.getOrCreateKotlinClass(EffectValue.Slider.class), EffectValue.Slider.Companion.serializer());
                effectValues.subclass(Reflection.getOrCreateKotlinClass(EffectValue.Color.class), EffectValue.Color.Companion.serializer());
                effectValues.subclass(Reflection.getOrCreateKotlinClass(EffectValue.Point.class), EffectValue.Point.Companion.serializer());
                effectValues.subclass(Reflection.getOrCreateKotlinClass(EffectValue.Angle.class), EffectValue.Angle.Companion.serializer());
                // Any effect value type name other than the four above decodes as
                // EffectValue.Unsupported; this inline fallback ignores the name.
                effectValues.defaultDeserializer(typeName -> EffectValue.Unsupported.Companion.serializer());
                effectValues.buildTo(collector);
                // From here on the animated value bases get no default deserializer, so a type
                // name outside their listed subclasses makes decoding fail with a serialization
                // error.
                KClass bezierType = Reflection.getOrCreateKotlinClass(AnimatedShape.class);
                PolymorphicModuleBuilder bezierValues = new PolymorphicModuleBuilder(bezierType, null);
                bezierValues.subclass(Reflection.getOrCreateKotlinClass(AnimatedShape.Default.class), AnimatedShape.Default.Companion.serializer());
                bezierValues.subclass(Reflection.getOrCreateKotlinClass(AnimatedShape.Animated.class), AnimatedShape.Animated.Companion.serializer());
                bezierValues.buildTo(collector);
                KClass colorType = Reflection.getOrCreateKotlinClass(AnimatedColor.class);
                PolymorphicModuleBuilder colorValues = new PolymorphicModuleBuilder(colorType, null);
                colorValues.subclass(Reflection.getOrCreateKotlinClass(AnimatedColor.Default.class), AnimatedColor.Default.Companion.serializer());
                colorValues.subclass(Reflection.getOrCreateKotlinClass(AnimatedColor.Animated.class), AnimatedColor.Animated.Companion.serializer());
                colorValues.buildTo(collector);
                KClass gradientType = Reflection.getOrCreateKotlinClass(AnimatedGradient.class);
                PolymorphicModuleBuilder gradientValues = new PolymorphicModuleBuilder(gradientType, null);
                gradientValues.subclass(Reflection.getOrCreateKotlinClass(AnimatedGradient.Default.class), AnimatedGradient.Default.Companion.serializer());
                gradientValues.subclass(Reflection.getOrCreateKotlinClass(AnimatedGradient.Animated.class), AnimatedGradient.Animated.Companion.serializer());
                gradientValues.buildTo(collector);
                KClass floatType = Reflection.getOrCreateKotlinClass(AnimatedNumber.class);
                PolymorphicModuleBuilder floatValues = new PolymorphicModuleBuilder(floatType, null);
                floatValues.subclass(Reflection.getOrCreateKotlinClass(AnimatedNumber.Default.class), AnimatedNumber.Default.Companion.serializer());
                floatValues.subclass(Reflection.getOrCreateKotlinClass(AnimatedNumber.Animated.class), AnimatedNumber.Animated.Companion.serializer());
                floatValues.buildTo(collector);
                KClass vec2Type = Reflection.getOrCreateKotlinClass(AnimatedVector2.class);
                PolymorphicModuleBuilder vec2Values = new PolymorphicModuleBuilder(vec2Type, null);
                vec2Values.subclass(Reflection.getOrCreateKotlinClass(AnimatedVector2.Split.class), AnimatedVector2.Split.Companion.serializer());
                vec2Values.subclass(Reflection.getOrCreateKotlinClass(AnimatedVector2.Animated.class), AnimatedVector2.Animated.Companion.serializer());
                vec2Values.subclass(Reflection.getOrCreateKotlinClass(AnimatedVector2.Default.class), AnimatedVector2.Default.Companion.serializer());
                vec2Values.buildTo(collector);
                KClass vec3Type = Reflection.getOrCreateKotlinClass(AnimatedVectorN.class);
                PolymorphicModuleBuilder vec3Values = new PolymorphicModuleBuilder(vec3Type, null);
                vec3Values.subclass(Reflection.getOrCreateKotlinClass(AnimatedVectorN.Default.class), AnimatedVectorN.Default.Companion.serializer());
                vec3Values.subclass(Reflection.getOrCreateKotlinClass(AnimatedVectorN.Animated.class), AnimatedVectorN.Animated.Companion.serializer());
                vec3Values.buildTo(collector);
                // Must come after every buildTo, because collector.build() takes only what has
                // been written into the collector so far.
                options.setSerializersModule(collector.build());
                return unit;
            }
            // Cases 26 to 28 ignore the type name and always return the same fallback serializer
            // for their base type.
            case 26: {
                String typeName = (String) obj;
                Json json = LottieJsonKt.getLottieJson();
                return NullLayer.Companion.serializer();
            }
            case 27: {
                String typeName = (String) obj;
                Json json = LottieJsonKt.getLottieJson();
                return LottieAsset.Unsupported.Companion.serializer();
            }
            case 28: {
                String typeName = (String) obj;
                Json json = LottieJsonKt.getLottieJson();
                return Shape.Unsupported.Companion.serializer();
            }
            // Besides id 29, any id without a case ends up here, and this branch also casts the
            // argument to String, so such an instance invoked with a non-String argument throws
            // ClassCastException.
            default: {
                String typeName = (String) obj;
                Json json = LottieJsonKt.getLottieJson();
                return LayerEffect.Unsupported.Companion.serializer();
            }
        }
    }
}
