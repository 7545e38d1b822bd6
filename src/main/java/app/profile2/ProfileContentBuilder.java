/*
 * Implements one callback with two unrelated behaviours, chosen by kind, which each constructor
 * fixes. Kind 0 fills a LazyColumn with a header item built from the profile state holder, one
 * item per entry in its sections list, and then a reviews item. Kind 1 draws onto a canvas. It
 * first applies a float-array transform with an optional bitmap, then makes a call with style.d
 * under cropPath. Finally, around cropRect widened by half the stroke, it adds grid lines, a
 * stroked frame and markers. The five Object fields hold different types per kind, and b casts
 * them back by kind.
 */
package app.profile2;

import D3.E_2;

import K0.e_2;
import K0.g_2;

import L0.J_2;
import L0.S_2;

import app.camera2.ReviewContent;
import app.compose.cache.LambdaCache;
import app.navigation.ScreenNavigator;
import app.player.ui.ComposeHelpers;
import app.player.ui.PackedColor;
import app.ui.content.ScreenContent;
import app.values.ValueOps;

import l7.y_2;

import app.imageload.b_2;
import app.imageload.v_2;
import app.imageload.w_2;

import s0.MutableComposeState;

import java.util.List;

public final class ProfileContentBuilder implements z7.c_2 {

    /**
     * 0 selects the LazyColumn builder and 1 the canvas drawing; b treats every value other than 0
     * as the drawing case.
     */
    public final int kind;
    public final Object state;
    public final Object totalMatrix;
    public final Object style;
    public final Object cropPath;
    public final Object cropRect;

    public ProfileContentBuilder(w_2 cropStyle, float[] totalMat, b_2 cropBitmap, S_2 path, e_2 rect) {
        this.kind = 1;
        this.state = cropStyle;
        this.totalMatrix = totalMat;
        this.style = cropBitmap;
        this.cropPath = path;
        this.cropRect = rect;
    }

    /**
     * viewModel goes into cropRect and reviewHandler into cropPath, and case 0 reads them back
     * from those same fields.
     */
    public ProfileContentBuilder(MutableComposeState profile, ScreenNavigator navigator, P3.a sectionHandler, ProfileViewModel viewModel, P3.a reviewHandler) {
        this.kind = 0;
        this.state = profile;
        this.totalMatrix = navigator;
        this.style = sectionHandler;
        this.cropRect = viewModel;
        this.cropPath = reviewHandler;
    }

