/*
 * Builds the fixed list of feedback reasons, each pairing a Chinese display label with an
 * uppercase code, in a set display order.
 */
package app.error;

import com.zendelia.base.viewmodel.FeedBackBean;

import java.util.ArrayList;

public abstract class FeedbackReasons {
    /**
     * A new list is built on every call, so a caller can modify its copy without affecting other
     * callers.
     */
    public static final ArrayList<FeedBackBean> getFeedbackReasons() {
        return createFeedbackReasons();
    }

    public static final ArrayList createFeedbackReasons() {
        ArrayList feedbackReasons = new ArrayList();
        feedbackReasons.add(new FeedBackBean("还在商量", "AGREE_DISAGREE"));
        feedbackReasons.add(new FeedBackBean("价格不合适", "PRICE_NOT_RIGHT"));
        feedbackReasons.add(new FeedBackBean("沟通不愉快", "UNHAPPY_COMMUNICATION"));
        feedbackReasons.add(new FeedBackBean("中介信息", "AGENT_INFORMATION"));
        feedbackReasons.add(new FeedBackBean("停机/空号", "DISCONNECTED"));
        feedbackReasons.add(new FeedBackBean("已招满", "FULL_OF_RECRUITS"));
        feedbackReasons.add(new FeedBackBean("虚假信息", "FALSE_INFORMATION"));
        // OTHER is added last, so it is always the final entry.
        feedbackReasons.add(new FeedBackBean("其他", "OTHER"));
        return feedbackReasons;
    }
}
