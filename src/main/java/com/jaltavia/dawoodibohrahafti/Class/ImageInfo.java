package com.jaltavia.dawoodibohrahafti.Class;

/**
 * Plain holder for one Sahifa page: image link, headings in English and LUD, audio flag and audio
 * link. Values are stored as given, with no checks.
 */
public class ImageInfo {
    private String imageUrl, nameEng, nameLUD, audioUrl;
    private int has_audio;

    public ImageInfo(String imageUrl, String nameEng, String nameLUD, int has_audio, String audioUrl) {
        this.imageUrl = imageUrl;
        this.nameEng = nameEng;
        this.nameLUD = nameLUD;
        this.has_audio = has_audio;
        this.audioUrl = audioUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getNameEng() {
        return nameEng;
    }

    public String getNameLUD() {
        return nameLUD;
    }

    public int getHas_audio() {
        return has_audio;
    }

    public String getAudioUrl() {
        return audioUrl;
    }
}
