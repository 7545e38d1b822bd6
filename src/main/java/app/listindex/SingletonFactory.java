/*
 * Builds the values behind lazily initialised singletons: serializers, scratch lists, a
 * power-of-ten table, square corner points, drawing objects, an image loader and image
 * configurations. Each invoke runs the branch for kind, and most branches return a new object on
 * every call, so keeping one shared value is up to the caller.
 */
package app.listindex;

import android.graphics.ColorMatrixColorFilter;
import android.graphics.PathMeasure;

import app.animation.keyframe.Keyframe;
import app.animation.support.AnnotationImpl;
import app.animation.support.SupportGlobals;
import app.collections.ListHelpers;
import app.collections.ListUtilsKt;
import app.effects.BlurEffect;
import app.effects.BlurEffectSerializer;
import app.effects.DropShadowEffect;
import app.effects.DropShadowEffectSerializer;
import effects.LayerEffect;
import effects.LayerEffectState;
import app.effects.TintEffect;
import app.effects.TintEffectSerializer;
import app.effects.TransformEffect;
import app.effects.TransformEffectSerializer;
import effects.UnsupportedEffectSerializer;
import effects.UnsupportedLayerEffect;
import app.format.DecimalRounding;
import app.graphics.PathMeasureWrapper;
import app.image.ImageDecoder;
import app.image.ImageDecoders;
import app.image.SvgDecoderHolder;
import app.image.VideoDecoderHolder;
import app.imageload.ImageConfigImpl;
import app.imageload.ImageConfigOptions;
import app.imageload.ImageLists;
import app.imageload.config.ImageLoaderBuilder;
import app.imageload.interceptors.Interceptors;
import app.net.ClientFactory;
import app.net.HttpClientHolder;
import app.reflect.Reflect;
import app.resource.FetcherDefaults;
import app.resource.FileFetcher;
import app.resource.HttpFetcher;

import coroutine.util.CoroutineUtilsKt;

import io.ktor.utils.io.w_2;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.SealedClassSerializer;

// Lazy initializers; kind selects which value is built
public final class SingletonFactory implements Function0 {
   public final int kind;

