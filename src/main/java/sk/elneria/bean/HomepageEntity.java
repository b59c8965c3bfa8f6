/*
 * Groups five public lists of HomepageItemEntity and one ShopAreaEntity; each stays null until a
 * caller assigns it.
 */
package sk.elneria.bean;

import java.util.ArrayList;

public class HomepageEntity extends Entity {
    public ArrayList<HomepageItemEntity> A;
    public ArrayList<HomepageItemEntity> B;
    public ArrayList<HomepageItemEntity> C;
    public ArrayList<HomepageItemEntity> D;
    public ArrayList<HomepageItemEntity> E;
    public ShopAreaEntity F;
}
