/*
 * Hands the inherited request a loader that fetches the columns answer and turns its data array
 * into ColumnCmsEntry objects with Gson.
 */
package com.ds.app.business;

import android.content.Context;

import com.ds.app.App;
import com.ds.app.model.ColumnCmsEntry;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norrenia.core.network.datarequest.DataRequest;

import org.json.JSONArray;

import java.util.ArrayList;

/**
 * Fetches the whole column tree (one flat list) from the session's cms address.
 */
public class ColumnHelperManager extends DataRequest<ArrayList<ColumnCmsEntry>> {

    public ColumnHelperManager(Context context) {
        super(context);
    }

    public void getAllColumns() {
        request(() -> {
            JSONArray data = ContentCmsApi.getJson(App.getInstance().getmSession().getContentcmsServerUrl() + "/columns", null)
                    .optJSONArray("data");
            // A missing data array is parsed as "[]", giving an empty list rather than null.
            return new Gson().fromJson(data == null ? "[]" : data.toString(), new TypeToken<ArrayList<ColumnCmsEntry>>() {
            }.getType());
        });
    }
}
