// Stand-in for ImageSlider's SlideModel: one slide, a drawable id or an image URL.
package com.denzcoskun.imageslider.models;

public class SlideModel {
    /** Drawable resource id of a bundled slide. */
    public Integer imagePath;
    /** Image URL of a remote slide. */
    public String imageUrl;

    public SlideModel() {
    }
}
