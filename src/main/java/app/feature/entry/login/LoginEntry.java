package app.feature.entry.login;

/** The account feature's login entry, implemented by app.feature.account.LoginEntryImpl. */
public interface LoginEntry {
}
