package app.di;

import app.account.ModelScreen;

import android.graphics.DashPathEffect;

import arity.FunctionArity;

import catalog.CatalogViewModel;

import app.flow3.ComposeScreen;
import compose.ComposeScreenModel;

import composemodule.ComposeModule;

import core.LazyValue;
import core.Unit;

import definition.BeanDefinition;
import definition.Kind;

import detail.DetailScreen;
import detail.DetailScreenModel;

import detailmodule.DetailModule;

import drawing.DrawArea;
import drawing.StrokeStyle;

import effects.AngleEffectValue;
import effects.ColorEffectValue;
import effects.DropShadowEffect;
import effects.EffectValue;
import effects.FillEffect;
import effects.LayerEffect;
import effects.PointEffectValue;
import effects.SliderEffectValue;
import effects.StrokeEffect;
import effects.TintEffect;
import effects.UnsupportedLayerEffect;

import factories.DefinitionFactory;

import app.favorites.FavoritesViewModel;

import app.function.Function1;

import graphics.LayerScope;
import graphics.LayerScopeImpl;
import graphics.NativePathEffect;

import app.helpcenter.HelpCenterViewModel;

import app.history.HistoryScreen;
import app.history.HistoryScreenModel;

import historymodule.HistoryModule;

import home.HomeScreen;

import instance.FactoryInstance;

import internal.CastChecks;

import io.ktor.utils.io.w_2;

import jsonconfig.JsonOptions;

import keyframe.BezierAnimated;
import keyframe.BezierStatic;
import keyframe.BezierValue;
import keyframe.ColorAnimated;
import keyframe.ColorStatic;
import keyframe.ColorValue;
import keyframe.FloatAnimated;
import keyframe.FloatStatic;
import app.animation.keyframe.FloatValue;
import keyframe.GradientAnimated;
import keyframe.GradientStatic;
import keyframe.GradientValue;
import keyframe.Vec2Animated;
import keyframe.Vec2Split;
import keyframe.Vec2Static;
import app.animation.keyframe.Vec2Value;
import keyframe.Vec3Animated;
import keyframe.Vec3Static;
import keyframe.Vec3Value;

import layers.ImageLayer;
import layers.Layer;
import layers.NullLayer;
import layers.PrecompLayer;
import layers.ShapeLayer;
import layers.SolidLayer;
import layers.TextLayer;

import library.LibraryViewModel;


import media.ImageAsset;
import media.MediaAsset;
import media.PrecompAsset;
import media.UnsupportedAsset;

import modules.Module;

import app.profile.ProfileViewModel;

import qualifier.Qualifier;

import app.recipe.RecipeScreen;

import reflect.ClassRef;
import reflect.ClassRefs;

import registry.ScreenFactoryMap;

import routes.AccountRoute;
import routes.ComposeRoute;
import routes.DetailRoute;
import routes.HistoryRoute;
import routes.HomeRoute;
import routes.LoginRoute;
import routes.RecipeRoute;
import routes.StartupRoute;

import scope.Scopes;

import screenmodule.ScreenModule;

import segments.Segment;

import serial.PolymorphicBuilder;

import serialization.DefaultSerializers;
import serialization.JsonConfig;

import serialmodule.ModuleCollector;

import shapes.CornerPathEffectSpec;
import shapes.EllipseShape;
import shapes.FillShape;
import shapes.GradientFillShape;
import shapes.GradientStrokeShape;
import shapes.GroupShape;
import shapes.MergePathsShape;
import shapes.PathShape;
import shapes.PolystarShape;
import shapes.RectangleShape;
import shapes.RepeaterShape;
import shapes.ShapeItem;
import shapes.StrokeShape;
import shapes.TransformShape;
import shapes.TrimPathsShape;
import shapes.UnsupportedShape;

import app.startup.StartupScreen;
import startup.StartupScreenModel;

import startupmodule.StartupModule;

import app.ui.palette.ThemeColors;

