/*
 * Shared scaffold constants. ScaffoldContentLambda passes TopBarHeight and FabSpacing into its
 * kind-0 modifier.
 */
package ui.scaffold;

public abstract class ScaffoldDefaults {
    public static final Z.Y_2 ContentPadding = new Z.Y_2(16f, 8f, 16f, 8f);

    public static final float TopBarHeight = 64f;

    public static final float FabSpacing = 36f;

    public static final Z.Y_2 SnackbarPadding = new Z.Y_2(8f, 8f, 8f, 8f);
}
