/*
 * Plain data for one channel's current and next entries; ChannelAdapter reads the start and end
 * fields as epoch seconds.
 */
package com.syrerix.model;

public class Channel {
    public int id;
    public String title;
    public String url;
    public String image;
    public String current;
    public String next;
    public Long start_current = 0L;
    public Long start_next = 0L;
    public Long end_current;
    public Long end_next;
    public String desc_current;
    public String desc_next;
    public long infoTime = 0;
}
