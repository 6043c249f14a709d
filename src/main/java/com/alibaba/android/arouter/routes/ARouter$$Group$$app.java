/*
 * Registers the navigation paths of the "app" route group with the ARouter library. Each string
 * key maps to a RouteMeta that records the destination class, its kind (activity, fragment or
 * provider), a lowercase path, the group name, and default parameter, priority and extra values.
 * The router hands its shared route map to loadInto. After that, a request for any of these keys
 * resolves by a plain map lookup to the class to start, instantiate or serve. The class holds no
 * state, and the only order it needs is that loadInto runs before a path of this group is
 * resolved.
 */
package com.alibaba.android.arouter.routes;

import app.ocr.main.ui.fragment.AgreementWebFragment;
import app.common.ocr.ui.fragment.area.CompassMeasureItem;
import app.common.ocr.ui.fragment.area.LevelMeasureItem;
import app.common.ocr.ui.fragment.area.AngleMeasureItem;
import app.common.ocr.ui.fragment.area.RulerMeasureItem;
import app.common.ocr.ui.fragment.area.DecibelMeasureFragment;
import app.ocr.main.ui.fragment.identification.CustomSpecFragment;
import app.ocr.main.ui.fragment.PermSettingFragment;
import app.ocr.main.ui.fragment.AboutUsPage;
import BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.cashier.BlueForeverVipFragment;
import BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.cashier.NewUserVipPage;
import BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.cashier.TwoYearVipPage;
import app.ocr.main.ui.fragment.TutorialActivity;
import app.ocr.main.ui.fragment.MultipleFullImagePreviewActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.solnoren.aiocr.router.PretreatmentServiceImpl;
import com.solnoren.aiocr.ui.activity.ContainerActivity;
import com.solnoren.aiocr.ui.activity.ContainerDialogActivity;
import com.solnoren.aiocr.ui.activity.MainActivity;
import com.solnoren.aiocr.ui.activity.qrcode.CreateQRCodeFragment;
import com.solnoren.aiocr.ui.activity.qrcode.ScanQRCodeActivity;
import com.solnoren.aiocr.ui.fragment.AIAnswerFragment;
import com.solnoren.aiocr.ui.fragment.AIEfficiencyFragment;
import com.solnoren.aiocr.ui.fragment.AgreeWebFragment;
import com.solnoren.aiocr.ui.fragment.AiContentAddFragment;
import com.solnoren.aiocr.ui.fragment.AiContentCreationFragment;
import com.solnoren.aiocr.ui.fragment.CadConfigFragment;
import com.solnoren.aiocr.ui.fragment.CameraSettingFragment;
import com.solnoren.aiocr.ui.fragment.CommonProblemsFragment;
import com.solnoren.aiocr.ui.fragment.CropImageFragment;
import com.solnoren.aiocr.ui.fragment.CropMoreFragment;
import com.solnoren.aiocr.ui.fragment.CropOneFragment;
import com.solnoren.aiocr.ui.fragment.CustomFilterFragment;
import com.solnoren.aiocr.ui.fragment.EraseFragment;
import com.solnoren.aiocr.ui.fragment.ErasePageResultFragment;
import com.solnoren.aiocr.ui.fragment.HistoryLocationFragment;
import com.solnoren.aiocr.ui.fragment.ImageConvertFragment;
import com.solnoren.aiocr.ui.fragment.ImageConvertResultFragment;
import com.solnoren.aiocr.ui.fragment.MainFunctionActivity;
import com.solnoren.aiocr.ui.fragment.ManagerMoveFileToFolderFragment;
import com.solnoren.aiocr.ui.fragment.NumberOcrFragment;
import com.solnoren.aiocr.ui.fragment.OCRResultPreViewFragment;
import com.solnoren.aiocr.ui.fragment.OCRResultPreViewV1800Fragment;
import com.solnoren.aiocr.ui.fragment.OfdPreviewFragment;
import com.solnoren.aiocr.ui.fragment.Pdf2HtmlPreviewFragment;
import com.solnoren.aiocr.ui.fragment.Pdf2ImagePreviewFragment;
import com.solnoren.aiocr.ui.fragment.PdfOcrFragment;
import com.solnoren.aiocr.ui.fragment.QuickTransformFragment;
import com.solnoren.aiocr.ui.fragment.QuickTransformResultDecryptionFragment;
import com.solnoren.aiocr.ui.fragment.QuickTransformResultFragment;
import com.solnoren.aiocr.ui.fragment.RCAddImageFragment;
import com.solnoren.aiocr.ui.fragment.RCCheckTextFragment;
import com.solnoren.aiocr.ui.fragment.RCCopyAndMoveRecordFragment;
import com.solnoren.aiocr.ui.fragment.RCCreateSignFragment;
import com.solnoren.aiocr.ui.fragment.RCCropTicketFragment;
import com.solnoren.aiocr.ui.fragment.RCCropTranFragment;
import com.solnoren.aiocr.ui.fragment.RCEditTicketFragment;
import com.solnoren.aiocr.ui.fragment.RCFileManagerFragment;
import com.solnoren.aiocr.ui.fragment.RCFolderFragment;
import com.solnoren.aiocr.ui.fragment.RCIDListFragment;
import com.solnoren.aiocr.ui.fragment.RCLoginActivity;
import com.solnoren.aiocr.ui.fragment.RCManagerRecordFragment;
import com.solnoren.aiocr.ui.fragment.RCMultipleImageOcrActivity;
import com.solnoren.aiocr.ui.fragment.RCMultipleImagePreviewFragment;
import com.solnoren.aiocr.ui.fragment.RCPDFPreviewFragment;
import com.solnoren.aiocr.ui.fragment.RCPdfImagePreViewFragment;
import com.solnoren.aiocr.ui.fragment.RCPhoneLoginFragment;
import com.solnoren.aiocr.ui.fragment.RCQiyuFragment;
import com.solnoren.aiocr.ui.fragment.RCReMakeCameraFragment;
import com.solnoren.aiocr.ui.fragment.RCSearchFragment;
import com.solnoren.aiocr.ui.fragment.RCSearchPDFFragment;
import com.solnoren.aiocr.ui.fragment.RCSetSignFragment;
import com.solnoren.aiocr.ui.fragment.RCSettingFragment;
import com.solnoren.aiocr.ui.fragment.RCSuggestionFragment;
import com.solnoren.aiocr.ui.fragment.RCTicketCropActivity;
import com.solnoren.aiocr.ui.fragment.RCTranslationResultFragment;
import com.solnoren.aiocr.ui.fragment.RCV550PuzzleFragment;
import com.solnoren.aiocr.ui.fragment.RCWeChatLoginFragment;
import com.solnoren.aiocr.ui.fragment.RcTicket3000Fragment;
import com.solnoren.aiocr.ui.fragment.ScanFragment;
import com.solnoren.aiocr.ui.fragment.ScanMoreFragment;
import com.solnoren.aiocr.ui.fragment.ShareActivity;
import com.solnoren.aiocr.ui.fragment.SingleImageConvertFragment;
import com.solnoren.aiocr.ui.fragment.TbsFragment;
import com.solnoren.aiocr.ui.fragment.TextTranslateFragment;
import com.solnoren.aiocr.ui.fragment.ToolsOrRecommendAppFragment;
import com.solnoren.aiocr.ui.fragment.TranslateCollectFragment;
import com.solnoren.aiocr.ui.fragment.TranslateCollectFullActivity;
import com.solnoren.aiocr.ui.fragment.UploadDocument2Fragment;
import com.solnoren.aiocr.ui.fragment.UploadDocumentFragment;
import com.solnoren.aiocr.ui.fragment.WaterBrandEditFragment;
import com.solnoren.aiocr.ui.fragment.WaterResultFragment;
import com.solnoren.aiocr.ui.fragment.area.ArMeasureAreaFragment;
import com.solnoren.aiocr.ui.fragment.area.ArMeasureLengthFragment;
import com.solnoren.aiocr.ui.fragment.area.AreaMeasurePreviewFragment;
import com.solnoren.aiocr.ui.fragment.area.AutoMeasureAreaFragment;
import com.solnoren.aiocr.ui.fragment.area.AutoMeasureFragment;
import com.solnoren.aiocr.ui.fragment.area.AutoMeasureTipFragment;
import com.solnoren.aiocr.ui.fragment.area.CheckArFragment;
import com.solnoren.aiocr.ui.fragment.cashier.CashierBFragment;
import com.solnoren.aiocr.ui.fragment.cashier.CashierFragment;
import com.solnoren.aiocr.ui.fragment.cashier.OrderCashierActivity;
import com.solnoren.aiocr.ui.fragment.home.ManagerToolsFragment;
import com.solnoren.aiocr.ui.fragment.home.ToolsSearchFragment;
import com.solnoren.aiocr.ui.fragment.identification.IdPhotoPreviewFragment;
import com.solnoren.aiocr.ui.fragment.identification.MakeIdPhotoFragment;
import com.solnoren.aiocr.ui.fragment.identification.SearchSpecFragment;
import com.solnoren.aiocr.ui.fragment.identification.SpecInfoFragment;
import com.solnoren.aiocr.ui.fragment.identification.SpecsFragment;
import com.solnoren.aiocr.ui.fragment.ocr.CheckOcrTextParentFragment;
import com.solnoren.aiocr.ui.fragment.pdf.PdfMergeFragment;
import com.solnoren.aiocr.ui.fragment.pdf.PdfSplitFragment;
import com.solnoren.aiocr.ui.fragment.picture.EnlargedPhotoPreviewFragment;
import com.solnoren.aiocr.ui.fragment.picture.EnlargedPhotoSetScaleFragment;
import com.solnoren.aiocr.ui.fragment.picture.PictureProcessingHomeFragment;
import com.solnoren.aiocr.ui.fragment.picture.PictureProcessingResultPreviewFragment;
import com.solnoren.aiocr.ui.fragment.scancount.ImageCountModelsFragment;
import com.solnoren.aiocr.ui.fragment.scancount.ImageCountPreviewFragment;
import com.solnoren.aiocr.ui.test.TestFilterFragment;

