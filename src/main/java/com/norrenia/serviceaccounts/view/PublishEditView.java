/*
 * Inflates the publish layout into this bar and gives each of its two buttons a click listener
 * that the host supplies.
 */
package com.norrenia.serviceaccounts.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.norrenia.serviceaccounts.R;

/**
 * The publish bar: one button for a text-and-image post, one for a text-and-video post.
 */
public class PublishEditView extends LinearLayout {

    public PublishEditView(Context context) {
        this(context, null);
    }

    public PublishEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attachToRoot true, the layout's views become children of this bar, so both setters
        // can find their buttons by id.
        LayoutInflater.from(context).inflate(R.layout.service_publish_edit_view, this, true);
    }

    public void setOnTextAndImageClickListener(OnClickListener listener) {
        findViewById(R.id.publish_text_image).setOnClickListener(listener);
    }

    public void setOnTextAndVideoClickListener(OnClickListener listener) {
        findViewById(R.id.publish_text_video).setOnClickListener(listener);
    }
}
