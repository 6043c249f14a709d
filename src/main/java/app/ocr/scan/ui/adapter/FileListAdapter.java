/*
 * RecyclerView adapter that shows the local files held in items. onCreateViewHolder inflates
 * item_file into a FileViewHolder that caches its subviews. onBindViewHolder picks an icon from
 * the file path, fills in the three text views and attaches a FileItemClickListener. It also shows
 * or hides the check view according to selectable and marks it when the row equals selectedItem.
 * The items list, itemClickListener and selectedItem are read again on every bind or click, so a
 * change to them shows only on rows bound after the change.
 */
package app.ocr.scan.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnoren.aiocr.R;
import com.solnoren.aiocr.utils.FileUtils;
import com.solnoren.aiocr.utils.LocalFileLoader;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

public class FileListAdapter extends RecyclerView.Adapter {
    public LayoutInflater inflater;
    /**
     * Rows in display order; the index in this list is the position passed to the bind and to the
     * click listener.
     */
    public List<LocalFileLoader.FileItem> items = new ArrayList();
    /**
     * FileItemClickListener reads this on each click; when it is null, the click is only tracked.
     */
    public ItemClickListener itemClickListener;
    /**
     * Each bound item is compared with equals against this value; while it is null, setSelected is
     * not called at all.
     */
    public LocalFileLoader.FileItem selectedItem;
    public Context context;
    /**
     * Unboxed during onBindViewHolder, so it must be non-null before any row binds.
     */
    public Boolean selectable;


    public FileListAdapter(Context context, Boolean selectable) {
        this.context = context;
        this.selectable = selectable;
        this.items.clear();
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        List<LocalFileLoader.FileItem> mList = this.items;
        return mList == null ? 0 : mList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FileViewHolder fileViewHolder = (FileViewHolder) holder;
        LocalFileLoader.FileItem item = items.get(position);
        FileUtils instance = FileUtils.INSTANCE;
        // The FileUtils checks run in this order and the first match wins; the suffix checks below
        // run only when none of them matches.
        if (instance.isPdfFile(item.path)) {
            fileViewHolder.iconView.setImageResource(R.drawable.icon_pdf_file);
        } else if (instance.isWordFile(item.path)) {
            fileViewHolder.iconView.setImageResource(R.drawable.icon_word_file);
        } else if (instance.isPptFile(item.path)) {
            fileViewHolder.iconView.setImageResource(R.drawable.icon_ppt_file);
        } else if (instance.isExcelFile(item.path)) {
            fileViewHolder.iconView.setImageResource(R.drawable.icon_excel_file);
        } else if (instance.isTextFile(item.path)) {
            fileViewHolder.iconView.setImageResource(R.drawable.icon_txt_file);
        } else if (instance.isAudioFile(item.path)) {
            fileViewHolder.iconView.setImageResource(R.drawable.icon_audio_file);
        } else {
            String path = item.path;
            boolean isCadFile = false;
            // Suffix matches ignore case, so "PLAN.DWG" counts as well. The dxf and ofd checks
            // have no leading dot, so any path ending in those letters matches.
            if (StringsKt.endsWith(path, ".dwg", true)) {
                isCadFile = true;
            } else if (StringsKt.endsWith(path, "dxf", true)) {
                isCadFile = true;
            }

            if (isCadFile) {
                fileViewHolder.iconView.setImageResource(R.drawable.icon_dwg_file);
            } else {
                path = item.path;
                boolean isOfdFile = false;
                if (StringsKt.endsWith(path, "ofd", true)) {
                    isOfdFile = true;
                }
                // When no check matches, the icon view is cleared so it does not keep
                // an image from an earlier row.
                if (isOfdFile) {
                    fileViewHolder.iconView.setImageResource(R.drawable.icon_ofd_file);
                } else {
                    fileViewHolder.iconView.setImageDrawable(null);
                }
            }

        }
        fileViewHolder.titleView.setText(item.title);
        fileViewHolder.subtitleView.setText(item.subtitle);
        fileViewHolder.detailView.setText(item.detail);
        // A new listener is made on every bind and captures this item and position, so a recycled
        // view reports the row it currently shows.
        fileViewHolder.itemView.setOnClickListener(new FileItemClickListener(this, item, position));
        if (selectable) {
            fileViewHolder.checkView.setVisibility(View.VISIBLE);
        } else {
            fileViewHolder.checkView.setVisibility(View.GONE);
        }
        if (selectedItem != null) {
            // With selectable false the check view is gone, but its selected state is still set
            // here.
            fileViewHolder.checkView.setSelected(selectedItem.equals(item));
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies layout params; attachToRoot is false because RecyclerView adds the
        // view itself.
        View inflate = inflater.inflate(R.layout.item_file, parent, false);
        return new FileViewHolder(inflate);
    }

    /**
     * Looks up each subview once when the holder is created, so binds reuse the cached references.
     */
    public static class FileViewHolder extends RecyclerView.ViewHolder {
        public ImageView checkView;
        public ImageView iconView;
        public TextView subtitleView;
        public TextView titleView;
        public TextView detailView;


        public FileViewHolder(View view) {
            super(view);
            this.titleView = (TextView) view.findViewById(R.id.title);
            this.subtitleView = (TextView) view.findViewById(R.id.subTitle);
            this.detailView = (TextView) view.findViewById(R.id.detail);
            this.iconView = (ImageView) view.findViewById(R.id.icon);
            this.checkView = (ImageView) view.findViewById(R.id.checkBox);
        }
    }

    public interface ItemClickListener {
        void onItemClick(LocalFileLoader.FileItem item, int position);
    }

}
