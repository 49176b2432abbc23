/*
 * Two read-only scale factors, one for each axis.
 */
package P.common;

public interface Scale {
  double getScaleX();

  double getScaleY();
}
