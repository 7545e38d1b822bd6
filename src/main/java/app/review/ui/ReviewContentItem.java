/*
 * Holds the arguments of one ReviewSection.reviewItem call so that call can be replayed as a
 * two-argument function. invoke forwards title, subtitle, rating, author and tags together with
 * the composer it receives.
 */
package app.review.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import s0.t_2;

public final class ReviewContentItem implements Function2 {
    public final ReviewSection content;
    public final String title;
    public final String subtitle;
    public final int rating;
    public final String author;
    public final List tags;
    public final int flags;

    public ReviewContentItem(ReviewSection content, String title, String subtitle, int rating, String author, List tags, int flags) {
        this.content = content;
        this.title = title;
        this.subtitle = subtitle;
        this.rating = rating;
        this.author = author;
        this.tags = tags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // The second argument is only unboxed, and the stored flags are sent instead with bit 0
        // set. For example, flags 6 becomes 7 before t_2.p.
        this.content.reviewItem(this.title, this.subtitle, this.rating, this.author, this.tags, (s0.o_2) composer, t_2.p(this.flags | 1));
        return Unit.INSTANCE;
    }
}
