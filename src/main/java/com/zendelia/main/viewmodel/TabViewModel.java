/*
 * Keeps the selected app tab as LiveData. selectTab is the only method here that writes tab
 * values. It turns the banner back on when the tab changes, maps a flat tab index onto mainTab and
 * subTab, and publishes the index last in currentTab.
 */
package com.zendelia.main.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

import com.zendelia.base.viewmodel.BaseViewModel;

import org.jetbrains.annotations.NotNull;

import config.AppConfig;

@StabilityInferred(parameters = 0)
public final class TabViewModel extends BaseViewModel {
    @NotNull
    public final MutableLiveData<Integer> currentTab = new MutableLiveData<>();

    @NotNull
    public final MutableLiveData<Integer> mainTab = new MutableLiveData<>(0);

    @NotNull
    public final MutableLiveData<Integer> subTab = new MutableLiveData<>();

    @NotNull
    public final MutableLiveData<Integer> extraTab = new MutableLiveData<>();

    /** A home tab asked for through changeHomeIndex: whether MainActivity was on top, and the tab. */
    @NotNull
    public final MutableLiveData<kotlin.Pair<Boolean, Integer>> homeIndexChange = new MutableLiveData<>();

    public final void selectTab(int tab) {
        Integer value = this.currentTab.getValue();
        // The banner is re-enabled when the requested tab differs from the current one, including
        // the first call, when currentTab has no value yet.
        if (value == null || value.intValue() != tab) {
            AppConfig.INSTANCE.setBannerEnabled(true);
        }
        // Tab 0 gives main 0 and sub 0, and tab 1 gives main 1 and sub 0. Any other tab leaves
        // mainTab as it is and sets subTab to tab minus one, so tab 3 gives sub 2.
        if (tab != 0) {
            if (tab == 1) {
                this.subTab.setValue(0);
                this.mainTab.setValue(1);
            } else {
                this.subTab.setValue(Integer.valueOf(tab - 1));
            }
        } else {
            this.subTab.setValue(0);
            this.mainTab.setValue(0);
        }
        // Written after mainTab and subTab, so observers of currentTab already read the updated
        // values.
        this.currentTab.setValue(Integer.valueOf(tab));
    }

    @NotNull
    public final MutableLiveData<Integer> getCurrentTab() {
        return this.currentTab;
    }

    @NotNull
    public final MutableLiveData<Integer> getExtraTab() {
        return this.extraTab;
    }

    @NotNull
    public final MutableLiveData<Integer> getSubTab() {
        return this.subTab;
    }

    @NotNull
    public final MutableLiveData<Integer> getMainTab() {
        return this.mainTab;
    }
}