   public SingletonFactory(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      int index = 0;
      switch (this.kind) {
         case 6:
            // Wraps a second factory of kind 25, whose own branch yields a new LayerEffectState.
            return w_2.b(new app.listindex.SingletonFactory(25));
         case 7:
            return new PolymorphicSerializer(Reflect.classOf(Keyframe.class), new Annotation[]{new AnnotationImpl((String)("a"), (int)1)});
         case 8:
         case 9:
            // Kinds 8 and 9 share this branch and return empty lists sized for four entries; kinds
            // 10 and 11 below do the same for two.
            return new ArrayList(4);
         case 10:
         case 11:
            return new ArrayList(2);
         case 12:
            return "Invalid keyframe";
         case 13:
            l7.m_2 factorsLazy = DecimalRounding.factors;
            F7.e_2 exponents = new F7.g_2(1, 10, 1);
            ArrayList entries = new ArrayList(ListUtilsKt.sizeOrDefault(exponents, 10));
            F7.f_2 iterator = exponents.iterator();

            // Maps each index to the matching power of ten
            while(iterator.Z) {
               int exponent = iterator.a();
               int nextIndex = index + 1;
               // index only turns negative after the counter wraps past Integer.MAX_VALUE, which
               // is reported as an index overflow rather than stored as a bad key.
               if (index < 0) {
                  CoroutineUtilsKt.throwIndexOverflow();
                  throw null;
               }

               Integer key = index;
               // Keys start at 0 and follow iteration order, and each value is 10 raised to the
               // exponent yielded at that position, computed in double and narrowed to float; for
               // example, a first exponent of 3 would store 0 -> 1000.0.
               entries.add(new Pair(key, (float)Math.pow(10.0F, exponent)));
               index = nextIndex;
            }

            return ListHelpers.toMap(entries);
         case 14:
            // Four corner points of a 100 by 100 square, each an x, y pair, listed in order around
            // its edge starting at the origin.
            return CoroutineUtilsKt.toList(new List[]{CoroutineUtilsKt.toList(new Float[]{0.0F, 0.0F}), CoroutineUtilsKt.toList(new Float[]{100.0F, 0.0F}), CoroutineUtilsKt.toList(new Float[]{100.0F, 100.0F}), CoroutineUtilsKt.toList(new Float[]{0.0F, 100.0F})});
         case 15:
            // The two arrays are paired by position, so each subclass must sit at the same index
            // as its serializer; adding an effect means inserting into both arrays at matching
            // places.
            return new SealedClassSerializer("io.github.alexzhirkevich.compottie.internal.effects.LayerEffect", Reflect.classOf(LayerEffect.class), new KClass[]{Reflect.classOf(DropShadowEffect.class), Reflect.classOf(BlurEffect.class), Reflect.classOf(TintEffect.class), Reflect.classOf(UnsupportedLayerEffect.class), Reflect.classOf(TransformEffect.class)}, new KSerializer[]{DropShadowEffectSerializer.serializer, BlurEffectSerializer.serializer, TintEffectSerializer.serializer, UnsupportedEffectSerializer.serializer, TransformEffectSerializer.serializer}, new Annotation[]{new AnnotationImpl("ty", 8)});
         case 16:
            // A fresh Android PathMeasure per call, so no measuring state is shared between users.
            return new PathMeasureWrapper(new PathMeasure());
         case 17: {
            // Kinds 17 to 19 each build a new paint object and configure it with the calls shown;
            // only the argument and the call order differ between them.
            L0.h_2 paint = androidx.compose.ui.graphics.a.i();
            paint.d();
            paint.e(0);
            return paint;
         }
         case 18: {
            L0.h_2 paint = androidx.compose.ui.graphics.a.i();
            paint.e(6);
            paint.d();
            return paint;
         }
         case 19: {
            L0.h_2 paint = androidx.compose.ui.graphics.a.i();
            paint.e(8);
            paint.d();
            return paint;
         }
         case 20:
         case 22:
         case 24:
            // Kinds 20, 22 and 24, like 25 below, give each caller its own LayerEffectState.
            return new LayerEffectState();
         case 21:
            // Writes the pixel luminance into the alpha channel
            float[] matrix = new float[]{0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.2126F, 0.7152F, 0.0722F, 0.0F, 0.0F};
            // In Android's 4 by 5 colour matrix the red, green and blue rows are all zero, so the
            // colour is dropped and only alpha carries information; for example, white gives alpha
            // 255 and pure red about 54.
            L0.x_2 filter = new L0.x_2(new ColorMatrixColorFilter(matrix));
            filter.b = matrix;
            return filter;
         case 23:
            return K0.e_2.e;
         case 25:
            return new LayerEffectState();
         case 26:
            // Each call assembles a new loader: caches sized 100, decoders for bitmaps, video and
            // SVG, three interceptors, and fetchers for files and then HTTP, appended in the order
            // shown.
            ImageLoaderBuilder builder = new ImageLoaderBuilder();
            builder.memoryCacheSize = 100;
            builder.diskCacheSize = 100;
            builder.bitmapPoolSize = 100;
            ImageDecoder bitmapDecoder = ImageDecoders.bitmapDecoder;
            w_2.u(bitmapDecoder, "decoder");
            ArrayList decoders = builder.decoders;
            decoders.add(bitmapDecoder);
            ImageDecoder videoDecoder = VideoDecoderHolder.decoder;
            w_2.u(videoDecoder, "decoder");
            decoders.add(videoDecoder);
            decoders.add(SvgDecoderHolder.decoder);
            builder.addInterceptor(Interceptors.first);
            builder.addInterceptor(Interceptors.second);
            builder.addInterceptor(Interceptors.third);
            FileFetcher fileFetcher = FetcherDefaults.fileFetcher;
            w_2.u(fileFetcher, "fetcher");
            ArrayList fetchers = builder.fetchers;
            fetchers.add(fileFetcher);
            // The client factory receives the same builder that the loader is built from below.
            ClientFactory clientFactory = new ClientFactory(builder, 1);
            fetchers.add(new HttpFetcher(w_2.a(HttpClientHolder.client, clientFactory)));
            return new app.imageload.config.ImageLoader(builder);
         case 27:
            long primaryColor = L0.v_2.b;
            long secondaryColor = L0.v_2.e;
            ImageConfigOptions options = new ImageConfigOptions();
            long translucentColor = L0.v_2.b(primaryColor, 0.5F);
            List entriesList = ImageLists.defaultEntries;
            List aspects = SupportGlobals.aspects;
            w_2.u(aspects, "aspects");
            return new ImageConfigImpl(20, 2, primaryColor, translucentColor, secondaryColor, entriesList, aspects, options, true, true);
         case 28:
            // Reads SupportGlobals.lazyValue instead of building a new configuration as kind 27
            // does.
            return (ImageConfigImpl)SupportGlobals.lazyValue.getValue();
         default:
            // Kinds 0 to 5, and any value without a branch, fall through to Unit.
            return Unit.INSTANCE;
      }
   }
}
