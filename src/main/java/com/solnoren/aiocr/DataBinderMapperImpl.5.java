package com.solnoren.aiocr;

import app.main.ui.databinding.ItemTextBinding;
import app.main.ui.databinding.WaterStyleItemBinding;
import app.main.ui.databinding.RoundTextBinding;
import app.main.ui.databinding.ShadowCardBinding;
import app.main.ui.databinding.RecyclerBinding4;
import app.main.ui.databinding.ItemTextBinding2;
import app.ui.common.databinding.TicketBinding;
import app.main.ui.databinding.TranslateCollectBinding;
import app.main.ui.databinding.TicketItemInfoBinding;
import app.main.ui.databinding.TextLinearBindingImpl;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import zhhhzUq.cjcWNe.BelveDex_2;
import binding.support.BindingComponent;

/**
 * Maps a layout id and the view's tag to the binding class for that layout. Only the ten layouts
 * whose ids are declared below are covered.
 */
public class DataBinderMapperImpl extends BelveDex_2 {

  /**
   * The ids 351 to 360 are consecutive, one per layout. Each must equal the layoutId the caller
   * passes for that layout, or its case is never reached.
   */
  private static final int LAYOUT_VMSPECITEM = 351;

  private static final int LAYOUT_VMTICKET = 352;

  private static final int LAYOUT_VMTICKETCARD = 353;

  private static final int LAYOUT_VMTICKETCONTENT = 354;

  private static final int LAYOUT_VMTICKETGRID = 355;

  private static final int LAYOUT_VMTICKETITEMINFO = 356;

  private static final int LAYOUT_VMTOOLSMENU = 357;

  private static final int LAYOUT_VMTRANSLATECOLLECT = 358;

  private static final int LAYOUT_VMWATERSTYLE = 359;

  private static final int LAYOUT_VMWATERSTYLEITEM = 360;

  @Override
  public final ViewDataBinding getDataBinder(BindingComponent component, View view, int layoutId,
      Object tag) {
    // Inside a known case the tag must match exactly. A null or other tag throws
    // IllegalArgumentException instead of falling through to the null return.
    switch(layoutId) {
      case  LAYOUT_VMSPECITEM: {
        // The literal is the receiver, so a null tag yields false here, not a
        // NullPointerException.
        if ("layout/vm_spec_item_0".equals(tag)) {
          // Binding class names do not follow layout names, so each pairing exists only in its
          // case.
          return new ItemTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_spec_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VMTICKET: {
        if ("layout/vm_ticket_0".equals(tag)) {
          return new TicketBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_VMTICKETCARD: {
        if ("layout/vm_ticket_card_0".equals(tag)) {
          return new ShadowCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_ticket_card is invalid. Received: " + tag);
      }
      case  LAYOUT_VMTICKETCONTENT: {
        if ("layout/vm_ticket_content_0".equals(tag)) {
          return new TextLinearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_ticket_content is invalid. Received: " + tag);
      }
      case  LAYOUT_VMTICKETGRID: {
        if ("layout/vm_ticket_grid_0".equals(tag)) {
          return new RoundTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_ticket_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_VMTICKETITEMINFO: {
        if ("layout/vm_ticket_item_info_0".equals(tag)) {
          return new TicketItemInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_ticket_item_info is invalid. Received: " + tag);
      }
      case  LAYOUT_VMTOOLSMENU: {
        if ("layout/vm_tools_menu_0".equals(tag)) {
          return new ItemTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_tools_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_VMTRANSLATECOLLECT: {
        if ("layout/vm_translate_collect_0".equals(tag)) {
          return new TranslateCollectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_translate_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_VMWATERSTYLE: {
        if ("layout/vm_water_style_0".equals(tag)) {
          return new RecyclerBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_water_style is invalid. Received: " + tag);
      }
      case  LAYOUT_VMWATERSTYLEITEM: {
        if ("layout/vm_water_style_item_0".equals(tag)) {
          return new WaterStyleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_water_style_item is invalid. Received: " + tag);
      }
    }
    // Any layoutId outside 351 to 360 gets null, not an exception.
    return null;
  }
}
