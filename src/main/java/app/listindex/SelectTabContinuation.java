/*
 * Coroutine body that makes the tab navigator show the tab matching the pager's current page,
 * keeping the two in step. create builds a fresh copy bound to a new completion, and invoke runs
 * that copy from the start. The body finishes without suspending and returns Unit.
 */
package app.listindex;

import androidx.compose.foundation.pager.PagerState;

import cafe.adriel.voyager.navigator.tab.Tab;
import cafe.adriel.voyager.navigator.tab.TabNavigator;

import io.ktor.utils.io.w_2;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import app.logging.ResultsKt;

public final class SelectTabContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public final TabNavigator controller;
   public final List tabs;
   public final PagerState pagerState;

   public SelectTabContinuation(PagerState pagerState, TabNavigator controller, List tabs, Continuation completion) {
      super(2, completion);
      this.controller = controller;
      this.tabs = tabs;
      this.pagerState = pagerState;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // A new instance per call means each launch starts with its own state rather than reusing
      // this one.
      return ((SelectTabContinuation)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      List tabs = this.tabs;
      TabNavigator controller = this.controller;
      return new SelectTabContinuation(this.pagerState, controller, tabs, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // The incoming result is checked first, before any tab lookup.
      ResultsKt.throwOnFailure(result);
      // Select the tab shown on the pager's page
      int page = this.pagerState.getCurrentPage();
      // tabs must be indexed like the pager's pages: with current page 1, tabs.get(1) becomes the
      // current tab, and a page beyond the list makes get throw.
      Tab tab = (Tab)this.tabs.get(page);
      this.controller.getClass();
      w_2.u(tab, "tab");
      this.controller.setCurrent(tab);
      return Unit.INSTANCE;
   }
}
