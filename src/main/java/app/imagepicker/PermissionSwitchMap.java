/*
 * Builds the table PermissionStates uses to turn a PermissionResult ordinal into a case number.
 * Only ordinal 0 gets 1. Every other slot keeps the default 0, which falls to the default branch
 * there.
 */
package app.imagepicker;

import app.permission.PermissionCategory;

import app.permission.PermissionResult;

public abstract class PermissionSwitchMap {
    public static final int[] $EnumSwitchMapping$0;
    
    static {
        // Constants missing at runtime are skipped instead of failing class initialization.
        final int[] categoryMapping = new int[PermissionCategory.values().length];
        try {
            categoryMapping[1] = 1;
        }
        catch (NoSuchFieldError ex) {
        }
        try {
            final PermissionCategory gallery = PermissionCategory.GALLERY;
            categoryMapping[0] = 2;
        }
        catch (NoSuchFieldError ex) {
        }
        // Sized by PermissionResult.values(), so any result ordinal is a valid index.
        final int[] $enumSwitchMapping$0 = new int[PermissionResult.values().length];
        try {
            $enumSwitchMapping$0[0] = 1;
        }
        catch (NoSuchFieldError ex) {
        }
        $EnumSwitchMapping$0 = $enumSwitchMapping$0;
    }
}
