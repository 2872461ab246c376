package com.dornemex.govtjobsexammcq.others;

/**
 * One quiz subject: its id keys the subject's questions, link is its icon image.
 */
public class CategoryModel {

    private String id;
    private String name;
    private String link;

    public CategoryModel(String id, String name, String link) {
        this.id = id;
        this.name = name;
        this.link = link;
    }

    public String getId() {
        return id;
    }
    public String getName() {
        return name;
    }
    public String getLink() {
        return link;
    }
}
