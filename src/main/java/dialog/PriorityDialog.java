package dialog;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import cn.hx.prioritydialog.PriorityDialogConfig;

/**
 * The values that PriorityDialogFilter compares come from getConfig. getDialogHost gives access to queue
 * and dismissal.
 */
public interface PriorityDialog {
    PriorityDialogConfig getConfig();
    DialogShowState getShowState();

    /**
     * 关闭弹窗
     */
    void dismiss2();
    // 是否展示中
    boolean isShowing();

    // 触发回调
    @RestrictTo(RestrictTo.Scope.SUBCLASSES)
    void onDialogEvent(@NonNull Object event);

    void setCallback(DialogRequest callback);
    void addListener( DialogCallback l);
    void setStrategy( PriorityListener strategy);

    // Not getHost(): Fragment already declares a final one (a dialog delegates this interface).
    DialogHost getDialogHost();


}
