/*
 * Mutable data holder with five String fields and one int image field.
 */
package sk.elneria.bean;

public class HomepageItemEntity extends Entity {
    public String title;
    public String url;
    public int img;
    public String price;
    public String linfo;
    public String rinfo;
}
