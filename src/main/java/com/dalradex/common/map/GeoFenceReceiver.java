/*
 * Turns fence action broadcasts into calls on the owning GeoFenceComponent's fenceCallback. It
 * reads the fence id, customId, event status and location error code from the extras. Status 1
 * calls onFenceEnter and status 2 calls onFenceExit. Statuses 3 and 4 are only logged, and any
 * other status or action is ignored.
 */
package com.dalradex.common.map;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

class GeoFenceReceiver extends BroadcastReceiver {

    final GeoFenceComponent component;

    GeoFenceReceiver(GeoFenceComponent component) {
        this.component = component;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e("GeoFenceComponent", "onReceive-----action:" + intent.getAction());
        // Any other action reaching this receiver, such as a connectivity change let in by the
        // same filter, gets only the log above.
        if(intent.getAction().equals("school_geofence_action")
                || intent.getAction().equals("valid_geofence_action")
                || intent.getAction().equals("sensitive_geofence_action")){
            Bundle bundle = intent.getExtras();
            String fenceid = bundle.getString("fenceid");
            // The callback receives customId, not fenceid.
            String customId = intent.getExtras().getString("customId");
            int status = bundle.getInt("event");
            int code = bundle.getInt("location_errorcode");
            Log.e("GeoFenceComponent", "onReceive-----fenceId:" + fenceid
                    + "    customerId:" + customId
                    + "    status:" + status
                    + "    code:" + code);
            switch (status) {
                case 4:
                    Log.e("GeoFenceComponent", "定位失败" + code);
                    break;
                case 1:
                    Log.e("GeoFenceComponent", "进入围栏" + fenceid);
                    // Read on each broadcast, so a callback set after registration still takes
                    // effect.
                    if(component.fenceCallback != null){
                        component.fenceCallback.onFenceEnter(customId);
                    }
                    break;
                case 2:
                    if(component.fenceCallback != null){
                        component.fenceCallback.onFenceExit(customId);
                    }
                    Log.e("GeoFenceComponent", "离开围栏" + fenceid);
                    break;
                case 3:
                    Log.e("GeoFenceComponent",
                            "呆在围栏超过10分钟" + fenceid);
                    break;

                default:
                    break;
            }
        }
    }
}
