/*
 * Checks the realizer registry. A registered map answers lookups by provider type, and applying a
 * configuration runs its initializer once and updates the label. An unregistered or unknown name
 * is refused with an exact message. A configuration assigned directly runs without being
 * registered. Applying the same name again reruns the initializer only after that name is
 * registered anew.
 */
package app.routing;

import static org.junit.Assert.*;

import java.util.Map;
import org.junit.Test;
import P.M.BasicNodeRenderer;

public class RealizerRegistryTest {
  static class Mover implements RealizerInitializer, T {
    int runs;
    public void initialize(GenericNodeRealizer r) {
      runs++;
      r.x = 40; // no setGeometry: only the realizer's own updateView places the label
      r.y = 60;
    }
  }

  @Test
  public void registerApplyListUnregister() {
    RealizerRegistry reg = GenericNodeRealizer.baseRegistry();
    Mover m = new Mover();
    Map map = reg.createMap();
    map.put(RealizerInitializer.class, m);
    map.put(T.class, m);
    reg.register("rr.main", map);
    assertSame(m, reg.getByType("rr.main", RealizerInitializer.class));
    assertSame(m, reg.getByType("rr.main", T.class));
    assertNull(reg.getByType("rr.main", Xo.class));
    assertTrue(reg.getConfigurationNames().contains("rr.main"));

    BasicNodeRenderer r = new BasicNodeRenderer();
    assertEquals(0, r.getLabel().getBox().getX(), 0);
    r.applyConfiguration("rr.main");
    assertEquals(1, m.runs);
    // The initializer's x and y show up in both the bounding box and the label, so
    // applyConfiguration refreshes the view after initializing.
    assertEquals(40, r.getBoundingBox().getX(), 0);
    assertEquals(40, r.getLabel().getBox().getX(), 0);
    assertEquals(60, r.getLabel().getBox().getY(), 0);

    reg.unregister("rr.main");
    assertFalse(reg.getConfigurationNames().contains("rr.main"));
    assertNull(reg.getByType("rr.main", RealizerInitializer.class));

    Mover own = new Mover();
    map.put(RealizerInitializer.class, own);
    BasicNodeRenderer s = new BasicNodeRenderer();
    s.assignConfiguration("rr.own", map);
    assertEquals(1, own.runs);
    assertEquals(60, s.getLabel().getBox().getY(), 0);
    // assignConfiguration applies the map directly without adding its name to the registry.
    assertFalse(reg.getConfigurationNames().contains("rr.own"));
  }

  @Test
  public void unknownNameAndNoRefresh() {
    BasicNodeRenderer r = new BasicNodeRenderer();
    try {
      r.applyConfiguration("rr.none");
      fail();
    } catch (IllegalArgumentException e) {
      assertEquals("Given configuration for GenericNodeRealizer does not exist: \"rr.none\"",
        e.getMessage());
    }
    RealizerRegistry reg = GenericNodeRealizer.baseRegistry();
    Mover m = new Mover();
    Map map = reg.createMap();
    map.put(RealizerInitializer.class, m);
    reg.register("rr.again", map);
    r.applyConfiguration("rr.again");
    r.applyConfiguration("rr.again");
    // Applying the same name twice runs the initializer once, and registering it again lets the
    // next apply run it a second time.
    assertEquals(1, m.runs);
    reg.register("rr.again", map);
    r.applyConfiguration("rr.again");
    assertEquals(2, m.runs);
    reg.unregister("rr.again");
  }
}
