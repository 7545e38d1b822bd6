/*
 * Draws the "Review Now" label inside a button's row, in swatch five, with a text style derived
 * from the current theme's titleMedium and a 12 sp size.
 */
package app.listindex;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.unit.TextUnitKt;
import material.TextKt;
import app.ui.palette.ThemeColors;

import io.ktor.utils.io.w_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ReviewButtonContent implements Function3 {
   public static final ReviewButtonContent INSTANCE = new ReviewButtonContent();

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      RowScope scope = (RowScope)scopeArg;
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      w_2.u(scope, "$this$Button");
      // The label is left as it was only when the masked bits give exactly 16 and the composer is
      // skipping; for example, changed 16 gives 0 and may skip, while changed 17 gives 1 and
      // always redraws.
      if (((changed & 17) ^ 16) != 0 || !composer.getSkipping()) {
         long color = ThemeColors.swatchFive;
         // Typography comes from the composition local, so the label follows whichever theme
         // encloses the button.
         TextStyle baseStyle = ((Typography)composer.consume(TypographyKt.getLocalTypography())).getTitleMedium();
         TextKt.Text("Review Now", null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, j1.M_2.a(0, 16777213, 0L, TextUnitKt.getSp(12), 0L, 0L, null, baseStyle, null, null, null, null, null), composer, 6, 0, 65530);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
