// Stand-in for the Getui push SDK, which no registry serves: no client id and no pushes ever arrive.
package com.igexin.sdk.message;

public class GTNotificationMessage {
    private String messageId;
    private String taskId;
    private String payload;

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getPayload() {
        return payload;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }
}
