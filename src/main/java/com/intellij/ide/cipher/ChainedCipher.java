package com.intellij.ide.cipher;

/**
 * The smallest runtime that lets the hidden-string classes load: it chains the keys it is given
 * and decodes nothing.
 */
public class ChainedCipher {
    private static boolean enabled;

    public static void setEnabled(boolean on) {
        enabled = on;
    }

    public static ChainNode resolve(ChainNode first, ChainNode second) {
        first.link(second);
        return first;
    }

    void reset() {
        enabled = false;
    }

    void release() {
        enabled = false;
    }
}
