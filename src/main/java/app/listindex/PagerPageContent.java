/*
 * Renders one HorizontalPager page, with kind choosing where the content comes from. With kind 0,
 * items is a list of tabs and the page index picks the tab whose Content is drawn. Otherwise items
 * is a State holding a list of onboarding entries, and the indexed entry goes to OnBoardScreen.
 * invoke unboxes the page number and hands off to renderPage.
 */
package app.listindex;

import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import app.onboarding.OnBoardContent;
import cafe.adriel.voyager.navigator.tab.Tab;

import io.ktor.utils.io.CommonUi;
import io.ktor.utils.io.w_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class PagerPageContent implements Function4 {
   public final int kind;
   public final Object items;

   public PagerPageContent(int kind, Object items) {
      this.kind = kind;
      this.items = items;
   }

   public final void renderPage(PagerScope scope, int page, Composer composer) {
      Object items = this.items;
      switch (this.kind) {
         case 0:
            w_2.u(scope, "$this$HorizontalPager");
            // The page index must lie within the list, or List.get throws; for example, page 2
            // needs at least three tabs.
            Tab tab = (Tab)((List)items).get(page);
            tab.Content(composer, 0);
            return;
         default:
            w_2.u(scope, "$this$HorizontalPager");
            // Reading the State value during composition ties this page to later changes of the
            // list.
            OnBoardContent content = (OnBoardContent)((List)((State)items).getValue()).get(page);
            CommonUi.OnBoardScreen(content, composer, 0);
      }
   }

   @Override
   public final Object invoke(Object scope, Object page, Object composer, Object changed) {
      Unit result = Unit.INSTANCE;
      switch (this.kind) {
         case 0:
            this.renderPage((PagerScope)scope, ((Number)page).intValue(), (Composer)composer);
            return result;
         default:
            this.renderPage((PagerScope)scope, ((Number)page).intValue(), (Composer)composer);
            return result;
      }
   }
}
