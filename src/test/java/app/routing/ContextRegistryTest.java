/*
 * Checks the shared context registry reached through TypeCache. A registered table of type
 * defaults answers lookups by type, attaching a TypeCache copies its handlers in and fires the
 * table's attach listener, and unregistering removes the name. A second test checks that tables
 * lacking a path calculator or bend handler are refused with messages and leave the names
 * unchanged, and that attaching an unknown name is refused.
 */
package app.routing;

import static org.junit.Assert.*;

import java.util.HashSet;
import java.util.Map;
import org.junit.Test;

public class ContextRegistryTest {
  static class Hook implements ContextAttachListener {
    TypeCache heard;
    BendHandler handlerThen;
    int calls;
    public void contextAttached(TypeCache r) {
      calls++;
      heard = r;
      // Records the bend handler at call time, showing that the context already holds the
      // registered handler when the listener runs.
      handlerThen = TypeCache.contextOf(r).bendHandler;
    }
  }

  @Test
  public void registerLookupAttachUnregister() {
    ContextRegistry reg = TypeCache.getRegistry();
    Map table = reg.newTypeDefaults();
    Object bend = table.get(BendHandler.class);
    Object path = table.get(PathCalculator.class);
    assertTrue(bend instanceof DefaultBendHandler);
    assertTrue(path instanceof DefaultPathCalculator);
    Hook hook = new Hook();
    table.put(ContextAttachListener.class, hook);
    reg.register("cr.main", table);
    assertSame(bend, reg.lookup("cr.main", BendHandler.class));
    assertSame(path, reg.lookup("cr.main", PathCalculator.class));
    assertSame(hook, reg.lookup("cr.main", ContextAttachListener.class));
    // A type with no entry in the table gives null rather than an error.
    assertNull(reg.lookup("cr.main", m4.class));
    assertTrue(reg.getNames().contains("cr.main"));

    TypeCache r = new TypeCache();
    assertNotSame(bend, r.getBendHandler());
    reg.attach(r, "cr.main");
    assertEquals(1, hook.calls);
    assertSame(r, hook.heard);
    assertSame(bend, hook.handlerThen);
    assertSame(bend, r.getBendHandler());
    assertSame(path, r.getPathCalculator());
    // Attaching the same name again fires no second notification.
    reg.attach(r, "cr.main");
    assertEquals(1, hook.calls);

    reg.unregister("cr.main");
    assertFalse(reg.getNames().contains("cr.main"));
    assertNull(reg.lookup("cr.main", BendHandler.class));
  }

  @Test
  public void refusals() {
    ContextRegistry reg = TypeCache.getRegistry();
    Map noPath = reg.newTypeDefaults();
    noPath.remove(PathCalculator.class);
    Map noBend = reg.newTypeDefaults();
    noBend.remove(BendHandler.class);
    // The names are snapshotted so the test can show that the refused registrations added nothing.
    HashSet before = new HashSet(reg.getNames());
    try {
      reg.register("cr.bad", noPath);
      fail();
    } catch (IllegalArgumentException e) {
      assertEquals("Need PathCalculator instance!", e.getMessage());
    }
    try {
      reg.register("cr.bad", noBend);
      fail();
    } catch (IllegalArgumentException e) {
      assertEquals("Need BendHandler instance!", e.getMessage());
    }
    assertEquals(before, reg.getNames());
    try {
      reg.attach(new TypeCache(), "cr.none");
      fail();
    } catch (IllegalArgumentException e) {
      // refused
    }
  }
}
