// Stand-in for the TopOn (AnyThink) ad SDK, which no registry serves: it shows no ad and answers every load with "no ad".
package com.anythink.nativead.api;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ATNativePrepareInfo {
    private final List<View> clickViewList = new ArrayList<>();
    private View mainImageView;

    public List<View> getClickViewList() {
        return clickViewList;
    }

    public void setClickViewList(List<View> views) {
        clickViewList.clear();
        if (views != null) clickViewList.addAll(views);
    }

    public View getMainImageView() {
        return mainImageView;
    }

    public void setMainImageView(View view) {
        mainImageView = view;
    }
}
