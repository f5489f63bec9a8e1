/*
 * GoldInfo.Download_LINK() and GoldInfo.Telegram() return these two values, as GoldInfoTest
 * checks.
 */
package com.adMods;

/**
 * The build's links: A00 where new versions are downloaded, A01 the social page.
 */
public class Url {
    public static String A00 = "https://download.example/melvara.apk";
    public static String A01 = "https://social.example/melvara";
}
