package app.models;

import java.io.Serializable;

/** One wallpaper; {@code new WallItem()} is the paging placeholder (kind -1). */
public class WallItem implements Serializable {
    public String url, name, previewUrl, categories;
    public boolean premium;
    /** The url: it names the wallpaper in every table, so favourites match across lists. */
    public String id;
    public int kind;

    public WallItem() {
        kind = -1;
    }

    public WallItem(String url, String name, String previewUrl, String categories, boolean premium) {
        this.url = url;
        this.name = name;
        this.previewUrl = previewUrl;
        this.categories = categories;
        this.premium = premium;
        this.id = url;
    }
}
