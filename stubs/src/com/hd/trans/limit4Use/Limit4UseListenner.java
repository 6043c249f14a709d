// Stand-in for the maker's translation library com.hd.trans (unpublished), written from its callers;
// its entity beans are in the tree (com/hd/trans/db/bean).
// The host app's rule for limited features: rule() says whether a use of a feature type is
// allowed, intercept() handles a refused use, success() reports a counted use.
package com.hd.trans.limit4Use;

public interface Limit4UseListenner {
    boolean rule(int type);

    void intercept(int type);

    void success(int type, int count, long useRight);
}
