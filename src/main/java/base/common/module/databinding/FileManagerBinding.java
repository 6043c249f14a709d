package base.common.module.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding base of the file browser: the home button, the path buttons in a horizontal scroller
 * and the file list; the page handles the home button's clicks.
 */
public abstract class FileManagerBinding extends ViewDataBinding {
    public final TextView homeButton;
    public final HorizontalScrollView scrollView;
    public final RadioGroup pathGroup;
    public final RecyclerView fileList;
    protected OnClickListener fileManagerVM;

    protected FileManagerBinding(Object bindingComponent, View root, int localFieldCount,
            TextView homeButton,
            HorizontalScrollView scrollView,
            RadioGroup pathGroup,
            RecyclerView fileList) {
        super(bindingComponent, root, localFieldCount);
        this.homeButton = homeButton;
        this.scrollView = scrollView;
        this.pathGroup = pathGroup;
        this.fileList = fileList;
    }

    public OnClickListener getFileManagerVM() {
        return fileManagerVM;
    }

    public abstract void setFileManagerVM(OnClickListener fileManagerVM);
}
