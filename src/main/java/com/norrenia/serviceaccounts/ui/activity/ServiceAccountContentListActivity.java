package com.norrenia.serviceaccounts.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrenia.serviceaccounts.R;
import com.norrenia.serviceaccounts.adapter.HotContentAdapter;
import com.norrenia.serviceaccounts.manager.ContentDetailsNavigationManager;
import com.norrenia.serviceaccounts.net.requestmanager.ColumnRequestManager;
import com.norrenia.serviceaccounts.net.requestmanager.TopicRequestManager;
import com.norrenia.serviceaccounts.view.recycler.SimpleItemDecoration;

import io.reactivex.disposables.CompositeDisposable;

/**
 * One column's topics, newest first, under the column's name. A topic opens its details.
 */
public class ServiceAccountContentListActivity extends AppCompatActivity {

    private static final String KEY_COLUMN_ID = "id";
    private static final int PAGE_SIZE = 20;

    private final CompositeDisposable mRequests = new CompositeDisposable();

    public static void startAccountListActivity(Context context, long columnId) {
        Intent intent = new Intent(context, ServiceAccountContentListActivity.class);
        intent.putExtra(KEY_COLUMN_ID, columnId);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.service_account_content_list_activity);
        long columnId = getIntent().getLongExtra(KEY_COLUMN_ID, 0);
        TextView title = findViewById(R.id.title);
        RecyclerView recycler = findViewById(R.id.recycler_content);
        HotContentAdapter adapter = new HotContentAdapter();
        adapter.setItemClickListener((position, topic) -> ContentDetailsNavigationManager.navigationContentDetails(this, topic));
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.addItemDecoration(new SimpleItemDecoration(this));
        recycler.setAdapter(adapter);
        mRequests.add(ColumnRequestManager.getColumnById(columnId, column -> title.setText(column.getName()),
                Throwable::printStackTrace));
        mRequests.add(TopicRequestManager.getTopicsByColumnId(columnId, 1, PAGE_SIZE, "post_time",
                response -> adapter.update(response.getData(), false), Throwable::printStackTrace));
    }

    @Override
    protected void onDestroy() {
        mRequests.clear();
        super.onDestroy();
    }
}
