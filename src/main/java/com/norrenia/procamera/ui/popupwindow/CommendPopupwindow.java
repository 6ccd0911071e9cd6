/*
 * Shows a bottom PopupWindow with a RecyclerView of a short video's comments and an input box,
 * using PaikeApiManager both to load and to send. showPopup stores the content id and audit flag,
 * shows the window, tells the listener and loads the first page; scrolling to the bottom loads the
 * next page, guarded by the loading and noMore flags. Every request goes into one
 * CompositeDisposable, which is cleared on dismiss along with the listener's hide call.
 */
package com.norrenia.procamera.ui.popupwindow;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.norrenia.core.global_config.user_config.AppUserManager;
import com.norrenia.core.rx.RxBus;
import com.norrenia.core.utils.ToastUtils;
import com.norrenia.core.widget.MyToast;
import com.norrenia.procamera.R;
import com.norrenia.procamera.api.PaikeApiManager;
import com.norrenia.procamera.entity.PaikeComment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The comments of a short video over the lower part of its page: the list, loaded a page at a
 * time as it is scrolled, and a box to send one. A sent comment that needs no review joins the
 * list and is announced with the "PAIKE_COMMEMND_UPDATE" intent, so the page counts it.
 */
public class CommendPopupwindow extends PopupWindow {
    /**
     * Number of comments asked for per page; an answer with fewer than this marks the last page.
     */
    private static final int PAGE_SIZE = 20;
    private final Context context;
    private final CummendPopupwindowDisplayListener listener;
    private final CommentAdapter adapter = new CommentAdapter();
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final TextView emptyView;
    private final EditText input;
    /**
     * contentId, auditMode and the paging flags are touched only on the main thread, since every
     * subscriber observes on AndroidSchedulers.mainThread().
     */
    private long contentId;
    private boolean auditMode;
    /**
     * Pages loaded so far; requests ask for page + 1, so the first request is for page 1.
     */
    private int page;
    private boolean loading;
    private boolean noMore;

    public CommendPopupwindow(Context context, CummendPopupwindowDisplayListener listener) {
        // The height is two thirds of the screen by integer division, so a 2400-pixel display
        // gives 1600; focusable true lets the EditText take input.
        super(LayoutInflater.from(context).inflate(R.layout.popup_paike_comment, null),
                ViewGroup.LayoutParams.MATCH_PARENT, context.getResources().getDisplayMetrics().heightPixels * 2 / 3, true);
        this.context = context;
        this.listener = listener;
        // A background drawable is needed for outside touches to dismiss the window on older
        // Android versions.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        View root = getContentView();
        emptyView = root.findViewById(R.id.comment_empty);
        input = root.findViewById(R.id.comment_input);
        RecyclerView list = root.findViewById(R.id.comment_list);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Fires only on an upward content scroll (dy > 0) that has reached the end; a list
                // too short to scroll never fires, so in that case only showPopup loads.
                if (dy > 0 && !recyclerView.canScrollVertically(1)) loadPage();
            }
        });
        root.findViewById(R.id.comment_close).setOnClickListener(v -> dismiss());
        root.findViewById(R.id.comment_send).setOnClickListener(v -> send());
        setOnDismissListener(() -> {
            // Clearing drops pending loads and sends, so their results no longer reach the window,
            // and leaves the container usable for the next showPopup.
            disposables.clear();
            this.listener.onWindowHide();
        });
    }

    /** auditMode: new comments wait for review before they show. */
    public void showPopup(View anchor, long contentId, boolean auditMode) {
        this.contentId = contentId;
        this.auditMode = auditMode;
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        listener.onWindowShow();
        loadPage();
    }

    private void loadPage() {
        // loading blocks a second request while one is out, and noMore stops requests after a
        // short page: 45 comments come as 20, 20 and 5, and the 5 sets noMore.
        if (loading || noMore) return;
        loading = true;
        // page advances only on success, so a page that fails is requested again on the next
        // scroll to the bottom.
        disposables.add(PaikeApiManager.getApi().getComments(contentId, page + 1, PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(comments -> {
                    loading = false;
                    page++;
                    noMore = comments.size() < PAGE_SIZE;
                    adapter.add(comments);
                    // The empty text shows only when nothing has been loaded at all, for example
                    // when the first page has 0 items.
                    emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                }, e -> {
                    loading = false;
                    // On failure, loading is reset and page stays the same; an unreachable server
                    // shows toApiException's fixed text.
                    ToastUtils.toastMsgFunction(context, PaikeApiManager.toApiException(e).getMessage());
                }));
    }

    private void send() {
        String text = input.getText().toString().trim();
        // The text is trimmed first, so an entry of only spaces counts as empty and nothing is
        // sent.
        if (TextUtils.isEmpty(text)) {
            ToastUtils.toastMsgFunction(context, "请输入评论内容");
            return;
        }
        // The login check comes after the empty check, and nothing is sent when it fails.
        if (!AppUserManager.getInstance().checkLogin(context)) return;
        JsonObject body = new JsonObject();
        body.addProperty("content", text);
        disposables.add(PaikeApiManager.getApi().publishComment(contentId, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(comment -> {
                    // The input is cleared only on success, so a failed send keeps what the user
                    // typed.
                    input.setText("");
                    // Either the window's audit flag or the server's state 1 holds the comment for
                    // review: it is not added to the list and no update intent is posted.
                    if (auditMode || comment.getState() == 1) {
                        ToastUtils.toastCommendWaitExmainFunction(context);
                    } else {
                        // A comment that shows goes to the top of the list, and page is left
                        // unchanged.
                        adapter.addFirst(comment);
                        emptyView.setVisibility(View.GONE);
                        // The intent travels over the core RxBus, not as a system broadcast, and
                        // the receiver has to match this action string exactly.
                        RxBus.getInstance().post(new Intent("com.norrenia.lscms.radio.PAIKE_COMMEMND_UPDATE"));
                        new MyToast(context, true, "评论成功").show();
                    }
                }, e -> ToastUtils.toastMsgFunction(context, PaikeApiManager.toApiException(e).getMessage())));
    }

    public interface CummendPopupwindowDisplayListener {
        void onWindowShow();

        void onWindowHide();
    }

    private static class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.Holder> {
        private final List<PaikeComment> comments = new ArrayList<>();

        void add(List<PaikeComment> more) {
            int start = comments.size();
            comments.addAll(more);
            // The inserted range starts at the old size, so only the new rows are bound; an empty
            // page notifies zero items.
            notifyItemRangeInserted(start, more.size());
        }

        void addFirst(PaikeComment comment) {
            comments.add(0, comment);
            // Inserting at 0 moves every existing row down by one.
            notifyItemInserted(0);
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_paike_comment, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            PaikeComment comment = comments.get(position);
            holder.name.setText(comment.getNickname());
            holder.content.setText(comment.getContent());
        }

        @Override
        public int getItemCount() {
            return comments.size();
        }

        static class Holder extends RecyclerView.ViewHolder {
            final TextView name;
            final TextView content;

            Holder(View itemView) {
                super(itemView);
                name = itemView.findViewById(R.id.comment_name);
                content = itemView.findViewById(R.id.comment_content);
            }
        }
    }
}
