/*
 * Keeps named realizer configurations, each built from a map keyed by Class objects, and applies
 * them to GenericNodeRealizer instances. The caller fills a map from createMap and passes it to
 * register, which copies the entries for a fixed set of types into a new RealizerConfiguration, so
 * later changes to that map do not reach it. applyConfiguration looks a configuration up by name,
 * attaches it to a realizer and refreshes the realizer through the configuration's initializer,
 * then updateStyle and updateView.
 */
package app.routing;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class RealizerRegistry {
  /**
   * Held outside the map, so it is not listed by getConfigurationNames and getByType cannot find
   * it.
   */
  private final RealizerConfiguration defaultConfig = new RealizerConfiguration("DEFAULT");
  /**
   * Keyed by configuration name; registering an existing name replaces the earlier entry.
   */
  Map configurations = new HashMap();
  /**
   * Read-only live view of the map's keys, so it reflects later register and unregister calls.
   */
  Set configurationNames = Collections.unmodifiableSet(configurations.keySet());

  RealizerRegistry() {
  }

  public Map createMap() {
    return new HashMap();
  }

  public void register(String theName, Map configMap) {
    RealizerConfiguration config = createConfiguration(theName, configMap);
    configurations.put(theName, config);
  }

  /**
   * Returns null for an unknown name, for a type outside the fixed list and for a type the
   * configuration left unset, so callers cannot tell these cases apart.
   */
  public Object getByType(String configName, Class type) {
    RealizerConfiguration config = (RealizerConfiguration) configurations.get(configName);
    if (config == null) {
      return null;
    }
    Object object = null;
    if (T.class == type) {
      object = config.tImpl;
    } else if (f3.class == type) {
      object = config.f3Impl;
    } else if (bQ.class == type) {
      object = config.bQImpl;
    } else if (M9.class == type) {
      object = config.m9Impl;
    } else if (Xo.class == type) {
      object = config.xoImpl;
    } else if (OE.class == type) {
      object = config.oeImpl;
    } else if (bC.class == type) {
      object = config.bCImpl;
    } else if (bT.class == type) {
      object = config.bTImpl;
    } else if (bo.class == type) {
      object = config.boImpl;
    } else if (OV.class == type) {
      object = config.ovImpl;
    } else if (Ow.class == type) {
      object = config.owImpl;
    } else if (app.tree.model.RendererLayout.class == type) {
      object = config.layout;
    } else if (Xd.class == type) {
      object = config.xdImpl;
    } else if (RealizerInitializer.class == type) {
      object = config.initializer;
    } else if (O5.class == type) {
      object = config.o5Impl;
    } else if (Ot.class == type) {
      object = config.otImpl;
    } else if (wM.class == type) {
      object = config.wMImpl;
    }
    return object;
  }

  RealizerConfiguration getDefaultConfig() {
    return defaultConfig;
  }

  RealizerConfiguration getConfiguration(String configurationName) {
    RealizerConfiguration config = (RealizerConfiguration) configurations.get(configurationName);
    if (config == null) {
      throw new IllegalArgumentException(
        "Given configuration for GenericNodeRealizer does not exist: \"" +
        configurationName + "\"");
    }
    return config;
  }

  public void applyConfiguration(GenericNodeRealizer nr, String configurationName) {
    RealizerConfiguration config = getConfiguration(configurationName);
    // Refreshes only when the realizer does not already hold this exact object; re-registering a
    // name builds a new object, so applying that name again does refresh.
    if (nr.context != config) {
      nr.context = config;
      refresh(nr);
    }
  }

  public Set getConfigurationNames() {
    return configurationNames;
  }

  public void unregister(String configurationName) {
    configurations.remove(configurationName);
  }

  static void refresh(GenericNodeRealizer nr) {
    // The initializer runs before updateStyle and updateView, so both updates see whatever it sets
    // on the realizer.
    RealizerInitializer current = nr.context.initializer;
    if (current != null) {
      current.initialize(nr);
    }
    nr.updateStyle();
    nr.updateView();
  }

  static void assignConfiguration(GenericNodeRealizer nr, String name, Map model) {
    // The configuration built here goes to the realizer only and is not added to the registry map.
    nr.context = createConfiguration(name, model);
    refresh(nr);
  }

  private static RealizerConfiguration createConfiguration(String name, Map model) {
    RealizerConfiguration config = new RealizerConfiguration(name);
    // A type missing from the model leaves its field null, while a value of the wrong class fails
    // here with ClassCastException.
    config.tImpl = (T) model
      .get(T.class);
    config.f3Impl = (f3) model.get(f3.class);
    config.bQImpl = (bQ) model
      .get(bQ.class);
    config.m9Impl = (M9) model
      .get(M9.class);
    config.xoImpl = (Xo) model
      .get(Xo.class);
    config.oeImpl = (OE) model
      .get(OE.class);
    config.bCImpl = (bC) model
      .get(bC.class);
    config.bTImpl = (bT) model
      .get(bT.class);
    config.boImpl = (bo) model.
      get(bo.class);
    config.ovImpl = (OV) model.
      get(OV.class);
    config.owImpl = (Ow) model.
      get(Ow.class);
    config.layout = (app.tree.model.RendererLayout) model.
      get(app.tree.model.RendererLayout.class);
    config.xdImpl = (Xd) model.
      get(Xd.class);
    config.initializer = (RealizerInitializer) model.
      get(RealizerInitializer.class);
    config.o5Impl = (O5) model.
      get(O5.class);
    config.otImpl = (Ot) model.
      get(Ot.class);
    config.wMImpl = (wM) model.
      get(wM.class);
    return config;
  }
}
