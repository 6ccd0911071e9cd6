/*
 * Holds the kind, id and title of a reported item; all three are set once by the constructor and
 * have no setters.
 */
package com.norrenia.modulecommon.report.model;

import java.io.Serializable;

/**
 * The thing a user reports: its kind, id and title.
 */
public class ReportModel implements Serializable {
    private ReportType type;
    private long id;
    private String title;

    public ReportModel(ReportType type, long id, String title) {
        this.type = type;
        this.id = id;
        this.title = title;
    }

    public ReportType getType() {
        return type;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
