/*
 * Tag handler for Html parsing of comments: each pp tag makes the parsed text end in a blank line
 * when it ends in a single newline.
 */
package com.quasato.github.ui.adapter;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

class CommentHtmlTagHandler implements Html.TagHandler {
  final CommentRecyclerAdapter adapter;

  CommentHtmlTagHandler(CommentRecyclerAdapter adapter) {
    this.adapter = adapter;
  }

  // Appends a line break after a single trailing newline, unless two are already there
  private void ensureParagraphBreak(Editable output) {
    int length = output.length();
    // Example: output "a\n" gains a second newline, "a\n\n" is left alone, and empty output stays
    // empty.
    if(length >= 1 && output.charAt(length - 1) == 10) {
      if(length >= 2 && output.charAt(length - 2) == 10) {
        ;
      } else {
        output.append("\n");
      }
    } else if(length == 0) {
      ;
    } else {
      output.append("");
    }

  }

  @Override
  public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
    // The opening flag is not checked, so both the start and the end of a pp tag run the paragraph
    // check.
    if(tag.equalsIgnoreCase("pp")) {
      this.ensureParagraphBreak(output);
    }

  }
}
