// Stand-in for the maker's login and payment library com.bravotra.loginandpaylib (unpublished), written
// from its callers (the library's own code renamed into the app: lib.login*, sdk.login*, app.feature.account).
// An image verification code; message holds the image as text.
package com.bravotra.loginandpaylib.entity.response;

public class VerifyImageResp extends BaseResponse {
}
