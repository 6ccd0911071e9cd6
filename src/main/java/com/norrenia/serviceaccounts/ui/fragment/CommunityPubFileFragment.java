/*
 * A page for writing one topic and publishing it. onCreateView reads the column id from the
 * arguments, shows the cached column's name, and wires the send button to publish with the trimmed
 * text. publish rejects empty text and any request still in flight, then keeps the new request in
 * mPublishing. onDestroyView disposes mPublishing, so no result reaches a page whose view is gone.
 */
package com.norrenia.serviceaccounts.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.norrenia.core.rx.RxBus;
import com.norrenia.core.utils.ToastUtils;
import com.norrenia.serviceaccounts.R;
import com.norrenia.serviceaccounts.manager.ColumnCacheManager;
import com.norrenia.serviceaccounts.net.request.PublishTopic;
import com.norrenia.serviceaccounts.net.requestmanager.TopicRequestManager;
import com.norrenia.serviceaccounts.net.response.ColumnResponse;

import io.reactivex.disposables.Disposable;

/**
 * Writes a new topic for the column in argument "id" and publishes it. Once published, the page
 * closes and {@link #ACTION_TOPIC_PUBLISHED} goes out on RxBus so the lists load again.
 */
public class CommunityPubFileFragment extends Fragment {

    /**
     * Posted on RxBus as an Intent action, with the new topic's id in extra "id"; listeners match
     * on this string.
     */
    public static final String ACTION_TOPIC_PUBLISHED = "com.norrenia.serviceaccounts.ACTION_TOPIC_PUBLISHED";

    private long mColumnId;
    /**
     * The latest publish request; while it is still live, another send is refused.
     */
    private Disposable mPublishing;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.service_community_pub_file_fragment, container, false);
        // Without arguments the column is 0; if the cache lacks the column, the title is set to
        // null and shows nothing.
        mColumnId = getArguments() == null ? 0 : getArguments().getLong("id");
        ColumnResponse column = ColumnCacheManager.getColumn(mColumnId);
        ((TextView) view.findViewById(R.id.title)).setText(column == null ? null : column.getName());
        EditText content = view.findViewById(R.id.pub_content);
        // The text is read and trimmed at tap time, so text made only of spaces counts as empty.
        view.findViewById(R.id.pub_send).setOnClickListener(v -> publish(content.getText().toString().trim()));
        return view;
    }

    private void publish(String content) {
        if (TextUtils.isEmpty(content)) {
            ToastUtils.toastMsgFunction(getContext(), getString(R.string.message_publish_empty));
            return;
        }
        // Taps made while a publish is still running are ignored, so a burst of taps sends one
        // topic.
        if (mPublishing != null && !mPublishing.isDisposed()) {
            return;
        }
        mPublishing = TopicRequestManager.publishTopic(new PublishTopic(mColumnId, content), topic -> {
            ToastUtils.toastMsgFunction(getContext(), getString(R.string.message_publish_done));
            RxBus.getInstance().post(new Intent(ACTION_TOPIC_PUBLISHED).putExtra("id", topic.getId()));
            // getActivity() returns null once the fragment is detached, so it is checked before
            // finishing.
            if (getActivity() != null) {
                getActivity().finish();
            }
        }, error -> ToastUtils.toastMsgFunction(getContext(), getString(R.string.message_publish_failed)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing stops a pending publish from showing its toast or closing the page after the
        // view is destroyed.
        if (mPublishing != null) {
            mPublishing.dispose();
        }
    }
}
