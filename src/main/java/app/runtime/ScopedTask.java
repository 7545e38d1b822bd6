package app.runtime;

import app.anchors.Anchors;
import app.animation.playback.PlaybackSource;
import app.animation.playback.PlaybackSourceImpl;
import app.builders.Builders;
import app.callbacks.CompletionCallback;
import app.changes.ChangeList;
import app.changes.ChangeListWriter;
import app.compose.ComposerImpl;
import app.compose.CompositionLocalMap;
import app.compose.ContentState;
import app.core.Unit;
import app.coroutines.CoroutineScope;
import app.descriptors.Descriptors;
import app.flow.SharedFlow;
import app.flow.SharedFlowImpl;
import app.function.Producer;
import app.input.Mode;
import app.input.Sink;
import app.intmap.IntMap;
import app.lambda.TaskBase;
import app.modules.SerialModule;
import app.popup.PopupLayout;
import app.popup.PopupProperties;
import app.sheet.SheetAnimationJob;
import app.sheet.SheetDismissJob;
import app.sheet.SheetPartialExpandJob;
import app.sheet.SheetProperties;
import app.sheet.SheetState;
import app.sheet.SheetValue;
import app.sheet.SheetWindow;
import app.spec.Flags;
import app.spec.Spec;
import app.state.Ready;
import app.unit.Direction;
import app.xml.DeclaredName;
import app.xml.XmlCodec;
import app.xml.XmlElementName;
import app.xml.XmlNames;
import app.xml2.Settings;
import app.xml2.XmlNodeConfig;
import app.xml2.XmlSource;
import java.util.Iterator;
import java.util.Map;

public final class ScopedTask extends TaskBase implements Producer {
    public final int state;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ScopedTask(Number number, Slot slot, Number number2, ValueConverter converter) {
        super(0);
        this.state = 0;
        this.first = number;
        this.second = slot;
        this.third = number2;
        this.fourth = converter;
    }

    public ScopedTask(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        super(0);
        this.state = i;
        this.first = obj;
        this.third = obj2;
        this.second = obj3;
        this.fourth = obj4;
    }

    // Work shared by kinds 0 and 2-5.
    public final void perform() {
        switch (state) {
            case 0:
                Slot slot = (Slot) this.second;
                if (!io.ktor.utils.io.w_2.l(this.first, slot.initialValue) || !io.ktor.utils.io.w_2.l(this.third, slot.targetValue)) {
                    Object initial = this.first;
                    Object target = this.third;
                    ValueConverter converter = (ValueConverter) this.fourth;
                    slot.initialValue = initial;
                    slot.targetValue = target;
                    slot.animation = new TargetAnimation(converter, slot.spec, initial, target, null);
                    slot.host.running.setValue(Boolean.TRUE);
                    slot.finished = false;
                    slot.dirty = true;
                }
                return;
            case 2:
                SheetState sheetState = (SheetState) this.first;
                if ((SheetValue) sheetState.draggableState.currentValue.getValue() == SheetValue.Expanded) {
                    Anchors anchors = sheetState.draggableState.getAnchors();
                    SheetValue partial = SheetValue.PartiallyExpanded;
                    if (anchors.positions.containsKey(partial)) {
                        CoroutineScope scope = (CoroutineScope) this.third;
                        Builders.launch(scope, null, null, new SheetAnimationJob((SheetHandle) this.second, null), 3);
                        Builders.launch(scope, null, null, new SheetPartialExpandJob(sheetState, null), 3);
                        return;
                    }
                }
                Builders.launch((CoroutineScope) this.third, null, null, new SheetDismissJob(sheetState, null), 3).onCompletion(new CompletionCallback(2, (Producer) this.fourth));
                return;
            case 3:
                ((SheetWindow) this.first).update((Producer) this.third, (SheetProperties) this.second, (Direction) this.fourth);
                return;
            case 4:
                ComposerImpl composer = (ComposerImpl) this.first;
                ChangeListWriter writer = composer.changeListWriter;
                ChangeList changeList = (ChangeList) this.third;
                CompositionLocalMap localMap = (CompositionLocalMap) this.second;
                ContentState content = (ContentState) this.fourth;
                ChangeList savedChangeList = writer.changeList;
                try {
                    writer.changeList = changeList;
                    CompositionLocalMap savedLocalMap = composer.localMap;
                    int[] savedCounts = composer.counts;
                    IntMap savedCountMap = composer.countMap;
                    composer.counts = null;
                    composer.countMap = null;
                    try {
                        composer.localMap = localMap;
                        boolean savedActive = writer.active;
                        try {
                            writer.active = false;
                            content.getClass();
                            content.getClass();
                            content.getClass();
                            ComposerImpl.runWith(composer, null, null);
                        } finally {
                            writer.active = savedActive;
                        }
                    } finally {
                        composer.localMap = savedLocalMap;
                        composer.counts = savedCounts;
                        composer.countMap = savedCountMap;
                    }
                } finally {
                    writer.changeList = savedChangeList;
                }
                return;
            default:
                ((PopupLayout) this.first).update((Producer) this.third, (PopupProperties) this.second, (Direction) this.fourth);
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unitValue = Unit.INSTANCE;
        switch (state) {
            case 0:
                perform();
                return unitValue;
            case 1:
                Ready ready = (Ready) this.first;
                if (!ready.isReady()) {
                    Sink sink = (Sink) this.third;
                    Mode mode = Mode.PRIMARY;
                    sink.submit(mode);
                }
                Spec spec = (Spec) this.second;
                if (!Flags.matches(spec.role, 7) && !Flags.matches(spec.role, 8)) {
                    PlaybackSource player = (PlaybackSource) this.fourth;
                    SharedFlow emitter = ((PlaybackSourceImpl) player).getFlow();
                    if (emitter != null) {
                        ((SharedFlowImpl) emitter).emit(unitValue);
                    }
                }
                return Boolean.TRUE;
            case 2:
                perform();
                return unitValue;
            case 3:
                perform();
                return unitValue;
            case 4:
                perform();
                return unitValue;
            case 5:
                perform();
                return unitValue;
            case 6:
                Map map = (Map) this.first;
                String key1 = (String) this.third;
                String key2 = (String) this.second;
                String key3 = (String) this.fourth;
                return "WebViewStateSaver Restore: " + map.get(key1) + ", " + map.get(key2) + ", " + map.get("scrollOffset") + ", " + map.get(key3);
            default:
                XmlSource source = (XmlSource) this.first;
                Iterator iterator = ((Iterable) source.getAnnotations()).iterator();
                DeclaredName declaredName;
                Object annotation;
                do {
                    boolean hasNext = iterator.hasNext();
                    declaredName = null;
                    if (!hasNext) {
                        annotation = null;
                        break;
                    }
                    annotation = iterator.next();
                } while (!(annotation instanceof XmlElementName));
                XmlElementName elementName = (XmlElementName) annotation;
                if (elementName != null) {
                    declaredName = new DeclaredName(elementName.value(), XmlNames.prefixOf(elementName),
                            io.ktor.utils.io.w_2.l(elementName.namespace(), "ZXC\u0001VBNBVCXZ"));
                } else if (((Settings) this.third).useDefaultName) {
                    declaredName = source.getDefaultName();
                }
                Settings settings = (Settings) this.third;
                return Descriptors.create((XmlCodec) this.second, (SerialModule) this.fourth, new XmlNodeConfig(settings, 0, declaredName, settings.policy, 16), source, false);
        }
    }
}
