/*
 * Plain data for one category, including the channels it holds in pChannels.
 */
package com.syrerix.model;

import java.util.ArrayList;

public class Category {
    public int type;
    public String title;
    public String image;
    public int id;
    public long infoTime = 0;
    public ArrayList<Channel> pChannels = new ArrayList<>();
}
