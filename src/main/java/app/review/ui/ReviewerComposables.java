/*
 * Holds one static A0.b_2, built once at class load around the shared ReviewerImageContent
 * instance.
 */
package app.review.ui;

public abstract class ReviewerComposables {
    public static final A0.b_2 imageLambda;

    static {
        ReviewerImageContent reviewerImageContent = ReviewerImageContent.INSTANCE;
        Object lock = A0.c_2.a;
        imageLambda = new A0.b_2(-106265827, reviewerImageContent, false);
    }
}
