/*
 * Abstract data binding for an avatar item that keeps the avatar image, the badge icon and the
 * name text as final fields, and offers a static inflate that builds the concrete
 * AvatarListItemBinding from the inflated layout.
 */
package app.main.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.solnoren.aiocr.R;

public abstract class BaseAvatarBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;
  public final   ShapeableImageView avatar;

  public final   AppCompatImageView badge;

  public final   TextView nameText;

  public BaseAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatar, AppCompatImageView badge, LinearLayoutCompat layoutBadge,
      TextView nameText) {
    // ViewDataBinding has to be constructed first with the binding component, root and local field
    // count, which sizes its table of observed fields; after that the views are stored once and
    // never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.badge = badge;
    this.nameText = nameText;
  }

  /** Inflates ocr_vm_page (avatar, iv_select badge, title) into its binding. */
  public static BaseAvatarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return new AvatarListItemBinding(null, inflater.inflate(R.layout.ocr_vm_page, parent, attachToParent));
  }
}
