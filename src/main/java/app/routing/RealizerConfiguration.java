package app.routing;

/**
 * A named set of node realizer roles, one implementation each; the layout role sits in the base.
 */
public class RealizerConfiguration extends P.M.RendererContext {
  final String name;
  T tImpl;
  f3 f3Impl;
  bQ bQImpl;
  M9 m9Impl;
  Xo xoImpl;
  OE oeImpl;
  bC bCImpl;
  bT bTImpl;
  bo boImpl;
  OV ovImpl;
  Ow owImpl;
  Xd xdImpl;
  RealizerInitializer initializer;
  O5 o5Impl;
  Ot otImpl;
  wM wMImpl;

  RealizerConfiguration(String name) {
    this.name = name;
  }
}
