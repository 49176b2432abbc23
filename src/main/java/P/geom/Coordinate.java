/*
 * An immutable point holding an x and a y.
 */
package P.geom;

public final class Coordinate {
  public final double x;
  public final double y;

  public Coordinate(double x, double y) {
    this.x = x;
    this.y = y;
  }
}
