package app.models;

/** One category with three preview images and the number of wallpapers in it. */
public class CategoryItem {
    public String name, image1, image2, image3;
    public int count;

    public CategoryItem(String name, String image1, String image2, String image3, int count) {
        this.name = name;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.count = count;
    }
}
