/*
 * Shows an optional grey text block for a content entry, filled from the entry's field map. The
 * TextView is created in code and starts hidden. setContentEntry shows it only when the map holds
 * both the "yinti_show" and "yinti" keys, the text is non-empty and the flag is above zero.
 */
package com.norrenia.cms.widget.cmsdetails;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.norrenia.cms.ui.activity.details.detail.BlockType;
import com.norrenia.core.utils.Util;
import com.norrenia.modulecommon.cms.model.ContentCmsInfoEntry;

import java.util.HashMap;

public class CmsReferTitleView extends FrameLayout implements ICmsContentView {

    TextView textInfo;

    public CmsReferTitleView(Context context) {
        this(context, null);
    }

    public CmsReferTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CmsReferTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textInfo = createView();
        addView(textInfo);
        textInfo.setVisibility(GONE);
    }

    @Override
    public void setContentEntry(ContentCmsInfoEntry entry) {
        if (entry == null) return;
        HashMap<String, Object> fieldsMap = entry.getFieldsMap();
        Double yintiShow = 0d;
        String yinti = null;
        if (fieldsMap != null && fieldsMap.size() > 0) {
            if (fieldsMap.containsKey("yinti_show") && fieldsMap.containsKey("yinti")) {
                // Both values are cast directly, so "yinti_show" must hold a Double and "yinti"
                // must hold a String.
                yintiShow = (Double) fieldsMap.get("yinti_show");
                yinti = (String) fieldsMap.get("yinti");

                // Example: a flag of 0.0 or an empty string returns here, and the view stays as it
                // was.
                if (yinti == null || yinti.length() <= 0 || yintiShow <= 0) return;

                textInfo.setVisibility(VISIBLE);
                textInfo.setText(yinti);
            }

        }
    }

    private TextView createView() {
        TextView textView = new TextView(getContext());
        // Long text stops at ten lines and ends with an ellipsis.
        textView.setMaxLines(10);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextColor(Color.parseColor("#999999"));
        int padding = Util.dp2px(getContext(), 16);
        int top = Util.dp2px(getContext(), 8);
        // Sixteen dp of padding on the left, top and right, and none at the bottom.
        textView.setPadding(padding, padding, padding, 0);
        textView.setTextSize(18);
        return textView;
    }

    @Override
    public BlockType getType() {
        return BlockType.referTitle;
    }
}
