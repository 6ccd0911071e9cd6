package androidx.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentActivity;

import com.norrenia.liveshop.BR;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ViewDataBindingTest {

    /** The variable: a notice with a title shown in a TextView and a reply typed into an EditText. */
    public static class Notice {
        public final ObservableField<String> title = new ObservableField<>();
        public final ObservableField<String> reply = new ObservableField<>();
    }

    /**
     * A binding as data binding writes them: slot 1 (tag binding_1) shows notice.title, slot 2
     * (binding_2) is bound both ways to notice.reply, slot 3 is found by its id.
     */
    static class NoticeBindingImpl extends ViewDataBinding {
        final TextView title;
        final EditText reply;
        final View footer;
        private Notice mNotice;
        private long mDirtyFlags = -1L;
        private final InverseBindingListener replyAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                Notice notice = mNotice;
                if (notice != null) {
                    notice.reply.set(TextViewBindingAdapter.getTextString(reply));
                }
            }
        };

        NoticeBindingImpl(View root, android.util.SparseIntArray viewsWithIds) {
            this(root, mapBindings(null, root, 4, null, viewsWithIds));
        }

        private NoticeBindingImpl(View root, Object[] bindings) {
            super(null, root, 2);
            title = (TextView) bindings[1];
            reply = (EditText) bindings[2];
            footer = (View) bindings[3];
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized (this) {
                mDirtyFlags = 0x8L;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized (this) {
                return mDirtyFlags != 0;
            }
        }

        @Override
        public boolean setVariable(int variableId, Object variable) {
            if (variableId != BR.model) {
                return false;
            }
            mNotice = (Notice) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            requestRebind();
            return true;
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            if (fieldId != BR._all) {
                return false;
            }
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }

        @Override
        protected void executeBindings() {
            long dirtyFlags;
            synchronized (this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            Notice notice = mNotice;
            String titleText = null;
            String replyText = null;
            if (notice != null) {
                updateRegistration(0, notice.title);
                titleText = notice.title.get();
                updateRegistration(1, notice.reply);
                replyText = notice.reply.get();
            }
            if ((dirtyFlags & 0xdL) != 0) {
                TextViewBindingAdapter.setText(title, titleText);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                TextViewBindingAdapter.setText(reply, replyText);
            }
            if ((dirtyFlags & 0x8L) != 0) {
                TextViewBindingAdapter.setTextWatcher(reply, null, null, null, replyAttrChanged);
            }
        }
    }

    private static NoticeBindingImpl bindNotice(Activity activity) {
        LinearLayout root = new LinearLayout(activity);
        root.setTag("layout/notice_0");
        TextView title = new TextView(activity);
        title.setTag("binding_1");
        EditText reply = new EditText(activity);
        reply.setTag("binding_2");
        View footer = new View(activity);
        footer.setId(0x7f0a0001);
        LinearLayout inner = new LinearLayout(activity);
        inner.addView(reply);
        inner.addView(footer);
        root.addView(title);
        root.addView(inner);
        android.util.SparseIntArray ids = new android.util.SparseIntArray();
        ids.put(0x7f0a0001, 3);
        return new NoticeBindingImpl(root, ids);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aFieldChangeRebindsOnTheMainThreadAndTypedTextWritesBack() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NoticeBindingImpl binding = bindNotice(activity);
        assertSame(binding.getRoot(), DataBindingUtil.findBinding(binding.footer).getRoot());
        final Notice notice = new Notice();
        notice.title.set("开播预告");
        binding.setVariable(BR.model, notice);
        idle();
        assertEquals("开播预告", binding.title.getText().toString());

        Thread timer = new Thread(new Runnable() {
            @Override
            public void run() {
                notice.title.set("直播中");
            }
        });
        timer.start();
        timer.join();
        assertEquals("开播预告", binding.title.getText().toString());
        idle();
        assertEquals("直播中", binding.title.getText().toString());

        binding.reply.setText("hello");
        assertEquals("hello", notice.reply.get());
    }

    @Test
    public void sameTextKeepsTheCursorAndAStoppedOwnerPutsTheRebindOff() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        NoticeBindingImpl binding = bindNotice(controller.get());
        Notice notice = new Notice();
        binding.setVariable(BR.model, notice);
        binding.executePendingBindings();

        binding.reply.setText("hello");
        binding.reply.setSelection(2);
        notice.reply.set(new String("hello"));
        binding.executePendingBindings();
        assertEquals(2, binding.reply.getSelectionStart());

        binding.setLifecycleOwner(controller.get());
        controller.pause().stop();
        notice.title.set("已结束");
        idle();
        assertEquals("", binding.title.getText().toString());
        controller.start();
        assertEquals("已结束", binding.title.getText().toString());
    }
}
