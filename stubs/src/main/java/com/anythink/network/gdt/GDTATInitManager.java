// Stand-in for the TopOn (AnyThink) ad SDK, which no registry serves: it shows no ad and answers every load with "no ad".
package com.anythink.network.gdt;

public class GDTATInitManager {
    private static final GDTATInitManager INSTANCE = new GDTATInitManager();
    private GDTATCustomController controller;

    public static GDTATInitManager getInstance() {
        return INSTANCE;
    }

    public void setGDTATCustomController(GDTATCustomController controller) {
        this.controller = controller;
    }
}
