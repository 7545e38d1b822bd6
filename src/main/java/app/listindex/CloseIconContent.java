/*
 * Composable body that draws the filled close icon, labelled "Close" for accessibility and tinted
 * with ThemeColors.swatchSeventeen. Its one stateless INSTANCE is the block that
 * ComposableSingletons.closeButtonContent wraps.
 */
package app.listindex;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import material.IconKt;
import androidx.compose.runtime.Composer;

import app.ui.palette.ThemeColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CloseIconContent implements Function2 {
   public static final CloseIconContent INSTANCE = new CloseIconContent();

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // When the change bits equal 2 and the composer is skipping, nothing needs redrawing, so the
      // group is skipped and the icon call is never made.
      if ((((Number)changedArg).intValue() & 3) == 2) {
         Composer composerImpl = composer;
         if (composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
         }
      }

      IconKt.Icon(CloseKt.getClose(Icons.Filled.INSTANCE), "Close", null, ThemeColors.swatchSeventeen, composer, 48, 4);
      return Unit.INSTANCE;
   }
}
