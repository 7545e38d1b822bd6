// Stand-in under an invented name used by the app's Java files (DiModuleInit's screen factories):
// the check that an object is a function of the given arity, handed on to
// TypeIntrinsics.beforeCheckcastToFunctionOfArity.
package arity;

import kotlin.jvm.internal.TypeIntrinsics;

public final class FunctionArity {
    private FunctionArity() {
    }

    public static Object check(int arity, Object function) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }
}
