/*
 * Holds one chat line built through its constructor. With no setters, the name, text and int type
 * stay as first given.
 */
package com.zalronix.xiaofang.httpbean;

public class ChatItemBeen {

    private String chatName;

    private String chatMessage;

    private int chatType;

    public ChatItemBeen(String chatName, String chatMessage, int chatType) {
        this.chatName = chatName;
        this.chatMessage = chatMessage;
        this.chatType = chatType;
    }

    public String getChatName() {
        return chatName;
    }

    public String getChatMessage() {
        return chatMessage;
    }

    public int getChatType() {
        return chatType;
    }
}