import viewmodels.ModelFactory;
import viewmodels.ViewModelsModule;

// Function bodies selected by id: screen registrations, dependency modules, drawing and JSON setup.
public final class DiModuleInit implements Function1 {
    /**
     * Selects which body invoke runs. The numbers also link cases: case 2 stores a factory built
     * with id 3.
     */
    public final int id;

    public DiModuleInit(int id) {
        this.id = id;
    }

    /**
     * The expected type of obj depends on id. A value of another type fails with
     * ClassCastException.
     */
    @Override // app.function.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Every bean definition below uses this root qualifier.
        Qualifier rootQualifier = Scopes.ROOT;
        // Ids with no case, whether 29 and up or negative, all land in default and return the
        // layer-effect fallback serializer.
        switch (this.id) {
            // Cases 0 and 1 build screens that take no data from their route.
            case 0:
                w_2.u((AccountRoute) obj, "it");
                return new ModelScreen();
            case 1:
                w_2.u((LoginRoute) obj, "it");
                return new app.login.ModelScreen();
            // Even cases 2 to 12 each register a screen factory for one route type. The factory is
            // this class with the next id, and that case builds the screen.
            case 2: {
                w_2.u((ScreenModule) obj, "$this$screenModule");
                DiModuleInit screenFactory = new DiModuleInit(3);
                ScreenFactoryMap factories = ScreenModule.factories;
                ClassRef routeType = ClassRefs.of(RecipeRoute.class);
                // The arity check for one argument runs before the factory is stored.
                FunctionArity.check(1, screenFactory);
                factories.put(routeType, screenFactory);
                return unit;
            }
            // Cases 3 and 11 pass the route's argument to the screen. The other screen cases
            // ignore route data.
            case 3:
                w_2.u((RecipeRoute) obj, "it");
                String recipeArgument = ((RecipeRoute) obj).argument;
                return new RecipeScreen(recipeArgument);
            case 4: {
                w_2.u((ScreenModule) obj, "$this$screenModule");
                DiModuleInit screenFactory = new DiModuleInit(5);
                ScreenFactoryMap factories = ScreenModule.factories;
                ClassRef routeType = ClassRefs.of(HomeRoute.class);
                FunctionArity.check(1, screenFactory);
                factories.put(routeType, screenFactory);
                return unit;
            }
            case 5:
                w_2.u((HomeRoute) obj, "it");
                return new HomeScreen();
            case 6: {
                w_2.u((ScreenModule) obj, "$this$screenModule");
                DiModuleInit screenFactory = new DiModuleInit(7);
                ScreenFactoryMap factories = ScreenModule.factories;
                ClassRef routeType = ClassRefs.of(ComposeRoute.class);
                FunctionArity.check(1, screenFactory);
                factories.put(routeType, screenFactory);
                return unit;
            }
            case 7:
                w_2.u((ComposeRoute) obj, "it");
                return new ComposeScreen();
            case 8: {
                w_2.u((ScreenModule) obj, "$this$screenModule");
                DiModuleInit screenFactory = new DiModuleInit(9);
                ScreenFactoryMap factories = ScreenModule.factories;
                ClassRef routeType = ClassRefs.of(DetailRoute.class);
                FunctionArity.check(1, screenFactory);
                factories.put(routeType, screenFactory);
                return unit;
            }
            case 9:
                w_2.u((DetailRoute) obj, "it");
                return new DetailScreen();
            case 10: {
                w_2.u((ScreenModule) obj, "$this$screenModule");
                DiModuleInit screenFactory = new DiModuleInit(11);
                ScreenFactoryMap factories = ScreenModule.factories;
                ClassRef routeType = ClassRefs.of(HistoryRoute.class);
                FunctionArity.check(1, screenFactory);
                factories.put(routeType, screenFactory);
                return unit;
            }
            case 11:
                w_2.u((HistoryRoute) obj, "it");
                String historyArgument = ((HistoryRoute) obj).argument;
                return new HistoryScreen(historyArgument);
            case 12: {
                w_2.u((ScreenModule) obj, "$this$screenModule");
                DiModuleInit screenFactory = new DiModuleInit(13);
                ScreenFactoryMap factories = ScreenModule.factories;
                ClassRef routeType = ClassRefs.of(StartupRoute.class);
                FunctionArity.check(1, screenFactory);
                factories.put(routeType, screenFactory);
                return unit;
            }
            case 13:
                CastChecks.requireCast(obj);
                w_2.u(null, "it");
                return new StartupScreen();
            // Negates the boxed value: 48 becomes -48.
            case 14:
                return Integer.valueOf(-((Integer) obj).intValue());
            // Negates, scales by 1.2 and truncates toward zero: 100 gives -120, and 7 gives -8
            // (from -8.4).
            case 15:
                return Integer.valueOf((int) (-((Integer) obj).intValue() * 1.2d));
            // Each module case adds one factory definition per model type to the module it
            // receives. The DefinitionFactory and ModelFactory numbers select bodies in those
            // classes, not cases here.
            case 16: {
                Module module = (Module) obj;
                Module composeModule = ComposeModule.MODULE;
                w_2.u(module, "$this$module");
                DefinitionFactory definitionFactory = new DefinitionFactory(26);
                Kind kind = Kind.Factory;
                ClassRef type = ClassRefs.of(ComposeScreenModel.class);
                BeanDefinition definition = new BeanDefinition(rootQualifier, type, definitionFactory, kind);
                module.add(new FactoryInstance(definition));
                return unit;
            }
            case 17: {
                Module module = (Module) obj;
                Module viewModelsModule = ViewModelsModule.MODULE;
                w_2.u(module, "$this$module");
                DefinitionFactory catalogFactory = new DefinitionFactory(27);
                Kind kind = Kind.Factory;
                ClassRef catalogType = ClassRefs.of(CatalogViewModel.class);
                BeanDefinition catalogDefinition = new BeanDefinition(rootQualifier, catalogType, catalogFactory, kind);
                module.add(new FactoryInstance(catalogDefinition));
                DefinitionFactory profileFactory = new DefinitionFactory(28);
                ClassRef profileType = ClassRefs.of(ProfileViewModel.class);
                BeanDefinition profileDefinition = new BeanDefinition(rootQualifier, profileType, profileFactory, kind);
                module.add(new FactoryInstance(profileDefinition));
                DefinitionFactory favoritesFactory = new DefinitionFactory(29);
                ClassRef favoritesType = ClassRefs.of(FavoritesViewModel.class);
                BeanDefinition favoritesDefinition = new BeanDefinition(rootQualifier, favoritesType, favoritesFactory, kind);
                module.add(new FactoryInstance(favoritesDefinition));
                // ModelFactory ids 0 to 4 are spread over cases 17, 19, 22 and 23, and each id is
                // used once.
                ModelFactory libraryFactory = new ModelFactory(0);
                ClassRef libraryType = ClassRefs.of(LibraryViewModel.class);
                BeanDefinition libraryDefinition = new BeanDefinition(rootQualifier, libraryType, libraryFactory, kind);
                module.add(new FactoryInstance(libraryDefinition));
                ModelFactory helpCenterFactory = new ModelFactory(1);
                ClassRef helpCenterType = ClassRefs.of(HelpCenterViewModel.class);
                BeanDefinition helpCenterDefinition = new BeanDefinition(rootQualifier, helpCenterType, helpCenterFactory, kind);
                module.add(new FactoryInstance(helpCenterDefinition));
                return unit;
            }
            // Gives the end offset of a segment: start 10 with length 5 gives 15. The int addition
            // wraps past Integer.MAX_VALUE.
            case 18:
                Segment segment = (Segment) obj;
                w_2.u(segment, "it");
                return Integer.valueOf(segment.start + segment.length);
            case 19: {
                Module module = (Module) obj;
                Module detailModule = DetailModule.MODULE;
                w_2.u(module, "$this$module");
                ModelFactory modelFactory = new ModelFactory(2);
                Kind kind = Kind.Factory;
                ClassRef type = ClassRefs.of(DetailScreenModel.class);
                BeanDefinition definition = new BeanDefinition(rootQualifier, type, modelFactory, kind);
                module.add(new FactoryInstance(definition));
                return unit;
            }
            // Draws a stroke in the theme colour, 4 units wide, dashed 10 on and 10 off. All
            // lengths are converted through toPx, and the dash phase is 0.
            case 20: {
                DrawArea drawArea = (DrawArea) obj;
                w_2.u(drawArea, "$this$Canvas");
                long color = ThemeColors.swatchThree;
                float strokeWidth = drawArea.toPx(4);
                float[] intervals = new float[2];
                float dash = 10;
                intervals[0] = drawArea.toPx(dash);
                intervals[1] = drawArea.toPx(dash);
                DashPathEffect dashPathEffect = new DashPathEffect(intervals, 0.0F);
                NativePathEffect pathEffect = new NativePathEffect(dashPathEffect);
                DrawArea.drawStroke(drawArea, color, new StrokeStyle(strokeWidth, 0.0F, 0, 0, pathEffect, 14));
                return unit;
            }
            case 21:
                ((Integer) obj).intValue();
                return unit;
            case 22: {
                Module module = (Module) obj;
                Module historyModule = HistoryModule.MODULE;
                w_2.u(module, "$this$module");
                ModelFactory modelFactory = new ModelFactory(3);
                Kind kind = Kind.Factory;
                ClassRef type = ClassRefs.of(HistoryScreenModel.class);
                BeanDefinition definition = new BeanDefinition(rootQualifier, type, modelFactory, kind);
                module.add(new FactoryInstance(definition));
                return unit;
            }
            case 23: {
                Module module = (Module) obj;
                Module startupModule = StartupModule.MODULE;
                w_2.u(module, "$this$module");
                ModelFactory modelFactory = new ModelFactory(4);
                Kind kind = Kind.Factory;
                ClassRef type = ClassRefs.of(StartupScreenModel.class);
                BeanDefinition definition = new BeanDefinition(rootQualifier, type, modelFactory, kind);
                module.add(new FactoryInstance(definition));
                return unit;
            }
            // Shrinks the layer to a quarter of its size on both axes, keeping its proportions.
            case 24:
                LayerScope layerScope = (LayerScope) obj;
                w_2.u(layerScope, "$this$graphicsLayer");
                ((LayerScopeImpl) layerScope).setScaleX(0.25f);
                ((LayerScopeImpl) layerScope).setScaleY(0.25f);
                return unit;
            // Builds the JSON setup. Unknown keys, lenient input and trailing commas are accepted,
            // and every polymorphic base type gets its subclasses registered into one collector.
            case 25: {
                JsonOptions options = (JsonOptions) obj;
                LazyValue json = JsonConfig.json;
                w_2.u(options, "$this$Json");
                options.ignoreUnknownKeys = true;
                options.isLenient = true;
                options.allowTrailingComma = true;
                ModuleCollector collector = new ModuleCollector();
                ClassRef layerType = ClassRefs.of(Layer.class);
                PolymorphicBuilder layers = new PolymorphicBuilder(layerType);
                layers.subclass(ClassRefs.of(ShapeLayer.class), ShapeLayer.Companion.serializer());
                layers.subclass(ClassRefs.of(NullLayer.class), NullLayer.Companion.serializer());
                layers.subclass(ClassRefs.of(ImageLayer.class), ImageLayer.Companion.serializer());
                layers.subclass(ClassRefs.of(PrecompLayer.class), PrecompLayer.Companion.serializer());
                layers.subclass(ClassRefs.of(TextLayer.class), TextLayer.Companion.serializer());
                layers.subclass(ClassRefs.of(SolidLayer.class), SolidLayer.Companion.serializer());
                // Unknown layer type names decode as NullLayer through case 26 instead of failing.
                layers.defaultDeserializer(new DiModuleInit(26));
                layers.buildTo(collector);
                ClassRef assetType = ClassRefs.of(MediaAsset.class);
                PolymorphicBuilder assets = new PolymorphicBuilder(assetType);
                assets.subclass(ClassRefs.of(ImageAsset.class), ImageAsset.Companion.serializer());
                assets.subclass(ClassRefs.of(PrecompAsset.class), PrecompAsset.Companion.serializer());
                // Unknown asset type names decode as UnsupportedAsset through case 27.
                assets.defaultDeserializer(new DiModuleInit(27));
                assets.buildTo(collector);
                ClassRef shapeType = ClassRefs.of(ShapeItem.class);
                PolymorphicBuilder shapes = new PolymorphicBuilder(shapeType);
                shapes.subclass(ClassRefs.of(EllipseShape.class), EllipseShape.Companion.serializer());
                shapes.subclass(ClassRefs.of(FillShape.class), FillShape.Companion.serializer());
                shapes.subclass(ClassRefs.of(GradientFillShape.class), GradientFillShape.Companion.serializer());
                shapes.subclass(ClassRefs.of(GradientStrokeShape.class), GradientStrokeShape.Companion.serializer());
                shapes.subclass(ClassRefs.of(GroupShape.class), GroupShape.Companion.serializer());
                shapes.subclass(ClassRefs.of(MergePathsShape.class), MergePathsShape.Companion.serializer());
                shapes.subclass(ClassRefs.of(PathShape.class), PathShape.Companion.serializer());
                shapes.subclass(ClassRefs.of(PolystarShape.class), PolystarShape.Companion.serializer());
                shapes.subclass(ClassRefs.of(RectangleShape.class), RectangleShape.Companion.serializer());
                shapes.subclass(ClassRefs.of(RepeaterShape.class), RepeaterShape.Companion.serializer());
                shapes.subclass(ClassRefs.of(CornerPathEffectSpec.class), CornerPathEffectSpec.Companion.serializer());
                shapes.subclass(ClassRefs.of(StrokeShape.class), StrokeShape.Companion.serializer());
                shapes.subclass(ClassRefs.of(TransformShape.class), TransformShape.Companion.serializer());
                shapes.subclass(ClassRefs.of(TrimPathsShape.class), TrimPathsShape.Companion.serializer());
                // Unknown shape type names decode as UnsupportedShape through case 28.
                shapes.defaultDeserializer(new DiModuleInit(28));
                shapes.buildTo(collector);
                ClassRef effectType = ClassRefs.of(LayerEffect.class);
                PolymorphicBuilder effects = new PolymorphicBuilder(effectType);
                effects.subclass(ClassRefs.of(DropShadowEffect.class), DropShadowEffect.Companion.serializer());
                effects.subclass(ClassRefs.of(StrokeEffect.class), StrokeEffect.Companion.serializer());
                effects.subclass(ClassRefs.of(TintEffect.class), TintEffect.Companion.serializer());
                effects.subclass(ClassRefs.of(FillEffect.class), FillEffect.Companion.serializer());
                // Id 29 has no case, so unknown effect type names reach the default branch and
                // decode as UnsupportedLayerEffect.
                effects.defaultDeserializer(new DiModuleInit(29));
                effects.buildTo(collector);
                ClassRef effectValueType = ClassRefs.of(EffectValue.class);
                PolymorphicBuilder effectValues = new PolymorphicBuilder(effectValueType);
                effectValues.subclass(ClassRefs.of(SliderEffectValue.class), SliderEffectValue.Companion.serializer());
                effectValues.subclass(ClassRefs.of(ColorEffectValue.class), ColorEffectValue.Companion.serializer());
                effectValues.subclass(ClassRefs.of(PointEffectValue.class), PointEffectValue.Companion.serializer());
                effectValues.subclass(ClassRefs.of(AngleEffectValue.class), AngleEffectValue.Companion.serializer());
                // Effect values take their fallback from DefaultSerializers rather than from this
                // class.
                effectValues.defaultDeserializer(new DefaultSerializers(0));
                effectValues.buildTo(collector);
                // The keyframe value types from here on register no default deserializer.
                ClassRef bezierType = ClassRefs.of(BezierValue.class);
                PolymorphicBuilder bezierValues = new PolymorphicBuilder(bezierType);
                bezierValues.subclass(ClassRefs.of(BezierStatic.class), BezierStatic.Companion.serializer());
                bezierValues.subclass(ClassRefs.of(BezierAnimated.class), BezierAnimated.Companion.serializer());
                bezierValues.buildTo(collector);
                ClassRef colorType = ClassRefs.of(ColorValue.class);
                PolymorphicBuilder colorValues = new PolymorphicBuilder(colorType);
                colorValues.subclass(ClassRefs.of(ColorStatic.class), ColorStatic.Companion.serializer());
                colorValues.subclass(ClassRefs.of(ColorAnimated.class), ColorAnimated.Companion.serializer());
                colorValues.buildTo(collector);
                ClassRef gradientType = ClassRefs.of(GradientValue.class);
                PolymorphicBuilder gradientValues = new PolymorphicBuilder(gradientType);
                gradientValues.subclass(ClassRefs.of(GradientStatic.class), GradientStatic.Companion.serializer());
                gradientValues.subclass(ClassRefs.of(GradientAnimated.class), GradientAnimated.Companion.serializer());
                gradientValues.buildTo(collector);
                ClassRef floatType = ClassRefs.of(FloatValue.class);
                PolymorphicBuilder floatValues = new PolymorphicBuilder(floatType);
                floatValues.subclass(ClassRefs.of(FloatStatic.class), FloatStatic.Companion.serializer());
                floatValues.subclass(ClassRefs.of(FloatAnimated.class), FloatAnimated.Companion.serializer());
                floatValues.buildTo(collector);
                ClassRef vec2Type = ClassRefs.of(Vec2Value.class);
                PolymorphicBuilder vec2Values = new PolymorphicBuilder(vec2Type);
                vec2Values.subclass(ClassRefs.of(Vec2Split.class), Vec2Split.Companion.serializer());
                vec2Values.subclass(ClassRefs.of(Vec2Animated.class), Vec2Animated.Companion.serializer());
                vec2Values.subclass(ClassRefs.of(Vec2Static.class), Vec2Static.Companion.serializer());
                vec2Values.buildTo(collector);
                ClassRef vec3Type = ClassRefs.of(Vec3Value.class);
                PolymorphicBuilder vec3Values = new PolymorphicBuilder(vec3Type);
                vec3Values.subclass(ClassRefs.of(Vec3Static.class), Vec3Static.Companion.serializer());
                vec3Values.subclass(ClassRefs.of(Vec3Animated.class), Vec3Animated.Companion.serializer());
                vec3Values.buildTo(collector);
                // The module is built only after every builder has written into the collector. A
                // builder added after this line would not be part of it.
                options.serializersModule = collector.build();
                return unit;
            }
            // Cases 26 to 28 and default ignore the type name and always return the same fallback
            // serializer.
            case 26: {
                String typeName = (String) obj;
                LazyValue json = JsonConfig.json;
                return NullLayer.Companion.serializer();
            }
            case 27: {
                String typeName = (String) obj;
                LazyValue json = JsonConfig.json;
                return UnsupportedAsset.Companion.serializer();
            }
            case 28: {
                String typeName = (String) obj;
                LazyValue json = JsonConfig.json;
                return UnsupportedShape.Companion.serializer();
            }
            default: {
                String typeName = (String) obj;
                LazyValue json = JsonConfig.json;
                return UnsupportedLayerEffect.Companion.serializer();
            }
        }
    }
}
