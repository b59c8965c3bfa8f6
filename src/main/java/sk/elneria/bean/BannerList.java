/*
 * Pairs an int image value with a title string; both are set once by the constructor and never
 * change.
 */
package sk.elneria.bean;

public class BannerList {

    private int imageUrl;
    private String textTitle;

    public BannerList(int imageUrl, String textTitle) {
        this.imageUrl = imageUrl;
        this.textTitle = textTitle;
    }

    public int getImageUrl() {
        return imageUrl;
    }

    public String getTextTitle() {
        return textTitle;
    }
}
