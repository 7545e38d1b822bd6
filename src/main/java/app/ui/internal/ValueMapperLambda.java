/*
 * Single-argument callback wrapping one function, $block; switching_field decides how the argument
 * reaches it and what comes back. Cases 0 to 3 map one half of a packed offset and keep the other
 * half, and 4 to 7 map one half into a PackedSize with the other half set to zero. Cases 8 and 11
 * pass a long on, and 12 and 13 update ProviderRegistry state under its lock. Cases 14 to 16, and
 * any value not listed, run $block on a scope, a web view, a new ComposeWebView or a
 * SupportConfig.
 */
package app.ui.internal;

import android.content.Context;
import android.webkit.WebView;
import app.config.SupportConfig;
import app.core.Unit;
import app.function.Function1;
import app.geometry.ValueOps;
import app.player.ui.ComposeHelpers;
import app.lambda.Lambda;
import app.provider.ProviderHandle;
import app.provider.ProviderRegistry;
import app.provider.ProviderRequest;
import app.provider.ProviderResult;
import app.scope.Scope;
import app.support.ComposeSupport;
import app.unit.PackedOffset;
import app.unit.PackedSize;
import app.webview.ComposeWebView;
import io.ktor.utils.io.Checks;

public final class ValueMapperLambda extends Lambda implements Function1 {
    public final Function1 $block;
    public final int switching_field;

    @Override // app.function.Function1
    public final Object invoke(Object obj) {
        switch (this.switching_field) {
            case 0:
                long mapPacked = mapPacked(((PackedOffset) obj).packedValue);
                PackedOffset packedOffset = new PackedOffset(mapPacked);
                return packedOffset;
            case 1:
                long mapPacked2 = mapPacked(((PackedOffset) obj).packedValue);
                PackedOffset packedOffset2 = new PackedOffset(mapPacked2);
                return packedOffset2;
            case 2:
                long mapPacked3 = mapPacked(((PackedOffset) obj).packedValue);
                PackedOffset packedOffset3 = new PackedOffset(mapPacked3);
                return packedOffset3;
            case 3:
                long mapPacked4 = mapPacked(((PackedOffset) obj).packedValue);
                PackedOffset packedOffset4 = new PackedOffset(mapPacked4);
                return packedOffset4;
            case 4:
                long mapOffset = mapOffset(((PackedOffset) obj).packedValue);
                PackedSize packedSize = new PackedSize(mapOffset);
                return packedSize;
            case 5:
                long mapOffset2 = mapOffset(((PackedOffset) obj).packedValue);
                PackedSize packedSize2 = new PackedSize(mapOffset2);
                return packedSize2;
            case 6:
                long mapOffset3 = mapOffset(((PackedOffset) obj).packedValue);
                PackedSize packedSize3 = new PackedSize(mapOffset3);
                return packedSize3;
            case 7:
                long mapOffset4 = mapOffset(((PackedOffset) obj).packedValue);
                PackedSize packedSize4 = new PackedSize(mapOffset4);
                return packedSize4;
            case 8:
                // The inner switch sees 8 here, so the long goes to $block unchanged.
                long longValue = ((Number) obj).longValue();
                switch (this.switching_field) {
                    case 8:
                        return this.$block.invoke(Long.valueOf(longValue));
                    default:
                        return this.$block.invoke(Long.valueOf(longValue / 1000000));
                }
            case 9:
                ComposeSupport.throwOnFailure(obj);
                switch (this.switching_field) {
                    case 9:
                        throw null;
                    default:
                        throw null;
                }
            case 11:
                // The inner switch sees 11 and takes its default, so $block gets the long divided
                // by one million with truncation; for example, 2,500,000 becomes 2 and -999,999
                // becomes 0.
                long longValue2 = ((Number) obj).longValue();
                switch (this.switching_field) {
                    case 8:
                        return this.$block.invoke(Long.valueOf(longValue2));
                    default:
                        return this.$block.invoke(Long.valueOf(longValue2 / 1000000));
                }
            case 12:
                ProviderRequest providerRequest = (ProviderRequest) obj;
                int i8;
                // The read and the increment happen together under the lock, and the handle gets
                // the value from before the increment; for example, it takes 5 while the counter
                // moves to 6.
                synchronized (ProviderRegistry.lock) {
                    i8 = ProviderRegistry.nextId;
                    ProviderRegistry.nextId = i8 + 1;
                }
                return new ProviderHandle(i8, providerRequest, this.$block);
            case 13:
                ProviderRequest providerRequest2 = (ProviderRequest) obj;
                // $block runs outside the lock; only adding the result's id to the registered set
                // is locked, and the result is returned as given.
                ProviderResult providerResult = (ProviderResult) this.$block.invoke(providerRequest2);
                synchronized (ProviderRegistry.lock) {
                    ProviderRegistry.registered = ProviderRegistry.registered.plus(providerResult.id());
                }
                return providerResult;
            case 14:
                Scope scope = (Scope) obj;
                Checks.checkNotNullParameter(scope, "$this$null");
                this.$block.invoke(scope);
                return Unit.INSTANCE;
            case 15:
                WebView webView = (WebView) obj;
                Checks.checkNotNullParameter(webView, "it");
                this.$block.invoke(webView);
                return Unit.INSTANCE;
            case 16:
                Context context = (Context) obj;
                Checks.checkNotNullParameter(context, "it");
                // A new ComposeWebView is created on each call and handed to $block, whose result
                // is cast to WebView.
                ComposeWebView composeWebView = new ComposeWebView(context);
                return (WebView) this.$block.invoke(composeWebView);
            // Handles any switching_field not listed above, 10 included.
            default:
                SupportConfig supportConfig = (SupportConfig) obj;
                Checks.checkNotNullParameter(supportConfig, "$this$install");
                this.$block.invoke(supportConfig);
                return Unit.INSTANCE;
        }
    }

