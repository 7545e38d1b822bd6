/*
 * Creates two ComposableLambda wrappers once, during class initialisation, around the
 * PaddedIconContent and PaddedIconContentB singletons, so callers share these instances instead of
 * building new ones.
 */
package app.ui.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdas {

    public static final ComposableLambda firstLambda;
    public static final ComposableLambda secondLambda;
    static {
        PaddedIconContent lambda = PaddedIconContent.instance;
        firstLambda = ComposableLambdaKt.composableLambdaInstance(-1238611717, false, lambda);
        PaddedIconContentB content1 = PaddedIconContentB.instance;
        secondLambda = ComposableLambdaKt.composableLambdaInstance(759395144, false, content1);
    }
}
