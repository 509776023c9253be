/*
 * Dialog showing mContent with an affirm button and a cancel button. Each button calls its
 * listener only when one is set. Neither click dismisses the dialog here, so a listener that wants
 * it closed must call dismiss itself. The text is read in onCreate, which runs on the first show,
 * so setContent must come before show; later calls don't change what is on screen.
 */
package com.dalvelia.android.widgets;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dilidili.android.R;

/**
 * A message with an affirm and a cancel button, each handed to its listener.
 */
public class FastDialog extends Dialog {
    private String mContent;
    private listener mListener;
    private listenerCancel mListenerCancel;

    public FastDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fast_dialog);
        ((TextView) findViewById(R.id.content_tv)).setText(mContent);
        findViewById(R.id.affirm_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the affirm button does nothing.
                if (mListener != null) {
                    mListener.affirm();
                }
            }
        });
        findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Likewise, without a cancel listener the cancel button does nothing, not even
                // close the dialog.
                if (mListenerCancel != null) {
                    mListenerCancel.cancel();
                }
            }
        });
    }

    public void setContent(String content) {
        mContent = content;
    }

    public void setListener(listener listener) {
        mListener = listener;
    }

    public void setListenerCancel(listenerCancel listenerCancel) {
        mListenerCancel = listenerCancel;
    }

    public interface listener {
        void affirm();
    }

    public interface listenerCancel {
        void cancel();
    }
}
