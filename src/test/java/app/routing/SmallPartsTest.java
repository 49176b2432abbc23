/*
 * Covers three small parts. A CommandView action passes command 3 and the event's target to
 * executeCommand. A ScaleHost hands out a scale that reads the held scale live. A
 * WrapperContainer's listener sees the wrapper as a member both when it is added and when it is
 * removed.
 */
package app.routing;

import static org.junit.Assert.*;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;
import javax.swing.Action;
import org.junit.Test;
import P.common.Scale;

public class SmallPartsTest {
  @Test
  public void actionRunsCommandThreeOnEventTarget() {
    final List log = new ArrayList();
    CommandView view = new CommandView() {
      public void executeCommand(byte command, Object target) {
        log.add(Byte.valueOf(command));
        log.add(target);
      }
      public Object getTarget(ActionEvent e) {
        return e.getActionCommand();
      }
    };
    Action a = view.createAction("Zoom");
    assertEquals("Zoom", a.getValue(Action.NAME));
    a.actionPerformed(new ActionEvent(this, 1, "t1"));
    assertEquals(2, log.size());
    assertEquals(Byte.valueOf((byte) 3), log.get(0));
    assertEquals("t1", log.get(1));
  }

  @Test
  public void scaleHandedOutFollowsHeldScale() {
    final double[] s = {2.0, 0.5};
    Scale scale = new ScaleHost(new Scale() {
      public double getScaleX() { return s[0]; }
      public double getScaleY() { return s[1]; }
    }).getScale();
    assertEquals(2.0, scale.getScaleX(), 0);
    assertEquals(0.5, scale.getScaleY(), 0);
    // Changing the held value after getScale shows that the returned scale reads through to it
    // rather than copying it.
    s[0] = 3.0;
    assertEquals(3.0, scale.getScaleX(), 0);
  }

  @Test
  public void wrapperIsMemberWhileListenerHearsIt() {
    final WrapperContainer c = new WrapperContainer();
    final List log = new ArrayList();
    ItemWrapper w = new ItemWrapper(null);
    // Removing a wrapper that was never added throws nothing and leaves it absent.
    c.remove(w);
    assertFalse(c.contains(w));
    c.add(w);
    assertTrue(c.contains(w));
    c.remove(w);
    assertFalse(c.contains(w));
    c.setListener(new WrapperContainerListener() {
      public void wrapperAdded(ItemWrapper x) {
        log.add("add " + c.contains(x));
      }
      public void wrapperRemoved(ItemWrapper x) {
        log.add("remove " + c.contains(x));
      }
    });
    c.add(w);
    c.remove(w);
    c.remove(w);
    assertFalse(c.contains(w));
    // The second remove of an absent wrapper fires no event, and the listener sees contains as
    // true at both add and remove.
    assertEquals("[add true, remove true]", log.toString());
  }
}
