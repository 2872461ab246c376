/*
 * Immutable value object holding one circular's id, title, category, image link and application
 * end value as strings, read back through getters.
 */
package com.dornemex.govtjobsexammcq.others;

public class CircularModel {
    private final String category,title,imageLink,id,applyEnd;
    /**
     * Parameter order is id, title, category, imageLink, applyEnd, unlike the field declaration
     * order; since all five are Strings, swapped arguments compile without error.
     */
    public CircularModel(String id,String title,String category,String imageLink,String applyEnd) {
        this.id = id;
        this.category = category;
        this.title = title;
        this.imageLink = imageLink;
        this.applyEnd = applyEnd;
    }
    public String getCategory() {
        return category;
    }

    public String getId() {
        return id;
    }

    public String getImageLink() {
        return imageLink;
    }

    public String getTitle() {
        return title;
    }

    public String getApplyEnd() {
        return applyEnd;
    }
}
