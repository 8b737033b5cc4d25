package com.zalronix.xiaofang.httpbean.event;

/**
 * Posted when a lesson of the course list is tapped: the kind of event and the lesson's position.
 */
public class VideoEvent {

    private final int type;
    private final int position;

    public VideoEvent(int type, int position) {
        this.type = type;
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
