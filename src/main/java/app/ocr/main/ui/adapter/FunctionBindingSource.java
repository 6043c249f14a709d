package app.ocr.main.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvalix.adapter.BaseViewHolder;

import common.adapter.base.AdapterSource;

/**
 * Source whose rows all use the data-binding layout given to the constructor. A row is filled by
 * {@link #bindItem}, which by default hands over to {@link #bindData} with the row's place in this
 * source and in the whole list; subclasses override whichever of the two they need.
 */
public abstract class FunctionBindingSource<T> extends AdapterSource<T> {
    private final int layoutId;

    public FunctionBindingSource(int layoutId) {
        this.layoutId = layoutId;
    }

    public int getLayoutId() {
        return layoutId;
    }

    /** Row type of this source. */
    public int getViewType() {
        return 0;
    }

    /** Row type of this source under the other name subclasses override. */
    public int getLayoutType() {
        return getViewType();
    }

    @Override
    public int getItemViewType(int position) {
        return getLayoutType();
    }

    /** Prepares the source before it is shown. */
    public void attachAdapter() {
        attach();
    }

    public void bindItem(ViewDataBinding binding, Object data, int viewType, int position) {
        bindData(binding, data, position, position + headerCount);
    }

    public void bindData(ViewDataBinding binding, Object data, int position, int adapterPosition) {
    }

    @NonNull
    @Override
    public BaseViewHolder<T> createViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder<>(this, parent);
    }

    /** Row holding the bound layout of its source. */
    public static class Holder<T> extends BaseViewHolder<T> {
        private final FunctionBindingSource<T> source;
        private final ViewDataBinding binding;

        public Holder(FunctionBindingSource<T> source, ViewGroup parent) {
            super(source.layoutId, parent);
            this.source = source;
            this.binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void onBindData(T data, int position, int viewType) {
            source.bindItem(binding, data, viewType, position);
            binding.executePendingBindings();
        }
    }
}
