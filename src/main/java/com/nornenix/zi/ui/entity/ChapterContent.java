/*
 * Gson decodes this from the single object that chapter/content returns in msg.
 */
package com.nornenix.zi.ui.entity;

public class ChapterContent {
    /** The chapter text with the server's markup, which Tool.replaceStr removes. */
    private String content_content;

    public String getContent_content() {
        return content_content;
    }
}
