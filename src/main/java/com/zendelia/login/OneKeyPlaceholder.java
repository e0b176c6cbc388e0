package com.zendelia.login;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.annotation.Route;

// Empty activity registered under the one-key login route.
@Route(path = "/login/one_key")
@StabilityInferred(parameters = 1)
public final class OneKeyPlaceholder extends AppCompatActivity {
}
