package app.feature.account.network.repository;

/** Shared holder for the order-state polling of PayManager (created on first use). */
public class PayOrderStateRepository {
    public static volatile PayOrderStateRepository instance;
}
