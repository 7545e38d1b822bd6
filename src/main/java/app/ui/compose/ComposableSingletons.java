package app.ui.compose;

public abstract class ComposableSingletons {
    public static final A0.b_2 cachedLambda;

    static {
        PassthroughDecorationBox decorationBox = PassthroughDecorationBox.instance;
        Object initMarker = A0.c_2.a;
        // Created once at class initialisation, so every user shares this single wrapper of the
        // passthrough box.
        cachedLambda = new A0.b_2(530984470, decorationBox, false);
    }
}
