// Stand-in for the Getui push SDK, which no registry serves: no client id and no pushes ever arrive.
package com.igexin.sdk.message;

public class GTTransmitMessage {
    private String messageId;
    private String payloadId;
    private String taskId;
    private byte[] payload;

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getPayloadId() {
        return payloadId;
    }

    public void setPayloadId(String payloadId) {
        this.payloadId = payloadId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public byte[] getPayload() {
        return payload;
    }

    public void setPayload(byte[] payload) {
        this.payload = payload;
    }
}
