package com.norrenia.videorecord;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * The video recording page for a column (arguments "id" and "type"). Recording needs the device
 * camera, which this build does not drive: the page only names the column it records for.
 */
public class AcvityCameraTabFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        TextView text = new TextView(getContext());
        text.setGravity(Gravity.CENTER);
        long columnId = getArguments() == null ? 0 : getArguments().getLong("id");
        text.setText("视频拍摄 #" + columnId);
        return text;
    }
}
