// Stand-in for the Getui push SDK's PushService (not served): the push channel's service, which the app subclasses.
// The stand-in keeps no connection.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
