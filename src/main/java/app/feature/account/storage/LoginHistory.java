/*
 * Keeps the login library's state in the "loginLib" shared preferences: the last login type,
 * stored as its enum name, and a JSON list of past logins kept newest first. Each history method
 * reads the whole list with getHistory, changes it in memory and writes the whole list back with
 * apply(), so the write to disk happens later. saveLastLoginMsg runs clear and then save, which
 * leaves one entry for that type, at the front.
 */
package app.feature.account.storage;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.ocr.ui.viewmodel.AppContextHolder;

import com.bravotra.loginandpaylib.config.LoginType;
import com.bravotra.loginandpaylib.entity.local.LastLoginMsg;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The login library's own store: the last login type, the last logins (one per type, newest
 * first) and the server time difference (TimeSyncObserver).
 */
public class LoginHistory {

    /**
     * Built when the class is first loaded, from AppContextHolder.context, so that context must be
     * set before any member of this class is first used.
     */
    public static final SharedPreferences prefs =
            AppContextHolder.context.getSharedPreferences("loginLib", Context.MODE_PRIVATE);

    private static final Gson gson = new Gson();

    public static void recordLoginType(LoginType type) {
        prefs.edit().putString("loginLib_login_type", type.name()).apply();
    }

    public static void record(LoginType type) {
        recordLoginType(type);
    }

    public static void setLoginType(LoginType type) {
        recordLoginType(type);
    }

    public static LoginType getLoginType() {
        // The type falls back to NONE when the key is missing, and valueOf throws if the stored
        // name matches no LoginType constant.
        return LoginType.valueOf(prefs.getString("loginLib_login_type", LoginType.NONE.name()));
    }

    public static List<LastLoginMsg> getHistory() {
        List<LastLoginMsg> list = gson.fromJson(prefs.getString("loginLib_history", "[]"),
                new TypeToken<List<LastLoginMsg>>() {}.getType());
        // A mutable empty list replaces a null result, so save can add to it.
        return list == null ? new ArrayList<>() : list;
    }

    /** Removes the entries of this login type. */
    public static void clear(LoginType type) {
        List<LastLoginMsg> list = getHistory();
        List<LastLoginMsg> kept = new ArrayList<>();
        for (LastLoginMsg msg : list) {
            // Enum constants are compared by identity, and entries of other types keep their
            // order.
            if (msg.getLoginType() != type) kept.add(msg);
        }
        prefs.edit().putString("loginLib_history", gson.toJson(kept)).apply();
    }

    /** Puts this login first. */
    public static void save(LastLoginMsg msg) {
        List<LastLoginMsg> list = getHistory();
        list.add(0, msg);
        prefs.edit().putString("loginLib_history", gson.toJson(list)).apply();
    }

    public static void saveLastLoginMsg(LastLoginMsg msg) {
        // For example, history [QQ, WECHAT] and a new WECHAT login give [WECHAT(new), QQ].
        clear(msg.getLoginType());
        save(msg);
    }

    public static LastLoginMsg getLastLoginMsg() {
        List<LastLoginMsg> list = getHistory();
        // Returns null on an empty history, so callers must check for null.
        return list.isEmpty() ? null : list.get(0);
    }
}
