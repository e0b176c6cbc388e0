/*
 * Contract for any object that can supply a DialogQueue.
 */
package dialog;

public interface DialogQueueOwner {
    /**
     * 返回弹窗队列
     */
     DialogQueue getQueue2();
}
