package lib.loginpay.http.base;

import java.util.LinkedHashMap;
import java.util.Map;

/** Settings the login library's HTTP client is built with: headers sent with every request. */
public class HttpConfig {
    public final Map<String, String> headers = new LinkedHashMap<>();
}