    @Override
    public final Object b(Object it) {
        switch (kind) {
            case 0: {
                a0.w_2 $this$LazyColumn = (a0.w_2) it;
                MutableComposeState profile = (MutableComposeState) state;
                ScreenNavigator navigator = (ScreenNavigator) totalMatrix;
                P3.a sectionHandler = (P3.a) style;
                ProfileViewModel viewModel = (ProfileViewModel) cropRect;
                P3.a reviewHandler = (P3.a) cropPath;
                io.ktor.utils.io.w_2.u($this$LazyColumn, "$this$LazyColumn");
                // The header is given the state holder itself, not a value read at this point.
                ScreenContent header = new ScreenContent(5, profile);
                Object cache = LambdaCache.lock;
                a0.w_2.a($this$LazyColumn, new A0.b_2(-1037413181, header, true));
                // sections is read from the state once per call. The item count, the keys and the
                // per-section block all use this same list.
                List sections = ((ProfileState) profile.getValue()).sections;
                SectionKeyLambda profileKey = SectionKeyLambda.INSTANCE_1;
                int size = sections.size();
                E_2 keys = new E_2(profileKey, sections, 15);
                ProfileSectionLambda block = new ProfileSectionLambda(sections, navigator, sectionHandler, 0);
                ((a0.i_2) $this$LazyColumn).d(size, null, keys, new A0.b_2(-632812321, block, true));
                A0.b_2 reviews = new A0.b_2(-1243437652,
                        new ReviewContent(viewModel, navigator, reviewHandler, 4), true);
                a0.w_2.a($this$LazyColumn, reviews);
                return y_2.a;
            }
            default: {
                // These casts mirror the first constructor: state holds the style object,
                // totalMatrix the float array, and style the optional bitmap holder.
                w_2 style = (w_2) state;
                float[] totalMat = (float[]) totalMatrix;
                b_2 cropBmp = (b_2) this.style;
                S_2 cropPath = (S_2) this.cropPath;
                e_2 cropRect = (e_2) this.cropRect;
                N0.g_2 $this$Canvas = (N0.g_2) it;
                io.ktor.utils.io.w_2.u(style, "$style");
                io.ktor.utils.io.w_2.u(totalMat, "$totalMat");
                io.ktor.utils.io.w_2.u(cropPath, "$cropPath");
                io.ktor.utils.io.w_2.u(cropRect, "$cropRect");
                io.ktor.utils.io.w_2.u($this$Canvas, "$this$Canvas");
                N0.b_2 drawContext = $this$Canvas.z();
                // The value read before the try goes back through A.d_2.u if drawing throws, and
                // through j after the block otherwise, so both paths return the same saved value.
                long saved = drawContext.e();
                drawContext.a().l();
                try {
                    drawContext.a.a_2.a().s(totalMat);
                    // The bitmap step is optional. With no bitmap holder, only the path and
                    // overlay steps run.
                    if (cropBmp != null) {
                        p8.a bmp = cropBmp.a;
                        J_2 paint = cropBmp.b;
                        long topLeft = ValueOps.l(bmp.b.a, bmp.b.b);
                        w1.i_2 b = bmp.b;
                        // Size is each far edge minus its near edge: with a=10, b=20, c=110 and
                        // d=70, the packed pair is (100, 50).
                        long size = ComposeHelpers.packIntPair(b.c - b.a, b.d - b.b);
                        N0.g_2.c0($this$Canvas,
                                paint,
                                0L,
                                0L,
                                topLeft,
                                size,
                                0f,
                                null,
                                0,
                                998
                        );
                    }
                } catch (Throwable failure) {
                    A.d_2.u(drawContext, saved);
                    throw failure;
                }
                drawContext.a().k();
                drawContext.j(saved);
                N0.b_2 $this$withTransform$iv = $this$Canvas.z();
                long localSaved = $this$withTransform$iv.e();
                $this$withTransform$iv.a().l();
                try {
                    $this$withTransform$iv.a.a_2.a().b(cropPath, 0);
                    N0.g_2.D($this$Canvas, style.d, 0L, 0L, 0.0f, null, 126);
                } finally {
                    // The finally block passes localSaved back even when the call above throws.
                    A.d_2.u($this$withTransform$iv, localSaved);
                }
                // The rectangle is widened by half the stroke on every side. A cropRect from (100,
                // 100) to (300, 200) with a 4-pixel stroke gives l=98, t=98, r=302 and b2=202.
                float strokePx = $this$Canvas.v(style.h);
                float px = strokePx / 2.0f;
                float l = cropRect.a - px;
                float t = cropRect.b - px;
                float r = cropRect.c + px;
                float b2 = cropRect.d + px;
                // A widened rectangle with no width or no height skips the grid, the frame and
                // every marker.
                boolean empty = (l >= r) || (t >= b2);
                if (!empty) {
                    v_2 mesh = style.i;
                    // A null mesh, or a mesh with a line count of zero or less, draws no grid.
                    if (mesh != null && mesh.a > 0) {
                        int gridLines = mesh.a;
                        N0.b_2 $this$withTransform$iv2 = $this$Canvas.z();
                        long localSaved2 = $this$withTransform$iv2.e();
                        $this$withTransform$iv2.a().l();
                        try {
                            $this$withTransform$iv2.a.a_2.a().h(l, t, r, b2, 1);
                            float ceilPx2 = $this$Canvas.v(mesh.c);
                            // The lines split the rectangle into gridLines + 1 equal cells. With 2
                            // lines and a width of 204, stepX is 68, so the vertical positions are
                            // l+68 and l+136.
                            float cells = (float) (gridLines + 1);
                            float stepX = (r - l) / cells;
                            float stepY = (b2 - t) / cells;
                            if (1 <= gridLines) {
                                int line = 1;
                                while (true) {
                                    float gx = l + line * stepX;
                                    float gy = t + line * stepY;
                                    // In each iteration the first pair of offsets runs at gx from
                                    // y=0 to a value taken from the canvas d(). The second pair
                                    // runs at gy from x=0, so neither pair is bounded by the
                                    // rectangle's own edges.
                                    long offset = ValueOps.p(gx, 0f);
                                    N0.g_2.v0($this$Canvas, mesh.b, offset, ValueOps.p(gx, g_2.b($this$Canvas.d())), ceilPx2, 0, 496);
                                    long offset2 = ValueOps.p(0f, gy);
                                    N0.g_2.v0($this$Canvas, mesh.b, offset2, ValueOps.p(g_2.d($this$Canvas.d()), gy), ceilPx2, 0, 496);
                                    // The loop runs for line = 1 through gridLines inclusive.
                                    if (line == gridLines) break;
                                    line++;
                                }
                            }
                        } finally {
                            A.d_2.u($this$withTransform$iv2, localSaved2);
                        }
                    }
                    float plD = $this$Canvas.v(style.b);
                    // Half of the style.b length serves both as the marker radius and as half the
                    // length of an edge segment.
                    float markerRadiusPx = plD / 2.0f;
                    long strokeColor = style.j;
                    N0.j_2 style2 = new N0.j_2(strokePx, 0.0f, 0, 0, null, 30);
                    long offset3 = ValueOps.p(l, t);
                    long offset2 = A7.h_2.d(r - l, b2 - t);
                    N0.g_2.D($this$Canvas, style.j, offset3, offset2, 0.0f, style2, 104);
                    // Edge segments use three times style.h, converted to pixels, as their width.
                    float ceilPx = $this$Canvas.v(style.h * 3);
                    for (PackedColor pkd : style.a) {
                        long raw = pkd.a;
                        float x = PackedColor.e(raw);
                        float y = PackedColor.f(raw);
                        float mx = A.d_2.d(r, l, x, l);
                        float my = A.d_2.d(b2, t, y, t);
                        // x and y are compared with 0, 0.5 and 1, so entries act as fractional
                        // positions on the rectangle. A point with any coordinate of 0.5 takes
                        // this branch; every other point goes to the A call with markerRadiusPx.
                        boolean onEdge = (x == 0.5f || y == 0.5f);
                        if (onEdge) {
                            // A point with x at 0 or 1 gets a segment along y that is twice the
                            // radius long. With a radius of 6, it is drawn only when the height
                            // exceeds 24.
                            if (x == 0.0f || x == 1.0f) {
                                // Short handle along a vertical edge, only when the edge is long enough.
                                if (b2 - t > 4 * markerRadiusPx) {
                                    long v1 = ValueOps.p(mx, my - markerRadiusPx);
                                    long v2 = ValueOps.p(mx, my + markerRadiusPx);
                                    N0.g_2.v0($this$Canvas, strokeColor, v1, v2, ceilPx, 1, 480);
                                }
                            } else if ((y == 0.0f || y == 1.0f) && r - l > 4 * markerRadiusPx) {
                                long v1 = ValueOps.p(mx - markerRadiusPx, my);
                                long v2 = ValueOps.p(mx + markerRadiusPx, my);
                                N0.g_2.v0($this$Canvas, strokeColor, v1, v2, ceilPx, 1, 480);
                            }
                        } else {
                            N0.g_2.A($this$Canvas, strokeColor, markerRadiusPx, ValueOps.p(mx, my), 120);
                        }
                    }
                }
                return y_2.a;
            }
        }
    }
}
