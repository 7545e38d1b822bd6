/*
 * Routes many unrelated callbacks through one class: the integer kind picks the branch to run and
 * the type that target is cast to. It covers delayed menu hover tasks, success and failure
 * handling for capture-session and surface futures, one-time completer storage, turning YUV or
 * JPEG frames into JPEG packets with Exif, tracking pointer changes between events, and resetting
 * a capture count. Constructors choose target from kind, and some choose by SDK level. A method
 * called on an instance whose kind doesn't match its cast fails with ClassCastException.
 */
package app.camera3;

import A.G_2;
import A.H_2;
import A.L_2;
import A.b0_2;

import A1.j_2;

import C.Y_2;

import D.s_2;

import K.i_2;
import K.t_2;

import M1.e0_2;
import M1.g0_2;
import M1.n_2;
import M1.p_2;

import Q.o_2;

import W0.E_2;
import W0.u_2;
import W0.v_2;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.os.Build;
import android.os.SystemClock;
import android.util.Size;
import android.view.MenuItem;
import android.view.View;

import app.functions.A_2;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import n.f0_2;
import n.s0_2;

import app.camera5.L0_2;
import app.camera5.M0_2;
import app.camera5.N0_2;
import app.camera5.N_2;
import app.camera5.P0_2;
import app.camera5.j0_2;
import app.camera5.m0;
import app.camera5.n0;
import app.camera5.x_2;

import v.q_2;

import x.C_2;
import x.k_2;

public class CompatDispatcher implements f0_2, F.c_2, Y_2, j_2 {
    /**
     * Chooses the branch taken in n, o, p and processImage, and so the runtime type that target
     * must have.
     */
    public final int kind;
    /**
     * Its type is fixed by the constructor and kind; some kinds hold another CompatDispatcher, and
     * one constructor path may store null.
     */
    public final Object target;

    @Override // n.f0_2
    public final void j(m.j_2 it, m.k_2 navSuggestionsGroup) {
        m.f_2 popup = (m.f_2) this.target;
        // A null token removes every pending callback and message on this handler, not only those
        // for this menu.
        popup.d0.removeCallbacksAndMessages(null);
        int size = popup.f0.size();
        int position = -1;
        int index = 0;
        while (true) {
            if (index >= size) {
                break;
            }
            if (it == ((m.e_2) popup.f0.get(index)).b) {
                position = index;
                break;
            }
            index++;
        }
        if (position == -1) {
            return;
        }
        int nextPosition = position + 1;
        m.e_2 nextItem = null;
        if (nextPosition < popup.f0.size()) {
            nextItem = (m.e_2) popup.f0.get(nextPosition);
        }
        m.d_2 hoverTask = new m.d_2(this, nextItem, navSuggestionsGroup, it);
        // Posting with it as the token lets r cancel just this task; at uptime 10000 it runs at
        // 10200.
        popup.d0.postAtTime(hoverTask, it, SystemClock.uptimeMillis() + 200);
    }

    @Override // n.f0_2
    public final void r(m.j_2 it, MenuItem menuItem) {
        ((m.f_2) this.target).d0.removeCallbacksAndMessages(it);
    }

    @Override // C.Y_2
    public final C.C_2 l() {
        return (C.C_2) this.target;
    }

    @Override // F.c_2
    public final void n(Throwable th) {
        switch (this.kind) {
            case 3:
                // Holding the session lock keeps the state read and the b() call consistent with
                // other code that locks a_2.
                synchronized (((j0_2) this.target).a_2) {
                    ((P0_2) ((j0_2) this.target).e.Y).b();
                    int state = x_2.i(((j0_2) this.target).l);
                    // b() runs only when x_2.i maps the state to 3, 5 or 6 and the failure is not
                    // a cancellation.
                    if ((state == 3 || state == 5 || state == 6) && !(th instanceof CancellationException)) {
                        A.e_2.F0("CaptureSession", "Opening session with fail ".concat(x_2.k(((j0_2) this.target).l)), th);
                        ((j0_2) this.target).b();
                    }
                }
                return;
            case 4:
                A.e_2.B("ProcessingCaptureSession", "open session failed ", th);
                A.d_2.w(this.target);
                throw null;
            case 5:
                ((L0_2) this.target).p();
                L0_2 session = (L0_2) this.target;
                m0 sessions = session.b;
                // Calls p on every session listed before the failed one, stopping when it is
                // reached; if it is absent, every listed session gets p.
                Iterator<L0_2> it = ((ArrayList<L0_2>) sessions.d()).iterator();
                while (it.hasNext()) {
                    L0_2 next = it.next();
                    if (next == session) {
                        break;
                    } else {
                        next.p();
                    }
                }
                // The shared set is changed only under sessions.b, the lock that guards it.
                synchronized (sessions.b) {
                    ((Set) sessions.e).remove(session);
                }
                return;
            default:
                A.e_2.F0("SurfaceProcessorNode", "Downstream node failed to provide Surface.", th);
                return;
        }
    }

