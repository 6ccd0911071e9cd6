/*
 * Builds a gift panel that starts two independent requests while it is being constructed: one for
 * the gift list and one for the coin balance. The gifts show in a four-column grid. The selected
 * index is shared by the adapter, which changes it on tap and highlights that cell, and by
 * sendGift, which reads it to pick the gift id to send for the room. The balance text is set from
 * the balance request and again from the balance that each successful send returns. The close
 * button only notifies the dismiss listener, so the owner decides how to hide the panel.
 */
package com.norrenia.liveshop.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ds.http.interceptor.Transformer;
import com.ds.http.observer.CommonObserver;
import com.norrenia.core.utils.ToastUtils;
import com.norrenia.liveshop.R;
import com.norrenia.liveshop.api.ApiHelper;
import com.norrenia.liveshop.core.utils.ImageUtil;
import com.norrenia.liveshop.databinding.DialogGiftPanelBinding;
import com.norrenia.liveshop.entity.GiftBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The gift panel: the viewer's coins, the gifts to pick from, and sending the picked one into
 * the room. A gift the coins do not cover is refused by the server.
 */
public class GiftPanelView extends FrameLayout {

    /**
     * Called when the panel's close button is tapped; the panel does not hide itself.
     */
    public interface OnViewDismissClickListener {
        void onDismiss();
    }

    private final DialogGiftPanelBinding binding;
    private final String roomId;
    private final List<GiftBean> gifts = new ArrayList<>();
    private int selected = -1;
    private OnViewDismissClickListener onViewDismissClickListener;

    public GiftPanelView(Context context, String roomId) {
        super(context);
        this.roomId = roomId;
        // Inflating with this as parent and attach set to true puts the layout straight into this
        // FrameLayout.
        binding = DialogGiftPanelBinding.inflate(LayoutInflater.from(context), this, true);
        binding.giftRecycler.setLayoutManager(new GridLayoutManager(context, 4));
        binding.giftRecycler.setAdapter(new GiftAdapter());
        binding.giftClose.setOnClickListener(v -> {
            if (onViewDismissClickListener != null) {
                onViewDismissClickListener.onDismiss();
            }
        });
        binding.giftSendBtn.setOnClickListener(v -> sendGift());
        // Both requests run at once and may finish in either order. Each callback updates only its
        // own part of the view, so the order does not matter.
        loadGifts();
        loadBalance();
    }

    public void setOnViewDismissClickListener(OnViewDismissClickListener listener) {
        this.onViewDismissClickListener = listener;
    }

    private void loadGifts() {
        ApiHelper.getLiveShopApi().getGifts()
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<List<GiftBean>>() {
                    @Override
                    protected void onSuccess(List<GiftBean> list) {
                        gifts.clear();
                        gifts.addAll(list);
                        // Resetting the selection after each load keeps it a valid index into the
                        // new list, or -1 when the list is empty. With 6 gifts and index 5
                        // selected, a reload to 3 gifts without this reset would leave
                        // gifts.get(5) out of range.
                        selected = gifts.isEmpty() ? -1 : 0;
                        binding.giftRecycler.getAdapter().notifyDataSetChanged();
                    }
                });
    }

    private void loadBalance() {
        ApiHelper.getLiveShopApi().getBalance()
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<Integer>() {
                    @Override
                    protected void onSuccess(Integer balance) {
                        showBalance(balance);
                    }
                });
    }

    /**
     * The coin count is the single format argument of the balance string resource.
     */
    private void showBalance(int balance) {
        binding.tvBalance.setText(getContext().getString(R.string.live_shop_balance, balance));
    }

    private void sendGift() {
        // -1 means the gift list has not loaded yet or is empty. In that case, or without a room
        // id, no request is made.
        if (selected < 0 || roomId == null) {
            return;
        }
        ApiHelper.getLiveShopApi().sendGift(roomId, gifts.get(selected).getId())
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<Integer>() {
                    // The send answers with the coin count left, so the balance display updates
                    // without a second balance request.
                    @Override
                    protected void onSuccess(Integer balance) {
                        showBalance(balance);
                        ToastUtils.showToast("赠送成功");
                    }
                });
    }

    /**
     * Reads the outer gifts list and selected index directly, so any change to either needs a
     * notify call to reach the grid.
     */
    private class GiftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_shop_gift, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            GiftBean gift = gifts.get(position);
            ImageView icon = holder.itemView.findViewById(R.id.gift_icon);
            // A null or empty icon address falls back to the bundled gift drawable.
            if (gift.getIcon_url() == null || gift.getIcon_url().isEmpty()) {
                icon.setImageResource(R.drawable.live_shop_ic_gift);
            } else {
                ImageUtil.setImageUri(icon, gift.getIcon_url());
            }
            ((TextView) holder.itemView.findViewById(R.id.gift_name)).setText(gift.getName());
            ((TextView) holder.itemView.findViewById(R.id.gift_price)).setText(getContext().getString(R.string.live_shop_gift_price, gift.getPrice()));
            // Marks only the cell at the shared selected index, so that cell alone shows as
            // selected.
            holder.itemView.setSelected(position == selected);
            holder.itemView.setOnClickListener(v -> {
                // The position is read when the tap happens, not captured at bind time, because
                // the holder may have been rebound to another item since. Redrawing every cell
                // clears the highlight on the cell that was selected before.
                selected = holder.getAdapterPosition();
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return gifts.size();
        }
    }
}
