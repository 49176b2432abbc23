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
    byte command;
    // The action name only labels the action. Every instance executes command 3 on the target
    // taken from the event.
    command = (byte) 3;
    owner.executeCommand(command, owner.getTarget(e));
  }
}
