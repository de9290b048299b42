/*
 * Link handling for event text maps each touch to a character offset. If a clickable span lies
 * there, it is highlighted on press, clicked on release and unhighlighted on any other action.
 * Touches that hit no span clear the selection and fall back to LinkMovementMethod.
 */
package com.quasato.github.ui.adapter;

import android.graphics.Color;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.TextView;

import com.quasato.github.R;

class EventMovementMethod extends LinkMovementMethod {
  final EventRecyclerAdapter adapter;

  EventMovementMethod(EventRecyclerAdapter adapter) {
    this.adapter = adapter;
  }

  // Highlights the touched span on press and dispatches its click on release
  @Override
  public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
    boolean handled;
    int action = event.getAction();
    int x = (int)event.getX();
    int y = (int)event.getY();
    // Converts the touch point to layout coordinates by removing padding and adding scroll; a
    // touch at x=50 with left padding 16 and no scroll lands at layout x=34.
    x -= widget.getTotalPaddingLeft();
    y -= widget.getTotalPaddingTop();
    x += widget.getScrollX();
    y += widget.getScrollY();
    Layout layout = widget.getLayout();
    int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
    // A zero-width query at the offset returns the spans covering that character; only the first
    // one is used below.
    ClickableSpan[] spans = buffer.getSpans(offset, offset, ClickableSpan.class);
    if(spans.length != 0) {
      if(action == MotionEvent.ACTION_UP) {
        spans[0].onClick(widget);
        // A transparent background clears the press highlight.
        buffer.setSpan(new BackgroundColorSpan(Color.TRANSPARENT), buffer.getSpanStart(spans[0]), buffer.getSpanEnd(spans[0]), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      } else if(action == MotionEvent.ACTION_DOWN) {
        // The press highlight is the theme's control highlight colour.
        TypedValue highlight = new TypedValue();
        widget.getContext().getTheme().resolveAttribute(R.attr.colorControlHighlight, highlight, true);
        buffer.setSpan(new BackgroundColorSpan(highlight.data), buffer.getSpanStart(spans[0]), buffer.getSpanEnd(spans[0]), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        Selection.setSelection(buffer, buffer.getSpanStart(spans[0]), buffer.getSpanEnd(spans[0]));
      } else {
        buffer.setSpan(new BackgroundColorSpan(Color.TRANSPARENT), buffer.getSpanStart(spans[0]), buffer.getSpanEnd(spans[0]), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      }

      // Returning true claims the event so the base class does not also handle it.
      handled = true;
    } else {
      Selection.removeSelection(buffer);
      handled = super.onTouchEvent(widget, buffer, event);
    }

    return handled;
  }
}
