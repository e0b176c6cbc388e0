/*
 * Decides whether dialogs may show by comparing the d() values of their configs; a newcomer never
 * preempts.
 */
package dialog;

import cn.hx.prioritydialog.PendingDialogState;

import java.util.List;

/**
 * 最简单功能的分发
 */
public class PriorityDialogFilter implements PriorityStrategy{
    @Override
    public boolean canShow(List pending, PriorityDialog dialog) {
        // The pending list can block only when m() is true: any pending entry whose n.d() is
        // larger stops the dialog, while equal values pass, e.g. 5 against 5.
        if (dialog.getConfig().m()) {
            for (PendingDialogState pendingDialogState : (List<PendingDialogState>) pending){
                if (pendingDialogState.n.d()  > dialog.getConfig().d()){
                    return false;
                }
            }
        }
        return true;
    }
    // 是否支持立即抢占 false - 加入队列
    @Override
    public boolean shouldPreempt() {
        return false;
    }
    // 优先级对比
    @Override
    public boolean hasHigherPriority(PriorityDialog newcomer, PriorityDialog current) {
        // Strictly greater is required, so equal d() values are never higher priority.
        return newcomer.getConfig().d() > current.getConfig().d();
    }
}
