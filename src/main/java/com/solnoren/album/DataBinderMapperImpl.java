/*
 * Resolves data binding objects for the album module's eight layouts. getDataBinder maps a
 * framework layout id through INTERNAL_LAYOUT_ID_LOOKUP to a small local index. It then checks the
 * inflated root view's tag against the expected "layout/<name>_0" string and constructs the
 * binding class paired with that case. getLayoutId goes the other way, from tag string to layout
 * id, through InnerLayoutIdLookup, so the two tables must list the same layouts.
 * collectDependencies supplies three further mappers.
 */
package com.solnoren.album;

import app.album.databinding.AlbumActivityBinding;
import app.album.databinding.AlbumHintLottieBinding;
import app.album.databinding.ThumbnailCardBindingImpl;
import app.album.databinding.EmptyAlbumBinding;
import app.album.databinding.ImageDeleteItemBinding;
import app.album.databinding.MediaItemBinding;
import app.album.databinding.RecyclerFrameBinding;
import app.album.databinding.VideoItemBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;


/**
 * Maps this module's layout resource ids and "layout/<name>_0" view tags to binding classes.
 * Layouts from other modules are handled by the mappers that collectDependencies returns.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for an absent key. getDataBinder reads
   * 0 as "not a layout of this module".
   */
  private static final int LAYOUT_ALBUMFRAGMENTIMAGEPREVIEW = 1;

  private static final int LAYOUT_ALBUMPOP = 2;

  private static final int LAYOUT_ALBUMVHRECORDEMPTY = 3;

  private static final int LAYOUT_ALBUMVM = 4;

  private static final int LAYOUT_ALBUMVMCHECK = 5;

  private static final int LAYOUT_ALBUMVMMEDIA = 6;

  private static final int LAYOUT_DIALOGALBUM = 7;

  private static final int LAYOUT_FRAGMENTVIDEOPREVIEW = 8;

  /**
   * Sized for the eight entries the static block adds. Keys are R.layout ids and values are the
   * local indices declared above.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.album_fragment_image_preview, LAYOUT_ALBUMFRAGMENTIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.album_pop, LAYOUT_ALBUMPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.album_vh_record_empty, LAYOUT_ALBUMVHRECORDEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.album_vm, LAYOUT_ALBUMVM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.album_vm_check, LAYOUT_ALBUMVMCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.album_vm_media, LAYOUT_ALBUMVMMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_album, LAYOUT_DIALOGALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_preview, LAYOUT_FRAGMENTVIDEOPREVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View view, int layoutId) {
    // Example: R.layout.album_vm yields 4 and goes on to the tag check. An id missing from the
    // table yields 0, skips the whole block and ends in the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view with no tag cannot be matched to a layout variant, so this throws
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the _0 variant tag. Any other tag, for example "layout/album_vm_1",
      // raises IllegalArgumentException even though the layout id itself matched.
      switch(localizedLayoutId) {
        case  LAYOUT_ALBUMFRAGMENTIMAGEPREVIEW: {
          if ("layout/album_fragment_image_preview_0".equals(tag)) {
            // The case, not the class name, decides the pairing: album_fragment_image_preview
            // produces AlbumActivityBinding here, and the other cases follow the same fixed
            // pairing.
            return new AlbumActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for album_fragment_image_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ALBUMPOP: {
          if ("layout/album_pop_0".equals(tag)) {
            return new RecyclerFrameBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for album_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_ALBUMVHRECORDEMPTY: {
          if ("layout/album_vh_record_empty_0".equals(tag)) {
            return new EmptyAlbumBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for album_vh_record_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ALBUMVM: {
          if ("layout/album_vm_0".equals(tag)) {
            return new ThumbnailCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for album_vm is invalid. Received: " + tag);
        }
        case  LAYOUT_ALBUMVMCHECK: {
          if ("layout/album_vm_check_0".equals(tag)) {
            return new ImageDeleteItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for album_vm_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ALBUMVMMEDIA: {
          if ("layout/album_vm_media_0".equals(tag)) {
            return new MediaItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for album_vm_media is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGALBUM: {
          if ("layout/dialog_album_0".equals(tag)) {
            return new AlbumHintLottieBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_album is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOPREVIEW: {
          if ("layout/fragment_video_preview_0".equals(tag)) {
            return new VideoItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_preview is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are not in this module's table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] from being
    // read out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. For this module's layouts a missing tag throws, and
      // otherwise the method returns null because no case builds a multi-root binding.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/album_pop_0" gives R.layout.album_pop. An unknown tag returns 0, the same
    // value that means an absent layout above.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id, so this mapper supplies no BR id names.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below, and each call creates a new instance of
    // each one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.solnoren.frame.DataBinderMapperImpl());
    result.add(new com.fenvalix.adapter.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keys must stay identical to the tag strings compared in getDataBinder. Otherwise getLayoutId and getDataBinder
   * disagree about the same layout.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Sized for the eight tag strings added in the static block below.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/album_fragment_image_preview_0", R.layout.album_fragment_image_preview);
      sKeys.put("layout/album_pop_0", R.layout.album_pop);
      sKeys.put("layout/album_vh_record_empty_0", R.layout.album_vh_record_empty);
      sKeys.put("layout/album_vm_0", R.layout.album_vm);
      sKeys.put("layout/album_vm_check_0", R.layout.album_vm_check);
      sKeys.put("layout/album_vm_media_0", R.layout.album_vm_media);
      sKeys.put("layout/dialog_album_0", R.layout.dialog_album);
      sKeys.put("layout/fragment_video_preview_0", R.layout.fragment_video_preview);
    }
  }
}
