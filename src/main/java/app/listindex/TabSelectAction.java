/*
 * Zero-argument action that makes the captured navigator show the captured tab whenever it runs;
 * for every kind it sets that tab as current and returns Unit.
 */
package app.listindex;

import cafe.adriel.voyager.navigator.tab.Tab;
import cafe.adriel.voyager.navigator.tab.TabNavigator;

import io.ktor.utils.io.w_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TabSelectAction implements Function0 {
   public final int kind;
   public final TabNavigator controller;
   public final Tab tab;

   /**
    * The navigator and tab are fixed for the action's lifetime, so it always targets the tab
    * chosen when it was created.
    */
   public TabSelectAction(TabNavigator controller, Tab tab, int kind) {
      this.kind = kind;
      this.controller = controller;
      this.tab = tab;
   }

   @Override
   public final Object invoke() {
      Unit result = Unit.INSTANCE;
      int kind = this.kind;
      Tab tab = this.tab;
      TabNavigator controller = this.controller;
      switch (kind) {
         case 0:
            controller.getClass();
            w_2.u(tab, "tab");
            controller.setCurrent(tab);
            return result;
         default:
            controller.getClass();
            w_2.u(tab, "tab");
            controller.setCurrent(tab);
            return result;
      }
   }
}
