package dialog;

import androidx.annotation.NonNull;

import cn.hx.prioritydialog.WarpFragmentManager;

/**
 * A host gives its dialogs a state-machine queue, two fragment managers, dismissal, and shown,
 * hidden and event notifications.
 */
public interface DialogHost {
    /**
     * 返回当前弹窗的标识
     */
    String getDialogKey();

    /**
     * 队列操作
     */
    DialogStateMachine getQueue();

    // Not getFragmentManager(): Activity and Fragment already declare one with another type.
    WarpFragmentManager getPrimaryFragmentManager();

    WarpFragmentManager getSecondaryFragmentManager();

    /**
     * 主动关闭弹窗
     */
    boolean tryDismiss(PriorityDialog dialog, boolean force);

    /**
     * 弹窗事件通知
     * @param priorityDialog
     * @param event
     */
    void onDialogEvent(@NonNull PriorityDialog priorityDialog, @NonNull Object event);

    /**
     * 通知弹窗显示完成
     * @param dialog
     */
    void onDialogShown( PriorityDialog dialog);

    /**
     * 通知弹窗隐藏
     * @param dialog
     */
    void onDialogHidden( PriorityDialog dialog);
}
