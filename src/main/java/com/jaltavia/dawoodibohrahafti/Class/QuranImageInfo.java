/*
 * Holds five strings set at construction (image and audio URLs plus surat and juz names) and
 * returns each through a getter; with private fields and no setters, the values stay as
 * constructed.
 */
package com.jaltavia.dawoodibohrahafti.Class;

public class QuranImageInfo {
    private String imageUrl, suratNameEng, suratNameLUD, juzNameEng, audioUrl;

    public QuranImageInfo(String imageUrl, String suratNameEng, String suratNameLUD, String juzNameEng, String audioUrl) {
        this.imageUrl = imageUrl;
        this.suratNameEng = suratNameEng;
        this.suratNameLUD = suratNameLUD;
        this.juzNameEng = juzNameEng;
        this.audioUrl = audioUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getSuratNameEng() {
        return suratNameEng;
    }

    public String getSuratNameLUD() {
        return suratNameLUD;
    }

    public String getJuzNameEng() {
        return juzNameEng;
    }

    public String getAudioUrl() {
        return audioUrl;
    }
}
