// Stand-in for ImageSlider's SlideModel (renamed N1.a_2): one slide, a drawable id or an image URL.
package N1;

public class a_2 {
    /** Drawable resource id of a bundled slide. */
    public Integer b;
    /** Image URL of a remote slide. */
    public String imageUrl;

    public a_2() {
    }
}
