/*
 * Holds the arguments of a food item card and replays them into AppUtils.Companion.FoodItemCard
 * whenever it is invoked with a composer. It matches the recipe-card lambda except that it has no
 * exclusive flag. It applies the Compose runtime's RecomposeScopeImplKt.updateChangedFlags to the
 * stored flags rather than to the passed changed value.
 */
package app.ui.compose;

import app.common.AppUtils;
import app.function.Producer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ImageTextLambda implements Function2<Object, Object, Object> {
    public final Modifier modifier;
    public final String imageUrl;
    public final String title;
    public final String tag;
    public final long favoriteCount;
    public final double rating;
    public final int cookTime;
    public final Producer onClick;
    /**
     * The stored flags, not invoke's second argument, drive the replay. The lowest bit is forced
     * on, so a stored 0 becomes 1 before updateChangedFlags.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public ImageTextLambda(Modifier modifier, String imageUrl, String title, String tag, long favoriteCount, double rating, int cookTime, Producer onClick, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.imageUrl = imageUrl;
        this.title = title;
        this.tag = tag;
        this.favoriteCount = favoriteCount;
        this.rating = rating;
        this.cookTime = cookTime;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Modifier composeModifier = this.modifier;
        String url = this.imageUrl;
        String titleText = this.title;
        String tagText = this.tag;
        long count = this.favoriteCount;
        double ratingValue = this.rating;
        int minutes = this.cookTime;
        Producer producer = this.onClick;
        int defaults = this.defaultFlags;
        // The arguments must be a Composer and an Integer or the casts throw ClassCastException;
        // the Integer is read and dropped.
        Composer composer = (Composer) composerArg;
        ((Integer) changed).intValue();
        AppUtils.Companion.FoodItemCard(composeModifier, url, titleText, tagText, count, ratingValue, minutes, producer, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), defaults);
        return Unit.INSTANCE;
    }
}
