package com.quasato.github.ui.widget;

import android.content.Context;
import android.widget.TextView;

import com.alorma.github.sdk.bean.dto.response.GistFile;
import com.quasato.github.util.ScreenUtils;

/**
 * Shows one gist file: its name and size.
 */
public class GistsFileView extends TextView {

    public GistsFileView(Context context) {
        super(context);
    }

    public void bind(GistFile file) {
        setText(file.filename + " (" + ScreenUtils.formatSize(file.size) + ")");
    }
}
