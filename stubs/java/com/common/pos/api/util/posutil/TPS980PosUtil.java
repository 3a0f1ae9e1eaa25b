/*
 * Stand-in for the Telpo TPS980 device SDK jar (vendor, not on Maven): switches of the device's
 * ports. No hardware here: the values are only kept (and readable for tests).
 */
package com.common.pos.api.util.posutil;

import android.util.Log;

public final class TPS980PosUtil {
    private static volatile int sRs485Status;

    private TPS980PosUtil() {
    }

    /** 1 = RS485 transmit, 0 = receive. Returns 0 (done). */
    public static int setRs485Status(int status) {
        sRs485Status = status;
        Log.d("TPS980PosUtil", "setRs485Status " + status);
        return 0;
    }

    public static int getRs485Status() {
        return sRs485Status;
    }
}
