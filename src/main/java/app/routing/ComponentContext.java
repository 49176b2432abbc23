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
  PathCalculator pathCalculator;
  XL xlImpl;
  Mx mxImpl;
  ValueSerializer valueSerializer;
  fW fwImpl;
  BendHandler bendHandler;
  Yq yqImpl;
  Pz pzImpl;
  ContextAttachListener attachListener;
  Y4 y4Impl;
  _i _iImpl;

  ComponentContext(String name) {
    this.name = name;
  }
}
