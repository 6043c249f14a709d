// Stand-in for the maker's translation library com.hd.trans (unpublished), written from its callers;
// its entity beans are in the tree (com/hd/trans/db/bean).
// The recogniser's listener of an HdRecognitionComponent (this$0).
package com.hd.trans.network.component;

public class HdRecognitionComponent$2 {
    public final HdRecognitionComponent this$0;

    public HdRecognitionComponent$2(HdRecognitionComponent component) {
        this.this$0 = component;
    }
}
