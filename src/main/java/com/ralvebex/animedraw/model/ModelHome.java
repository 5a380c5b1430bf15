/*
 * Holds one wallpaper's display title and its image file name or address.
 */
package com.ralvebex.animedraw.model;

public class ModelHome {

    public String home_title;
    public String home_url;

    public ModelHome(String home_title, String home_url) {
        this.home_title = home_title;
        this.home_url = home_url;
    }
}
