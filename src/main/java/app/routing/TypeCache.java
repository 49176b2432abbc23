package app.routing;

/**
 * Edge realizer: it takes its bend handler and path calculator from the context attached to it.
 * It also caches the role classes that the one ContextRegistry looks up by name.
 */
public class TypeCache {
  private static final ContextRegistry registry = new ContextRegistry();
  static Class m4Class;
  static Class xgClass;
  static Class b_Class;
  static Class odClass;
  static Class ywClass;
  static Class bpClass;
  static Class xlClass;
  static Class mxClass;
  static Class mjClass;
  static Class fwClass;
  static Class xuClass;
  static Class yqClass;
  static Class pzClass;
  static Class buClass;
  static Class y4Class;
  static Class _iClass;
  private ComponentContext context = registry.getDefaultContext();
  private Xu bendHandler;
  private bp pathCalculator;

  public TypeCache() {
    update();
  }

  public static ContextRegistry getRegistry() {
    return registry;
  }

  /**
   * A missing class becomes an error, because no context can be built without it.
   */
  static Class loadClass(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  static ComponentContext contextOf(TypeCache realizer) {
    return realizer.context;
  }

  static void setContext(TypeCache realizer, ComponentContext context) {
    realizer.context = context;
  }

  /**
   * Takes the handlers of the current context.
   */
  public void update() {
    bendHandler = context.bendHandler;
    pathCalculator = context.pathCalculator;
  }

  public Xu getBendHandler() {
    return bendHandler;
  }

  public bp getPathCalculator() {
    return pathCalculator;
  }
}
