package com.norrenia.liveshop.entity.message;

/**
 * A show's fans group: its name and the QR code picture to join it.
 */
public class FansGroupMessage {

    private String group_name;
    private String picture_url;

    public String getGroup_name() {
        return group_name;
    }

    public String getPicture_url() {
        return picture_url;
    }
}
