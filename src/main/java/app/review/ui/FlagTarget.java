package app.review.ui;

import androidx.compose.runtime.Composer;

/** A page drawn in sections: ItemRenderer lays out its top, middle and bottom sections as list items. */
public interface FlagTarget {
    void topSection(Composer composer, int changed);

    void middleSection(Composer composer, int changed);

    void bottomSection(Composer composer, int changed);
}
