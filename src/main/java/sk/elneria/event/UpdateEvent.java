/*
 * Empty class with no fields or methods, so its instances carry no data.
 */
package sk.elneria.event;

public class UpdateEvent {
}
