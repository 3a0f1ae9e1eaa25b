/*
 * A message sent over RxBus: a name telling what happened and an optional payload.
 */
package com.zensalin.libcore.bus;

public class Event<T> {
    private String event;
    private T data;

    public Event() {
    }

    public Event(String event, T data) {
        this.event = event;
        this.data = data;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