    /**
     * Cases 4 and 6 send the high 32 bits through $block and pass 0 as the second argument; 5 and
     * 7 pass 0 first and the mapped low 32 bits second. For example, 0x0000000300000007L gives 3
     * or 7 to $block.
     */
    public final long mapOffset(long j6) {
        Function1 function1 = this.$block;
        switch (this.switching_field) {
            case 4:
                // The shift is arithmetic, but the int cast keeps exactly the high 32 bits, so a
                // negative half stays negative.
                return ValueOps.packIntPair(((Number) function1.invoke(Integer.valueOf((int) (j6 >> 32)))).intValue(), 0);
            case 5:
                return ValueOps.packIntPair(0, ((Number) function1.invoke(Integer.valueOf((int) (j6 & 4294967295L)))).intValue());
            case 6:
                return ValueOps.packIntPair(((Number) function1.invoke(Integer.valueOf((int) (j6 >> 32)))).intValue(), 0);
            default:
                return ValueOps.packIntPair(0, ((Number) function1.invoke(Integer.valueOf((int) (j6 & 4294967295L)))).intValue());
        }
    }

    /**
     * Cases 0 and 2 replace the high half with the result of $block and keep the low half; 1 and 3
     * keep the high half and replace the low one. For example, halves 3 and 7 with a $block that
     * adds 10 give 13 and 7 in case 0.
     */
    public final long mapPacked(long j6) {
        Function1 function1 = this.$block;
        switch (this.switching_field) {
            case 0:
                // Masking and then casting keeps the low 32 bits as a signed int, so an all-ones
                // low half becomes -1.
                return ComposeHelpers.packIntPair(((Number) function1.invoke(Integer.valueOf((int) (j6 >> 32)))).intValue(), (int) (j6 & 4294967295L));
            case 1:
                return ComposeHelpers.packIntPair((int) (j6 >> 32), ((Number) function1.invoke(Integer.valueOf((int) (j6 & 4294967295L)))).intValue());
            case 2:
                return ComposeHelpers.packIntPair(((Number) function1.invoke(Integer.valueOf((int) (j6 >> 32)))).intValue(), (int) (j6 & 4294967295L));
            default:
                return ComposeHelpers.packIntPair((int) (j6 >> 32), ((Number) function1.invoke(Integer.valueOf((int) (j6 & 4294967295L)))).intValue());
        }
    }

    public ValueMapperLambda(int i8, Function1 function1) {
        super(1);
        this.switching_field = i8;
        this.$block = function1;
    }
}
