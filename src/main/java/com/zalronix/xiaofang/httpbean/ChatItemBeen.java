package com.zalronix.xiaofang.httpbean;

public class ChatItemBeen {

    private String chatName;

    private String chatMessage;

    private int chatType;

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
