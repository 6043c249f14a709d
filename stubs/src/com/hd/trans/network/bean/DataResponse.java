// Stand-in for the maker's translation library com.hd.trans (unpublished), written from its callers;
// its entity beans are in the tree (com/hd/trans/db/bean).
// One translation answer of the server.
package com.hd.trans.network.bean;

public class DataResponse {
    private String code;
    private String msg;
    private String data;

    public DataResponse() {
    }

    public DataResponse(String code, String msg, String data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
