package app.listindex;

import A0.b_2;

public abstract class ComposableSingletons {
   /**
    * Each content lambda is wrapped once, under its own fixed numeric key.
    */
   public static final b_2 closeButtonContent = new b_2(652269263, CloseIconContent.INSTANCE, false);
   public static final b_2 reviewButtonContent = new b_2(1275786274, ReviewButtonContent.INSTANCE, false);
}
