package app.listindex;

import app.tabs.Tab;
import app.tabs.TabController;

import io.ktor.utils.io.w_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click action bound to one controller and one tab.
 */
public final class TabSelectAction implements Function0 {
   public final int kind;
   public final TabController controller;
   public final Tab tab;

   public TabSelectAction(TabController controller, Tab tab, int kind) {
      this.kind = kind;
      this.controller = controller;
      this.tab = tab;
   }

   @Override
   public final Object invoke() {
      Unit result = Unit.INSTANCE;
      int kind = this.kind;
      Tab tab = this.tab;
      TabController controller = this.controller;
      // Both branches select the same tab, so kind does not change the outcome.
      switch (kind) {
         case 0:
            controller.getClass();
            w_2.u(tab, "tab");
            controller.selector.select(tab);
            return result;
         default:
            controller.getClass();
            w_2.u(tab, "tab");
            controller.selector.select(tab);
            return result;
      }
   }
}
