// Stand-in for the link callback interface (minified name) of the MarkdownView library
// (com.mukesh), which no registry serves.
package com.mukesh;

/**
 * Receives the url of a link tapped in a MarkdownView.
 */
public interface b_2 {

    void a(String url);
}
