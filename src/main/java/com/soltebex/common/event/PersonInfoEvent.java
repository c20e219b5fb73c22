package com.soltebex.common.event;

/**
 * Posted on the EventBus when the user's profile was changed, so screens showing it reload.
 */
public class PersonInfoEvent {

    public boolean modified;

    public PersonInfoEvent(boolean modified) {
        this.modified = modified;
    }
}
