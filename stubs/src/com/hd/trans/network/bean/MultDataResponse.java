// Stand-in for the maker's translation library com.hd.trans (unpublished), written from its callers;
// its entity beans are in the tree (com/hd/trans/db/bean).
// A translation answer tagged with the id of the request it answers.
package com.hd.trans.network.bean;

public class MultDataResponse {
    private final String requestId;
    private final DataResponse response;

    public MultDataResponse(String requestId, DataResponse response) {
        this.requestId = requestId;
        this.response = response;
    }

    public String getRequestId() {
        return requestId;
    }

    public DataResponse getResponse() {
        return response;
    }
}
