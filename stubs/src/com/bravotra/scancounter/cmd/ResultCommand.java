// Stand-in for the maker's object-counting library com.bravotra.scancounter (unpublished; the original
// runs a downloaded detection model), written from its callers and from view/CountImageView.java in
// the tree.
// An undoable edit of the count marks.
package com.bravotra.scancounter.cmd;

public interface ResultCommand {
    void exe();

    void unExe();
}
