/*
 * Two-valued enum whose entries are passed to AppUtils.enumEntriesOf during class initialization.
 */
package unnamed;

import app.common.AppUtils;

public enum RealityKind {
   Real,
   Virtual;

   static {
      AppUtils.enumEntriesOf(new RealityKind[]{Real, Virtual});
   }
}
