package app.routing;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * {@link AbstractAction} that makes its owner execute command 3 when it is performed.
 * The name of the action is given to the constructor.
 */
class ActionCommand extends AbstractAction {
  private final CommandView owner;

  ActionCommand(CommandView parent, String name) {
    super(name);
    owner = parent;
  }

  public void actionPerformed(ActionEvent e) {
    // The action name only labels the action. Every instance executes command 3 on the target
    // taken from the event.
    owner.executeCommand((byte) 3, owner.getTarget(e));
  }
}
