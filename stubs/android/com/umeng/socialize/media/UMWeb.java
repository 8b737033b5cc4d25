// Stand-in for Umeng share's com.umeng.socialize.media.UMWeb (not served); only the members the app calls.
package com.umeng.socialize.media;

/**
 * A link to share, with its title and description.
 */
public class UMWeb {

    private final String url;
    private String title;
    private String description;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return title + " " + description + " " + url;
    }
}
