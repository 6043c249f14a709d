// Stand-in for the one-key (carrier number) login SDK com.mobile.auth.gatewayauth (vendor AAR, not served).
package com.mobile.auth.gatewayauth;

import android.content.Intent;

public interface ActivityResultListener {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
