package app.routing;

/**
 * A named set of edge realizer roles, one implementation each.
 */
final class ComponentContext {
  final String name;
  m4 m4Impl;
  Xg xgImpl;
  b_ b_Impl;
  OD odImpl;
  Yw ywImpl;
  bp pathCalculator;
  XL xlImpl;
  Mx mxImpl;
  Mj valueSerializer;
  fW fwImpl;
  Xu bendHandler;
  Yq yqImpl;
  Pz pzImpl;
  bU buImpl;
  Y4 y4Impl;
  _i _iImpl;

  ComponentContext(String name) {
    this.name = name;
  }
}
