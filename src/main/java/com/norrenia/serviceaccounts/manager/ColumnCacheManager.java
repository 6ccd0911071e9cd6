package com.norrenia.serviceaccounts.manager;

import com.norrenia.core.rx.RxBus;
import com.norrenia.serviceaccounts.net.response.ColumnResponse;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The column list last fetched, shared by the screens. Each update is announced on RxBus with a
 * {@link ColumnsUpdated}.
 */
public class ColumnCacheManager {

    private static final List<ColumnResponse> sColumns = new ArrayList<>();

    public static synchronized void update(List<ColumnResponse> columns) {
        sColumns.clear();
        if (columns != null) {
            sColumns.addAll(columns);
        }
        RxBus.getInstance().post(new ColumnsUpdated());
    }

    public static synchronized List<ColumnResponse> getAllColumns() {
        return new ArrayList<>(sColumns);
    }

    /**
     * The columns grouped by type, in type order.
     */
    public static synchronized Map<Integer, List<ColumnResponse>> getColumnsByType() {
        Map<Integer, List<ColumnResponse>> byType = new TreeMap<>();
        for (ColumnResponse column : sColumns) {
            List<ColumnResponse> list = byType.get(column.getType());
            if (list == null) {
                list = new ArrayList<>();
                byType.put(column.getType(), list);
            }
            list.add(column);
        }
        return new LinkedHashMap<>(byType);
    }

    public static synchronized ColumnResponse getColumn(long id) {
        for (ColumnResponse column : sColumns) {
            if (column.getId() == id) {
                return column;
            }
        }
        return null;
    }

    /**
     * Posted on RxBus after the cache changed.
     */
    public static class ColumnsUpdated {
    }
}
