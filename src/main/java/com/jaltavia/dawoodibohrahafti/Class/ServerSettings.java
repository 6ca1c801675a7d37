package com.jaltavia.dawoodibohrahafti.Class;

/**
 * Where the app's online requests go. The system property "dbh.server" (for example
 * http://127.0.0.1:8080) points the calendar and prayer-time API and the PDF downloads at that
 * server; unset, they go to the hosts written in the code.
 */
public final class ServerSettings {
    private static final String API_HOST = "https://api.aladhan.com";

    private ServerSettings() {
    }

    public static String apiBase() {
        return System.getProperty("dbh.server", API_HOST);
    }

    /** The PDF's own link, or the file of that name on the set server. */
    public static String pdfLink(String link, String fileName) {
        String server = System.getProperty("dbh.server");
        return server == null ? link : server + "/pdf/" + fileName;
    }
}
