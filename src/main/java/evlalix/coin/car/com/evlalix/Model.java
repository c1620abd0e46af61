/*
 * Fields are package-private and read directly by ListViewAdapter; icon goes to setImageResource,
 * so it must be a resource id.
 */
package evlalix.coin.car.com.evlalix;

/**
 * One row of the song list: a title, a description (the artist) and an icon resource.
 */
public class Model {

    String title, description;
    int icon;

    public Model(String title, String description, int icon) {
        this.title = title;
        this.description = description;
        this.icon = icon;
    }
}