    @Override // F.c_2
    public final void o(Object obj) {
        switch (this.kind) {
            case 3: {
                Void result = (Void) obj;
                return;
            }
            case 4: {
                Void result = (Void) obj;
                return;
            }
            case 5: {
                Void result = (Void) obj;
                return;
            }
            default:
                b0_2 output = (b0_2) obj;
                output.getClass();
                i_2 processor = (i_2) ((t_2) ((n0) this.target).Y);
                // Once the processor's b0 flag is set, the output is closed at once instead of
                // being passed to processor.b.
                boolean released = processor.b0.get();
                if (released) {
                    ((K.s_2) output).close();
                    return;
                } else {
                    processor.b(new c.q_2(processor, 24, output), new c.l_2(13, output));
                    return;
                }
        }
    }

    @Override // A1.j_2
    public final String p(A1.i_2 completer) {
        switch (this.kind) {
            case 19:
                E.f_2.L("The result can only set once!", ((F.d_2) this.target).Y == null);
                ((F.d_2) this.target).Y = completer;
                return "FutureChain[" + ((F.d_2) this.target) + "]";
            default:
                E.f_2.L("The result can only set once!", ((F.k_2) this.target).c0 == null);
                ((F.k_2) this.target).c0 = completer;
                return "ListFuture[" + this + "]";
        }
    }

    public CompatDispatcher(n.x_2 cache) {
        this.kind = 27;
        this.target = cache;
    }

    public CompatDispatcher(View view) {
        this.kind = 28;
        // From API 30 a p_2 is used and also given the view through a0; older levels use n_2.
        this.target = Build.VERSION.SDK_INT >= 30 ? new p_2(view) : new n_2(view);
        if (Build.VERSION.SDK_INT >= 30) {
            ((p_2) this.target).a0 = view;
        }
    }

    /**
     * Only kinds listed here build their own target; any other id falls back to g.b_2.a.
     */
    public CompatDispatcher(int id) {
        this.kind = id;
        switch (id) {
            case 9:
                this.target = (C_2) k_2.a.e(C_2.class);
                return;
            case 10:
                this.target = (x.o_2) k_2.a.e(x.o_2.class);
                return;
            case 15:
                this.target = new LinkedHashSet<>();
                return;
            case 21:
                this.target = (H.a) H.b_2.a_2.e(H.a.class);
                return;
            case 25:
                this.target = new L0.c_2();
                return;
            case 26:
                this.target = new o_2(null);
                return;
            case 29:
                // Three-way split by SDK level: 30 and up, exactly 29, then below 29.
                if (Build.VERSION.SDK_INT >= 30) {
                    this.target = new g0_2();
                    return;
                } else if (Build.VERSION.SDK_INT >= 29) {
                    this.target = new M1.f0_2();
                    return;
                } else {
                    this.target = new e0_2();
                    return;
                }
            default:
                this.target = g.b_2.a;
                return;
        }
    }

    public CompatDispatcher(int id, Object target) {
        this.kind = id;
        this.target = target;
    }

    /**
     * Wraps the camera's profiles as kind 7 only on API 33+ when the characteristic is present;
     * otherwise returns the shared w.d_2.a.
     */
    public static CompatDispatcher dynamicRangesFrom(q_2 characteristics) {
        if (Build.VERSION.SDK_INT >= 33) {
            DynamicRangeProfiles dynamicRangeProfiles = (DynamicRangeProfiles) characteristics.a(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES);
            if (dynamicRangeProfiles != null) {
                E.f_2.L("DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.", Build.VERSION.SDK_INT >= 33);
                return new CompatDispatcher(7, new w.c_2(dynamicRangeProfiles));
            }
        }
        return w.d_2.a;
    }

