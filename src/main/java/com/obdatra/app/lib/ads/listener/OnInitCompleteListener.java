/*
 * Receives an InitStatus through its single method a.
 */
package com.obdatra.app.lib.ads.listener;

import com.obdatra.app.lib.ads.InitStatus;

public interface OnInitCompleteListener {
    void a(InitStatus status);
}