import java.util.Map;

/**
 * Implements IRouteGroup, the library contract for one route group. The class has no fields and no
 * constructor logic, so creating an instance costs nothing beyond the object itself, and every
 * instance fills a map with the same entries.
 */
public class ARouter$$Group$$app implements IRouteGroup {
  /**
   * loadInto fills the caller's map in place and returns nothing. It only adds or replaces entries
   * and never removes any, so routes of other groups already in the map are kept. Map.put replaces
   * any earlier value under the same key, so a second call swaps in freshly built but identical
   * RouteMeta objects. A null atlas fails on the first put with a NullPointerException, before any
   * entry is added.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Every call below has the same shape: key, then RouteMeta.build(type, destination class,
    // path, group, parameter types, priority, extra). Here "/app/AGREE_WEB" becomes a FRAGMENT
    // route whose stored path is the key in lower case, "/app/agree_web". The map key keeps its
    // mixed case, and Map lookups are case sensitive, so a request must spell the key exactly as
    // written here.
    atlas.put("/app/AGREE_WEB", RouteMeta.build(RouteType.FRAGMENT, AgreeWebFragment.class, "/app/agree_web", "app", null, -1, Integer.MIN_VALUE));
    // AGREE_WEB and AGREE_WEB2 differ only by a trailing digit but are separate map entries
    // pointing at classes from different packages. Which class a caller reaches depends entirely
    // on the exact key it passes.
    atlas.put("/app/AGREE_WEB2", RouteMeta.build(RouteType.FRAGMENT, AgreementWebFragment.class, "/app/agree_web2", "app", null, -1, Integer.MIN_VALUE));
    // The null argument leaves the parameter-type map empty, so no injected-argument types are
    // registered for this destination. -1 is the priority and Integer.MIN_VALUE is the extra
    // value. These are the library defaults, and every entry in this method passes the same three
    // values unchanged.
    atlas.put("/app/AI_CHATGPT", RouteMeta.build(RouteType.FRAGMENT, AIAnswerFragment.class, "/app/ai_chatgpt", "app", null, -1, Integer.MIN_VALUE));
    // "/app/AI_CONTENTCREATION" and "/app/AI_CONTENT_ADD" differ in underscore placement as well
    // as wording. Lowercasing keeps underscores, giving "/app/ai_contentcreation" and
    // "/app/ai_content_add", so the stored paths stay distinct too.
    atlas.put("/app/AI_CONTENTCREATION", RouteMeta.build(RouteType.FRAGMENT, AiContentCreationFragment.class, "/app/ai_contentcreation", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/AI_CONTENT_ADD", RouteMeta.build(RouteType.FRAGMENT, AiContentAddFragment.class, "/app/ai_content_add", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/AI_EFFICIENCY", RouteMeta.build(RouteType.FRAGMENT, AIEfficiencyFragment.class, "/app/ai_efficiency", "app", null, -1, Integer.MIN_VALUE));
    // The measurement routes that follow are all of type FRAGMENT. For that type, navigation
    // creates an instance of the destination class and returns it. The caller then has to attach
    // that instance somewhere itself; the router does not display it.
    atlas.put("/app/AREA_MEASURE_PREVIEW", RouteMeta.build(RouteType.FRAGMENT, AreaMeasurePreviewFragment.class, "/app/area_measure_preview", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/AUTO_MEASURE_AREA", RouteMeta.build(RouteType.FRAGMENT, AutoMeasureAreaFragment.class, "/app/auto_measure_area", "app", null, -1, Integer.MIN_VALUE));
    // AUTO_MEASURE_HEIGHT and AUTO_MEASURE_HEIGHT_1 are independent keys with different
    // destination classes. The "_1" suffix is part of the key, so it must be passed in full to
    // reach the second one.
    atlas.put("/app/AUTO_MEASURE_HEIGHT", RouteMeta.build(RouteType.FRAGMENT, AutoMeasureFragment.class, "/app/auto_measure_height", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/AUTO_MEASURE_HEIGHT_1", RouteMeta.build(RouteType.FRAGMENT, AutoMeasureTipFragment.class, "/app/auto_measure_height_1", "app", null, -1, Integer.MIN_VALUE));
    // "/app/AboutUs" is stored with path "/app/aboutus". Lowercasing removes the camel case, so
    // the original spelling of a key cannot be recovered from its stored path. Code that needs the
    // key should read it from the map rather than from RouteMeta.
    atlas.put("/app/AboutUs", RouteMeta.build(RouteType.FRAGMENT, AboutUsPage.class, "/app/aboutus", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/AddImage", RouteMeta.build(RouteType.FRAGMENT, RCAddImageFragment.class, "/app/addimage", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/CAD_CONFIG", RouteMeta.build(RouteType.FRAGMENT, CadConfigFragment.class, "/app/cad_config", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/CAMERA_SETTING", RouteMeta.build(RouteType.FRAGMENT, CameraSettingFragment.class, "/app/camera_setting", "app", null, -1, Integer.MIN_VALUE));
    // Referencing a class literal such as CheckArFragment.class loads the class but does not run
    // its static initializers. Filling this map therefore does not initialize any destination;
    // that happens only when the router later starts or instantiates it.
    atlas.put("/app/CHECK_AR", RouteMeta.build(RouteType.FRAGMENT, CheckArFragment.class, "/app/check_ar", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/CHECK_OCR_TEXT", RouteMeta.build(RouteType.FRAGMENT, CheckOcrTextParentFragment.class, "/app/check_ocr_text", "app", null, -1, Integer.MIN_VALUE));
    // "/app/CROP_IMAGE_FOR_WATER", "/app/EDIT_BRAND_CONFIG" and "/app/IMAGE_WATER_RESULT" are
    // three separate keys. Each is resolved on its own, and nothing in this map links one route to
    // another.
    atlas.put("/app/CROP_IMAGE_FOR_WATER", RouteMeta.build(RouteType.FRAGMENT, CropImageFragment.class, "/app/crop_image_for_water", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/CommonProblems", RouteMeta.build(RouteType.FRAGMENT, CommonProblemsFragment.class, "/app/commonproblems", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/EDIT_BRAND_CONFIG", RouteMeta.build(RouteType.FRAGMENT, WaterBrandEditFragment.class, "/app/edit_brand_config", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ERASE_PAGE", RouteMeta.build(RouteType.FRAGMENT, EraseFragment.class, "/app/erase_page", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ERASE_PAGE_RESULT", RouteMeta.build(RouteType.FRAGMENT, ErasePageResultFragment.class, "/app/erase_page_result", "app", null, -1, Integer.MIN_VALUE));
    // First ACTIVITY route in the method. For this type the router builds an Intent for the
    // destination class and starts it, instead of returning an instance. That means the class must
    // be an activity the app can launch. Swapping the RouteType of an entry changes how every
    // caller of that key is served.
    atlas.put("/app/FULL_TRANSLATE_COLLECT", RouteMeta.build(RouteType.ACTIVITY, TranslateCollectFullActivity.class, "/app/full_translate_collect", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/IMAGE_WATER_RESULT", RouteMeta.build(RouteType.FRAGMENT, WaterResultFragment.class, "/app/image_water_result", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/LOCATION_HISTORY", RouteMeta.build(RouteType.FRAGMENT, HistoryLocationFragment.class, "/app/location_history", "app", null, -1, Integer.MIN_VALUE));
    // "/app/LoginPhone" and "/app/LoginWechat" are FRAGMENT routes. "/app/login" further down is
    // an ACTIVITY route. A caller therefore gets an instance back from the first two but a started
    // screen from the third.
    atlas.put("/app/LoginPhone", RouteMeta.build(RouteType.FRAGMENT, RCPhoneLoginFragment.class, "/app/loginphone", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/LoginWechat", RouteMeta.build(RouteType.FRAGMENT, RCWeChatLoginFragment.class, "/app/loginwechat", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/MANAGER_FILE_MOVE", RouteMeta.build(RouteType.FRAGMENT, ManagerMoveFileToFolderFragment.class, "/app/manager_file_move", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/MANAGER_TOOLS", RouteMeta.build(RouteType.FRAGMENT, ManagerToolsFragment.class, "/app/manager_tools", "app", null, -1, Integer.MIN_VALUE));
    // The key is spelled "/app/MEASURE_ANGEL", and its lowercased path is "/app/measure_angel".
    // Any request for this destination has to use that exact spelling, or Map.get finds nothing.
    atlas.put("/app/MEASURE_ANGEL", RouteMeta.build(RouteType.FRAGMENT, AngleMeasureItem.class, "/app/measure_angel", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/MEASURE_AR_AREA", RouteMeta.build(RouteType.FRAGMENT, ArMeasureAreaFragment.class, "/app/measure_ar_area", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/MEASURE_AR_LENGTH", RouteMeta.build(RouteType.FRAGMENT, ArMeasureLengthFragment.class, "/app/measure_ar_length", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/MEASURE_COMPASS", RouteMeta.build(RouteType.FRAGMENT, CompassMeasureItem.class, "/app/measure_compass", "app", null, -1, Integer.MIN_VALUE));
    // "/app/MEASURE_DB" lowercases to "/app/measure_db". All the MEASURE_ keys share a prefix only
    // by naming; the router treats them as unrelated entries in group "app".
    atlas.put("/app/MEASURE_DB", RouteMeta.build(RouteType.FRAGMENT, DecibelMeasureFragment.class, "/app/measure_db", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/MEASURE_LEVEL", RouteMeta.build(RouteType.FRAGMENT, LevelMeasureItem.class, "/app/measure_level", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ManagerRecord", RouteMeta.build(RouteType.FRAGMENT, RCManagerRecordFragment.class, "/app/managerrecord", "app", null, -1, Integer.MIN_VALUE));
    // The destination class here comes from a different package than most entries. RouteMeta keeps
    // only the Class reference, so the import alone decides which class this key reaches.
    atlas.put("/app/MultipleFullImagePreview", RouteMeta.build(RouteType.FRAGMENT, MultipleFullImagePreviewActivity.class, "/app/multiplefullimagepreview", "app", null, -1, Integer.MIN_VALUE));
    // "/app/MultipleImageOcr" is an ACTIVITY route, while the neighbouring
    // "/app/MultipleImagePreview" and "/app/MultipleFullImagePreview" are FRAGMENT routes. The
    // type stored per entry, not the shared name prefix, decides how each is handled.
    atlas.put("/app/MultipleImageOcr", RouteMeta.build(RouteType.ACTIVITY, RCMultipleImageOcrActivity.class, "/app/multipleimageocr", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/MultipleImagePreview", RouteMeta.build(RouteType.FRAGMENT, RCMultipleImagePreviewFragment.class, "/app/multipleimagepreview", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/OCR_NUMBER_RESULT", RouteMeta.build(RouteType.FRAGMENT, NumberOcrFragment.class, "/app/ocr_number_result", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/OFD_PREVIEW", RouteMeta.build(RouteType.FRAGMENT, OfdPreviewFragment.class, "/app/ofd_preview", "app", null, -1, Integer.MIN_VALUE));
    // "/app/ORDER_CASHIER" is an ACTIVITY route, unlike the "/app/vip" family at the end of the
    // method, which are all FRAGMENT routes.
    atlas.put("/app/ORDER_CASHIER", RouteMeta.build(RouteType.ACTIVITY, OrderCashierActivity.class, "/app/order_cashier", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/PATH_CUSTOM_FILTER", RouteMeta.build(RouteType.FRAGMENT, CustomFilterFragment.class, "/app/path_custom_filter", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/PDF_OCR", RouteMeta.build(RouteType.FRAGMENT, PdfOcrFragment.class, "/app/pdf_ocr", "app", null, -1, Integer.MIN_VALUE));
    // "/app/RULE_MEASURE" puts the noun first, while the other measurement keys use the MEASURE_
    // prefix. Callers must use the key exactly as written; no pattern is applied to key names.
    atlas.put("/app/RULE_MEASURE", RouteMeta.build(RouteType.FRAGMENT, RulerMeasureItem.class, "/app/rule_measure", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/SEARCH_FUNC", RouteMeta.build(RouteType.FRAGMENT, ToolsSearchFragment.class, "/app/search_func", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/SearchRecord", RouteMeta.build(RouteType.FRAGMENT, RCSearchFragment.class, "/app/searchrecord", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/Setting", RouteMeta.build(RouteType.FRAGMENT, RCSettingFragment.class, "/app/setting", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/Suggestion", RouteMeta.build(RouteType.FRAGMENT, RCSuggestionFragment.class, "/app/suggestion", "app", null, -1, Integer.MIN_VALUE));
    // The key "/app/TEST_FILETER" and its path "/app/test_fileter" are spelled exactly as written.
    // A request using any other spelling does not match this entry.
    atlas.put("/app/TEST_FILETER", RouteMeta.build(RouteType.FRAGMENT, TestFilterFragment.class, "/app/test_fileter", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/TRANSLATE_COLLECT", RouteMeta.build(RouteType.FRAGMENT, TranslateCollectFragment.class, "/app/translate_collect", "app", null, -1, Integer.MIN_VALUE));
    // "/app/UpdateImage" maps to a class whose name has no relation to the key. Key and class are
    // tied only by this put, so renaming either side needs no change to the other.
    atlas.put("/app/UpdateImage", RouteMeta.build(RouteType.FRAGMENT, RCReMakeCameraFragment.class, "/app/updateimage", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/checkText", RouteMeta.build(RouteType.FRAGMENT, RCCheckTextFragment.class, "/app/checktext", "app", null, -1, Integer.MIN_VALUE));
    // "/app/common" is already lowercase, so its key and stored path are identical.
    // "/app/commonDialog" on the next line is not, and its path becomes "/app/commondialog". Both
    // are ACTIVITY routes.
    atlas.put("/app/common", RouteMeta.build(RouteType.ACTIVITY, ContainerActivity.class, "/app/common", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/commonDialog", RouteMeta.build(RouteType.ACTIVITY, ContainerDialogActivity.class, "/app/commondialog", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/copyAndMove", RouteMeta.build(RouteType.FRAGMENT, RCCopyAndMoveRecordFragment.class, "/app/copyandmove", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/createQRCode", RouteMeta.build(RouteType.FRAGMENT, CreateQRCodeFragment.class, "/app/createqrcode", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/createSign", RouteMeta.build(RouteType.FRAGMENT, RCCreateSignFragment.class, "/app/createsign", "app", null, -1, Integer.MIN_VALUE));
    // "/app/crop" is an ACTIVITY route, while "/app/cropMore", "/app/cropOne", "/app/cropTicket"
    // and "/app/cropTran" are FRAGMENT routes. Moving a caller from one of these keys to another
    // also changes whether it receives an instance or starts a screen.
    atlas.put("/app/crop", RouteMeta.build(RouteType.ACTIVITY, RCTicketCropActivity.class, "/app/crop", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/cropMore", RouteMeta.build(RouteType.FRAGMENT, CropMoreFragment.class, "/app/cropmore", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/cropOne", RouteMeta.build(RouteType.FRAGMENT, CropOneFragment.class, "/app/cropone", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/cropTicket", RouteMeta.build(RouteType.FRAGMENT, RCCropTicketFragment.class, "/app/cropticket", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/cropTran", RouteMeta.build(RouteType.FRAGMENT, RCCropTranFragment.class, "/app/croptran", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/editTicket", RouteMeta.build(RouteType.FRAGMENT, RCEditTicketFragment.class, "/app/editticket", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/enlargedPhotoResultPreview", RouteMeta.build(RouteType.FRAGMENT, EnlargedPhotoPreviewFragment.class, "/app/enlargedphotoresultpreview", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/enlargedPhotoSetScale", RouteMeta.build(RouteType.FRAGMENT, EnlargedPhotoSetScaleFragment.class, "/app/enlargedphotosetscale", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/fileManager", RouteMeta.build(RouteType.FRAGMENT, RCFileManagerFragment.class, "/app/filemanager", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/idList", RouteMeta.build(RouteType.FRAGMENT, RCIDListFragment.class, "/app/idlist", "app", null, -1, Integer.MIN_VALUE));
    // "/app/idPage" maps to RCFolderFragment, and the neighbouring "/app/idList" maps to
    // RCIDListFragment. The key text says nothing reliable about the destination, so check the
    // class argument before changing a caller.
    atlas.put("/app/idPage", RouteMeta.build(RouteType.FRAGMENT, RCFolderFragment.class, "/app/idpage", "app", null, -1, Integer.MIN_VALUE));
    // "/app/idPhotoPreview", "/app/idPhotoSpecs", "/app/makeIdPhoto", "/app/searchSpec",
    // "/app/setIdPhotoSpec" and "/app/specInfo" map to classes from one package plus one from
    // another. They are still ordinary independent entries in the same group.
    atlas.put("/app/idPhotoPreview", RouteMeta.build(RouteType.FRAGMENT, IdPhotoPreviewFragment.class, "/app/idphotopreview", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/idPhotoSpecs", RouteMeta.build(RouteType.FRAGMENT, SpecsFragment.class, "/app/idphotospecs", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/imageConvert", RouteMeta.build(RouteType.FRAGMENT, ImageConvertFragment.class, "/app/imageconvert", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/imageConvertResult", RouteMeta.build(RouteType.FRAGMENT, ImageConvertResultFragment.class, "/app/imageconvertresult", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/imageCountModels", RouteMeta.build(RouteType.FRAGMENT, ImageCountModelsFragment.class, "/app/imagecountmodels", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/imageCountPreview", RouteMeta.build(RouteType.FRAGMENT, ImageCountPreviewFragment.class, "/app/imagecountpreview", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/kitOrRecommendApp", RouteMeta.build(RouteType.FRAGMENT, ToolsOrRecommendAppFragment.class, "/app/kitorrecommendapp", "app", null, -1, Integer.MIN_VALUE));
    // "/app/login" and "/app/main" are short keys that are already lowercase, so each stored path
    // equals its key exactly.
    atlas.put("/app/login", RouteMeta.build(RouteType.ACTIVITY, RCLoginActivity.class, "/app/login", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/main", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/makeIdPhoto", RouteMeta.build(RouteType.FRAGMENT, MakeIdPhotoFragment.class, "/app/makeidphoto", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/mergePdf", RouteMeta.build(RouteType.FRAGMENT, PdfMergeFragment.class, "/app/mergepdf", "app", null, -1, Integer.MIN_VALUE));
    // "/app/ocr" is an ACTIVITY route pointing at a class in a fragment package. The RouteType
    // argument, not the package, tells the router to start it as an activity.
    atlas.put("/app/ocr", RouteMeta.build(RouteType.ACTIVITY, MainFunctionActivity.class, "/app/ocr", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ocrResult", RouteMeta.build(RouteType.FRAGMENT, OCRResultPreViewFragment.class, "/app/ocrresult", "app", null, -1, Integer.MIN_VALUE));
    // "/app/ocrResult_V1800" is stored as "/app/ocrresult_v1800". Lowercasing changes the letter V
    // but leaves the digits and underscore alone. The unsuffixed "/app/ocrResult" on the line
    // above is a separate route to a different class.
    atlas.put("/app/ocrResult_V1800", RouteMeta.build(RouteType.FRAGMENT, OCRResultPreViewV1800Fragment.class, "/app/ocrresult_v1800", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/officePreview", RouteMeta.build(RouteType.FRAGMENT, TbsFragment.class, "/app/officepreview", "app", null, -1, Integer.MIN_VALUE));
    // "/app/pdf2HtmlPreview", "/app/pdf2ImagePreview", "/app/pdfImagePreView" and
    // "/app/pdfPreview" are four distinct keys. Mixed case inside a key, as in "PreView", counts
    // toward the match, so it must be reproduced exactly.
    atlas.put("/app/pdf2HtmlPreview", RouteMeta.build(RouteType.FRAGMENT, Pdf2HtmlPreviewFragment.class, "/app/pdf2htmlpreview", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/pdf2ImagePreview", RouteMeta.build(RouteType.FRAGMENT, Pdf2ImagePreviewFragment.class, "/app/pdf2imagepreview", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/pdfImagePreView", RouteMeta.build(RouteType.FRAGMENT, RCPdfImagePreViewFragment.class, "/app/pdfimagepreview", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/pdfPreview", RouteMeta.build(RouteType.FRAGMENT, RCPDFPreviewFragment.class, "/app/pdfpreview", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/permissionSetting", RouteMeta.build(RouteType.FRAGMENT, PermSettingFragment.class, "/app/permissionsetting", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/pictureProcessingHome", RouteMeta.build(RouteType.FRAGMENT, PictureProcessingHomeFragment.class, "/app/pictureprocessinghome", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/pictureProcessingResultPreview", RouteMeta.build(RouteType.FRAGMENT, PictureProcessingResultPreviewFragment.class, "/app/pictureprocessingresultpreview", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/puzzle", RouteMeta.build(RouteType.FRAGMENT, RCV550PuzzleFragment.class, "/app/puzzle", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/qiyu", RouteMeta.build(RouteType.FRAGMENT, RCQiyuFragment.class, "/app/qiyu", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/quickTransformResult", RouteMeta.build(RouteType.FRAGMENT, QuickTransformResultFragment.class, "/app/quicktransformresult", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/quickTransformResultDecryption", RouteMeta.build(RouteType.FRAGMENT, QuickTransformResultDecryptionFragment.class, "/app/quicktransformresultdecryption", "app", null, -1, Integer.MIN_VALUE));
    // "/app/quickTransforme" is the key for QuickTransformFragment. The two result routes above it
    // use "quickTransformResult…", so the three share no common prefix beyond
    // "/app/quickTransform".
    atlas.put("/app/quickTransforme", RouteMeta.build(RouteType.FRAGMENT, QuickTransformFragment.class, "/app/quicktransforme", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/scanFile", RouteMeta.build(RouteType.FRAGMENT, ScanFragment.class, "/app/scanfile", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/scanMore", RouteMeta.build(RouteType.FRAGMENT, ScanMoreFragment.class, "/app/scanmore", "app", null, -1, Integer.MIN_VALUE));
    // "/app/scanQRCode" is an ACTIVITY route, while "/app/createQRCode" is a FRAGMENT route, even
    // though both destinations come from the same package.
    atlas.put("/app/scanQRCode", RouteMeta.build(RouteType.ACTIVITY, ScanQRCodeActivity.class, "/app/scanqrcode", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/searchPDF", RouteMeta.build(RouteType.FRAGMENT, RCSearchPDFFragment.class, "/app/searchpdf", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/searchSpec", RouteMeta.build(RouteType.FRAGMENT, SearchSpecFragment.class, "/app/searchspec", "app", null, -1, Integer.MIN_VALUE));
    // The only PROVIDER route in this group. For this type, ARouter creates the destination once,
    // calls its init method, and caches the instance. Later requests for "/app/service" receive
    // that same object rather than starting a screen or building a new fragment.
    atlas.put("/app/service", RouteMeta.build(RouteType.PROVIDER, PretreatmentServiceImpl.class, "/app/service", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/setIdPhotoSpec", RouteMeta.build(RouteType.FRAGMENT, CustomSpecFragment.class, "/app/setidphotospec", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/setSign", RouteMeta.build(RouteType.FRAGMENT, RCSetSignFragment.class, "/app/setsign", "app", null, -1, Integer.MIN_VALUE));
    // "/app/share" is an ACTIVITY route. Its key is already lowercase, so key and stored path
    // match.
    atlas.put("/app/share", RouteMeta.build(RouteType.ACTIVITY, ShareActivity.class, "/app/share", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/singleImageConvert", RouteMeta.build(RouteType.FRAGMENT, SingleImageConvertFragment.class, "/app/singleimageconvert", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/specInfo", RouteMeta.build(RouteType.FRAGMENT, SpecInfoFragment.class, "/app/specinfo", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/splitPdf", RouteMeta.build(RouteType.FRAGMENT, PdfSplitFragment.class, "/app/splitpdf", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/textTranslate", RouteMeta.build(RouteType.FRAGMENT, TextTranslateFragment.class, "/app/texttranslate", "app", null, -1, Integer.MIN_VALUE));
    // "/app/ticket" maps to RcTicket3000Fragment. The related keys "/app/cropTicket" and
    // "/app/editTicket" each map to their own classes and are looked up independently.
    atlas.put("/app/ticket", RouteMeta.build(RouteType.FRAGMENT, RcTicket3000Fragment.class, "/app/ticket", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/translationResult", RouteMeta.build(RouteType.FRAGMENT, RCTranslationResultFragment.class, "/app/translationresult", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/tutorial", RouteMeta.build(RouteType.FRAGMENT, TutorialActivity.class, "/app/tutorial", "app", null, -1, Integer.MIN_VALUE));
    // "/app/uploadDoc2Translate" and "/app/uploadDoc2TranslateNew" are two routes whose keys
    // differ only by the "New" suffix. Each resolves to its own upload class.
    atlas.put("/app/uploadDoc2Translate", RouteMeta.build(RouteType.FRAGMENT, UploadDocumentFragment.class, "/app/uploaddoc2translate", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/uploadDoc2TranslateNew", RouteMeta.build(RouteType.FRAGMENT, UploadDocument2Fragment.class, "/app/uploaddoc2translatenew", "app", null, -1, Integer.MIN_VALUE));
    // The five VIP keys from here to the end map to five different classes: "/app/vip",
    // "/app/vipBlueForever", "/app/vipNewUser", "/app/vipTwoYear" and "/app/vip_b". Three of the
    // classes come from a package outside the app's own namespace, and only the exact key chooses
    // among them.
    atlas.put("/app/vip", RouteMeta.build(RouteType.FRAGMENT, CashierFragment.class, "/app/vip", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/vipBlueForever", RouteMeta.build(RouteType.FRAGMENT, BlueForeverVipFragment.class, "/app/vipblueforever", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/vipNewUser", RouteMeta.build(RouteType.FRAGMENT, NewUserVipPage.class, "/app/vipnewuser", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/vipTwoYear", RouteMeta.build(RouteType.FRAGMENT, TwoYearVipPage.class, "/app/viptwoyear", "app", null, -1, Integer.MIN_VALUE));
    // Entries appear in ASCII order of their keys: uppercase-led keys come before lowercase-led
    // ones, which is why "/app/vip_b" comes last. The order of the puts has no effect on lookups,
    // because every key in this method is distinct.
    atlas.put("/app/vip_b", RouteMeta.build(RouteType.FRAGMENT, CashierBFragment.class, "/app/vip_b", "app", null, -1, Integer.MIN_VALUE));
  }
}