    /**
     * Target is a kind-18 dispatcher whose own target is the H.d_2 quirk; with no quirk, the whole
     * buffer is copied unchanged.
     */
    public final K.c_2 convertJpegFromYuv(B.d_2 postviewPair) {
        K.c_2 cropped = postviewPair.a;
        CompatDispatcher compatDispatcher = (CompatDispatcher) this.target;
        byte[] jpegBytes;
        L_2 image = (L_2) cropped.a;
        H.d_2 quirk = (H.d_2) compatDispatcher.target;
        if (quirk != null) {
            quirk.getClass();
            ByteBuffer buffer = image.n()[0].d();
            int capacity = buffer.capacity();
            // Sized by capacity, not limit, so bytes past the limit are copied too.
            byte[] bytes = new byte[capacity];
            ((Buffer) buffer).rewind();
            buffer.get(bytes);
            int start = 0;
            // Offset 2 skips the leading JPEG start-of-image marker; each segment should begin
            // with 0xFF (-1).
            int offset = 2;
            while (true) {
                if (offset + 4 > capacity || bytes[offset] != -1) {
                    // The segment walk broke off, so look for the next start-of-image marker instead
                    start = -1;
                    int i = 2;
                    while (true) {
                        int next = i + 1;
                        if (next >= capacity) {
                            break;
                        }
                        if (bytes[i] == -1 && bytes[next] == -40) {
                            start = i;
                            break;
                        }
                        i = next;
                    }
                    break;
                }
                if (bytes[offset + 1] == -38) {
                    // Reached start-of-scan: the header is intact
                    break;
                }
                // A segment spans its big-endian length plus the 2 marker bytes; FF E1 00 10 at
                // offset 2 moves the walk to 2 + 16 + 2 = 20.
                offset += (((bytes[offset + 2] & 255) << 8) | (bytes[offset + 3] & 255)) + 2;
            }
            // An intact header keeps start 0, so the copy is trimmed to the limit. A found FF D8
            // pair trims leading bytes, and if none is found the whole array is kept.
            jpegBytes = start == -1 ? bytes : Arrays.copyOfRange(bytes, start, buffer.limit());
        } else {
            ByteBuffer buffer = image.n()[0].d();
            jpegBytes = new byte[buffer.capacity()];
            ((Buffer) buffer).rewind();
            buffer.get(jpegBytes);
        }
        D.g_2 exif = cropped.b;
        Objects.requireNonNull(exif);
        // Format 256 marks the result as JPEG; size, crop, rotation, matrix and h are carried over
        // from the input.
        return new K.c_2(jpegBytes, exif, 256, cropped.d, cropped.e, cropped.f, cropped.g, cropped.h);
    }

    public CompatDispatcher(unnamed.b_2 elementList, int i) {
        this.kind = i;
        switch (i) {
            case 11:
                this.target = (x.g_2) elementList.e(x.g_2.class);
                break;
            case 18:
                // Kind 18 wraps a kind-22 dispatcher holding the H.d_2 quirk, which
                // convertJpegFromYuv reads through two levels of target.
                this.target = new CompatDispatcher(elementList, 22);
                break;
            case 22:
                this.target = (H.d_2) elementList.e(H.d_2.class);
                break;
            default:
                x.a holder = (x.a) elementList.e(x.a.class);
                this.target = holder == null ? null : holder.a;
                break;
        }
    }

    /**
     * Encodes the cropped image with E.f_2.J0 and reads Exif back from the encoded bytes, wrapping
     * either failure in H_2. The result is re-based to the crop: crop (100,50)-(740,530) gives
     * size 640x480, rect (0,0,640,480) and a matrix shifted by (-100,-50).
     */
    public static K.c_2 convertYuvToJpeg(B.d_2 postviewPair) throws H_2 {
        K.c_2 packet = postviewPair.a;
        L_2 image = (L_2) packet.a;
        Rect cropRect = packet.e;
        byte[] jpegBytes;
        try {
            jpegBytes = E.f_2.J0(image, cropRect, postviewPair.b, packet.f);
        } catch (J.a e) {
            throw new H_2("Failed to encode the image to JPEG.", e);
        }
        D.g_2 exif;
        try {
            exif = new D.g_2(new c2.g_2(new ByteArrayInputStream(jpegBytes)));
        } catch (IOException e) {
            throw new H_2("Failed to extract Exif from YUV-generated JPEG", e);
        }
        // Reads s_2's shared rectangle; the value is not used here
        RectF sharedRect = s_2.a;
        Matrix matrix = new Matrix(packet.g);
        matrix.postTranslate(-cropRect.left, -cropRect.top);
        return new K.c_2(jpegBytes, exif, 256, new Size(cropRect.width(), cropRect.height()), new Rect(0, 0, cropRect.width(), cropRect.height()), packet.f, matrix, packet.h);
    }

