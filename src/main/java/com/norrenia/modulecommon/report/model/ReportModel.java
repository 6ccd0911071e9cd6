package com.norrenia.modulecommon.report.model;

/**
 * The thing a user may report from a share window: its kind, id and title.
 */
public class ReportModel {

    private final ReportType type;
    private final long id;
    private final String title;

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
