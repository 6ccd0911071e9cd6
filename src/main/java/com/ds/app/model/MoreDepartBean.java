package com.ds.app.model;

import java.util.List;

/**
 * One section of the department grid: a column's name and the columns under it.
 */
public class MoreDepartBean {

    private String title;
    private List<ColumnCmsEntry> gridLis;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ColumnCmsEntry> getGridLis() {
        return gridLis;
    }

    public void setGridLis(List<ColumnCmsEntry> gridLis) {
        this.gridLis = gridLis;
    }
}
