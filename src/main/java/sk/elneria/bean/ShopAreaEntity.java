/*
 * Paging counters plus one page of items, all as public mutable fields.
 */
package sk.elneria.bean;

import java.util.ArrayList;

public class ShopAreaEntity extends Entity {
    public int cnt;
    public int total;
    public int page;
    public int totalpage;
    public ArrayList<HomepageItemEntity> list;
}
