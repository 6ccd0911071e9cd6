package com.ds.app.model;

import java.util.List;

/**
 * One leader row of the 政声 screen: position, name, photo, resume page and the columns under it.
 */
public class ZhengShengBean {

    private String position;
    private String name;
    private String header;
    private String url;
    private List<ColumnCmsEntry> columns;

    private String title;
    private long id;
    private String type;
    private long slideId;

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<ColumnCmsEntry> getColumns() {
        return columns;
    }

    public void setColumns(List<ColumnCmsEntry> columns) {
        this.columns = columns;
    }

    /**
     * The row's own column, which 更多 opens: its name as the title, its id, type and slider id.
     */
    public void setColumn(ColumnCmsEntry column) {
        title = column.getName();
        id = column.getId();
        type = column.getType();
        slideId = column.getSliderId();
    }

    public String getTitle() {
        return title;
    }

    public long getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public long getSlideId() {
        return slideId;
    }
}
