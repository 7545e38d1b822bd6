package app.network;

import android.content.Context;

import base.Unit;

import contracts.ImageMediaType;

import data.ArrayHolder;

import app.favorites.FavoritesViewModel;

import files.FileUtils;

import fonts.ConfigRegistry;
import fonts.FontEntry;
import fonts.FontOrigin;

import functions.Callback0;

import app.helpcenter.HelpCenterViewModel;
import app.helpcenter.ScreenLoadContinuation;

import app.home.HomeModel;

import indexing.SlotBuffer;

import inject.InjectionScope;

import io.ktor.utils.io.w_2;

import java.io.File;
import java.util.List;

import launch.ResultLauncher;

import math.Interpolation;

import models.CapacitySpec;
import models.CapacitySpecCompanion;
import models.SizeSpec;
import models.SizeSpecCompanion;
import models.TextSource;

import ranges.RangeSpec;

import requests.MediaRequest;

import runtime.ClassRefs;

import screens.ScreenModel;

import state.RangeModel;
import state.ValueSource;
import state.ValueState;

import text.FontAttributes;

import font.FontFace;
import font.FontSourceType;

import values.EmptyValue;
import values.TextValue;

// Each mode runs a different deferred action on the target object.
public final class DispatchLambda implements Callback0 {
    public final int mode;
    public final Object target;

    public DispatchLambda(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override // Callback0
    public final Object call() {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            // Returns the absolute path of the preferences file inside the app's private files
            // directory. Context is resolved from the injection scope on each call.
            case 0:
                File filesDir = ((Context) ((InjectionScope) obj).get(ClassRefs.of(Context.class))).getFilesDir();
                w_2.t(filesDir, "getFilesDir(...)");
                String absolutePath = FileUtils.resolve(filesDir, "beu.preferences_pb").getAbsolutePath();
                w_2.t(absolutePath, "getAbsolutePath(...)");
                return absolutePath;
            case 1:
                // Returns the list size boxed, so an empty list yields 0.
                return Integer.valueOf(((List) obj).size());
            case 2:
                ((HomeModel) obj).refresh();
                return unit;
            case 3:
                return Float.valueOf(((Number) ((ValueState) ((ValueSource) obj)).getValue()).floatValue());
            case 4:
                ((ScreenModel) obj).refresh();
                return unit;
            case 5:
                ((FavoritesViewModel) obj).refresh();
                return unit;
            case 6:
                HelpCenterViewModel viewModel = (HelpCenterViewModel) obj;
                // A null model fails here with NullPointerException before load is reached.
                viewModel.getClass();
                viewModel.load(new ScreenLoadContinuation(viewModel, null));
                return unit;
            case 7:
                // The current progress picks a value between the range's start and end. For
                // example, start 10, end 20 and progress 0.25 give 12.5.
                RangeModel scope = (RangeModel) obj;
                w_2.u(scope, "this$0");
                RangeSpec spec = scope.config.range;
                float start = spec.start;
                float fraction = ((Number) scope.progress.getValue()).floatValue();
                return Float.valueOf(Interpolation.lerp(start, spec.end, fraction));
            case 8:
                SizeSpec sizeSpec = (SizeSpec) obj;
                SizeSpecCompanion sizeCompanion = SizeSpec.Companion;
                w_2.u(sizeSpec, "this$0");
                int size = sizeSpec.size;
                // The buffer is sized from the spec and is not filled.
                return new SlotBuffer(size);
            case 9:
                CapacitySpec capacitySpec = (CapacitySpec) obj;
                CapacitySpecCompanion capacityCompanion = CapacitySpec.Companion;
                w_2.u(capacitySpec, "this$0");
                int capacity = capacitySpec.capacity;
                // Every slot up to capacity is filled with the spec's initial value, so callers
                // never see unset slots.
                SlotBuffer buffer = new SlotBuffer(capacity);
                buffer.fill(capacitySpec.capacity, capacitySpec.initial);
                return buffer;
            case 10:
                TextSource textSource = (TextSource) obj;
                w_2.u(textSource, "this$0");
                String text = textSource.text();
                // A null text becomes EmptyValue.INSTANCE rather than a TextValue wrapping null.
                return text != null ? new TextValue(text) : EmptyValue.INSTANCE;
            case 11:
                FontEntry entry = (FontEntry) obj;
                ConfigRegistry configRegistry = FontEntry.Companion;
                w_2.u(entry, "this$0");
                String str = entry.name;
                String str2 = entry.location;
                int i3 = entry.weight;
                FontAttributes attributes = entry.attributes;
                FontOrigin origin = entry.origin;
                FontSourceType fontSourceType;
                // Kinds 0 to 3 map to specific source types. A null origin or any other kind byte
                // maps to Unknown, which never throws.
                if (origin != null) {
                    byte b = origin.kind;
                    fontSourceType = b == 0 ? FontSourceType.Local
                            : b == 1 ? FontSourceType.CssUrl
                            : b == 2 ? FontSourceType.ScriptUrl : b == 3 ? FontSourceType.FontUrl : FontSourceType.Unknown;
                } else {
                    fontSourceType = FontSourceType.Unknown;
                }
                return new FontFace(str, str2, i3, attributes, fontSourceType);
            case 12:
                ResultLauncher launcher = (ResultLauncher) obj;
                w_2.u(launcher, "$galleryLauncher");
                ImageMediaType mediaType = ImageMediaType.INSTANCE;
                MediaRequest request = new MediaRequest();
                request.mediaType = mediaType;
                launcher.launch(request);
                return unit;
            // Covers mode 13 and every other value not listed above. An empty array throws
            // ArrayIndexOutOfBoundsException.
            default:
                ArrayHolder holder = (ArrayHolder) obj;
                w_2.u(holder, "this$0");
                return holder.items()[0];
        }
    }
}
