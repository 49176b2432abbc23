/*
 * Nodes that advance a long value and link to other nodes.
 */
package com.intellij.ide.cipher;

public interface ChainNode {
    long advance(long input);

    void link(ChainNode key);

    boolean precedes(ChainNode key);
}
