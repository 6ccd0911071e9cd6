package com.ds.app.model;

/**
 * A column of the CMS column tree. The tree comes as one flat list; parent_id links a column to
 * the one it sits under (0 for a top-level column).
 */
public class ColumnCmsEntry {

    private long id;
    private long parent_id;
    private String name;
    private String key;
    private String machine_code;
    private String icon_url;
    private String description;
    private String type;
    private long slider_id;
    private Fields fields;

    public long getId() {
        return id;
    }

    public long getParent_id() {
        return parent_id;
    }

    public String getName() {
        return name;
    }

    public String getKey() {
        return key;
    }

    public String getMachine_code() {
        return machine_code;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public String getDescription() {
        return description;
    }

    public String getType() {
        return type;
    }

    public long getSliderId() {
        return slider_id;
    }

    /**
     * Never null: a column without custom fields gets empty ones.
     */
    public Fields getFields() {
        return fields == null ? new Fields() : fields;
    }

    //栏目的自定义字段
    public static class Fields {
        private String column_url;

        public String getColumn_url() {
            return column_url;
        }
    }
}
