package com.solnoren.aiocr;

import common.ui.binding.layouts.FragmentTicket540BindingImpl;
import common.ui.binding.layouts.FragmentTicketBindingImpl;
import common.ui.binding.layouts.FragmentToolOrRecommendAppBindingImpl;
import common.ui.binding.layouts.FragmentToolsBindingImpl;
import common.ui.binding.layouts.FragmentToolsSearchBindingImpl;
import common.ui.binding.layouts.FragmentTransformerBindingImpl;
import common.ui.binding.layouts.FragmentTranslateCollectBindingImpl;
import common.ui.binding.layouts.FragmentTranslationResultBindingImpl;
import common.ui.binding.layouts.FragmentTutorialBindingImpl;
import common.ui.binding.layouts.FragmentUpdaoadDocument2BindingImpl;
import common.ui.binding.layouts.FragmentUploadDocumentsToTranslateBindingImpl;
import common.ui.binding.layouts.FragmentV550PuzzleBindingImpl;
import common.ui.binding.layouts.FragmentWaterBrandBindingImpl;
import common.ui.binding.layouts.FragmentWaterBrandEditBindingImpl;
import common.ui.binding.layouts.FragmentWaterCameraBindingImpl;
import common.ui.binding.layouts.FragmentWaterHumanBindingImpl;
import common.ui.binding.layouts.FragmentWaterLoactionBindingImpl;
import common.ui.binding.layouts.FragmentWaterMeetingBindingImpl;
import common.ui.binding.layouts.FragmentWaterResultBindingImpl;
import common.ui.binding.layouts.FragmentWeatherWaterBindingImpl;
import common.ui.binding.layouts.FragmentWechatLoginBindingImpl;
import common.ui.binding.layouts.ItemAddIdBindingImpl;
import common.ui.binding.layouts.ItemAiAnswerBindingImpl;
import common.ui.binding.layouts.ItemAiContentListBindingImpl;
import common.ui.binding.layouts.ItemAiLoadingBindingImpl;
import common.ui.binding.layouts.ItemFaqBindingImpl;
import common.ui.binding.layouts.ItemFileManagerBindingImpl;
import common.ui.binding.layouts.ItemIdBindingImpl;
import common.ui.binding.layouts.ItemNowordsOcrPreviewBindingImpl;
import common.ui.binding.layouts.ItemPdfSizeBindingImpl;
import common.ui.binding.layouts.ItemPicOcrPreviewBindingImpl;
import common.ui.binding.layouts.ItemRecordTypeBindingImpl;
import common.ui.binding.layouts.ItemSelectLangBindingImpl;
import common.ui.binding.layouts.ItemWordsOcrPreviewBindingImpl;
import common.ui.binding.layouts.ItemWordsOcrPreviewV1800BindingImpl;
import common.ui.binding.layouts.LayoutAudioPlayerBindingImpl;
import common.ui.binding.layouts.LayoutCountMaskVmBindingImpl;
import common.ui.binding.layouts.LayoutFormatVideoBindingImpl;
import common.ui.binding.layouts.LayoutIdPhotoMaskVmBindingImpl;
import common.ui.binding.layouts.LayoutNoControlVideoBindingImpl;
import common.ui.binding.layouts.LayoutTitleBindingImpl;
import common.ui.binding.layouts.OcrVmPageBindingImpl;
import common.ui.binding.layouts.PdfDialogCompressBindingImpl;
import common.ui.binding.layouts.PdfDialogWaterMarkSettingBindingImpl;
import common.ui.binding.layouts.PopAiContentArticleBindingImpl;
import common.ui.binding.layouts.PopAiContentAssistantBindingImpl;
import common.ui.binding.layouts.PopAiContentAssistantResultBindingImpl;
import common.ui.binding.layouts.PopAiContentProductBindingImpl;
import common.ui.binding.layouts.PopAiContentResultBindingImpl;
import common.ui.binding.layouts.PopAiContentSlognBindingImpl;
import common.util.text.support.StringConcat;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import zhhhzUq.cjcWNe.BelveDex_2;
import zhhhzUq.cjcWNe.OFHAQva_2;

