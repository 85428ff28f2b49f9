/*
 * Event payload holding one mutable int controller type, set by the constructor and read or
 * replaced through its getter and setter.
 */
package com.zalviren.doctoronline.module.chat.event;

public class ChatControllerEvent {
    private int controllerType;
    public ChatControllerEvent(int controllerType){

        this.controllerType = controllerType;

    }

    public int getControllerType() {
        return controllerType;
    }

    public void setControllerType(int controllerType) {
        this.controllerType = controllerType;
    }
}
