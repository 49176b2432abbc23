package app.routing;

import java.awt.event.ActionEvent;

import javax.swing.Action;

/**
 * A view that executes commands on targets it takes from action events.
 */
public abstract class CommandView {
  public abstract void executeCommand(byte command, Object target);

  public abstract Object getTarget(ActionEvent e);

  public Action createAction(String name) {
    return new ActionCommand(this, name);
  }
}
