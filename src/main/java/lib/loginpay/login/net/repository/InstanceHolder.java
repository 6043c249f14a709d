/*
 * Declares only a public volatile static field of its own type.
 */
package lib.loginpay.login.net.repository;

public class InstanceHolder {
    public static volatile InstanceHolder instance;
}