    /**
     * Kind 17 hands the packet to the image processor; all other kinds convert by source format.
     */
    public final Object processImage(Object obj) throws H_2 {
        switch (this.kind) {
            case 17: {
                K.c_2 packet = (K.c_2) obj;
                s0_2 processor = (s0_2) this.target;
                K.k_2 request = new K.k_2(1, 0, new B.t_2(packet));
                processor.getClass();
                try {
                    A.d_2.w(N5.Y_2.K(new N_2(processor, 4, request)).Y.get());
                } catch (Exception e) {
                    // Unwraps the exception so that H_2 carries the processor's own error when one
                    // is attached.
                    Throwable cause = e.getCause() != null ? e.getCause() : e;
                    throw new H_2("Failed to invoke ImageProcessor.", cause);
                }
                throw null;
            }
            default:
                break;
        }
        B.d_2 postviewPair = (B.d_2) obj;
        try {
            int format = postviewPair.a.c;
            // 35 is the YUV_420_888 format code and 256 is JPEG; any other format is rejected.
            if (format == 35) {
                return convertYuvToJpeg(postviewPair);
            } else if (format == 256) {
                return convertJpegFromYuv(postviewPair);
            } else {
                throw new IllegalArgumentException("Unexpected format: " + format);
            }
        } finally {
            ((L_2) postviewPair.a.a).close();
        }
    }

    public final void onSessionConfigured(L0_2 session, ArrayList firstList, ArrayList secondList, M0_2 holder) {
        // Only holder.a and the session are passed on to N0_2.u.
        N0_2.u(holder.a, session);
    }

    public final L0.c_2 getPipeline() {
        return (L0.c_2) this.target;
    }

    /**
     * Target keeps, per pointer id, the last record seen while down, so each change is paired with
     * its previous time, position and down flag. When there is no record, the change's own b and d
     * values are used and previousDown is false.
     */
    public final W0.f_2 buildOutputConfig(u_2 inputOutputConfig, E_2 timestampPolicyHdr) {
        List list = inputOutputConfig.a;
        o_2 changes = new o_2(list.size());
        int size = list.size();
        for (int i = 0; i < size; i++) {
            v_2 change = (v_2) list.get(i);
            W0.t_2 previous = (W0.t_2) ((o_2) this.target).c(change.a);
            // A stored position is converted through H on the given policy object before it is
            // reused.
            long previousPosition = previous == null ? change.d : ((A_2) timestampPolicyHdr).H(previous.b);
            long previousUptime = previous == null ? change.b : previous.a;
            boolean previousDown = previous != null && previous.c;
            long pointerId = change.a;
            changes.e(pointerId, new W0.s_2(pointerId, change.b, change.d, change.e, change.f, previousUptime, previousPosition, previousDown, change.g, change.i, change.j, change.k));
            boolean down = change.e;
            long id = change.a;
            // Only pointers still down keep a record, so a pointer lifted and pressed again later
            // starts with no previous state.
            if (down) {
                ((o_2) this.target).e(id, new W0.t_2(change.b, change.c, down));
            } else {
                ((o_2) this.target).f(id);
            }
        }
        return new W0.f_2(changes, inputOutputConfig);
    }

    /**
     * Clears the saved count atomically and calls F only if a count was saved and it differs from
     * B(); a null saved value does nothing.
     */
    public final void resetCaptureCount() {
        G_2 capture = (G_2) this.target;
        AtomicReference atomicReference = capture.n;
        synchronized (atomicReference) {
            Integer num = (Integer) capture.n.getAndSet(null);
            if (num != null && num.intValue() != capture.B()) {
                capture.F();
            }
        }
    }
}
