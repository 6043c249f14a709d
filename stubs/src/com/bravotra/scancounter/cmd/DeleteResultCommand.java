// Stand-in for the maker's object-counting library com.bravotra.scancounter (unpublished; the original
// runs a downloaded detection model), written from its callers and from view/CountImageView.java in
// the tree.
package com.bravotra.scancounter.cmd;

import com.bravotra.scancounter.bean.Result;

public class DeleteResultCommand implements ResultCommand {
    private final Result result;

    public DeleteResultCommand(Result result) {
        this.result = result;
    }

    @Override
    public void exe() {
        result.setDeleted(true);
    }

    @Override
    public void unExe() {
        result.setDeleted(false);
    }
}
