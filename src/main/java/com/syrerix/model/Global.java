/*
 * Holds app-wide state in static fields that any class can read or change. This covers the server
 * address, device and account values, and per-type counts. It also holds the category list for
 * each content type, integer mode constants, pending alert text and the preferences used for user
 * settings.
 */
package com.syrerix.model;

import android.content.SharedPreferences;

import java.util.ArrayList;

public class Global {
    /* Api Web Server*/
    public static String SERVER_URL = "http://api.example";

    /* Device Info */
    public static String mac;
    public static String model;

    /* Api users */
    public static int status;
    public static int alert;
    public static String code;
    public static String hash;
    public static String expire;
    public static String msg;
    public static int version = 0;

    /* Api counts */
    public static int nblives = 0;
    public static int nbmovies = 0;
    public static int nbseries = 0;

    /* Live catagories */
    public static ArrayList<Category> liveList = new ArrayList<>();

    /* Movie catagories */
    public static ArrayList<Category> movieList = new ArrayList<>();

    /* Serie Ar catagories */
    public static ArrayList<Category> serieAr = new ArrayList<>();

    /* Serie Fr catagories */
    public static ArrayList<Category> serieFr = new ArrayList<>();

    /* Info catagories */
    public static ArrayList<Category> infoList = new ArrayList<>();

    /* Mode */
    public static final int MODE_LIVE = 0;
    /**
     * The five modes are the values 0 to 4, and their names follow the order of the five category
     * lists above.
     */
    public static final int MODE_MOVIE = 1;
    public static final int MODE_SERIEAR = 2;
    public static final int MODE_SERIEFR = 3;
    public static final int MODE_INFO = 4;

    /* Alert */
    public static String alertTitle = null;
    public static String alertMsg = null;
    public static String alertUrl = null;

    /* User Setting */
    public static SharedPreferences spGlobal;
    /**
     * Both start null, so they must be assigned before any setting is read or written.
     */
    public static SharedPreferences.Editor edGlobal;
}
