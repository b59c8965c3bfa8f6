/*
 * Serializable base class that gives every subclass a public int id.
 */
package sk.elneria.bean;

import java.io.Serializable;

public abstract class Entity implements Serializable {
    public int id;
}
