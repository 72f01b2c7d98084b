/*
 * Holds three one-element attribute id arrays; ATTRS_A and ATTRS_B are equal.
 */
package ui.attr;

public abstract class ThemeAttributes {

    public static final int[] ATTRS_C = {2130969038};

    public static final int[] ATTRS_B = {16842755};

    public static final int[] ATTRS_A = {16842755};
}
