// Stand-in for the maker's object-counting library com.bravotra.scancounter (unpublished; the original
// runs a downloaded detection model), written from its callers and from view/CountImageView.java in
// the tree.
package com.bravotra.scancounter.cmd;

import com.bravotra.scancounter.bean.Result;

import java.util.List;

public class AddResultCommand implements ResultCommand {
    private final List<Result> results;
    private final Result result;

    public AddResultCommand(List<Result> results, Result result) {
        this.results = results;
        this.result = result;
    }

    @Override
    public void exe() {
        result.setDeleted(false);
        if (!results.contains(result)) results.add(result);
    }

    @Override
    public void unExe() {
        results.remove(result);
    }
}
