/*
 * Holds a copy of every recipe-card argument and, when invoked with a composer, calls
 * ValueOps.recipeCard again with those same values. The incoming changed argument is only unboxed.
 * What reaches recipeCard is the stored changedFlags with its lowest bit set, plus the stored
 * defaultFlags. Returning Unit lets it stand wherever a Kotlin two-argument function returning
 * Unit is expected.
 */
package app.ui.compose;

import app.common.ValueOps;
import app.function.Producer;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.runtime.EffectRunner;

public final class CardTextLambda implements Function2<Object, Object, Object> {
    public final Modifier modifier;
    public final String imageUrl;
    public final boolean isExclusive;
    public final String title;
    public final String tag;
    public final long favoriteCount;
    public final double rating;
    public final int cookTime;
    public final Producer onClick;
    /**
     * Flags kept from the original call. invoke ORs in 1 before EffectRunner.updateChangedFlags,
     * so a stored 0x30 is forwarded as 0x31.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public CardTextLambda(Modifier modifier, String imageUrl, boolean isExclusive, String title, String tag, long favoriteCount, double rating, int cookTime, Producer onClick, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.imageUrl = imageUrl;
        this.isExclusive = isExclusive;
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
        boolean exclusive = this.isExclusive;
        String titleText = this.title;
        String tagText = this.tag;
        long count = this.favoriteCount;
        double ratingValue = this.rating;
        int minutes = this.cookTime;
        Producer producer = this.onClick;
        int defaults = this.defaultFlags;
        // The cast throws ClassCastException if anything other than a Composer is passed. The cast
        // of changed that follows likewise requires an Integer, even though its value is ignored.
        Composer composer = (Composer) composerArg;
        ((Integer) changed).intValue();
        ValueOps.recipeCard(composeModifier, url, exclusive, titleText, tagText, count, ratingValue, minutes, producer, composer, EffectRunner.updateChangedFlags(this.changedFlags | 1), defaults);
        return Unit.INSTANCE;
    }
}
