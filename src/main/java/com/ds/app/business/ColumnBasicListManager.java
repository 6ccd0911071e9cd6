package com.ds.app.business;

import android.text.TextUtils;

import com.ds.app.model.ColumnCmsEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the app's column tree (the flat list the CMS answers) and looks columns up in it. Every
 * lookup hands back a new list, so callers may change what they get.
 */
public class ColumnBasicListManager {

    private static final ColumnBasicListManager instance = new ColumnBasicListManager();

    private volatile List<ColumnCmsEntry> _columnList = new ArrayList<>();

    public static ColumnBasicListManager getInstance() {
        return instance;
    }

    public void set_columnList(List<ColumnCmsEntry> columnList) {
        _columnList = columnList == null ? new ArrayList<ColumnCmsEntry>() : new ArrayList<>(columnList);
    }

    /**
     * The columns under the column whose key is the given one; empty when there is none.
     */
    public List<ColumnCmsEntry> findDllListByKey(String key) {
        for (ColumnCmsEntry entry : _columnList) {
            if (!TextUtils.isEmpty(key) && TextUtils.equals(key, entry.getKey())) {
                return findChildren(entry.getId());
            }
        }
        return new ArrayList<>();
    }

    /**
     * The columns under the column whose machine code is the given one; empty when there is none.
     */
    public List<ColumnCmsEntry> findColumnListByCodes(String machineCode) {
        for (ColumnCmsEntry entry : _columnList) {
            if (!TextUtils.isEmpty(machineCode) && TextUtils.equals(machineCode, entry.getMachine_code())) {
                return findChildren(entry.getId());
            }
        }
        return new ArrayList<>();
    }

    private List<ColumnCmsEntry> findChildren(long parentId) {
        List<ColumnCmsEntry> children = new ArrayList<>();
        for (ColumnCmsEntry entry : _columnList) {
            if (entry.getParent_id() == parentId) {
                children.add(entry);
            }
        }
        return children;
    }
}
