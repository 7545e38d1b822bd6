package app.imagepicker;

import app.permission.PermissionCategory;

import app.permission.PermissionResult;

import io.ktor.utils.io.w_2;

import l7.x_2;

import s0.l0_2;

public final class PermissionStates {
    public final l0_2 galleryPermission;
    public final l0_2 fallbackPermission;
    public final l0_2 cameraPermission;

    public PermissionStates(final l0_2 cameraPermission, final l0_2 galleryPermission, final l0_2 fallbackPermission) {
        this.cameraPermission = cameraPermission;
        this.galleryPermission = galleryPermission;
        this.fallbackPermission = fallbackPermission;
    }

    /**
     * Only the category is checked. A null permissionResult throws NullPointerException at
     * ordinal().
     */
    public final void onPermissionResult(final PermissionCategory permissionCategory, final PermissionResult permissionResult) {
        w_2.u(permissionCategory, "permissionCategory");
        // The result with ordinal 0 marks a grant by category. Any other result sets
        // fallbackPermission regardless of category.
        switch (PermissionSwitchMap.$EnumSwitchMapping$0[permissionResult.ordinal()]) {
            case 1: {
                // Uses raw ordinals: 0 is gallery and 1 is camera, and any other category throws
                // x_2. Reordering PermissionCategory changes which state gets set.
                final int n = permissionCategory.ordinal();
                if (n != 0) {
                    if (n != 1) {
                        throw new x_2();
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