/**
 * Maps each layout id from 201 to 250 to its binding class, checking the view tag before building
 * anything. There is one constant per layout and one switch case per constant. The method is
 * final, so a subclass cannot change this mapping. It can only be reached by calling with one of
 * these ids.
 */
public class DataBinderMapperImpl extends BelveDex_2 {

  /**
   * The ids run from 201 to 250 without gaps, one per case below. Each value must stay distinct,
   * because two equal case labels do not compile. Changing a value changes which id selects this
   * layout's tag check, so a caller still passing the old number either reaches another layout's
   * check and throws, or falls to the default and gets null.
   */
  private static final int LAYOUT_FRAGMENTTICKET = 201;

  private static final int LAYOUT_FRAGMENTTICKET540 = 202;

  private static final int LAYOUT_FRAGMENTTOOLORRECOMMENDAPP = 203;

  private static final int LAYOUT_FRAGMENTTOOLS = 204;

  private static final int LAYOUT_FRAGMENTTOOLSSEARCH = 205;

  private static final int LAYOUT_FRAGMENTTRANSFORMER = 206;

  private static final int LAYOUT_FRAGMENTTRANSLATECOLLECT = 207;

  private static final int LAYOUT_FRAGMENTTRANSLATIONRESULT = 208;

  private static final int LAYOUT_FRAGMENTTUTORIAL = 209;

  private static final int LAYOUT_FRAGMENTUPDAOADDOCUMENT2 = 210;

  private static final int LAYOUT_FRAGMENTUPLOADDOCUMENTSTOTRANSLATE = 211;

  private static final int LAYOUT_FRAGMENTV550PUZZLE = 212;

  private static final int LAYOUT_FRAGMENTWATERBRAND = 213;

  private static final int LAYOUT_FRAGMENTWATERBRANDEDIT = 214;

  private static final int LAYOUT_FRAGMENTWATERCAMERA = 215;

  private static final int LAYOUT_FRAGMENTWATERHUMAN = 216;

  private static final int LAYOUT_FRAGMENTWATERLOACTION = 217;

  private static final int LAYOUT_FRAGMENTWATERMEETING = 218;

  private static final int LAYOUT_FRAGMENTWATERRESULT = 219;

  private static final int LAYOUT_FRAGMENTWEATHERWATER = 220;

  private static final int LAYOUT_FRAGMENTWECHATLOGIN = 221;

  private static final int LAYOUT_ITEMADDID = 222;

  private static final int LAYOUT_ITEMAIANSWER = 223;

  private static final int LAYOUT_ITEMAICONTENTLIST = 224;

  private static final int LAYOUT_ITEMAILOADING = 225;

  private static final int LAYOUT_ITEMFAQ = 226;

  private static final int LAYOUT_ITEMFILEMANAGER = 227;

  private static final int LAYOUT_ITEMID = 228;

  private static final int LAYOUT_ITEMNOWORDSOCRPREVIEW = 229;

  private static final int LAYOUT_ITEMPDFSIZE = 230;

  private static final int LAYOUT_ITEMPICOCRPREVIEW = 231;

  private static final int LAYOUT_ITEMRECORDTYPE = 232;

  private static final int LAYOUT_ITEMSELECTLANG = 233;

  private static final int LAYOUT_ITEMWORDSOCRPREVIEW = 234;

  private static final int LAYOUT_ITEMWORDSOCRPREVIEWV1800 = 235;

  private static final int LAYOUT_LAYOUTAUDIOPLAYER = 236;

  private static final int LAYOUT_LAYOUTCOUNTMASKVM = 237;

  private static final int LAYOUT_LAYOUTFORMATVIDEO = 238;

  private static final int LAYOUT_LAYOUTIDPHOTOMASKVM = 239;

  private static final int LAYOUT_LAYOUTNOCONTROLVIDEO = 240;

  private static final int LAYOUT_LAYOUTTITLE = 241;

  private static final int LAYOUT_OCRVMPAGE = 242;

  private static final int LAYOUT_PDFDIALOGCOMPRESS = 243;

  private static final int LAYOUT_PDFDIALOGWATERMARKSETTING = 244;

  private static final int LAYOUT_POPAICONTENTARTICLE = 245;

