// Stand-in for the maker's login and payment library com.bravotra.loginandpaylib (unpublished), written
// from its callers (the library's own code renamed into the app: lib.login*, sdk.login*, app.feature.account).
package com.bravotra.loginandpaylib.config;

public enum VipType {
    NONE, VIP, SVIP
}
