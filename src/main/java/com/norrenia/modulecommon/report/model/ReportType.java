package com.norrenia.modulecommon.report.model;

/**
 * What kind of thing a report is about.
 */
public enum ReportType {
    paike_content,
    live_activity_show
}
