/*
 * Records a granted permission by setting one of three boolean states to true. The state is chosen
 * from the result through PermissionSwitchMap and from the category's ordinal. Nothing here ever
 * sets a state back to false.
 */
package app.imagepicker;

import app.permission.PermissionCategory;

import app.permission.PermissionResult;

import io.ktor.utils.io.w_2;

import androidx.compose.runtime.MutableState;

import kotlin.NoWhenBranchMatchedException;

public final class PermissionStates {
    public final MutableState galleryPermission;
    public final MutableState fallbackPermission;
    public final MutableState cameraPermission;

    public PermissionStates(final MutableState cameraPermission, final MutableState galleryPermission, final MutableState fallbackPermission) {
        this.cameraPermission = cameraPermission;
        this.galleryPermission = galleryPermission;
        this.fallbackPermission = fallbackPermission;
    }

    public final void onPermissionResult(final PermissionCategory permissionCategory, final PermissionResult permissionResult) {
        w_2.u(permissionCategory, "permissionCategory");
        // Only a result whose ordinal is 0 maps to case 1, and every other result sets
        // fallbackPermission whatever the category. For example, result ordinal 0 with category
        // ordinal 1 sets cameraPermission, while result ordinal 1 with that same category sets
        // fallbackPermission.
        switch (PermissionSwitchMap.$EnumSwitchMapping$0[permissionResult.ordinal()]) {
            case 1: {
                // Uses raw ordinals: 0 is gallery and 1 is camera, and any other category throws
                // NoWhenBranchMatchedException. Reordering PermissionCategory changes which state gets set.
                final int n = permissionCategory.ordinal();
                if (n != 0) {
                    if (n != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    this.cameraPermission.setValue(Boolean.TRUE);
                    break;
                }
                this.galleryPermission.setValue(Boolean.TRUE);
                break;
            }
            default: {
                this.fallbackPermission.setValue(Boolean.TRUE);
                break;
            }
        }
    }
}
