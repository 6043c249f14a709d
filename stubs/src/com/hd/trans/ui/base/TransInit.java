// Stand-in for the maker's translation library com.hd.trans (unpublished), written from its callers;
// its entity beans are in the tree (com/hd/trans/db/bean).
// The library's start-up: keeps the app context (the database, DataBaseMgr, opens on it), theme
// colour and icon, and the host's Limit4UseListenner (which features a use may open). releaseNlsClient
// frees the speech client (none is held here).
package com.hd.trans.ui.base;

import android.content.Context;
import android.graphics.Color;

import com.hd.trans.limit4Use.Limit4UseListenner;

public class TransInit {
    public static Context appContext;
    private static TransInit instance;
    private static Limit4UseListenner limit4UseListenner;

    private final int themeColor;

    private TransInit(Builder builder) {
        themeColor = builder.themeColor;
    }

    public static TransInit getInstance() {
        return instance;
    }

    public int getThemeColor() {
        return themeColor;
    }

    public static void releaseNlsClient() {
    }

    public static Limit4UseListenner getLimit4UseListenner() {
        return limit4UseListenner;
    }

    public static void setLimit4UseListenner(Limit4UseListenner listener) {
        limit4UseListenner = listener;
    }

    public static class Builder {
        private final Context context;
        private int themeColor = Color.BLUE;
        private int appIconResourceId;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setThemeColor(String color) {
            themeColor = Color.parseColor(color);
            return this;
        }

        public Builder setAppIconResourceId(int id) {
            appIconResourceId = id;
            return this;
        }

        public TransInit build() {
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            instance = new TransInit(this);
            return instance;
        }
    }
}
