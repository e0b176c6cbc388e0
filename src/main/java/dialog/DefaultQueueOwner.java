/*
 * Owns one DialogQueue, created with the object and returned on every call.
 */
package dialog;

public class DefaultQueueOwner implements DialogQueueOwner {
    public final DialogQueue queue = new DialogQueue();

    @Override
    public DialogQueue getQueue2() {
        return queue;
    }
}
