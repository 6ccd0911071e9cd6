package com.norrenia.modulecommon.report.model;

/**
 * What a report (complaint) is about.
 */
public enum ReportType {
    live_activity_show, paike_content
}
