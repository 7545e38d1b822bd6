/*
 * Each comparison method turns its two arguments into a sign and passes it to fromSign, which maps
 * negative to B_2.b, positive to B_2.c and zero to B_2.a.
 */
package collect;

import java.util.Comparator;

import collect.B_2;

public final class ComparisonChainImpl extends B_2 {
  public static B_2 fromSign(int value) {
    return value < 0 ? B_2.b : value > 0 ? B_2.c : B_2.a;
  }

  @Override
  public B_2 a(int x, int y) {
    return fromSign(x < y ? -1 : (x > y ? 1 : 0));
  }

  @Override
  public B_2 b(
      Object x, Object y, Comparator comparator) {
    return fromSign(comparator.compare(x, y));
  }

  @Override
  public B_2 c(boolean x, boolean y) {
    return fromSign(x == y ? 0 : (x ? 1 : -1));
  }

  /**
   * This is the reverse of c: d(true, false) gives sign -1 and so B_2.b, while c(true, false)
   * gives B_2.c.
   */
  @Override
  public B_2 d(
      boolean x, boolean y) {
    return fromSign(x == y ? 0 : (y ? 1 : -1));
  }

  @Override
  public int e() {
    return 0;
  }
}