  private static final int LAYOUT_POPAICONTENTASSISTANT = 246;

  private static final int LAYOUT_POPAICONTENTASSISTANTRESULT = 247;

  private static final int LAYOUT_POPAICONTENTPRODUCT = 248;

  private static final int LAYOUT_POPAICONTENTRESULT = 249;

  private static final int LAYOUT_POPAICONTENTSLOGN = 250;

  // Creates the binding for layouts 201 to 250 after checking the view's tag; other ids give null.
  public final ViewDataBinding createBindingForLayout(OFHAQva_2 component, View view, int layoutId, Object tag) {
    // Every case either returns or throws, so control never falls through into the next case. A
    // new case must end the same way, or a wrong tag would run the following layout's check and
    // throw with that layout's name in the message.
    switch(layoutId) {
      case  LAYOUT_FRAGMENTTICKET: {
        // The literal is on the left of equals, so a null tag gives false here and reaches the
        // throw below instead of a NullPointerException. Only an exact, case-sensitive match of
        // the whole string passes; a tag with extra text, other case or another suffix is rejected
        // the same way as a missing one.
        if ("layout/fragment_ticket_0".equals(tag)) {
          // The component and the view go to the binding constructor unchanged. Every case passes
          // the same pair and only the class differs, so a binding is built only after its tag has
          // matched.
          return new FragmentTicketBindingImpl(component, view);
        }
        // A known id with a wrong or null tag is an error, not a null result. The caller gets null
        // only for ids this switch does not list. Keeping the two outcomes apart lets a caller
        // tell "this id is not handled here" from "this id is handled but the view does not fit".
        // The received tag is placed in the message so the mismatch shows in the exception text.
        throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_ticket is invalid. Received: ", tag));
      }
      // Matching is on the full string, so "layout/fragment_ticket_0" for id 201 and
      // "layout/fragment_ticket_540_0" for id 202 never accept each other's views, even though one
      // name starts with the other.
      case  LAYOUT_FRAGMENTTICKET540: {
        if ("layout/fragment_ticket_540_0".equals(tag)) {
          return new FragmentTicket540BindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_ticket_540 is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTTOOLORRECOMMENDAPP: {
        if ("layout/fragment_tool_or_recommend_app_0".equals(tag)) {
          return new FragmentToolOrRecommendAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_tool_or_recommend_app is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTTOOLS: {
        if ("layout/fragment_tools_0".equals(tag)) {
          return new FragmentToolsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_tools is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTTOOLSSEARCH: {
        if ("layout/fragment_tools_search_0".equals(tag)) {
          return new FragmentToolsSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_tools_search is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTTRANSFORMER: {
        if ("layout/fragment_transformer_0".equals(tag)) {
          return new FragmentTransformerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_transformer is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTTRANSLATECOLLECT: {
        if ("layout/fragment_translate_collect_0".equals(tag)) {
          return new FragmentTranslateCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_translate_collect is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTTRANSLATIONRESULT: {
        if ("layout/fragment_translation_result_0".equals(tag)) {
          return new FragmentTranslationResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_translation_result is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTTUTORIAL: {
        if ("layout/fragment_tutorial_0".equals(tag)) {
          return new FragmentTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_tutorial is invalid. Received: ", tag));
      }
      // The tag literal, the name in the message and the binding class all use the spelling
      // updaoad as it stands. Changing it in one place only makes every view for id 210 fail this
      // check.
      case  LAYOUT_FRAGMENTUPDAOADDOCUMENT2: {
        if ("layout/fragment_updaoad_document2_0".equals(tag)) {
          return new FragmentUpdaoadDocument2BindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_updaoad_document2 is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTUPLOADDOCUMENTSTOTRANSLATE: {
        if ("layout/fragment_upload_documents_to_translate_0".equals(tag)) {
          return new FragmentUploadDocumentsToTranslateBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_upload_documents_to_translate is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTV550PUZZLE: {
        if ("layout/fragment_v550_puzzle_0".equals(tag)) {
          return new FragmentV550PuzzleBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_v550_puzzle is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTWATERBRAND: {
        if ("layout/fragment_water_brand_0".equals(tag)) {
          return new FragmentWaterBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_water_brand is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTWATERBRANDEDIT: {
        if ("layout/fragment_water_brand_edit_0".equals(tag)) {
          return new FragmentWaterBrandEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_water_brand_edit is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTWATERCAMERA: {
        if ("layout/fragment_water_camera_0".equals(tag)) {
          return new FragmentWaterCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_water_camera is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTWATERHUMAN: {
        if ("layout/fragment_water_human_0".equals(tag)) {
          return new FragmentWaterHumanBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_water_human is invalid. Received: ", tag));
      }
      // The same holds for loaction under id 217: the tag literal and the message must keep one
      // spelling, or every view for this id throws.
      case  LAYOUT_FRAGMENTWATERLOACTION: {
        if ("layout/fragment_water_loaction_0".equals(tag)) {
          return new FragmentWaterLoactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_water_loaction is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTWATERMEETING: {
        if ("layout/fragment_water_meeting_0".equals(tag)) {
          return new FragmentWaterMeetingBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_water_meeting is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTWATERRESULT: {
        if ("layout/fragment_water_result_0".equals(tag)) {
          return new FragmentWaterResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_water_result is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTWEATHERWATER: {
        if ("layout/fragment_weather_water_0".equals(tag)) {
          return new FragmentWeatherWaterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_weather_water is invalid. Received: ", tag));
      }
      // The tag for id 221 must be "layout/fragment_wechat_login_0" exactly. Any other value,
      // including the tag of a neighbouring layout, throws.
      case  LAYOUT_FRAGMENTWECHATLOGIN: {
        if ("layout/fragment_wechat_login_0".equals(tag)) {
          return new FragmentWechatLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_wechat_login is invalid. Received: ", tag));
      }
      // The item ids begin here at 222 and run to 235. They follow the same rule as the fragment
      // ids: exact tag match or an exception.
      case  LAYOUT_ITEMADDID: {
        if ("layout/item_add_id_0".equals(tag)) {
          return new ItemAddIdBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for item_add_id is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMAIANSWER: {
        if ("layout/item_ai_answer_0".equals(tag)) {
          return new ItemAiAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for item_ai_answer is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMAICONTENTLIST: {
        if ("layout/item_ai_content_list_0".equals(tag)) {
          return new ItemAiContentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for item_ai_content_list is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMAILOADING: {
        if ("layout/item_ai_loading_0".equals(tag)) {
          return new ItemAiLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for item_ai_loading is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMFAQ: {
        if ("layout/item_faq_0".equals(tag)) {
          return new ItemFaqBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for item_faq is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMFILEMANAGER: {
        if ("layout/item_file_manager_0".equals(tag)) {
          return new ItemFileManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for item_file_manager is invalid. Received: ", tag));
      }
      // item_id (228) and item_add_id (222) are different ids with different tags. Neither id
      // accepts the other's view.
      case  LAYOUT_ITEMID: {
        if ("layout/item_id_0".equals(tag)) {
          return new ItemIdBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for item_id is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMNOWORDSOCRPREVIEW: {
        if ("layout/item_nowords_ocr_preview_0".equals(tag)) {
          return new ItemNowordsOcrPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for item_nowords_ocr_preview is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMPDFSIZE: {
        if ("layout/item_pdf_size_0".equals(tag)) {
          return new ItemPdfSizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for item_pdf_size is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMPICOCRPREVIEW: {
        if ("layout/item_pic_ocr_preview_0".equals(tag)) {
          return new ItemPicOcrPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for item_pic_ocr_preview is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMRECORDTYPE: {
        if ("layout/item_record_type_0".equals(tag)) {
          return new ItemRecordTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for item_record_type is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSELECTLANG: {
        if ("layout/item_select_lang_0".equals(tag)) {
          return new ItemSelectLangBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for item_select_lang is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMWORDSOCRPREVIEW: {
        if ("layout/item_words_ocr_preview_0".equals(tag)) {
          return new ItemWordsOcrPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for item_words_ocr_preview is invalid. Received: ", tag));
      }
      // item_words_ocr_preview_v1800 (235) and item_words_ocr_preview (234) are separate ids. A
      // view tagged for one is rejected under the other's id, because the tag must match in full.
      case  LAYOUT_ITEMWORDSOCRPREVIEWV1800: {
        if ("layout/item_words_ocr_preview_v1800_0".equals(tag)) {
          return new ItemWordsOcrPreviewV1800BindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for item_words_ocr_preview_v1800 is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTAUDIOPLAYER: {
        if ("layout/layout_audio_player_0".equals(tag)) {
          return new LayoutAudioPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for layout_audio_player is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTCOUNTMASKVM: {
        if ("layout/layout_count_mask_vm_0".equals(tag)) {
          return new LayoutCountMaskVmBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for layout_count_mask_vm is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTFORMATVIDEO: {
        if ("layout/layout_format_video_0".equals(tag)) {
          return new LayoutFormatVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for layout_format_video is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTIDPHOTOMASKVM: {
        if ("layout/layout_id_photo_mask_vm_0".equals(tag)) {
          return new LayoutIdPhotoMaskVmBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for layout_id_photo_mask_vm is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTNOCONTROLVIDEO: {
        if ("layout/layout_no_control_video_0".equals(tag)) {
          return new LayoutNoControlVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for layout_no_control_video is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTTITLE: {
        if ("layout/layout_title_0".equals(tag)) {
          return new LayoutTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for layout_title is invalid. Received: ", tag));
      }
      // ocr_vm_page (242) is checked like the others. A view built from another layout must not be
      // passed with this id, because its tag will not match.
      case  LAYOUT_OCRVMPAGE: {
        if ("layout/ocr_vm_page_0".equals(tag)) {
          return new OcrVmPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for ocr_vm_page is invalid. Received: ", tag));
      }
      case  LAYOUT_PDFDIALOGCOMPRESS: {
        if ("layout/pdf_dialog_compress_0".equals(tag)) {
          return new PdfDialogCompressBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for pdf_dialog_compress is invalid. Received: ", tag));
      }
      case  LAYOUT_PDFDIALOGWATERMARKSETTING: {
        if ("layout/pdf_dialog_water_mark_setting_0".equals(tag)) {
          return new PdfDialogWaterMarkSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for pdf_dialog_water_mark_setting is invalid. Received: ", tag));
      }
      case  LAYOUT_POPAICONTENTARTICLE: {
        if ("layout/pop_ai_content_article_0".equals(tag)) {
          return new PopAiContentArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for pop_ai_content_article is invalid. Received: ", tag));
      }
      case  LAYOUT_POPAICONTENTASSISTANT: {
        if ("layout/pop_ai_content_assistant_0".equals(tag)) {
          return new PopAiContentAssistantBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for pop_ai_content_assistant is invalid. Received: ", tag));
      }
      // pop_ai_content_assistant_result (247) and pop_ai_content_assistant (246) differ only by a
      // suffix. Passing 246 with a view tagged for 247, or the reverse, throws.
      case  LAYOUT_POPAICONTENTASSISTANTRESULT: {
        if ("layout/pop_ai_content_assistant_result_0".equals(tag)) {
          return new PopAiContentAssistantResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for pop_ai_content_assistant_result is invalid. Received: ", tag));
      }
      case  LAYOUT_POPAICONTENTPRODUCT: {
        if ("layout/pop_ai_content_product_0".equals(tag)) {
          return new PopAiContentProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for pop_ai_content_product is invalid. Received: ", tag));
      }
      case  LAYOUT_POPAICONTENTRESULT: {
        if ("layout/pop_ai_content_result_0".equals(tag)) {
          return new PopAiContentResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for pop_ai_content_result is invalid. Received: ", tag));
      }
      // Id 250 is the top of the range. Any larger id goes to the default and returns null.
      case  LAYOUT_POPAICONTENTSLOGN: {
        if ("layout/pop_ai_content_slogn_0".equals(tag)) {
          return new PopAiContentSlognBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for pop_ai_content_slogn is invalid. Received: ", tag));
      }
      // Any id outside 201 to 250 lands here, including 0, negatives and 251 or more. Nothing is
      // thrown, so every caller must expect null. An id added to the constants above without a
      // matching case also ends up here.
      default:
        return null;
    }
  }
}
