/*
 * Iterates an ArrayList from its last element to its first and does not support removal.
 */
package app.routing;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

final class ReverseListIterator implements Iterator {
  private final ArrayList items;
  private int index;

  ReverseListIterator(final ArrayList items) {
    this.items = items;
    // Starts at -1 for an empty list, so hasNext is false at once.
    this.index = items.size() - 1;
  }

  public boolean hasNext() {
    return index > -1;
  }

  public Object next() {
    try {
      return items.get(index--);
    } catch (IndexOutOfBoundsException e) {
      throw new NoSuchElementException();
    }
  }

  public void remove() {
    throw new UnsupportedOperationException();
  }
}
