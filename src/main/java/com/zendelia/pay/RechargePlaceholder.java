/*
 * An empty AppCompatActivity registered with ARouter under the route path "/show/dialog"; it adds
 * no behavior of its own.
 */
package com.zendelia.pay;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/show/dialog")
@StabilityInferred(parameters = 1)
public final class RechargePlaceholder extends AppCompatActivity {
}
