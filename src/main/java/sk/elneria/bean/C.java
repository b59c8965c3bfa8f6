/*
 * Holds two int constants, 0 and 1, for callers to compare against.
 */
package sk.elneria.bean;

public class C {
    public final static int HOT = 0;
    public final static int RECOMMEND = 1;
}
