package com.jaltavia.dawoodibohrahafti.Class;

/**
 * App-wide flags read before showing ads. Nothing in the app sets them, so a user counts as not
 * subscribed and without ad consent.
 */
public class ConnectionClass {
    public static boolean subscribed;
    public static boolean hasConsent;
}
