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
  static Class pathCalculatorClass;
  static Class xlClass;
  static Class mxClass;
  static Class valueSerializerClass;
  static Class fwClass;
  static Class bendHandlerClass;
  static Class yqClass;
  static Class pzClass;
  static Class attachListenerClass;
  static Class y4Class;
  static Class _iClass;
  private ComponentContext context = registry.getDefaultContext();
  private BendHandler bendHandler;
  private PathCalculator pathCalculator;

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

  public BendHandler getBendHandler() {
    return bendHandler;
  }

  public PathCalculator getPathCalculator() {
    return pathCalculator;
  }
}
