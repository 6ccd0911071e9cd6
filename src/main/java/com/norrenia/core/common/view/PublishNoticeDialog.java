/*
 * Shows a one-time publishing notice that the user must accept before a publish action goes on.
 * show reads the int "publish_notice" from the default SharedPreferences. When it is nonzero, the
 * yes callback runs at once and nothing is shown; when it is 0, the dialog opens. Tapping yes runs
 * the callback, stores 1 and closes the dialog. Tapping no only closes it, so the notice comes
 * back next time. setYesClick has to be called before show, because both paths call the callback.
 */
package com.norrenia.core.common.view;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.norrenia.core.CoreApp;
import com.norrenia.core.R;

public class PublishNoticeDialog extends DialogFragment {

    /**
     * Callback for accepting the notice, run either from show or from the yes button.
     */
    private OnYesClick yesClick;
    /**
     * Set by isFirst during show, and written to by the yes button.
     */
    private SharedPreferences preferences;

    /**
     * Returns a new dialog with no arguments each time; configure it through setYesClick.
     */
    public static PublishNoticeDialog getInstance(){
        return new PublishNoticeDialog();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.layout_publish_notice_dialog,container,false);
        TextView content = root.findViewById(R.id.tv_notice_content);
        TextView yes = root.findViewById(R.id.tv_notice_yes);
        TextView no = root.findViewById(R.id.tv_notice_no);
        String text = "1、所有资源均系网友或者通过网络收集，我们仅提供一个展示、介绍、观摩学习的平台，我们不对其内容的准确性、可靠性、正当性、安全性、合法性等负责，亦不承担法律责任；\n" +
                "2、所有作品的著作权均归原作者享有，请您和我们一样尊重他人的著作权等合法权益；\n" +
                "3、所有作品仅供您个人学习、研究或欣赏，不得用于商业或其他用途，否则，一切后果均由您自己承担，我们对此不承担任何法律责任；\n" +
                "4、禁止制作、复制、发布和传播具有反动、淫秽、色情、暴力、凶杀等内容的信息，一经发现立即删除。若您因此触犯法律责任，一切后果均由您自己承担，我们对此不承担任何法律责任。";

        content.setText(text);
        yes.setOnClickListener(v -> {
            // If no callback was set, the tap does nothing and the dialog stays open, because it
            // cannot be cancelled.
            if (yesClick!=null){
                yesClick.onYesClick();
                // Depends on preferences having been set by isFirst, which holds only when the
                // dialog was opened through this class's show.
                SharedPreferences.Editor edit = preferences.edit();
                // Storing 1 makes isFirst false from now on, so later show calls skip the dialog.
                edit.putInt("publish_notice",1);
                edit.apply();
                dismiss();
            }

        });

        no.setOnClickListener(v -> {
            dismiss();
        });
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Back press and outside taps do not close it, so only the two buttons can dismiss it.
        setCancelable(false);
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        if (window!=null){
            // Sizes the window to 80% of the screen width and 60% of its height; on a 1080x1920
            // display that gives 864x1152.
            window.setLayout((int) (metrics.widthPixels*0.8),(int) (metrics.heightPixels*0.6));
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        if (!isFirst()){
            // Already accepted: go straight on to the publish action without showing anything.
            yesClick.onYesClick();
        }else {
            super.show(manager, tag);
        }
    }

    // The notice is shown until the user has accepted it once
    private boolean  isFirst(){
        // Also keeps the preferences so the yes button can write to them later.
        preferences = PreferenceManager.getDefaultSharedPreferences(CoreApp.getInstance());

        return preferences.getInt("publish_notice",0)==0;
    }
    public interface OnYesClick{
         void onYesClick();
    }

    public PublishNoticeDialog setYesClick(OnYesClick yesClick) {
        this.yesClick = yesClick;
        return this;
    }
}
