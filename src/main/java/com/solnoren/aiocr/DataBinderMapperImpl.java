/*
 * Resolves a data-binding object for an inflated layout in three steps. LAYOUT_INDICES turns the
 * layoutId given to getDataBinder into a positive internal index. (index - 1) / 50 then picks one
 * of nine internalGetViewDataBinding methods, and that method checks the view's tag string before
 * constructing the binding class for that index. getLayoutId works the other way, from a tag
 * string to an R.layout id, through a map built on first use; convertBrIdToString and
 * collectDependencies fill out the rest of the DataBinderMapper contract. Every table here is
 * static and filled once in a static initializer.
 */
package com.solnoren.aiocr;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// Maps layout resource ids to binding indices, and looks up layout ids by tag.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal binding indices; at runtime only their values matter. getDataBinder sends index n to
   * internalGetViewDataBinding((n - 1) / 50), so index 2 reaches method 0 and index 52 reaches
   * method 1. A value must be positive, because getDataBinder treats 0 and below as "not handled".
   * Its case must sit in the method its bucket names, so moving a value across a multiple of 50
   * means moving its case as well.
   */
  private static final int LAYOUT_ACTIVITYSCANQRCODE = 1;
  private static final int LAYOUT_ADAPTERPUZZLEITEM = 2;
  private static final int LAYOUT_DIALOGARVELLADEXHELP = 3;
  private static final int LAYOUT_DIALOGAUTOMEASUREHELP = 4;
  private static final int LAYOUT_DIALOGBINDFAIL = 5;
  private static final int LAYOUT_DIALOGBLUECASHIERYOUHUI = 6;
  private static final int LAYOUT_DIALOGCAMERAAUTOHELP = 7;
  private static final int LAYOUT_DIALOGCAMERASETTING = 8;
  private static final int LAYOUT_DIALOGCHECKOCRTEXT = 9;
  private static final int LAYOUT_DIALOGCLEARWATERMARK = 10;
  private static final int LAYOUT_DIALOGCOMMON = 11;
  private static final int LAYOUT_DIALOGCOMMON2 = 12;
  private static final int LAYOUT_DIALOGCOMMONTIP = 13;
  private static final int LAYOUT_DIALOGCOMMONTITLETIP = 14;
  private static final int LAYOUT_DIALOGCONTACT = 15;
  private static final int LAYOUT_DIALOGCOUNTIMAGESHARE = 16;
  private static final int LAYOUT_DIALOGCOUNTSTYLESETTING = 17;
  private static final int LAYOUT_DIALOGCREATEFOLDER = 18;
  private static final int LAYOUT_DIALOGCREATEFOLDERGUIDE = 19;
  private static final int LAYOUT_DIALOGCREATEMARK = 20;
  private static final int LAYOUT_DIALOGCREATENEWFOLDER = 21;
  private static final int LAYOUT_DIALOGDISCOUNT = 22;
  private static final int LAYOUT_DIALOGDOWNLOADAR = 23;
  private static final int LAYOUT_DIALOGDRAGTIP = 24;
  private static final int LAYOUT_DIALOGEDITWATERMARKTEXT = 25;
  private static final int LAYOUT_DIALOGEDITWORD = 26;
  private static final int LAYOUT_DIALOGERRORCORRECTIONEXAMPLE = 27;
  private static final int LAYOUT_DIALOGEXPORTPDF = 28;
  private static final int LAYOUT_DIALOGFILERECORDMENU = 29;
  private static final int LAYOUT_DIALOGFILESORT = 30;
  private static final int LAYOUT_DIALOGFILTER = 31;
  private static final int LAYOUT_DIALOGFILTERSETTING = 32;
  private static final int LAYOUT_DIALOGFILTERTIPS = 33;
  private static final int LAYOUT_DIALOGFREEERRORCORRECTION = 34;
  private static final int LAYOUT_DIALOGGOODCOMMENTS = 35;
  private static final int LAYOUT_DIALOGHINTMULTIPLE = 36;
  private static final int LAYOUT_DIALOGIDFREE = 37;
  private static final int LAYOUT_DIALOGIMAGECOUNTLOADING = 38;
  private static final int LAYOUT_DIALOGIMAGETYPE = 39;
  private static final int LAYOUT_DIALOGIMPORTSUCCESS = 40;
  private static final int LAYOUT_DIALOGINPUTAREA = 41;
  private static final int LAYOUT_DIALOGINPUTCONTENT = 42;
  private static final int LAYOUT_DIALOGINPUTPASSWORD = 43;
  private static final int LAYOUT_DIALOGINPUTWEATHER = 44;
  private static final int LAYOUT_DIALOGJSON = 45;
  private static final int LAYOUT_DIALOGLOGINPRIVACY = 46;
  private static final int LAYOUT_DIALOGMAKEIDPHOTOLOADING = 47;
  private static final int LAYOUT_DIALOGMEASUREIMAGE = 48;
  private static final int LAYOUT_DIALOGMONTHUPGRADEVIP = 49;
  private static final int LAYOUT_DIALOGNOSUPPORTAR = 50;
  private static final int LAYOUT_DIALOGOCR = 51;
  private static final int LAYOUT_DIALOGOCRFIRSTGUIDE = 52;
  private static final int LAYOUT_DIALOGPDFADJUSTDIRECTION = 53;
  private static final int LAYOUT_DIALOGPDFADJUSTSIZE = 54;
  private static final int LAYOUT_DIALOGPDFOPENVIP = 55;
  private static final int LAYOUT_DIALOGPDFSETTINGS = 56;
  private static final int LAYOUT_DIALOGPDFSHARE = 57;
  private static final int LAYOUT_DIALOGPERMISSIONSET = 58;
  private static final int LAYOUT_DIALOGPICKERGRADE = 59;
  private static final int LAYOUT_DIALOGPICKERPAGETYPE = 60;
  private static final int LAYOUT_DIALOGPICKERSUBJECT = 61;
  private static final int LAYOUT_DIALOGPROTOCOL = 62;
  /**
   * Declared among the 60s but valued 416, so (416 - 1) / 50 = 8 routes it to
   * internalGetViewDataBinding8, where its case is. The next four constants (417, 419, 420, 421)
   * also fall in bucket 8 and are handled in that same method.
   */
  private static final int LAYOUT_DIALOGPUZZLETYPE = 416;
  private static final int LAYOUT_MMWATERWEATHER = 417;
  private static final int LAYOUT_ITEMHISTORYBOTTOM = 419;
  private static final int LAYOUT_LANGUAGEITEM = 420;
  private static final int LAYOUT_VIEWTRANSLATELANGUAGEWHEEL = 421;
  /**
   * Numbering carries on from the 60s here. The values only label cases, so the order of
   * declaration and the spacing between values have no effect on dispatch.
   */
  private static final int LAYOUT_DIALOGREMOVELOGO = 64;
  private static final int LAYOUT_DIALOGRETAIN = 65;
  private static final int LAYOUT_DIALOGSAVESUCCESS = 66;
  private static final int LAYOUT_DIALOGSCANMENU = 67;
  private static final int LAYOUT_DIALOGSELECTLANG = 68;
  private static final int LAYOUT_DIALOGSETPDFPWD = 69;
  private static final int LAYOUT_DIALOGSHARETYPE = 70;
  private static final int LAYOUT_DIALOGTHREEYEARSRETAIN = 71;
  private static final int LAYOUT_DIALOGTRANSELECTLANG = 72;
  private static final int LAYOUT_DIALOGTRIAL = 73;
  private static final int LAYOUT_DIALOGUPDATEDATE = 74;
  private static final int LAYOUT_DIALOGUPDATETIME = 75;
  private static final int LAYOUT_DIALOGVIDEOTIP = 76;
  private static final int LAYOUT_DIALOGWATERMARKSETTING = 77;
  private static final int LAYOUT_DIALOGWATERSTYLE = 78;
  private static final int LAYOUT_DIALOGWHEEL = 79;
  private static final int LAYOUT_DIALOGYEARUPGRADEVIP = 80;
  private static final int LAYOUT_DILAOGCAMERAIMAGECROP = 81;
  private static final int LAYOUT_FRAGMENTABOUTUS = 82;
  private static final int LAYOUT_FRAGMENTADDIMAGE = 83;
  private static final int LAYOUT_FRAGMENTADDSCANIMAGE = 84;
  private static final int LAYOUT_FRAGMENTAIANSWER = 85;
  private static final int LAYOUT_FRAGMENTAICONTENTADD = 86;
  private static final int LAYOUT_FRAGMENTAICONTENTCREATION = 87;
  private static final int LAYOUT_FRAGMENTAIEFFICIENCY = 88;
  private static final int LAYOUT_FRAGMENTANGELMEASURE = 89;
  private static final int LAYOUT_FRAGMENTARVELLADEXLENGTH = 90;
  private static final int LAYOUT_FRAGMENTAREAMEASUREPREVIEW = 91;
  private static final int LAYOUT_FRAGMENTAUTOMEASURE = 92;
  private static final int LAYOUT_FRAGMENTAUTOMEASUREAREA = 93;
  private static final int LAYOUT_FRAGMENTAUTOMEASURETIP = 94;
  private static final int LAYOUT_FRAGMENTBOXTOCHOSE = 95;
  private static final int LAYOUT_FRAGMENTCADCONFIG = 96;
  private static final int LAYOUT_FRAGMENTCAMERACOUNTER = 97;
  private static final int LAYOUT_FRAGMENTCAMERASETTING = 98;
  private static final int LAYOUT_FRAGMENTCASHIER = 99;
  private static final int LAYOUT_FRAGMENTCASHIERB = 100;
  private static final int LAYOUT_FRAGMENTCASHIERBLUEFOREVER = 101;
  private static final int LAYOUT_FRAGMENTCASHIERNEWUSER = 102;
  private static final int LAYOUT_FRAGMENTCASHIERTWOYEAR = 103;
  private static final int LAYOUT_FRAGMENTCHECKAR = 104;
  private static final int LAYOUT_FRAGMENTCHECKOCRTEXT = 105;
  private static final int LAYOUT_FRAGMENTCHECKOCRTEXTPARENT = 106;
  private static final int LAYOUT_FRAGMENTCHECKTEXT = 107;
  private static final int LAYOUT_FRAGMENTCLASSICWATER = 108;
  private static final int LAYOUT_FRAGMENTCOMMONPROBLEMS = 109;
  private static final int LAYOUT_FRAGMENTCOPYANDMOVE = 110;
  private static final int LAYOUT_FRAGMENTCREATEQRCODE = 111;
  private static final int LAYOUT_FRAGMENTCROP = 113;
  private static final int LAYOUT_FRAGMENTCROPIMAGE = 114;
  private static final int LAYOUT_FRAGMENTCROPINNERIMAGE = 115;
  private static final int LAYOUT_FRAGMENTCROPMORE = 116;
  /**
   * Valued 366, so (366 - 1) / 50 = 7 places its case in internalGetViewDataBinding7 with the
   * other 351–400 indices, not near the crop fragments numbered around 116.
   */
  private static final int LAYOUT_FRAGMENTCROPONE = 366;
  private static final int LAYOUT_FRAGMENTCROPTICKET = 118;
  private static final int LAYOUT_FRAGMENTCROPTRAN = 119;
  private static final int LAYOUT_FRAGMENTCUSTOMCOMPASS = 120;
  private static final int LAYOUT_FRAGMENTCUSTOMDECIBEL = 121;
  private static final int LAYOUT_FRAGMENTCUSTOMFILTER = 122;
  private static final int LAYOUT_FRAGMENTCUSTOMLEVEL = 123;
  private static final int LAYOUT_FRAGMENTCUSTOMSPEC = 124;
  private static final int LAYOUT_FRAGMENTEDITTICKET = 125;
  private static final int LAYOUT_FRAGMENTENLARGEDPHOTOPREVIEW = 126;
  private static final int LAYOUT_FRAGMENTENLARGEDPHOTOSETSCALE = 127;
  private static final int LAYOUT_FRAGMENTERASE = 128;
  private static final int LAYOUT_FRAGMENTERASECHILD = 129;
  private static final int LAYOUT_FRAGMENTERASEPAGEGUIDE = 130;
  private static final int LAYOUT_FRAGMENTERASEPAGERESULT = 131;
  private static final int LAYOUT_FRAGMENTFILEMANAGER = 132;
  private static final int LAYOUT_FRAGMENTFILTERIMAGE = 133;
  private static final int LAYOUT_FRAGMENTFOLDER = 134;
  private static final int LAYOUT_FRAGMENTHOMEFILE = 135;
  private static final int LAYOUT_FRAGMENTHOMENEW = 136;
  private static final int LAYOUT_FRAGMENTHOMEROOT = 137;
  private static final int LAYOUT_FRAGMENTIDLIST = 138;
  private static final int LAYOUT_FRAGMENTIDPHOTOC = 139;
  private static final int LAYOUT_FRAGMENTIDPHOTOPREVIEW = 140;
  private static final int LAYOUT_FRAGMENTIMAGECONVERT = 141;
  private static final int LAYOUT_FRAGMENTIMAGECONVERTRESULT = 142;
  private static final int LAYOUT_FRAGMENTIMAGECOUNTMASK = 143;
  private static final int LAYOUT_FRAGMENTIMAGECOUNTMODELS = 144;
  private static final int LAYOUT_FRAGMENTIMAGECOUNTPREVIEW = 145;
  private static final int LAYOUT_FRAGMENTIMAGEWATERCLASSIC = 146;
  private static final int LAYOUT_FRAGMENTIMGCROP = 147;
  private static final int LAYOUT_FRAGMENTINNERCROPONE = 148;
  private static final int LAYOUT_FRAGMENTINNERPAGESCONTENT = 149;
  private static final int LAYOUT_FRAGMENTINNERPAGESIMAGE = 150;
  private static final int LAYOUT_FRAGMENTITEMSCANPDF = 151;
  private static final int LAYOUT_FRAGMENTLOCATIONHISTORY = 152;
  private static final int LAYOUT_FRAGMENTMAIN = 153;
  private static final int LAYOUT_FRAGMENTMAINFUNCTION = 154;
  private static final int LAYOUT_FRAGMENTMAKEIDPHOTO = 155;
  private static final int LAYOUT_FRAGMENTMANAGERMOVEFILETOFOLDER = 156;
  private static final int LAYOUT_FRAGMENTMANAGERRECORD = 157;
  private static final int LAYOUT_FRAGMENTMANAGERTOOLS = 158;
  private static final int LAYOUT_FRAGMENTMENU = 159;
  private static final int LAYOUT_FRAGMENTMERGEPDF = 160;
  private static final int LAYOUT_FRAGMENTMULTIPLEFULLIMAGEPREVIEW = 161;
  private static final int LAYOUT_FRAGMENTMULTIPLEIMAGEOCR = 162;
  private static final int LAYOUT_FRAGMENTMULTIPLEIMAGEPREVIEW = 163;
  private static final int LAYOUT_FRAGMENTNUMBEROCR = 164;
  private static final int LAYOUT_FRAGMENTOCRRESULT = 165;
  private static final int LAYOUT_FRAGMENTOCRRESULTV1800 = 166;
  private static final int LAYOUT_FRAGMENTOCRTEST = 167;
  private static final int LAYOUT_FRAGMENTOFDPREVIEW = 168;
  private static final int LAYOUT_FRAGMENTOFFICEPREVIEW = 169;
  private static final int LAYOUT_FRAGMENTORDERCASHIER = 170;
  /**
   * Valued 399, so 398 / 50 = 7. Its case is the first one in internalGetViewDataBinding7,
   * although it is declared among the 170s.
   */
  private static final int LAYOUT_IMAGEWEB = 399;
  private static final int LAYOUT_FRAGMENTPAGES = 171;
  private static final int LAYOUT_FRAGMENTPDF2HTMLPREVIEW = 172;
  private static final int LAYOUT_FRAGMENTPDF2IMAGEPREVIEW = 173;
  private static final int LAYOUT_FRAGMENTPDFIMAGEPREVIEW = 174;
  private static final int LAYOUT_FRAGMENTPDFOCR = 175;
  private static final int LAYOUT_FRAGMENTPDFPREVIEW = 176;
  private static final int LAYOUT_FRAGMENTPDFTRANSFORMRESULT = 177;
  private static final int LAYOUT_FRAGMENTPDFTRANSFORMRESULTDECRYPTION = 178;
  private static final int LAYOUT_FRAGMENTPERMSETTING = 179;
  private static final int LAYOUT_FRAGMENTPHONELOGIN = 180;
  private static final int LAYOUT_FRAGMENTPICTUREPROCESSINGHOME = 181;
  private static final int LAYOUT_FRAGMENTPICTUREREPAIRRESULTPREVIEW = 182;
  private static final int LAYOUT_FRAGMENTPROFILE = 183;
  private static final int LAYOUT_FRAGMENTRCTICKET3000 = 184;
  private static final int LAYOUT_FRAGMENTRECYCLERVIEW = 185;
  private static final int LAYOUT_FRAGMENTREMAKECAMERA = 186;
  private static final int LAYOUT_FRAGMENTRULEMEASURE = 187;
  private static final int LAYOUT_FRAGMENTSCANMORE = 188;
  private static final int LAYOUT_FRAGMENTSCANPDF = 189;
  private static final int LAYOUT_FRAGMENTSEARCH = 190;
  private static final int LAYOUT_FRAGMENTSEARCHPDF = 191;
  private static final int LAYOUT_FRAGMENTSEARCHSPEC = 192;
  private static final int LAYOUT_FRAGMENTSETSIGN = 193;
  private static final int LAYOUT_FRAGMENTSETTING = 194;
  private static final int LAYOUT_FRAGMENTSINGLEIMAGECONVERT = 195;
  private static final int LAYOUT_FRAGMENTSINGLEIMAGERESIZE = 196;
  private static final int LAYOUT_FRAGMENTSPECINFO = 197;
  private static final int LAYOUT_FRAGMENTSPECS = 198;
  private static final int LAYOUT_FRAGMENTSPLITPDF = 199;
  private static final int LAYOUT_FRAGMENTTEXTTRANSLATE = 200;
  private static final int LAYOUT_FRAGMENTTICKET = 201;
  private static final int LAYOUT_FRAGMENTTICKET540 = 202;
  private static final int LAYOUT_FRAGMENTTOOLORRECOMMENDAPP = 203;
  private static final int LAYOUT_FRAGMENTTOOLS = 204;
  private static final int LAYOUT_FRAGMENTTOOLSSEARCH = 205;
  private static final int LAYOUT_FRAGMENTTRANSFORMER = 206;
  private static final int LAYOUT_FRAGMENTTRANSLATECOLLECT = 207;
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
  private static final int LAYOUT_POPAICONTENTSTORE = 251;
  private static final int LAYOUT_POPCAMARADELAY = 252;
  private static final int LAYOUT_POPCAMARAFILTER = 253;
  private static final int LAYOUT_POPCAMARALIGHT = 254;
  private static final int LAYOUT_POPCAMARASIZELIST = 255;
  private static final int LAYOUT_POPCAMERALIGHT = 256;
  private static final int LAYOUT_POPCHECKOCRTEXT = 257;
  private static final int LAYOUT_POPCORRECTED = 258;
  private static final int LAYOUT_POPCORRECTING = 259;
  private static final int LAYOUT_POPCROPPAGEGUIDE = 260;
  private static final int LAYOUT_POPERRORCORRECTION = 261;
  private static final int LAYOUT_POPFOLDERMENU = 262;
  private static final int LAYOUT_POPIDMORE = 263;
  private static final int LAYOUT_POPNEXTPAGE = 264;
  private static final int LAYOUT_POPOCRSACNLOADING = 265;
  private static final int LAYOUT_POPPRIVACTYCHECKTIP = 266;
  private static final int LAYOUT_POPRECORDOCRTYPE = 267;
  private static final int LAYOUT_POPRESULTGUIDE = 268;
  private static final int LAYOUT_POPSELECTUNIT = 269;
  private static final int LAYOUT_POPSIGNCOLOR = 270;
  private static final int LAYOUT_POPSIGNSTROKE = 271;
  private static final int LAYOUT_POPTAKEPHOTOTIP = 272;
  private static final int LAYOUT_POPTAKEPHOTOTIP2 = 273;
  private static final int LAYOUT_POPTIPSCANSCROLL = 274;
  private static final int LAYOUT_POPTIPSFBL = 275;
  private static final int LAYOUT_TESTFRAGMENTFILTER = 276;
  private static final int LAYOUT_TESTIMAGE = 277;
  private static final int LAYOUT_TXTSHAREPOP = 278;
  private static final int LAYOUT_VHFOLDERRECORDEMPTY = 279;
  private static final int LAYOUT_VHITEMEMPTYFOLDER = 280;
  private static final int LAYOUT_VHMANAGEREMPTY = 281;
  /**
   * Valued 379, so 378 / 50 = 7. It is handled in internalGetViewDataBinding7, not in method 5
   * beside the neighbouring 280s.
   */
  private static final int LAYOUT_MENUITEM = 379;
  private static final int LAYOUT_VHPAGESEMPTY = 282;
  private static final int LAYOUT_VHPAGESERROR = 283;
  private static final int LAYOUT_VHRECORDEMPTY = 284;
  private static final int LAYOUT_VHRECORDEMPTY4400 = 285;
  private static final int LAYOUT_VHRECORDEMPTYSMALL = 286;
  private static final int LAYOUT_VHSORTFOLDEREMPTY = 287;
  private static final int LAYOUT_VIEWEXCELTOGGLEBUTTON = 288;
  private static final int LAYOUT_VIEWEXPLANDMENU = 289;
  private static final int LAYOUT_VIEWOCRSCAN = 290;
  private static final int LAYOUT_VIEWOCRTOOGLEBUTTON = 291;
  private static final int LAYOUT_VIEWSCAN = 292;
  private static final int LAYOUT_VMA4IMAGE = 293;
  private static final int LAYOUT_VMBRANDITEMIMAGE = 294;
  private static final int LAYOUT_VMBRANDITEMNORMAL = 295;
  private static final int LAYOUT_VMCADVERSION = 296;

  private static final int LAYOUT_VMCOMMENT = 297;
  private static final int LAYOUT_VMCONVERT = 298;
  private static final int LAYOUT_VMEDITTICKETEXTRAINFO = 299;
  private static final int LAYOUT_VMEDITTICKETINFO = 300;
  private static final int LAYOUT_VMEMPTYCARDTICKET = 301;
  private static final int LAYOUT_VMERASERESULT = 302;
  private static final int LAYOUT_VMHISTORYLOCATION = 303;
  private static final int LAYOUT_VMHOMEFUNC = 304;
  private static final int LAYOUT_VMHOMEITEM1 = 305;
  private static final int LAYOUT_VMHOMEITEM2 = 306;
  private static final int LAYOUT_VMHOMEITEM3 = 307;
  private static final int LAYOUT_VMHOMEITEM4 = 308;
  private static final int LAYOUT_VMHOMERECORD = 309;
  private static final int LAYOUT_VMHOMERECORDCONTENT = 310;
  private static final int LAYOUT_VMHOMERECORDFOLDER = 311;
  private static final int LAYOUT_VMHOMERECORDFOLDERCONTENT = 312;
  private static final int LAYOUT_VMHOMERECORDFOLDERGRID = 313;
  private static final int LAYOUT_VMHOMERECORDGRID = 314;
  private static final int LAYOUT_VMHOMETITLE = 315;
  private static final int LAYOUT_VMHOMETOOLSBANNER = 316;
  private static final int LAYOUT_VMHOMETOOLSGROUP1 = 317;
  private static final int LAYOUT_VMHOMETOOLSGROUP2 = 318;
  private static final int LAYOUT_VMHOMETOOLSGROUPTITLE = 319;
  private static final int LAYOUT_VMHOMETOOLSITEM1 = 320;
  private static final int LAYOUT_VMHOMETOOLSNORMAL = 321;
  private static final int LAYOUT_VMHOMETOOLSRECOMMENDAPP = 322;
  private static final int LAYOUT_VMHOMETOOLSTITLE = 323;
  private static final int LAYOUT_VMIDPHOTOBG = 324;
  private static final int LAYOUT_VMIMAGECOMPRESS = 325;
  private static final int LAYOUT_VMIMAGECOUNTMODEL = 326;
  private static final int LAYOUT_VMITEMCAMERAFILTER = 327;
  private static final int LAYOUT_VMITEMCAMERASIZE = 328;
  private static final int LAYOUT_VMITEMFILESORT = 329;
  private static final int LAYOUT_VMITEMFILTER = 330;
  private static final int LAYOUT_VMITEMFILTERSETTING = 331;
  private static final int LAYOUT_VMITEMWEATHER = 332;
  private static final int LAYOUT_VMJSONCONTENT = 333;
  private static final int LAYOUT_VMMANAGERTOOLS = 334;
  private static final int LAYOUT_VMMANAGERTOOLSCOMMON = 335;
  private static final int LAYOUT_VMMERGEPDF = 336;
  private static final int LAYOUT_VMMINEOTHER = 337;
  private static final int LAYOUT_VMMULTIPLEIMAGE = 338;
  private static final int LAYOUT_VMPACKAGE = 339;
  private static final int LAYOUT_VMPAGESCONTENT = 340;
  private static final int LAYOUT_VMPDF2IMAGEPREVIEW = 341;
  private static final int LAYOUT_VMPDFBOTTOMMENU = 342;
  private static final int LAYOUT_VMPDFIMAGE = 343;
  private static final int LAYOUT_VMRECORDCONTENTCOVER = 344;
  private static final int LAYOUT_VMSCALE = 345;
  private static final int LAYOUT_VMSEARCHFUNC = 346;
  private static final int LAYOUT_VMSETSIGN = 347;
  private static final int LAYOUT_VMSIGN = 348;
  private static final int LAYOUT_VMSIGNFOOT = 349;
  private static final int LAYOUT_VMSPACE = 350;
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
  private static final int LAYOUT_TOOLBARLAYOUT = 361;
  private static final int LAYOUT_IMAGELIST = 362;
  private static final int LAYOUT_IMAGEONLY = 363;
  private static final int LAYOUT_VIEWANIMDIALOG = 364;
  /**
   * Valued 365, bucket 7. Its case checks the tag layout/d5_0.
   */
  private static final int LAYOUT_D5 = 365;
  private static final int LAYOUT_FRAGMENTCREATESIGN = 367;
  private static final int LAYOUT_FRAGMENTTRANSLATIONRESULT = 368;
  private static final int LAYOUT_ACTIVITYINDEX = 369;
  private static final int LAYOUT_FRAGMENTERASEPAGE = 370;
  /**
   * This value (393) and the next one (394) both give bucket 7, as do 371 through 377 below.
   */
  private static final int LAYOUT_FRAGERASEPAGE = 393;
  private static final int LAYOUT_ERASEPAGECHILD = 394;
  /**
   * Valued 371; 370 / 50 = 7, so it shares internalGetViewDataBinding7 with 393 and 394 declared
   * just above.
   */
  private static final int LAYOUT_FRAGMENTROTATIONSECONDLOCATION = 371;
  private static final int LAYOUT_CUSTOMFILTER = 372;
  private static final int LAYOUT_IMAGECONVERTRESULT = 373;
  private static final int LAYOUT_ACTIVITYIMAGESIZECONVERT = 374;
  private static final int LAYOUT_SETTINGSBASE = 375;
  private static final int LAYOUT_ACTIVITYCHECKTEXT = 376;
  private static final int LAYOUT_VPPAGERPANEL = 377;
  private static final int LAYOUT_FRAGMENTSCANADD1 = 378;
  /**
   * These out-of-order values (386, 385, 384, then 380–383) all lie in 351–400, so each is handled
   * by internalGetViewDataBinding7 whatever order they are declared in.
   */
  private static final int LAYOUT_CONTENTLAYOUT = 386;
  private static final int LAYOUT_TABPAGER = 385;
  private static final int LAYOUT_CROPPREVIEW = 384;
  private static final int LAYOUT_PANEL = 380;
  private static final int LAYOUT_ITEMVIPNORMALPACKAGE = 381;
  private static final int LAYOUT_ACTIVITYVIPBASE = 382;
  private static final int LAYOUT_VIPPAYWAY = 383;
  /**
   * 398 is still bucket 7. The six values after it (431, 432, 441, 406, 407, 411) all lie in
   * 401–450 and are handled by internalGetViewDataBinding8.
   */
  private static final int LAYOUT_MENULAYOUTRECYCLER = 398;
  private static final int LAYOUT_FMRECOOMENDITEM = 431;
  private static final int LAYOUT_HOMEMENUITEM4 = 432;
  private static final int LAYOUT_BASERECYCLERSTYLE = 441;
  private static final int LAYOUT_TOOLBARPAGE = 406;
  private static final int LAYOUT_GOODSPRICE = 407;
  private static final int LAYOUT_FRAGMENTQUICKTRANSFORMRESULT = 411;


  /**
   * Keyed by the layoutId that getDataBinder receives, valued by the internal indices above. A
   * second put on the same key replaces the earlier value, so each key keeps only its last index.
   */
  public static final SparseIntArray LAYOUT_INDICES;
  static {
    // 360 is only a starting capacity. The block below makes more than 360 put calls, and
    // SparseIntArray enlarges its backing arrays when they fill. Keys are kept sorted for binary
    // search, so insertion order here does not affect lookups.
    LAYOUT_INDICES = new SparseIntArray(360);
    // Raw numeric keys and R.layout fields are mixed in this block. Both are plain ints, so they
    // share one table and are looked up the same way.
    LAYOUT_INDICES.put(2131492899, 1);
    LAYOUT_INDICES.put(2131492907, 2);
    LAYOUT_INDICES.put(2131493247, 3);
    LAYOUT_INDICES.put(2131493248, 4);
    LAYOUT_INDICES.put(2131493249, 5);
    LAYOUT_INDICES.put(2131493250, 6);
    LAYOUT_INDICES.put(2131493251, 7);
    LAYOUT_INDICES.put(2131493252, 8);
    LAYOUT_INDICES.put(2131493253, 9);
    LAYOUT_INDICES.put(2131493254, 10);
    LAYOUT_INDICES.put(2131493256, 11);
    LAYOUT_INDICES.put(2131493257, 12);
    LAYOUT_INDICES.put(2131493258, 13);
    LAYOUT_INDICES.put(2131493259, 14);
    LAYOUT_INDICES.put(2131493260, 15);
    LAYOUT_INDICES.put(2131493261, 16);
    LAYOUT_INDICES.put(2131493262, 17);
    LAYOUT_INDICES.put(2131493263, 18);
    LAYOUT_INDICES.put(2131493264, 19);
    LAYOUT_INDICES.put(2131493265, 20);
    LAYOUT_INDICES.put(2131493266, 21);
    LAYOUT_INDICES.put(2131493267, 22);
    LAYOUT_INDICES.put(2131493268, 23);
    LAYOUT_INDICES.put(2131493269, 24);
    LAYOUT_INDICES.put(2131493270, 25);
    LAYOUT_INDICES.put(2131493271, 26);
    LAYOUT_INDICES.put(2131493273, 27);
    LAYOUT_INDICES.put(2131493274, 28);
    LAYOUT_INDICES.put(2131493275, 29);
    LAYOUT_INDICES.put(2131493276, 30);
    LAYOUT_INDICES.put(2131493277, 31);
    LAYOUT_INDICES.put(2131493278, 32);
    LAYOUT_INDICES.put(2131493279, 33);
    LAYOUT_INDICES.put(2131493280, 34);
    LAYOUT_INDICES.put(2131493281, 35);
    LAYOUT_INDICES.put(2131493282, 36);
    LAYOUT_INDICES.put(2131493283, 37);
    LAYOUT_INDICES.put(2131493284, 38);
    LAYOUT_INDICES.put(2131493285, 39);
    LAYOUT_INDICES.put(2131493286, 40);
    LAYOUT_INDICES.put(2131493287, 41);
    LAYOUT_INDICES.put(2131493288, 42);
    LAYOUT_INDICES.put(2131493289, 43);
    LAYOUT_INDICES.put(2131493290, 44);
    LAYOUT_INDICES.put(2131493291, 45);
    LAYOUT_INDICES.put(2131493293, 46);
    LAYOUT_INDICES.put(2131493294, 47);
    LAYOUT_INDICES.put(2131493295, 48);
    LAYOUT_INDICES.put(2131493296, 49);
    LAYOUT_INDICES.put(2131493297, 50);
    LAYOUT_INDICES.put(2131493298, 51);
    LAYOUT_INDICES.put(2131493299, 52);
    LAYOUT_INDICES.put(2131493300, 53);
    LAYOUT_INDICES.put(2131493301, 54);
    LAYOUT_INDICES.put(2131493302, 55);
    LAYOUT_INDICES.put(2131493303, 56);
    LAYOUT_INDICES.put(2131493304, 57);
    LAYOUT_INDICES.put(2131493305, 58);
    LAYOUT_INDICES.put(2131493306, 59);
    LAYOUT_INDICES.put(2131493307, 60);
    LAYOUT_INDICES.put(2131493308, 61);
    LAYOUT_INDICES.put(2131493310, 62);
    // Maps to 416, so (416 - 1) / 50 = 8 sends this id to internalGetViewDataBinding8, where the
    // dialog_puzzle_type tag is checked.
    LAYOUT_INDICES.put(2131493311, LAYOUT_DIALOGPUZZLETYPE);
    // R.layout keys are read from the R class when this initializer runs. If one of them equals a
    // raw key put elsewhere in this block, whichever put runs later decides the index.
    LAYOUT_INDICES.put(R.layout.mm_water_weather, LAYOUT_MMWATERWEATHER);
    LAYOUT_INDICES.put(R.layout.item_history_bottom, LAYOUT_ITEMHISTORYBOTTOM);
    LAYOUT_INDICES.put(R.layout.language_item, LAYOUT_LANGUAGEITEM);
    LAYOUT_INDICES.put(R.layout.view_translate_language_wheel, LAYOUT_VIEWTRANSLATELANGUAGEWHEEL);
    LAYOUT_INDICES.put(2131493312, 64);
    LAYOUT_INDICES.put(2131493313, 65);
    LAYOUT_INDICES.put(2131493314, 66);
    LAYOUT_INDICES.put(2131493315, 67);
    LAYOUT_INDICES.put(2131493317, 68);
    LAYOUT_INDICES.put(2131493319, 69);
    LAYOUT_INDICES.put(2131493322, 70);
    LAYOUT_INDICES.put(2131493324, 71);
    LAYOUT_INDICES.put(2131493326, 72);
    LAYOUT_INDICES.put(2131493327, 73);
    LAYOUT_INDICES.put(2131493328, 74);
    LAYOUT_INDICES.put(2131493329, 75);
    LAYOUT_INDICES.put(2131493330, 76);
    LAYOUT_INDICES.put(2131493332, 77);
    LAYOUT_INDICES.put(2131493333, 78);
    LAYOUT_INDICES.put(2131493334, 79);
    LAYOUT_INDICES.put(2131493335, 80);
    LAYOUT_INDICES.put(2131493336, 81);
    LAYOUT_INDICES.put(2131493340, 82);
    LAYOUT_INDICES.put(2131493341, 83);
    LAYOUT_INDICES.put(2131493342, 84);
    LAYOUT_INDICES.put(2131493343, 85);
    LAYOUT_INDICES.put(2131493344, 86);
    LAYOUT_INDICES.put(2131493345, 87);
    LAYOUT_INDICES.put(2131493346, 88);
    LAYOUT_INDICES.put(2131493347, 89);
    LAYOUT_INDICES.put(2131493348, 90);
    LAYOUT_INDICES.put(2131493350, 91);
    LAYOUT_INDICES.put(2131493353, 92);
    LAYOUT_INDICES.put(2131493354, 93);
    LAYOUT_INDICES.put(2131493355, 94);
    LAYOUT_INDICES.put(2131493357, 95);
    LAYOUT_INDICES.put(2131493358, 96);
    LAYOUT_INDICES.put(2131493360, 97);
    LAYOUT_INDICES.put(2131493361, 98);
    LAYOUT_INDICES.put(2131493362, 99);
    LAYOUT_INDICES.put(2131493363, 100);
    LAYOUT_INDICES.put(2131493364, 101);
    LAYOUT_INDICES.put(2131493365, 102);
    LAYOUT_INDICES.put(2131493366, 103);
    LAYOUT_INDICES.put(2131493367, 104);
    LAYOUT_INDICES.put(2131493368, 105);
    LAYOUT_INDICES.put(2131493369, 106);
    LAYOUT_INDICES.put(2131493370, 107);
    LAYOUT_INDICES.put(2131493371, 108);
    LAYOUT_INDICES.put(2131493372, 109);
    LAYOUT_INDICES.put(2131493373, 110);
    LAYOUT_INDICES.put(2131493374, 111);
    LAYOUT_INDICES.put(2131493375, 112);
    LAYOUT_INDICES.put(2131493376, 113);
    LAYOUT_INDICES.put(2131493377, 114);
    LAYOUT_INDICES.put(2131493378, 115);
    LAYOUT_INDICES.put(2131493379, 116);
    LAYOUT_INDICES.put(2131493380, 117);
    LAYOUT_INDICES.put(2131493381, 118);
    LAYOUT_INDICES.put(2131493382, 119);
    LAYOUT_INDICES.put(2131493383, 120);
    LAYOUT_INDICES.put(2131493384, 121);
    LAYOUT_INDICES.put(2131493385, 122);
    LAYOUT_INDICES.put(2131493386, 123);
    LAYOUT_INDICES.put(2131493387, 124);
    LAYOUT_INDICES.put(2131493388, 125);
    LAYOUT_INDICES.put(2131493389, 126);
    LAYOUT_INDICES.put(2131493390, 127);
    LAYOUT_INDICES.put(2131493391, 128);
    LAYOUT_INDICES.put(2131493392, 129);
    LAYOUT_INDICES.put(2131493393, 130);
    LAYOUT_INDICES.put(2131493394, 131);
    LAYOUT_INDICES.put(2131493395, 132);
    LAYOUT_INDICES.put(2131493397, 133);
    LAYOUT_INDICES.put(2131493398, 134);
    LAYOUT_INDICES.put(2131493400, 135);
    LAYOUT_INDICES.put(2131493401, 136);
    LAYOUT_INDICES.put(2131493402, 137);
    LAYOUT_INDICES.put(2131493403, 138);
    LAYOUT_INDICES.put(2131493404, 139);
    LAYOUT_INDICES.put(2131493405, 140);
    LAYOUT_INDICES.put(2131493406, 141);
    LAYOUT_INDICES.put(2131493407, 142);
    LAYOUT_INDICES.put(2131493408, 143);
    LAYOUT_INDICES.put(2131493409, 144);
    LAYOUT_INDICES.put(2131493410, 145);
    LAYOUT_INDICES.put(2131493411, 146);
    LAYOUT_INDICES.put(2131493412, 147);
    LAYOUT_INDICES.put(2131493413, 148);
    LAYOUT_INDICES.put(2131493414, 149);
    LAYOUT_INDICES.put(2131493415, 150);
    LAYOUT_INDICES.put(2131493416, 151);
    LAYOUT_INDICES.put(2131493417, 152);
    LAYOUT_INDICES.put(2131493418, 153);
    LAYOUT_INDICES.put(2131493419, 154);
    LAYOUT_INDICES.put(2131493420, 155);
    LAYOUT_INDICES.put(2131493421, 156);
    LAYOUT_INDICES.put(2131493422, 157);
    LAYOUT_INDICES.put(2131493423, 158);
    LAYOUT_INDICES.put(2131493427, 159);
    LAYOUT_INDICES.put(2131493428, 160);
    LAYOUT_INDICES.put(2131493429, 161);
    LAYOUT_INDICES.put(2131493430, 162);
    LAYOUT_INDICES.put(2131493431, 163);
    LAYOUT_INDICES.put(2131493432, 164);
    LAYOUT_INDICES.put(2131493433, 165);
    LAYOUT_INDICES.put(2131493434, 166);
    LAYOUT_INDICES.put(2131493435, 167);
    LAYOUT_INDICES.put(2131493436, 168);
    LAYOUT_INDICES.put(2131493437, 169);
    LAYOUT_INDICES.put(2131493438, 170);
    // Put between indices 170 and 171 but valued 399. SparseIntArray orders entries by key, not
    // value, so where this line sits is cosmetic.
    LAYOUT_INDICES.put(R.layout.image_web, LAYOUT_IMAGEWEB);
    LAYOUT_INDICES.put(2131493439, 171);
    LAYOUT_INDICES.put(2131493440, 172);
    LAYOUT_INDICES.put(2131493441, 173);
    LAYOUT_INDICES.put(2131493442, 174);
    LAYOUT_INDICES.put(2131493443, 175);
    LAYOUT_INDICES.put(2131493444, 176);
    LAYOUT_INDICES.put(2131493445, 177);
    LAYOUT_INDICES.put(2131493446, 178);
    LAYOUT_INDICES.put(2131493447, 179);
    LAYOUT_INDICES.put(2131493448, 180);
    LAYOUT_INDICES.put(2131493449, 181);
    LAYOUT_INDICES.put(2131493450, 182);
    LAYOUT_INDICES.put(2131493451, 183);
    LAYOUT_INDICES.put(2131493452, 184);
    LAYOUT_INDICES.put(2131493453, 185);
    LAYOUT_INDICES.put(2131493454, 186);
    LAYOUT_INDICES.put(2131493455, 187);
    LAYOUT_INDICES.put(2131493456, 188);
    LAYOUT_INDICES.put(2131493457, 189);
    LAYOUT_INDICES.put(2131493458, 190);
    LAYOUT_INDICES.put(2131493459, 191);
    LAYOUT_INDICES.put(2131493460, 192);
    LAYOUT_INDICES.put(2131493461, 193);
    LAYOUT_INDICES.put(2131493462, 194);
    LAYOUT_INDICES.put(2131493463, 195);
    LAYOUT_INDICES.put(2131493464, 196);
    LAYOUT_INDICES.put(2131493465, 197);
    LAYOUT_INDICES.put(2131493466, 198);
    LAYOUT_INDICES.put(2131493467, 199);
    LAYOUT_INDICES.put(2131493468, 200);
    LAYOUT_INDICES.put(2131493469, 201);
    LAYOUT_INDICES.put(2131493470, 202);
    LAYOUT_INDICES.put(2131493471, 203);
    LAYOUT_INDICES.put(2131493472, 204);
    LAYOUT_INDICES.put(2131493473, 205);
    LAYOUT_INDICES.put(2131493475, 206);
    LAYOUT_INDICES.put(2131493476, 207);
    LAYOUT_INDICES.put(2131493477, 208);
    LAYOUT_INDICES.put(2131493478, 209);
    LAYOUT_INDICES.put(2131493479, 210);
    LAYOUT_INDICES.put(2131493480, 211);
    LAYOUT_INDICES.put(2131493481, 212);
    LAYOUT_INDICES.put(2131493484, 213);
    LAYOUT_INDICES.put(2131493485, 214);
    LAYOUT_INDICES.put(2131493486, 215);
    LAYOUT_INDICES.put(2131493487, 216);
    LAYOUT_INDICES.put(2131493488, 217);
    LAYOUT_INDICES.put(2131493489, 218);
    LAYOUT_INDICES.put(2131493490, 219);
    LAYOUT_INDICES.put(2131493491, 220);
    LAYOUT_INDICES.put(2131493492, 221);
    LAYOUT_INDICES.put(2131493497, 222);
    LAYOUT_INDICES.put(2131493498, 223);
    LAYOUT_INDICES.put(2131493499, 224);
    LAYOUT_INDICES.put(2131493500, 225);
    LAYOUT_INDICES.put(2131493501, 226);
    LAYOUT_INDICES.put(2131493502, 227);
    LAYOUT_INDICES.put(2131493503, 228);
    LAYOUT_INDICES.put(2131493506, 229);
    LAYOUT_INDICES.put(2131493507, 230);
    LAYOUT_INDICES.put(2131493508, 231);
    LAYOUT_INDICES.put(2131493514, 232);
    LAYOUT_INDICES.put(2131493516, 233);
    LAYOUT_INDICES.put(2131493520, 234);
    LAYOUT_INDICES.put(2131493521, 235);
    LAYOUT_INDICES.put(2131493529, 236);
    LAYOUT_INDICES.put(2131493531, 237);
    LAYOUT_INDICES.put(2131493533, 238);
    LAYOUT_INDICES.put(2131493536, 239);
    LAYOUT_INDICES.put(2131493539, 240);
    LAYOUT_INDICES.put(2131493544, 241);
    LAYOUT_INDICES.put(2131493613, 242);
    LAYOUT_INDICES.put(2131493614, 243);
    LAYOUT_INDICES.put(2131493615, 244);
    LAYOUT_INDICES.put(2131493621, 245);
    LAYOUT_INDICES.put(2131493622, 246);
    LAYOUT_INDICES.put(2131493623, 247);
    LAYOUT_INDICES.put(2131493624, 248);
    LAYOUT_INDICES.put(2131493625, 249);
    LAYOUT_INDICES.put(2131493626, 250);
    LAYOUT_INDICES.put(2131493627, 251);
    LAYOUT_INDICES.put(2131493628, 252);
    LAYOUT_INDICES.put(2131493629, 253);
    LAYOUT_INDICES.put(2131493630, 254);
    LAYOUT_INDICES.put(2131493631, 255);
    LAYOUT_INDICES.put(2131493632, 256);
    LAYOUT_INDICES.put(2131493633, 257);
    LAYOUT_INDICES.put(2131493634, 258);
    LAYOUT_INDICES.put(2131493635, 259);
    LAYOUT_INDICES.put(2131493636, 260);
    LAYOUT_INDICES.put(2131493637, 261);
    LAYOUT_INDICES.put(2131493638, 262);
    LAYOUT_INDICES.put(2131493639, 263);
    LAYOUT_INDICES.put(2131493640, 264);
    LAYOUT_INDICES.put(2131493641, 265);
    LAYOUT_INDICES.put(2131493642, 266);
    LAYOUT_INDICES.put(2131493643, 267);
    LAYOUT_INDICES.put(2131493644, 268);
    LAYOUT_INDICES.put(2131493645, 269);
    LAYOUT_INDICES.put(2131493646, 270);
    LAYOUT_INDICES.put(2131493647, 271);
    LAYOUT_INDICES.put(2131493648, 272);
    LAYOUT_INDICES.put(2131493649, 273);
    LAYOUT_INDICES.put(2131493650, 274);
    LAYOUT_INDICES.put(2131493651, 275);
    LAYOUT_INDICES.put(2131493682, 276);
    LAYOUT_INDICES.put(2131493683, 277);
    LAYOUT_INDICES.put(2131493700, 278);
    LAYOUT_INDICES.put(2131493701, 279);
    LAYOUT_INDICES.put(2131493702, 280);
    LAYOUT_INDICES.put(2131493703, 281);
    // Valued 379 and put between 281 and 282. It still lands in bucket 7, because only the value
    // drives dispatch.
    LAYOUT_INDICES.put(R.layout.menu_item, LAYOUT_MENUITEM);
    LAYOUT_INDICES.put(2131493704, 282);
    LAYOUT_INDICES.put(2131493705, 283);
    LAYOUT_INDICES.put(2131493706, 284);
    LAYOUT_INDICES.put(2131493707, 285);
    LAYOUT_INDICES.put(2131493708, 286);
    LAYOUT_INDICES.put(2131493709, 287);
    LAYOUT_INDICES.put(2131493710, 288);
    LAYOUT_INDICES.put(2131493711, 289);
    LAYOUT_INDICES.put(2131493714, 290);
    LAYOUT_INDICES.put(2131493715, 291);
    LAYOUT_INDICES.put(2131493716, 292);
    LAYOUT_INDICES.put(2131493719, 293);
    LAYOUT_INDICES.put(2131493720, 294);
    LAYOUT_INDICES.put(2131493721, 295);
    LAYOUT_INDICES.put(2131493722, 296);
    LAYOUT_INDICES.put(2131493723, 297);
    LAYOUT_INDICES.put(2131493724, 298);
    LAYOUT_INDICES.put(2131493725, 299);
    LAYOUT_INDICES.put(2131493726, 300);
    LAYOUT_INDICES.put(2131493727, 301);
    LAYOUT_INDICES.put(2131493728, 302);
    LAYOUT_INDICES.put(2131493729, 303);
    LAYOUT_INDICES.put(2131493730, 304);
    LAYOUT_INDICES.put(2131493731, 305);
    LAYOUT_INDICES.put(2131493732, 306);
    LAYOUT_INDICES.put(2131493733, 307);
    LAYOUT_INDICES.put(2131493734, 308);
    LAYOUT_INDICES.put(2131493735, 309);
    LAYOUT_INDICES.put(2131493736, 310);
    LAYOUT_INDICES.put(2131493737, 311);
    LAYOUT_INDICES.put(2131493738, 312);
    LAYOUT_INDICES.put(2131493739, 313);
    LAYOUT_INDICES.put(2131493740, 314);
    LAYOUT_INDICES.put(2131493741, 315);
    LAYOUT_INDICES.put(2131493742, 316);
    LAYOUT_INDICES.put(2131493743, 317);
    LAYOUT_INDICES.put(2131493744, 318);
    LAYOUT_INDICES.put(2131493745, 319);
    LAYOUT_INDICES.put(2131493746, 320);
    LAYOUT_INDICES.put(2131493747, 321);
    LAYOUT_INDICES.put(2131493748, 322);
    LAYOUT_INDICES.put(2131493749, 323);
    LAYOUT_INDICES.put(2131493750, 324);
    LAYOUT_INDICES.put(2131493751, 325);
    LAYOUT_INDICES.put(2131493752, 326);
    LAYOUT_INDICES.put(2131493753, 327);
    LAYOUT_INDICES.put(2131493754, 328);
    LAYOUT_INDICES.put(2131493755, 329);
    LAYOUT_INDICES.put(2131493756, 330);
    LAYOUT_INDICES.put(2131493757, 331);
    LAYOUT_INDICES.put(2131493758, 332);
    LAYOUT_INDICES.put(2131493759, 333);
    LAYOUT_INDICES.put(2131493760, 334);
    LAYOUT_INDICES.put(2131493761, 335);
    LAYOUT_INDICES.put(2131493762, 336);
    LAYOUT_INDICES.put(2131493763, 337);
    LAYOUT_INDICES.put(2131493764, 338);
    LAYOUT_INDICES.put(2131493765, 339);
    LAYOUT_INDICES.put(2131493766, 340);
    LAYOUT_INDICES.put(2131493767, 341);
    LAYOUT_INDICES.put(2131493768, 342);
    LAYOUT_INDICES.put(2131493769, 343);
    LAYOUT_INDICES.put(2131493770, 344);
    LAYOUT_INDICES.put(2131493771, 345);
    LAYOUT_INDICES.put(2131493772, 346);
    LAYOUT_INDICES.put(2131493773, 347);
    LAYOUT_INDICES.put(2131493774, 348);
    LAYOUT_INDICES.put(2131493775, 349);
    LAYOUT_INDICES.put(2131493776, 350);
    LAYOUT_INDICES.put(2131493777, 351);
    LAYOUT_INDICES.put(2131493778, 352);
    LAYOUT_INDICES.put(2131493779, 353);
    LAYOUT_INDICES.put(2131493780, 354);
    LAYOUT_INDICES.put(2131493781, 355);
    LAYOUT_INDICES.put(2131493782, 356);
    LAYOUT_INDICES.put(2131493785, 357);
    LAYOUT_INDICES.put(2131493786, 358);
    LAYOUT_INDICES.put(2131493787, 359);
    LAYOUT_INDICES.put(2131493788, 360);
    // From here to the end of the block every key is an R.layout field paired with a named
    // constant. The values all fall in 87–441, so these ids reach only
    // internalGetViewDataBinding1, 7 or 8.
    LAYOUT_INDICES.put(R.layout.fragment_cad_config, LAYOUT_FRAGMENTCADCONFIG);
    LAYOUT_INDICES.put(R.layout.fragment_ai_content_creation, LAYOUT_FRAGMENTAICONTENTCREATION);
    LAYOUT_INDICES.put(R.layout.toolbar_layout, LAYOUT_TOOLBARLAYOUT);
    LAYOUT_INDICES.put(R.layout.image_list, LAYOUT_IMAGELIST);
    LAYOUT_INDICES.put(R.layout.image_only, LAYOUT_IMAGEONLY);
    LAYOUT_INDICES.put(R.layout.view_anim_dialog, LAYOUT_VIEWANIMDIALOG);
    LAYOUT_INDICES.put(R.layout.d5, LAYOUT_D5);
    LAYOUT_INDICES.put(R.layout.vp_pager_panel, LAYOUT_VPPAGERPANEL);
    LAYOUT_INDICES.put(R.layout.fragment_scan_add1, LAYOUT_FRAGMENTSCANADD1);
    // fragment_crop_one maps to 366, which is bucket 7, so its tag check is in
    // internalGetViewDataBinding7.
    LAYOUT_INDICES.put(R.layout.fragment_crop_one, LAYOUT_FRAGMENTCROPONE);
    LAYOUT_INDICES.put(R.layout.content_layout, LAYOUT_CONTENTLAYOUT);
    LAYOUT_INDICES.put(R.layout.tab_pager, LAYOUT_TABPAGER);
    LAYOUT_INDICES.put(R.layout.crop_preview, LAYOUT_CROPPREVIEW);
    LAYOUT_INDICES.put(R.layout.fragment_create_sign, LAYOUT_FRAGMENTCREATESIGN);
    LAYOUT_INDICES.put(R.layout.fragment_translation_result, LAYOUT_FRAGMENTTRANSLATIONRESULT);
    LAYOUT_INDICES.put(R.layout.activity_index, LAYOUT_ACTIVITYINDEX);
    LAYOUT_INDICES.put(R.layout.fragment_erase_page, LAYOUT_FRAGMENTERASEPAGE);
    LAYOUT_INDICES.put(R.layout.frag_erase_page, LAYOUT_FRAGERASEPAGE);
    LAYOUT_INDICES.put(R.layout.erase_page_child, LAYOUT_ERASEPAGECHILD);
    LAYOUT_INDICES.put(R.layout.fragment_rotation_second_location, LAYOUT_FRAGMENTROTATIONSECONDLOCATION);
    LAYOUT_INDICES.put(R.layout.custom_filter, LAYOUT_CUSTOMFILTER);
    LAYOUT_INDICES.put(R.layout.image_convert_result, LAYOUT_IMAGECONVERTRESULT);
    LAYOUT_INDICES.put(R.layout.activity_image_size_convert, LAYOUT_ACTIVITYIMAGESIZECONVERT);
    LAYOUT_INDICES.put(R.layout.settings_base, LAYOUT_SETTINGSBASE);
    LAYOUT_INDICES.put(R.layout.activity_check_text, LAYOUT_ACTIVITYCHECKTEXT);
    LAYOUT_INDICES.put(R.layout.panel, LAYOUT_PANEL);
    LAYOUT_INDICES.put(R.layout.item_vip_normal_package, LAYOUT_ITEMVIPNORMALPACKAGE);
    LAYOUT_INDICES.put(R.layout.activity_vip_base, LAYOUT_ACTIVITYVIPBASE);
    LAYOUT_INDICES.put(R.layout.vip_pay_way, LAYOUT_VIPPAYWAY);
    LAYOUT_INDICES.put(R.layout.menu_layout_recycler, LAYOUT_MENULAYOUTRECYCLER);
    // These three and the three after them map into 401–450, the range handled by
    // internalGetViewDataBinding8.
    LAYOUT_INDICES.put(R.layout.fm_recoomend_item, LAYOUT_FMRECOOMENDITEM);
    LAYOUT_INDICES.put(R.layout.home_menu_item_4, LAYOUT_HOMEMENUITEM4);
    LAYOUT_INDICES.put(R.layout.base_recycler_style, LAYOUT_BASERECYCLERSTYLE);
    LAYOUT_INDICES.put(R.layout.toolbar_page, LAYOUT_TOOLBARPAGE);
    LAYOUT_INDICES.put(R.layout.goods_price, LAYOUT_GOODSPRICE);
    LAYOUT_INDICES.put(R.layout.fragment_quick_transform_result, LAYOUT_FRAGMENTQUICKTRANSFORMRESULT);
  }

  /**
   * Handles indices 1–50. The tag is read once and compared against one fixed string per case. The
   * literal sits on the left of equals, so the comparison returns false instead of throwing for
   * any tag value. A match constructs a new binding around the view, a mismatch throws, and an
   * index with no case here falls through to return null.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId) {
    Object tag = view.getTag();
    switch (internalId) {
      // Index 27: (27 - 1) / 50 = 0 brings it to this method. The order of cases in a switch does
      // not matter, which is why 27 can be listed before 2.
      case LAYOUT_DIALOGERRORCORRECTIONEXAMPLE: {
        // Tags end in "_0", the same form as the LayoutIdLookup keys. Any other string, including
        // a valid tag from a different layout, reaches the throw below.
        if ("layout/dialog_error_correction_example_0".equals(tag)) {
          return new app.main.ui.databinding.IconPairBindingImpl(component, view);
        }
        // The message repeats the received tag, so the wrong layout can be identified from the
        // exception text alone.
        throw new IllegalArgumentException("The tag for dialog_error_correction_example is invalid. Received: " + tag);
      }
      // Index 2 (1 / 50 = 0). Accepted only when the tag is exactly layout/adapter_puzzle_item_0.
      case LAYOUT_ADAPTERPUZZLEITEM: {
        if ("layout/adapter_puzzle_item_0".equals(tag)) {
          return new app.ocr.ui.databinding.PuzzleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_puzzle_item is invalid. Received: " + tag);
      }
      // Index 4 builds BannerBinding6 around the root view. The component argument is passed
      // through unchanged to the binding constructor.
      case LAYOUT_DIALOGAUTOMEASUREHELP: {
        if ("layout/dialog_auto_measure_help_0".equals(tag)) {
          return new app.main.ui.databinding.BannerBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_auto_measure_help is invalid. Received: " + tag);
      }
      // Index 7: 6 / 50 = 0. This is the one case in this method that constructs a class from
      // app.ocr.main.
      case LAYOUT_DIALOGCAMERAAUTOHELP: {
        if ("layout/dialog_camera_auto_help_0".equals(tag)) {
          return new app.ocr.main.databinding.ConfirmPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_camera_auto_help is invalid. Received: " + tag);
      }
      // Index 8 builds SettingsBindingImpl. A different class, SettingsBinding2, is built for
      // index 219 in internalGetViewDataBinding4.
      case LAYOUT_DIALOGCAMERASETTING: {
        if ("layout/dialog_camera_setting_0".equals(tag)) {
          return new app.main.ui.databinding.SettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_camera_setting is invalid. Received: " + tag);
      }
      // Index 9 expects layout/dialog_check_ocr_text_0; the tag must match character for
      // character, since String.equals is case-sensitive.
      case LAYOUT_DIALOGCHECKOCRTEXT: {
        if ("layout/dialog_check_ocr_text_0".equals(tag)) {
          return new app.main.ui.databinding.FrameContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_check_ocr_text is invalid. Received: " + tag);
      }
      // Index 10's tag is dialog_clear_water_mark, which matches the LayoutIdLookup key with the
      // same spelling.
      case LAYOUT_DIALOGCLEARWATERMARK: {
        if ("layout/dialog_clear_water_mark_0".equals(tag)) {
          return new app.main.ui.databinding.ModelItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_clear_water_mark is invalid. Received: " + tag);
      }
      // Index 11 builds RelativeRowBinding2. The similarly named RelativeRowBinding is a separate
      // class, built for index 326 in internalGetViewDataBinding6.
      case LAYOUT_DIALOGCOMMON: {
        if ("layout/dialog_common_0".equals(tag)) {
          return new app.main.ui.databinding.RelativeRowBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
      }
      // Index 18: 17 / 50 = 0. It builds SearchInputBinding for the dialog_create_folder tag.
      case LAYOUT_DIALOGCREATEFOLDER: {
        if ("layout/dialog_create_folder_0".equals(tag)) {
          return new app.main.ui.databinding.SearchInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_create_folder is invalid. Received: " + tag);
      }
      // Index 25 builds ClearableInputBinding; each call creates a new instance, with nothing
      // cached between calls.
      case LAYOUT_DIALOGEDITWATERMARKTEXT: {
        if ("layout/dialog_edit_water_mark_text_0".equals(tag)) {
          return new app.main.ui.databinding.ClearableInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_water_mark_text is invalid. Received: " + tag);
      }
      // Index 30 builds RecyclerListBinding3. Sibling classes numbered 5, 6 and 7 are built for
      // indices 152, 81 and 285.
      case LAYOUT_DIALOGFILESORT: {
        if ("layout/dialog_file_sort_0".equals(tag)) {
          return new app.main.ui.databinding.RecyclerListBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_file_sort is invalid. Received: " + tag);
      }
      // Index 33 builds a binding from core.app.data.databinding and is checked against the
      // dialog_filter_tips tag.
      case LAYOUT_DIALOGFILTERTIPS: {
        if ("layout/dialog_filter_tips_0".equals(tag)) {
          return new core.app.data.databinding.FilterTipsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_filter_tips is invalid. Received: " + tag);
      }
      // Index 38 builds a binding from scanner.app.main.databinding.
      case LAYOUT_DIALOGIMAGECOUNTLOADING: {
        if ("layout/dialog_image_count_loading_0".equals(tag)) {
          return new scanner.app.main.databinding.TipsTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_image_count_loading is invalid. Received: " + tag);
      }
      // Index 41 builds SearchBarBinding4 for the dialog_input_area tag.
      case LAYOUT_DIALOGINPUTAREA: {
        if ("layout/dialog_input_area_0".equals(tag)) {
          return new app.main.ui.databinding.SearchBarBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input_area is invalid. Received: " + tag);
      }
      // Index 44: 43 / 50 = 0. The dialog_input_weather tag checked here is also a LayoutIdLookup
      // key, so getLayoutId can map it back to its layout id.
      case LAYOUT_DIALOGINPUTWEATHER: {
        if ("layout/dialog_input_weather_0".equals(tag)) {
          return new app.main.ui.databinding.SearchPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input_weather is invalid. Received: " + tag);
      }
      // Index 47, the highest case in this method. Indices 48–50 have no case here and return
      // null.
      case LAYOUT_DIALOGMAKEIDPHOTOLOADING: {
        if ("layout/dialog_make_id_photo_loading_0".equals(tag)) {
          return new app.main.ui.databinding.ProgressTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_make_id_photo_loading is invalid. Received: " + tag);
      }
    }
    // Reached only when the index lies in 1–50 but has no case above, for example 1 or 3.
    // getDataBinder passes this null straight back to its caller.
    return null;
  }

  /**
   * Handles indices 51–100. For example, index 72 arrives here because (72 - 1) / 50 = 1.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId) {
    Object tag = view.getTag();
    switch (internalId) {
      // Index 72 accepts only a view tagged date_picker_view. The constant's name plays no part:
      // the string compared here alone decides which layout this index serves.
      case LAYOUT_DIALOGTRANSELECTLANG: {
        if ("layout/date_picker_view_0".equals(tag)) {
          return new app.main.ui.databinding.TitledListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for date_picker_view is invalid. Received: " + tag);
      }
      // Index 78 likewise expects the tab_pager_base tag; 77 / 50 = 1 routes it here.
      case LAYOUT_DIALOGWATERSTYLE: {
        if ("layout/tab_pager_base_0".equals(tag)) {
          return new app.main.ui.databinding.TabPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_pager_base is invalid. Received: " + tag);
      }
      // Index 59 (58 / 50 = 1) builds a class from com.common.app.databinding.
      case LAYOUT_DIALOGPICKERGRADE: {
        if ("layout/ocr_dialog_picker_grade_0".equals(tag)) {
          return new com.common.app.databinding.OcrDialogPickerGradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ocr_dialog_picker_grade is invalid. Received: " + tag);
      }
      // Index 60 builds the page-type picker binding from the same com.common.app package as index
      // 59.
      case LAYOUT_DIALOGPICKERPAGETYPE: {
        if ("layout/ocr_dialog_picker_page_type_0".equals(tag)) {
          return new com.common.app.databinding.OcrDialogPickerPageTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ocr_dialog_picker_page_type is invalid. Received: " + tag);
      }
      // Index 68 builds ListCardBinding when the tag is dialog_select_lang.
      case LAYOUT_DIALOGSELECTLANG: {
        if ("layout/dialog_select_lang_0".equals(tag)) {
          return new app.main.ui.databinding.ListCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_lang is invalid. Received: " + tag);
      }
      // Index 96 is reached through the R.layout.fragment_cad_config entry in LAYOUT_INDICES; 95 /
      // 50 = 1.
      case LAYOUT_FRAGMENTCADCONFIG: {
        if ("layout/fragment_cad_config_0".equals(tag)) {
          return new app.main.ui.databinding.ListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cad_config is invalid. Received: " + tag);
      }
      // Index 87 is keyed by R.layout.fragment_ai_content_creation; 86 / 50 = 1.
      case LAYOUT_FRAGMENTAICONTENTCREATION: {
        if ("layout/fragment_ai_content_creation_0".equals(tag)) {
          return new app.main.ui.databinding.RecyclerPanelBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_content_creation is invalid. Received: " + tag);
      }
      // Index 54 builds PdfAdjustSizeBindingImpl for the dialog_pdf_adjust_size tag.
      case LAYOUT_DIALOGPDFADJUSTSIZE: {
        if ("layout/dialog_pdf_adjust_size_0".equals(tag)) {
          return new app.main.ui.databinding.PdfAdjustSizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pdf_adjust_size is invalid. Received: " + tag);
      }
      // Index 52, the lowest case in this method (51 / 50 = 1).
      case LAYOUT_DIALOGOCRFIRSTGUIDE: {
        if ("layout/dialog_ocr_first_guide_0".equals(tag)) {
          return new app.main.ui.databinding.ButtonBarBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ocr_first_guide is invalid. Received: " + tag);
      }
      // Index 58 builds GridItemBinding for the dialog_permission_set tag.
      case LAYOUT_DIALOGPERMISSIONSET: {
        if ("layout/dialog_permission_set_0".equals(tag)) {
          return new app.main.ui.databinding.GridItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_permission_set is invalid. Received: " + tag);
      }
      // Index 62 builds PrivacyBindingImpl for the dialog_protocol tag.
      case LAYOUT_DIALOGPROTOCOL: {
        if ("layout/dialog_protocol_0".equals(tag)) {
          return new app.main.ui.databinding.PrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_protocol is invalid. Received: " + tag);
      }
      // Index 66 builds RoundedCardBindingImpl for the dialog_save_success tag.
      case LAYOUT_DIALOGSAVESUCCESS: {
        if ("layout/dialog_save_success_0".equals(tag)) {
          return new app.main.ui.databinding.RoundedCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_save_success is invalid. Received: " + tag);
      }
      // Index 67 builds TwoLinearBindingImpl for the dialog_scan_menu tag.
      case LAYOUT_DIALOGSCANMENU: {
        if ("layout/dialog_scan_menu_0".equals(tag)) {
          return new app.main.ui.databinding.TwoLinearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_scan_menu is invalid. Received: " + tag);
      }
      // Index 80 (79 / 50 = 1) builds a class from lib.base.app.databinding.
      case LAYOUT_DIALOGYEARUPGRADEVIP: {
        if ("layout/dialog_year_upgrade_vip_0".equals(tag)) {
          return new lib.base.app.databinding.DialogYearUpgradeVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_year_upgrade_vip is invalid. Received: " + tag);
      }
      // Index 81's tag is spelled dilaog_camera_image_crop, and only that exact spelling passes
      // the check.
      case LAYOUT_DILAOGCAMERAIMAGECROP: {
        if ("layout/dilaog_camera_image_crop_0".equals(tag)) {
          return new app.main.ui.databinding.RecyclerListBinding6Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for dilaog_camera_image_crop is invalid. Received: " + tag);
      }
      // Index 86 builds SettingsFormBindingImpl for the fragment_ai_content_add tag.
      case LAYOUT_FRAGMENTAICONTENTADD: {
        if ("layout/fragment_ai_content_add_0".equals(tag)) {
          return new app.main.ui.databinding.SettingsFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_content_add is invalid. Received: " + tag);
      }
      // Index 90 expects the fragment_ar_velladex_length tag.
      case LAYOUT_FRAGMENTARVELLADEXLENGTH: {
        if ("layout/fragment_ar_velladex_length_0".equals(tag)) {
          return new app.main.ui.databinding.MainPanelBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ar_velladex_length is invalid. Received: " + tag);
      }
      // Index 92 (91 / 50 = 1), the last case listed in this method.
      case LAYOUT_FRAGMENTAUTOMEASURE: {
        if ("layout/fragment_auto_measure_0".equals(tag)) {
          return new app.main.ui.databinding.ToggleRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auto_measure is invalid. Received: " + tag);
      }
    }
    // Any index in 51–100 without a case above, such as 51 or 53, returns null from here.
    return null;
  }

  /**
   * Handles indices 101–150: 101 gives 100 / 50 = 2 and 150 gives 149 / 50 = 2.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId) {
    Object tag = view.getTag();
    switch (internalId) {
      // Index 110 builds RecyclerPanelBindingBaseImpl for the fragment_copy_and_move tag.
      case LAYOUT_FRAGMENTCOPYANDMOVE: {
        if ("layout/fragment_copy_and_move_0".equals(tag)) {
          return new app.main.ui.databinding.RecyclerPanelBindingBaseImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_copy_and_move is invalid. Received: " + tag);
      }
      // Index 134 (133 / 50 = 2) expects the tag layout/s_s_l_j_s_0 exactly.
      case LAYOUT_FRAGMENTFOLDER: {
        if ("layout/s_s_l_j_s_0".equals(tag)) {
          return new app.main.ui.databinding.RecyclerButtonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for s_s_l_j_s is invalid. Received: " + tag);
      }
      // Index 126 expects fragment_photo_zoom. LayoutIdLookup maps that tag back to
      // R.layout.fragment_photo_zoom.
      case LAYOUT_FRAGMENTENLARGEDPHOTOPREVIEW: {
        if ("layout/fragment_photo_zoom_0".equals(tag)) {
          return new app.main.ui.databinding.ComparisonBindingPreview(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_photo_zoom is invalid. Received: " + tag);
      }
      // Index 127 builds EnlargedPhotoSetScaleBinding for the fragment_enlarged_photo_set_scale
      // tag.
      case LAYOUT_FRAGMENTENLARGEDPHOTOSETSCALE: {
        if ("layout/fragment_enlarged_photo_set_scale_0".equals(tag)) {
          return new app.main.ui.databinding.EnlargedPhotoSetScaleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_enlarged_photo_set_scale is invalid. Received: " + tag);
      }
      // Index 131 builds a class from app.ocr.module.databinding.
      case LAYOUT_FRAGMENTERASEPAGERESULT: {
        if ("layout/fragment_erase_page_result_0".equals(tag)) {
          return new app.ocr.module.databinding.ErasePageResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_erase_page_result is invalid. Received: " + tag);
      }
      // Index 101, the lowest of this range, expects the shadow_layout tag, which LayoutIdLookup
      // maps to R.layout.shadow_layout.
      case LAYOUT_FRAGMENTCASHIERBLUEFOREVER: {
        if ("layout/shadow_layout_0".equals(tag)) {
          return new app.main.ui.databinding.ShadowLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shadow_layout is invalid. Received: " + tag);
      }
      // Index 102 builds SettingsRowBinding for the fragment_cashier_new_user tag.
      case LAYOUT_FRAGMENTCASHIERNEWUSER: {
        if ("layout/fragment_cashier_new_user_0".equals(tag)) {
          return new app.main.ui.databinding.SettingsRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cashier_new_user is invalid. Received: " + tag);
      }
      // Index 103 builds a class from app.ocr.main.databinding for the fragment_cashier_two_year
      // tag.
      case LAYOUT_FRAGMENTCASHIERTWOYEAR: {
        if ("layout/fragment_cashier_two_year_0".equals(tag)) {
          return new app.ocr.main.databinding.FragmentCashierTwoYearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cashier_two_year is invalid. Received: " + tag);
      }
      // Index 105 builds ScanResultBinding4. Its siblings ScanResultBinding and ScanResultBinding2
      // are built for indices 164 and 207.
      case LAYOUT_FRAGMENTCHECKOCRTEXT: {
        if ("layout/fragment_check_ocr_text_0".equals(tag)) {
          return new app.main.ui.databinding.ScanResultBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_check_ocr_text is invalid. Received: " + tag);
      }
      // Index 111 builds a class from app.ocr.core.databinding.
      case LAYOUT_FRAGMENTCREATEQRCODE: {
        if ("layout/fragment_create_qrcode_0".equals(tag)) {
          return new app.ocr.core.databinding.FragmentCreateQrcodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_qrcode is invalid. Received: " + tag);
      }
      // Index 116 builds FragmentCropMoreBinding for the fragment_crop_more tag.
      case LAYOUT_FRAGMENTCROPMORE: {
        if ("layout/fragment_crop_more_0".equals(tag)) {
          return new app.main.ui.databinding.FragmentCropMoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_crop_more is invalid. Received: " + tag);
      }
      // Index 136 (135 / 50 = 2) builds a class from core.ui.view.binding.
      case LAYOUT_FRAGMENTHOMENEW: {
        if ("layout/fragment_home_new_0".equals(tag)) {
          return new core.ui.view.binding.FragmentHomeNewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_new is invalid. Received: " + tag);
      }
      // Index 143, the highest case in this method, builds a class from com.app.main.databinding.
      case LAYOUT_FRAGMENTIMAGECOUNTMASK: {
        if ("layout/fragment_image_count_mask_0".equals(tag)) {
          return new com.app.main.databinding.FragmentImageCountMaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_count_mask is invalid. Received: " + tag);
      }
    }
    // Indices in 101–150 without a case above, for example 104, end here with null.
    return null;
  }

  /**
   * Handles indices 151–200, the largest group of cases among the nine methods.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int internalId) {
    Object tag = view.getTag();
    switch (internalId) {
      // Index 181 (180 / 50 = 3) expects the picture_processing_home tag.
      case LAYOUT_FRAGMENTPICTUREPROCESSINGHOME: {
        if ("layout/picture_processing_home_0".equals(tag)) {
          return new app.main.ui.databinding.ComparisonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for picture_processing_home is invalid. Received: " + tag);
      }
      // Index 182 expects ocr_fragment_result_preview and builds ComparisonBindingEnlarged.
      // ComparisonBinding and ComparisonBindingPreview are built for 181 and 126.
      case LAYOUT_FRAGMENTPICTUREREPAIRRESULTPREVIEW: {
        if ("layout/ocr_fragment_result_preview_0".equals(tag)) {
          return new app.main.ui.databinding.ComparisonBindingEnlarged(component, view);
        }
        throw new IllegalArgumentException("The tag for ocr_fragment_result_preview is invalid. Received: " + tag);
      }
      // Index 151 is the bottom edge of this range: 150 / 50 = 3, while 150 itself gives 149 / 50
      // = 2.
      case LAYOUT_FRAGMENTITEMSCANPDF: {
        if ("layout/fragment_item_scan_pdf_0".equals(tag)) {
          return new app.main.ui.databinding.ItemLottieBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_scan_pdf is invalid. Received: " + tag);
      }
      // Index 152 builds RecyclerListBinding5 for the fragment_location_history tag.
      case LAYOUT_FRAGMENTLOCATIONHISTORY: {
        if ("layout/fragment_location_history_0".equals(tag)) {
          return new app.main.ui.databinding.RecyclerListBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_location_history is invalid. Received: " + tag);
      }
      // Index 153 builds MainFragmentBindingImpl when the tag is layout/fragment_main_0.
      case LAYOUT_FRAGMENTMAIN: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new app.main.ui.databinding.MainFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      // Index 154 builds ScanPanelBinding for the fragment_main_function tag.
      case LAYOUT_FRAGMENTMAINFUNCTION: {
        if ("layout/fragment_main_function_0".equals(tag)) {
          return new app.main.ui.databinding.ScanPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_function is invalid. Received: " + tag);
      }
      // Index 155 builds DetailPageBinding2; DetailPageBinding3 is built for index 183.
      case LAYOUT_FRAGMENTMAKEIDPHOTO: {
        if ("layout/fragment_make_id_photo_0".equals(tag)) {
          return new app.main.ui.databinding.DetailPageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_make_id_photo is invalid. Received: " + tag);
      }
      // Index 156 builds a class from common.ui.lib.databinding.
      case LAYOUT_FRAGMENTMANAGERMOVEFILETOFOLDER: {
        if ("layout/fragment_manager_move_file_to_folder_0".equals(tag)) {
          return new common.ui.lib.databinding.TitleListBindingBaseImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manager_move_file_to_folder is invalid. Received: " + tag);
      }
      // Index 157 builds MenuPanelBindingImpl for the fragment_manager_record tag.
      case LAYOUT_FRAGMENTMANAGERRECORD: {
        if ("layout/fragment_manager_record_0".equals(tag)) {
          return new app.main.ui.databinding.MenuPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manager_record is invalid. Received: " + tag);
      }
      // Index 158 builds ListPanelBinding2 for the fragment_manager_tools tag.
      case LAYOUT_FRAGMENTMANAGERTOOLS: {
        if ("layout/fragment_manager_tools_0".equals(tag)) {
          return new app.main.ui.databinding.ListPanelBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manager_tools is invalid. Received: " + tag);
      }
      // Index 159 builds RecyclerViewBinding, the same class index 340 builds in
      // internalGetViewDataBinding6 for vm_pages_content. Each case still checks its own tag.
      case LAYOUT_FRAGMENTMENU: {
        if ("layout/fragment_menu_0".equals(tag)) {
          return new app.main.ui.databinding.RecyclerViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
      }
      // Index 161 builds PanelViewPagerBinding for the fragment_multiple_full_image_preview tag.
      case LAYOUT_FRAGMENTMULTIPLEFULLIMAGEPREVIEW: {
        if ("layout/fragment_multiple_full_image_preview_0".equals(tag)) {
          return new app.main.ui.databinding.PanelViewPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_multiple_full_image_preview is invalid. Received: " + tag);
      }
      // Index 162 builds RecyclerPromptBinding for the fragment_multiple_image_ocr tag.
      case LAYOUT_FRAGMENTMULTIPLEIMAGEOCR: {
        if ("layout/fragment_multiple_image_ocr_0".equals(tag)) {
          return new app.main.ui.databinding.RecyclerPromptBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_multiple_image_ocr is invalid. Received: " + tag);
      }
      // Index 163 builds MainPagerBinding2; MainPagerBinding is built for index 377.
      case LAYOUT_FRAGMENTMULTIPLEIMAGEPREVIEW: {
        if ("layout/fragment_multiple_image_preview_0".equals(tag)) {
          return new app.main.ui.databinding.MainPagerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_multiple_image_preview is invalid. Received: " + tag);
      }
      // Index 164 builds ScanResultBinding for the fragment_number_ocr tag.
      case LAYOUT_FRAGMENTNUMBEROCR: {
        if ("layout/fragment_number_ocr_0".equals(tag)) {
          return new app.main.ui.databinding.ScanResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_number_ocr is invalid. Received: " + tag);
      }
      // Index 165 builds MainContentBinding for the fragment_ocr_result tag.
      case LAYOUT_FRAGMENTOCRRESULT: {
        if ("layout/fragment_ocr_result_0".equals(tag)) {
          return new app.main.ui.databinding.MainContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ocr_result is invalid. Received: " + tag);
      }
      // Index 166 expects fragment_ocr_result_v1800, a tag distinct from index 165's, so each
      // layout reaches only its own binding.
      case LAYOUT_FRAGMENTOCRRESULTV1800: {
        if ("layout/fragment_ocr_result_v1800_0".equals(tag)) {
          return new app.main.ui.databinding.MainScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ocr_result_v1800 is invalid. Received: " + tag);
      }
      // Index 167 builds ButtonGroupBinding for the fragment_ocr_test tag.
      case LAYOUT_FRAGMENTOCRTEST: {
        if ("layout/fragment_ocr_test_0".equals(tag)) {
          return new app.main.ui.databinding.ButtonGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ocr_test is invalid. Received: " + tag);
      }
      // Index 168 builds FileViewBindingImpl for the fragment_ofd_preview tag.
      case LAYOUT_FRAGMENTOFDPREVIEW: {
        if ("layout/fragment_ofd_preview_0".equals(tag)) {
          return new app.main.ui.databinding.FileViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ofd_preview is invalid. Received: " + tag);
      }
      // Index 169 builds DetailScreenBinding for the fragment_office_preview tag.
      case LAYOUT_FRAGMENTOFFICEPREVIEW: {
        if ("layout/fragment_office_preview_0".equals(tag)) {
          return new app.main.ui.databinding.DetailScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_office_preview is invalid. Received: " + tag);
      }
      // Index 170 expects the short tag layout/cashier_0, which LayoutIdLookup maps to
      // R.layout.cashier.
      case LAYOUT_FRAGMENTORDERCASHIER: {
        if ("layout/cashier_0".equals(tag)) {
          return new app.main.ui.databinding.CashierBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cashier is invalid. Received: " + tag);
      }
      // Index 171 builds RecyclerPageBinding2 for the fragment_pages tag.
      case LAYOUT_FRAGMENTPAGES: {
        if ("layout/fragment_pages_0".equals(tag)) {
          return new app.main.ui.databinding.RecyclerPageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pages is invalid. Received: " + tag);
      }
      // Index 173 builds FragmentPdf2imagePreviewBinding. The similar vm_pdf2image_preview layout
      // is index 341, in internalGetViewDataBinding6.
      case LAYOUT_FRAGMENTPDF2IMAGEPREVIEW: {
        if ("layout/fragment_pdf2image_preview_0".equals(tag)) {
          return new app.main.ui.databinding.FragmentPdf2imagePreviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pdf2image_preview is invalid. Received: " + tag);
      }
      // Index 174 builds HomeScreenBinding2; HomeScreenBinding is built for index 184.
      case LAYOUT_FRAGMENTPDFIMAGEPREVIEW: {
        if ("layout/fragment_pdf_image_preview_0".equals(tag)) {
          return new app.main.ui.databinding.HomeScreenBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pdf_image_preview is invalid. Received: " + tag);
      }
      // Index 175 builds TitledDialogBinding for the fragment_pdf_ocr tag.
      case LAYOUT_FRAGMENTPDFOCR: {
        if ("layout/fragment_pdf_ocr_0".equals(tag)) {
          return new app.main.ui.databinding.TitledDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pdf_ocr is invalid. Received: " + tag);
      }
      // Index 176 builds a class from lib.ocr.core.databinding.
      case LAYOUT_FRAGMENTPDFPREVIEW: {
        if ("layout/fragment_pdf_preview_0".equals(tag)) {
          return new lib.ocr.core.databinding.PdfPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pdf_preview is invalid. Received: " + tag);
      }
      // Index 177 builds DetailBinding for the fragment_pdf_transform_result tag.
      case LAYOUT_FRAGMENTPDFTRANSFORMRESULT: {
        if ("layout/fragment_pdf_transform_result_0".equals(tag)) {
          return new app.main.ui.databinding.DetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pdf_transform_result is invalid. Received: " + tag);
      }
      // Index 178's tag extends index 177's with _decryption. Because equals compares whole
      // strings, neither tag is accepted in the other's case.
      case LAYOUT_FRAGMENTPDFTRANSFORMRESULTDECRYPTION: {
        if ("layout/fragment_pdf_transform_result_decryption_0".equals(tag)) {
          return new app.main.ui.databinding.MainTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pdf_transform_result_decryption is invalid. Received: " + tag);
      }
      // Index 179 builds ToolbarBinding4 for the fragment_perm_setting tag.
      case LAYOUT_FRAGMENTPERMSETTING: {
        if ("layout/fragment_perm_setting_0".equals(tag)) {
          return new app.main.ui.databinding.ToolbarBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_perm_setting is invalid. Received: " + tag);
      }
      // Index 180 builds RegisterFormBinding for the fragment_phone_login tag.
      case LAYOUT_FRAGMENTPHONELOGIN: {
        if ("layout/fragment_phone_login_0".equals(tag)) {
          return new app.main.ui.databinding.RegisterFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phone_login is invalid. Received: " + tag);
      }
      // Index 183 builds DetailPageBinding3 for the fragment_profile tag.
      case LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new app.main.ui.databinding.DetailPageBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      // Index 184 expects fragment_rcticket_3000 and builds HomeScreenBinding.
      case LAYOUT_FRAGMENTRCTICKET3000: {
        if ("layout/fragment_rcticket_3000_0".equals(tag)) {
          return new app.main.ui.databinding.HomeScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rcticket_3000 is invalid. Received: " + tag);
      }
      // Index 185 builds ConstraintListBinding for the fragment_recyclerview tag.
      case LAYOUT_FRAGMENTRECYCLERVIEW: {
        if ("layout/fragment_recyclerview_0".equals(tag)) {
          return new app.main.ui.databinding.ConstraintListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recyclerview is invalid. Received: " + tag);
      }
      // Index 186 builds ButtonBarBinding; ButtonBarBinding2 is built for index 52.
      case LAYOUT_FRAGMENTREMAKECAMERA: {
        if ("layout/fragment_remake_camera_0".equals(tag)) {
          return new app.main.ui.databinding.ButtonBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_remake_camera is invalid. Received: " + tag);
      }
      // Index 188 builds RectifyMainBinding for the fragment_scan_more tag.
      case LAYOUT_FRAGMENTSCANMORE: {
        if ("layout/fragment_scan_more_0".equals(tag)) {
          return new app.main.ui.databinding.RectifyMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scan_more is invalid. Received: " + tag);
      }
      // Index 190 builds RecyclerSearchBinding for the fragment_search tag.
      case LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new app.main.ui.databinding.RecyclerSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      // Index 191 builds EditRecyclerBinding for the fragment_search_pdf tag.
      case LAYOUT_FRAGMENTSEARCHPDF: {
        if ("layout/fragment_search_pdf_0".equals(tag)) {
          return new app.main.ui.databinding.EditRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_pdf is invalid. Received: " + tag);
      }
      // Index 192 builds SearchListBinding2 for the fragment_search_spec tag.
      case LAYOUT_FRAGMENTSEARCHSPEC: {
        if ("layout/fragment_search_spec_0".equals(tag)) {
          return new app.main.ui.databinding.SearchListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_spec is invalid. Received: " + tag);
      }
      // Index 193 builds SignPageBinding for the fragment_set_sign tag.
      case LAYOUT_FRAGMENTSETSIGN: {
        if ("layout/fragment_set_sign_0".equals(tag)) {
          return new app.main.ui.databinding.SignPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_sign is invalid. Received: " + tag);
      }
      // Index 194 builds ClickableLinearBinding for the fragment_setting tag.
      case LAYOUT_FRAGMENTSETTING: {
        if ("layout/fragment_setting_0".equals(tag)) {
          return new app.main.ui.databinding.ClickableLinearBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      // Index 196 builds EditTitleBinding for the fragment_single_image_resize tag.
      case LAYOUT_FRAGMENTSINGLEIMAGERESIZE: {
        if ("layout/fragment_single_image_resize_0".equals(tag)) {
          return new app.main.ui.databinding.EditTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_single_image_resize is invalid. Received: " + tag);
      }
      // Index 198 builds TitledTabsBinding for the fragment_specs tag.
      case LAYOUT_FRAGMENTSPECS: {
        if ("layout/fragment_specs_0".equals(tag)) {
          return new app.main.ui.databinding.TitledTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_specs is invalid. Received: " + tag);
      }
      // Index 199 builds ToolbarPanelBindingImpl for the fragment_split_pdf tag.
      case LAYOUT_FRAGMENTSPLITPDF: {
        if ("layout/fragment_split_pdf_0".equals(tag)) {
          return new app.main.ui.databinding.ToolbarPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_split_pdf is invalid. Received: " + tag);
      }
      // Index 200 is the top edge: 199 / 50 = 3, while 201 would go to
      // internalGetViewDataBinding4.
      case LAYOUT_FRAGMENTTEXTTRANSLATE: {
        if ("layout/fragment_text_translate_0".equals(tag)) {
          return new shared.app.main.databinding.FragmentTextTranslateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_text_translate is invalid. Received: " + tag);
      }
    }
    // Indices in 151–200 without a case, such as 160 or 172, return null here.
    return null;
  }

  /**
   * Handles indices 201–250; for example 221 gives 220 / 50 = 4.
   */
  private ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view, int internalId) {
    Object tag = view.getTag();
    switch (internalId) {
      // Index 221 builds WechatLoginBindingImpl for the fragment_wechat_login tag.
      case LAYOUT_FRAGMENTWECHATLOGIN: {
        if ("layout/fragment_wechat_login_0".equals(tag)) {
          return new app.main.ui.databinding.WechatLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wechat_login is invalid. Received: " + tag);
      }
      // Index 243 builds RadioGroupBinding3 for the pdf_dialog_compress tag.
      case LAYOUT_PDFDIALOGCOMPRESS: {
        if ("layout/pdf_dialog_compress_0".equals(tag)) {
          return new app.main.ui.databinding.RadioGroupBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for pdf_dialog_compress is invalid. Received: " + tag);
      }
      // Index 203 builds RecyclerBinding2. RecyclerBinding4 and RecyclerBinding6 are built for 359
      // and 362.
      case LAYOUT_FRAGMENTTOOLORRECOMMENDAPP: {
        if ("layout/fragment_tool_or_recommend_app_0".equals(tag)) {
          return new app.main.ui.databinding.RecyclerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tool_or_recommend_app is invalid. Received: " + tag);
      }
      // Index 205 builds EditFormBinding4. EditFormBinding3 and EditFormBinding5 are built for 250
      // and 251.
      case LAYOUT_FRAGMENTTOOLSSEARCH: {
        if ("layout/fragment_tools_search_0".equals(tag)) {
          return new app.main.ui.databinding.EditFormBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tools_search is invalid. Received: " + tag);
      }
      // Index 207 builds ScanResultBinding2 for the fragment_translate_collect tag.
      case LAYOUT_FRAGMENTTRANSLATECOLLECT: {
        if ("layout/fragment_translate_collect_0".equals(tag)) {
          return new app.main.ui.databinding.ScanResultBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_translate_collect is invalid. Received: " + tag);
      }
      // Index 210's tag is spelled fragment_updaoad_document2 and must match that spelling
      // exactly.
      case LAYOUT_FRAGMENTUPDAOADDOCUMENT2: {
        if ("layout/fragment_updaoad_document2_0".equals(tag)) {
          return new app.main.ui.databinding.ActionRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_updaoad_document2 is invalid. Received: " + tag);
      }
      // Index 211 builds RelativeItemBindingImpl for the fragment_upload_documents_to_translate
      // tag.
      case LAYOUT_FRAGMENTUPLOADDOCUMENTSTOTRANSLATE: {
        if ("layout/fragment_upload_documents_to_translate_0".equals(tag)) {
          return new app.main.ui.databinding.RelativeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upload_documents_to_translate is invalid. Received: " + tag);
      }
      // Index 212 builds PuzzleBinding. The puzzle item layout, index 2, builds PuzzleItemBinding
      // instead.
      case LAYOUT_FRAGMENTV550PUZZLE: {
        if ("layout/fragment_v550_puzzle_0".equals(tag)) {
          return new app.main.ui.databinding.PuzzleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_v550_puzzle is invalid. Received: " + tag);
      }
      // Index 219 builds SettingsBinding2 for the fragment_water_result tag.
      case LAYOUT_FRAGMENTWATERRESULT: {
        if ("layout/fragment_water_result_0".equals(tag)) {
          return new app.main.ui.databinding.SettingsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_water_result is invalid. Received: " + tag);
      }
      // Index 231 builds TwoIconBindingImpl for the item_pic_ocr_preview tag.
      case LAYOUT_ITEMPICOCRPREVIEW: {
        if ("layout/item_pic_ocr_preview_0".equals(tag)) {
          return new app.main.ui.databinding.TwoIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pic_ocr_preview is invalid. Received: " + tag);
      }
      // Index 241 builds TitleBinding3 for the layout_title tag.
      case LAYOUT_LAYOUTTITLE: {
        if ("layout/layout_title_0".equals(tag)) {
          return new app.main.ui.databinding.TitleBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title is invalid. Received: " + tag);
      }
      // Index 242 builds ImageTitleBinding for the ocr_vm_page tag.
      case LAYOUT_OCRVMPAGE: {
        if ("layout/ocr_vm_page_0".equals(tag)) {
          return new app.main.ui.databinding.ImageTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ocr_vm_page is invalid. Received: " + tag);
      }
      // Index 245 is the first of six pop_ai_content cases, 245–250, all in this method.
      case LAYOUT_POPAICONTENTARTICLE: {
        if ("layout/pop_ai_content_article_0".equals(tag)) {
          return new app.main.ui.databinding.FormBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_ai_content_article is invalid. Received: " + tag);
      }
      // Index 246 builds HomeGridBinding for the pop_ai_content_assistant tag.
      case LAYOUT_POPAICONTENTASSISTANT: {
        if ("layout/pop_ai_content_assistant_0".equals(tag)) {
          return new app.main.ui.databinding.HomeGridBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_ai_content_assistant is invalid. Received: " + tag);
      }
      // Index 247 builds a class from com.app.main.databinding; its tag extends index 246's with
      // _result.
      case LAYOUT_POPAICONTENTASSISTANTRESULT: {
        if ("layout/pop_ai_content_assistant_result_0".equals(tag)) {
          return new com.app.main.databinding.PopAiContentAssistantResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_ai_content_assistant_result is invalid. Received: " + tag);
      }
      // Index 248 builds DetailFormBinding for the pop_ai_content_product tag.
      case LAYOUT_POPAICONTENTPRODUCT: {
        if ("layout/pop_ai_content_product_0".equals(tag)) {
          return new app.main.ui.databinding.DetailFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_ai_content_product is invalid. Received: " + tag);
      }
      // Index 249 builds LoadingOverlayBinding2; LoadingOverlayBinding is built for index 296.
      case LAYOUT_POPAICONTENTRESULT: {
        if ("layout/pop_ai_content_result_0".equals(tag)) {
          return new app.main.ui.databinding.LoadingOverlayBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_ai_content_result is invalid. Received: " + tag);
      }
      // Index 250: 249 / 50 = 4. The next pop_ai_content layout, index 251, is handled in
      // internalGetViewDataBinding5.
      case LAYOUT_POPAICONTENTSLOGN: {
        if ("layout/pop_ai_content_slogn_0".equals(tag)) {
          return new app.main.ui.databinding.EditFormBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_ai_content_slogn is invalid. Received: " + tag);
      }
    }
    // Indices in 201–250 without a case, for example 201, end here with null.
    return null;
  }

  /**
   * Handles indices 251–300: 251 gives 250 / 50 = 5 and 300 gives 299 / 50 = 5.
   */
  private ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view, int internalId) {
    Object tag = view.getTag();
    switch (internalId) {
      // Index 264 builds NextPageBindingImpl for the pop_next_page tag.
      case LAYOUT_POPNEXTPAGE: {
        if ("layout/pop_next_page_0".equals(tag)) {
          return new app.main.ui.databinding.NextPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_next_page is invalid. Received: " + tag);
      }
      // Index 251, the lowest of this range, although its layout belongs with the 245–250 group in
      // method 4.
      case LAYOUT_POPAICONTENTSTORE: {
        if ("layout/pop_ai_content_store_0".equals(tag)) {
          return new app.main.ui.databinding.EditFormBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_ai_content_store is invalid. Received: " + tag);
      }
      // Index 253 builds a class from app.core.main.databinding for the pop_camara_filter tag.
      case LAYOUT_POPCAMARAFILTER: {
        if ("layout/pop_camara_filter_0".equals(tag)) {
          return new app.core.main.databinding.PopCamaraFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_camara_filter is invalid. Received: " + tag);
      }
      // Index 254 expects pop_camara_light. pop_camera_light has its own index, 256, and no case
      // here, so that id returns null.
      case LAYOUT_POPCAMARALIGHT: {
        if ("layout/pop_camara_light_0".equals(tag)) {
          return new app.main.ui.databinding.TextGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_camara_light is invalid. Received: " + tag);
      }
      // Index 255 builds RecyclerScreenBinding for the pop_camara_size_list tag.
      case LAYOUT_POPCAMARASIZELIST: {
        if ("layout/pop_camara_size_list_0".equals(tag)) {
          return new app.main.ui.databinding.RecyclerScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_camara_size_list is invalid. Received: " + tag);
      }
      // Index 258 builds a class from scanner.app.main.databinding.
      case LAYOUT_POPCORRECTED: {
        if ("layout/pop_corrected_0".equals(tag)) {
          return new scanner.app.main.databinding.CorrectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_corrected is invalid. Received: " + tag);
      }
      // Index 259 builds SingleTextBinding; index 260 builds the separate SingleTextBinding2.
      case LAYOUT_POPCORRECTING: {
        if ("layout/pop_correcting_0".equals(tag)) {
          return new app.main.ui.databinding.SingleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_correcting is invalid. Received: " + tag);
      }
      // Index 260 expects the pop_crop_page_guide tag.
      case LAYOUT_POPCROPPAGEGUIDE: {
        if ("layout/pop_crop_page_guide_0".equals(tag)) {
          return new app.main.ui.databinding.SingleTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_crop_page_guide is invalid. Received: " + tag);
      }
      // Index 261 builds ItemPageBinding for the pop_error_correction tag.
      case LAYOUT_POPERRORCORRECTION: {
        if ("layout/pop_error_correction_0".equals(tag)) {
          return new app.main.ui.databinding.ItemPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_error_correction is invalid. Received: " + tag);
      }
      // Index 262 builds FrameTextBinding2; FrameTextBinding is built for index 269.
      case LAYOUT_POPFOLDERMENU: {
        if ("layout/pop_folder_menu_0".equals(tag)) {
          return new app.main.ui.databinding.FrameTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_folder_menu is invalid. Received: " + tag);
      }
      // Index 263 builds ItemTitleBinding2 for the pop_id_more tag.
      case LAYOUT_POPIDMORE: {
        if ("layout/pop_id_more_0".equals(tag)) {
          return new app.main.ui.databinding.ItemTitleBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_id_more is invalid. Received: " + tag);
      }
      // Index 265's tag is spelled pop_ocr_sacn_loading and must match that spelling exactly.
      case LAYOUT_POPOCRSACNLOADING: {
        if ("layout/pop_ocr_sacn_loading_0".equals(tag)) {
          return new app.main.ui.databinding.LottieMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_ocr_sacn_loading is invalid. Received: " + tag);
      }
      // Index 266's tag is spelled pop_privacty_check_tip and must match that spelling exactly.
      case LAYOUT_POPPRIVACTYCHECKTIP: {
        if ("layout/pop_privacty_check_tip_0".equals(tag)) {
          return new app.main.ui.databinding.PlainBinding2Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_privacty_check_tip is invalid. Received: " + tag);
      }
      // Index 267 builds ImageRecyclerBindingImpl for the pop_record_ocr_type tag.
      case LAYOUT_POPRECORDOCRTYPE: {
        if ("layout/pop_record_ocr_type_0".equals(tag)) {
          return new app.main.ui.databinding.ImageRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_record_ocr_type is invalid. Received: " + tag);
      }
      // Index 268 builds QuadPanelBinding for the pop_result_guide tag.
      case LAYOUT_POPRESULTGUIDE: {
        if ("layout/pop_result_guide_0".equals(tag)) {
          return new app.main.ui.databinding.QuadPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_result_guide is invalid. Received: " + tag);
      }
      // Index 269 builds FrameTextBinding for the pop_select_unit tag.
      case LAYOUT_POPSELECTUNIT: {
        if ("layout/pop_select_unit_0".equals(tag)) {
          return new app.main.ui.databinding.FrameTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_select_unit is invalid. Received: " + tag);
      }
      // Index 271 builds ImageButtonsBinding for the pop_sign_stroke tag.
      case LAYOUT_POPSIGNSTROKE: {
        if ("layout/pop_sign_stroke_0".equals(tag)) {
          return new app.main.ui.databinding.ImageButtonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_sign_stroke is invalid. Received: " + tag);
      }
      // Index 272 builds TitleBarBinding6 for the pop_take_photo_tip tag.
      case LAYOUT_POPTAKEPHOTOTIP: {
        if ("layout/pop_take_photo_tip_0".equals(tag)) {
          return new app.main.ui.databinding.TitleBarBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_take_photo_tip is invalid. Received: " + tag);
      }
      // Index 276 builds ImageEditBinding for the test_fragment_filter tag.
      case LAYOUT_TESTFRAGMENTFILTER: {
        if ("layout/test_fragment_filter_0".equals(tag)) {
          return new app.main.ui.databinding.ImageEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for test_fragment_filter is invalid. Received: " + tag);
      }
      // Index 278 builds MainPanelBinding4; MainPanelBinding3 is built for index 90.
      case LAYOUT_TXTSHAREPOP: {
        if ("layout/txt_share_pop_0".equals(tag)) {
          return new app.main.ui.databinding.MainPanelBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for txt_share_pop is invalid. Received: " + tag);
      }
      // Index 280 builds RoundImageBinding for the vh_item_empty_folder tag.
      case LAYOUT_VHITEMEMPTYFOLDER: {
        if ("layout/vh_item_empty_folder_0".equals(tag)) {
          return new app.main.ui.databinding.RoundImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vh_item_empty_folder is invalid. Received: " + tag);
      }
      // Index 281 builds TextItemBinding2 for the vh_manager_empty tag.
      case LAYOUT_VHMANAGEREMPTY: {
        if ("layout/vh_manager_empty_0".equals(tag)) {
          return new app.main.ui.databinding.TextItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for vh_manager_empty is invalid. Received: " + tag);
      }
      // Index 282 builds SingleLayoutBinding for the vh_pages_empty tag.
      case LAYOUT_VHPAGESEMPTY: {
        if ("layout/vh_pages_empty_0".equals(tag)) {
          return new app.main.ui.databinding.SingleLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vh_pages_empty is invalid. Received: " + tag);
      }
      // Index 284 is the first of three vh_record_empty variants (284, 285, 286). Each has its own
      // tag and binding class.
      case LAYOUT_VHRECORDEMPTY: {
        if ("layout/vh_record_empty_0".equals(tag)) {
          return new app.main.ui.databinding.LabelRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vh_record_empty is invalid. Received: " + tag);
      }
      // Index 285 expects vh_record_empty_4400. Its tag differs from index 284's, so the plain
      // vh_record_empty tag is rejected here.
      case LAYOUT_VHRECORDEMPTY4400: {
        if ("layout/vh_record_empty_4400_0".equals(tag)) {
          return new app.main.ui.databinding.RecyclerListBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for vh_record_empty_4400 is invalid. Received: " + tag);
      }
      // Index 286 builds LinearTextIconBinding for the vh_record_empty_small tag.
      case LAYOUT_VHRECORDEMPTYSMALL: {
        if ("layout/vh_record_empty_small_0".equals(tag)) {
          return new app.main.ui.databinding.LinearTextIconBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vh_record_empty_small is invalid. Received: " + tag);
      }
      // Index 287 builds ListOnlyBinding for the vh_sort_folder_empty tag.
      case LAYOUT_VHSORTFOLDEREMPTY: {
        if ("layout/vh_sort_folder_empty_0".equals(tag)) {
          return new app.main.ui.databinding.ListOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vh_sort_folder_empty is invalid. Received: " + tag);
      }
      // Index 288 builds ToolbarRowBinding for the view_excel_toggle_button tag.
      case LAYOUT_VIEWEXCELTOGGLEBUTTON: {
        if ("layout/view_excel_toggle_button_0".equals(tag)) {
          return new app.main.ui.databinding.ToolbarRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_excel_toggle_button is invalid. Received: " + tag);
      }
      // Index 290's binding constructor takes a View array, so the single root is wrapped in a
      // one-element array. The View[] overload of getDataBinder builds the same class from every
      // view it receives.
      case LAYOUT_VIEWOCRSCAN: {
        if ("layout/view_ocr_scan_0".equals(tag)) {
          return new app.main.ui.databinding.ImageViewBinding(component, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for view_ocr_scan is invalid. Received: " + tag);
      }
      // Index 292 follows the same one-element-array pattern as 290; these two are the only
      // indices the View[] overload handles.
      case LAYOUT_VIEWSCAN: {
        if ("layout/view_scan_0".equals(tag)) {
          return new app.main.ui.databinding.ImagePairBinding(component, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for view_scan is invalid. Received: " + tag);
      }
      // Index 293 builds ImageWatermarkBinding for the vm_a4_image tag.
      case LAYOUT_VMA4IMAGE: {
        if ("layout/vm_a4_image_0".equals(tag)) {
          return new app.main.ui.databinding.ImageWatermarkBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_a4_image is invalid. Received: " + tag);
      }
      // Index 294 builds SwitchItemBinding and index 295 builds SwitchItemBinding2; the two brand
      // item tags keep them apart.
      case LAYOUT_VMBRANDITEMIMAGE: {
        if ("layout/vm_brand_item_image_0".equals(tag)) {
          return new app.main.ui.databinding.SwitchItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_brand_item_image is invalid. Received: " + tag);
      }
      case LAYOUT_VMBRANDITEMNORMAL: {
        if ("layout/vm_brand_item_normal_0".equals(tag)) {
          return new app.main.ui.databinding.SwitchItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_brand_item_normal is invalid. Received: " + tag);
      }
      // Index 296 builds LoadingOverlayBinding for the vm_cad_version tag.
      case LAYOUT_VMCADVERSION: {
        if ("layout/vm_cad_version_0".equals(tag)) {
          return new app.main.ui.databinding.LoadingOverlayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_cad_version is invalid. Received: " + tag);
      }
      // Index 297 builds ImageFrameBinding, the class index 363 builds for image_only in
      // internalGetViewDataBinding7.
      case LAYOUT_VMCOMMENT: {
        if ("layout/vm_comment_0".equals(tag)) {
          return new app.main.ui.databinding.ImageFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_comment is invalid. Received: " + tag);
      }
      // Index 298 builds RoundCardBinding2 for the vm_convert tag.
      case LAYOUT_VMCONVERT: {
        if ("layout/vm_convert_0".equals(tag)) {
          return new app.main.ui.databinding.RoundCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_convert is invalid. Received: " + tag);
      }
      // Index 299 builds InputFormBinding for the vm_edit_ticket_extra_info tag.
      case LAYOUT_VMEDITTICKETEXTRAINFO: {
        if ("layout/vm_edit_ticket_extra_info_0".equals(tag)) {
          return new app.main.ui.databinding.InputFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_edit_ticket_extra_info is invalid. Received: " + tag);
      }
      // Index 300: 299 / 50 = 5, the top of this method's range.
      case LAYOUT_VMEDITTICKETINFO: {
        if ("layout/vm_edit_ticket_info_0".equals(tag)) {
          return new app.main.ui.databinding.EditInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_edit_ticket_info is invalid. Received: " + tag);
      }
    }
    // Indices in 251–300 without a case, for example 256 or 301's neighbour 283, return null here.
    return null;
  }

  /**
   * Handles indices 301–350; for example 305 gives 304 / 50 = 6.
   */
  private ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component, View view, int internalId) {
    Object tag = view.getTag();
    switch (internalId) {
      // Index 332 (331 / 50 = 6) expects the tag item_weather, not a vm_item_ prefix, and builds a
      // class from base.app.core.databinding.
      case LAYOUT_VMITEMWEATHER: {
        if ("layout/item_weather_0".equals(tag)) {
          return new base.app.core.databinding.ItemWeatherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_weather is invalid. Received: " + tag);
      }
      // Indices 305–308 are four home item layouts. 305 and 307 build classes from
      // app.ui.views.databinding, while 306 and 308 use app.main.ui.databinding.
      case LAYOUT_VMHOMEITEM1: {
        if ("layout/vm_home_item_1_0".equals(tag)) {
          return new app.ui.views.databinding.VmHomeItem1Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_home_item_1 is invalid. Received: " + tag);
      }
      // Index 306 builds VmHomeItem2Binding for the vm_home_item_2 tag.
      case LAYOUT_VMHOMEITEM2: {
        if ("layout/vm_home_item_2_0".equals(tag)) {
          return new app.main.ui.databinding.VmHomeItem2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_home_item_2 is invalid. Received: " + tag);
      }
      // Index 307 builds VmHomeItem3Binding from app.ui.views.databinding.
      case LAYOUT_VMHOMEITEM3: {
        if ("layout/vm_home_item_3_0".equals(tag)) {
          return new app.ui.views.databinding.VmHomeItem3Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_home_item_3 is invalid. Received: " + tag);
      }
      // Index 308 builds VmHomeItem4Binding. The home_menu_item_4 layout is a separate index, 432,
      // handled in internalGetViewDataBinding8.
      case LAYOUT_VMHOMEITEM4: {
        if ("layout/vm_home_item_4_0".equals(tag)) {
          return new app.main.ui.databinding.VmHomeItem4Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_home_item_4 is invalid. Received: " + tag);
      }
      // Index 309 builds DetailCardBindingImpl for the vm_home_record tag.
      case LAYOUT_VMHOMERECORD: {
        if ("layout/vm_home_record_0".equals(tag)) {
          return new app.main.ui.databinding.DetailCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_home_record is invalid. Received: " + tag);
      }
      // Index 326 builds RelativeRowBinding; index 11 builds the separate RelativeRowBinding2.
      case LAYOUT_VMIMAGECOUNTMODEL: {
        if ("layout/vm_image_count_model_0".equals(tag)) {
          return new app.main.ui.databinding.RelativeRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_image_count_model is invalid. Received: " + tag);
      }
      // Index 331 builds a class from app.ocr.main.databinding for the vm_item_filter_setting tag.
      case LAYOUT_VMITEMFILTERSETTING: {
        if ("layout/vm_item_filter_setting_0".equals(tag)) {
          return new app.ocr.main.databinding.FilterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_item_filter_setting is invalid. Received: " + tag);
      }
      // Index 333 builds a class from scanner.app.main.databinding for the vm_json_content tag.
      case LAYOUT_VMJSONCONTENT: {
        if ("layout/vm_json_content_0".equals(tag)) {
          return new scanner.app.main.databinding.NumberedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_json_content is invalid. Received: " + tag);
      }
      // Index 340 shares RecyclerViewBinding with index 159. Each call still constructs a fresh
      // instance for the given view.
      case LAYOUT_VMPAGESCONTENT: {
        if ("layout/vm_pages_content_0".equals(tag)) {
          return new app.main.ui.databinding.RecyclerViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_pages_content is invalid. Received: " + tag);
      }
      // Index 341 builds a class from app.core.main.databinding for the vm_pdf2image_preview tag.
      case LAYOUT_VMPDF2IMAGEPREVIEW: {
        if ("layout/vm_pdf2image_preview_0".equals(tag)) {
          return new app.core.main.databinding.ItemA4PreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_pdf2image_preview is invalid. Received: " + tag);
      }
      // Index 342, the highest case in this method, builds ImageTextBinding4.
      case LAYOUT_VMPDFBOTTOMMENU: {
        if ("layout/vm_pdf_bottom_menu_0".equals(tag)) {
          return new app.main.ui.databinding.ImageTextBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_pdf_bottom_menu is invalid. Received: " + tag);
      }
    }
    // Indices in 301–350 without a case here, for example 301 or 350, end with null.
    return null;
  }

  /**
   * Handles indices 351–400, including many layouts whose constants are declared far from the rest
   * of this range.
   */
  private ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component, View view, int internalId) {
    Object tag = view.getTag();
    switch (internalId) {
      // Index 399: 398 / 50 = 7. Index 369 below builds the same ImageWebBindingImpl class for
      // activity_index.
      case LAYOUT_IMAGEWEB: {
        if ("layout/image_web_0".equals(tag)) {
          return new app.main.ui.databinding.ImageWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_web is invalid. Received: " + tag);
      }
      // Index 351, the lowest of this range: 350 / 50 = 7.
      case LAYOUT_VMSPECITEM: {
        if ("layout/vm_spec_item_0".equals(tag)) {
          return new app.main.ui.databinding.ItemTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_spec_item is invalid. Received: " + tag);
      }
      // Index 353 builds ShadowCardBinding for the vm_ticket_card tag.
      case LAYOUT_VMTICKETCARD: {
        if ("layout/vm_ticket_card_0".equals(tag)) {
          return new app.main.ui.databinding.ShadowCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_ticket_card is invalid. Received: " + tag);
      }
      // Index 354 builds TextLinearBindingImpl for the vm_ticket_content tag.
      case LAYOUT_VMTICKETCONTENT: {
        if ("layout/vm_ticket_content_0".equals(tag)) {
          return new app.main.ui.databinding.TextLinearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_ticket_content is invalid. Received: " + tag);
      }
      // Index 355 builds RoundTextBinding for the vm_ticket_grid tag.
      case LAYOUT_VMTICKETGRID: {
        if ("layout/vm_ticket_grid_0".equals(tag)) {
          return new app.main.ui.databinding.RoundTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_ticket_grid is invalid. Received: " + tag);
      }
      // Index 357 builds ItemTextBinding2; ItemTextBinding is built for index 351.
      case LAYOUT_VMTOOLSMENU: {
        if ("layout/vm_tools_menu_0".equals(tag)) {
          return new app.main.ui.databinding.ItemTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_tools_menu is invalid. Received: " + tag);
      }
      // Index 359 builds RecyclerBinding4; index 360 below is the related vm_water_style_item
      // layout.
      case LAYOUT_VMWATERSTYLE: {
        if ("layout/vm_water_style_0".equals(tag)) {
          return new app.main.ui.databinding.RecyclerBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_water_style is invalid. Received: " + tag);
      }
      // Index 361, keyed by R.layout.toolbar_layout, builds CropToolsBinding.
      case LAYOUT_TOOLBARLAYOUT: {
        if ("layout/toolbar_layout_0".equals(tag)) {
          return new app.main.ui.databinding.CropToolsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_layout is invalid. Received: " + tag);
      }
      // Index 362 builds RecyclerBinding6 for the image_list tag.
      case LAYOUT_IMAGELIST: {
        if ("layout/image_list_0".equals(tag)) {
          return new app.main.ui.databinding.RecyclerBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for image_list is invalid. Received: " + tag);
      }
      // Index 363 shares ImageFrameBinding with index 297 (vm_comment).
      case LAYOUT_IMAGEONLY: {
        if ("layout/image_only_0".equals(tag)) {
          return new app.main.ui.databinding.ImageFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for image_only is invalid. Received: " + tag);
      }
      // Index 364 gets its binding from a static bind(component, view) call instead of a
      // constructor; the tag check before it works the same way.
      case LAYOUT_VIEWANIMDIALOG: {
        if ("layout/view_anim_dialog_0".equals(tag)) {
          return app.scan.ui.databinding.AnimDialogBinding.bind(component, view);
        }
        throw new IllegalArgumentException("The tag for view_anim_dialog is invalid. Received: " + tag);
      }
      // Index 365 expects the tag layout/d5_0 exactly.
      case LAYOUT_D5: {
        if ("layout/d5_0".equals(tag)) {
          return new app.main.ui.databinding.RCInnerCropOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for d5 is invalid. Received: " + tag);
      }
      // Index 377 builds MainPagerBinding for the vp_pager_panel tag.
      case LAYOUT_VPPAGERPANEL: {
        if ("layout/vp_pager_panel_0".equals(tag)) {
          return new app.main.ui.databinding.MainPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vp_pager_panel is invalid. Received: " + tag);
      }
      // Index 378 builds a class from app.core.main.databinding for the fragment_scan_add1 tag.
      case LAYOUT_FRAGMENTSCANADD1: {
        if ("layout/fragment_scan_add1_0".equals(tag)) {
          return new app.core.main.databinding.FragmentScanAdd1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scan_add1 is invalid. Received: " + tag);
      }
      // Index 379 builds HomeMenuItemBinding. HomeMenuItemBinding3 and HomeMenuItemBinding4Impl
      // are built for 431 and 432.
      case LAYOUT_MENUITEM: {
        if ("layout/menu_item_0".equals(tag)) {
          return new app.main.ui.databinding.HomeMenuItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_item is invalid. Received: " + tag);
      }
      // Index 384 builds CropPreviewBindingImpl for the crop_preview tag.
      case LAYOUT_CROPPREVIEW: {
        if ("layout/crop_preview_0".equals(tag)) {
          return new app.main.ui.databinding.CropPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for crop_preview is invalid. Received: " + tag);
      }
      // Index 385 expects tab_pager. The longer tab_pager_base tag belongs to index 78 and fails
      // this check.
      case LAYOUT_TABPAGER: {
        if ("layout/tab_pager_0".equals(tag)) {
          return new app.main.ui.databinding.TabPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_pager is invalid. Received: " + tag);
      }
      // Index 386 builds ContentLayoutBindingImpl for the content_layout tag.
      case LAYOUT_CONTENTLAYOUT: {
        if ("layout/content_layout_0".equals(tag)) {
          return new app.main.ui.databinding.ContentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_layout is invalid. Received: " + tag);
      }
      // Index 366, keyed by R.layout.fragment_crop_one, builds a class from
      // lib.ocr.app.databinding.
      case LAYOUT_FRAGMENTCROPONE: {
        if ("layout/fragment_crop_one_0".equals(tag)) {
          return new lib.ocr.app.databinding.FragmentCropOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_crop_one is invalid. Received: " + tag);
      }
      // Index 360: 359 / 50 = 7, the same method as 359 above.
      case LAYOUT_VMWATERSTYLEITEM: {
        if ("layout/vm_water_style_item_0".equals(tag)) {
          return new app.main.ui.databinding.WaterStyleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_water_style_item is invalid. Received: " + tag);
      }
      // Index 367 builds GraffitiPanelBinding for the fragment_create_sign tag.
      case LAYOUT_FRAGMENTCREATESIGN: {
        if ("layout/fragment_create_sign_0".equals(tag)) {
          return new app.main.ui.databinding.GraffitiPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_sign is invalid. Received: " + tag);
      }
      // Index 368 builds TranslationResultBinding for the fragment_translation_result tag.
      case LAYOUT_FRAGMENTTRANSLATIONRESULT: {
        if ("layout/fragment_translation_result_0".equals(tag)) {
          return new app.main.ui.databinding.TranslationResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_translation_result is invalid. Received: " + tag);
      }
      // Index 369 expects activity_index but builds ImageWebBindingImpl, the same class index 399
      // builds for image_web.
      case LAYOUT_ACTIVITYINDEX: {
        if ("layout/activity_index_0".equals(tag)) {
          return new app.main.ui.databinding.ImageWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_index is invalid. Received: " + tag);
      }
      // Index 370 expects fragment_erase_page. frag_erase_page, index 393, is a different tag and
      // builds a different class.
      case LAYOUT_FRAGMENTERASEPAGE: {
        if ("layout/fragment_erase_page_0".equals(tag)) {
          return new app.main.ui.databinding.CardBindingBase2Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_erase_page is invalid. Received: " + tag);
      }
      // Index 393 builds a class from com.app.ocr.databinding, as does its child layout at 394.
      case LAYOUT_FRAGERASEPAGE: {
        if ("layout/frag_erase_page_0".equals(tag)) {
          return new com.app.ocr.databinding.EraseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_erase_page is invalid. Received: " + tag);
      }
      // Index 394 builds EraseChildBinding for the erase_page_child tag.
      case LAYOUT_ERASEPAGECHILD: {
        if ("layout/erase_page_child_0".equals(tag)) {
          return new com.app.ocr.databinding.EraseChildBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for erase_page_child is invalid. Received: " + tag);
      }
      // Index 371 also uses a static bind(component, view) factory, here from
      // app.ocr.core.databinding.
      case LAYOUT_FRAGMENTROTATIONSECONDLOCATION: {
        if ("layout/fragment_rotation_second_location_0".equals(tag)) {
          return app.ocr.core.databinding.FragmentRotationSecondLocationBinding.bind(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rotation_second_location is invalid. Received: " + tag);
      }
      // Index 372 builds CustomFilterBindingImpl for the custom_filter tag.
      case LAYOUT_CUSTOMFILTER: {
        if ("layout/custom_filter_0".equals(tag)) {
          return new app.main.ui.databinding.CustomFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_filter is invalid. Received: " + tag);
      }
      // Index 373 builds ImageConvertResultBindingImpl for the image_convert_result tag.
      case LAYOUT_IMAGECONVERTRESULT: {
        if ("layout/image_convert_result_0".equals(tag)) {
          return new app.main.ui.databinding.ImageConvertResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_convert_result is invalid. Received: " + tag);
      }
      // Index 374 builds FormBinding2Impl for the activity_image_size_convert tag.
      case LAYOUT_ACTIVITYIMAGESIZECONVERT: {
        if ("layout/activity_image_size_convert_0".equals(tag)) {
          return new app.main.ui.databinding.FormBinding2Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_size_convert is invalid. Received: " + tag);
      }
      // Index 375 builds SettingsBaseBindingImpl for the settings_base tag.
      case LAYOUT_SETTINGSBASE: {
        if ("layout/settings_base_0".equals(tag)) {
          return new app.main.ui.databinding.SettingsBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_base is invalid. Received: " + tag);
      }
      // Index 376 builds PagerBindingImpl for the activity_check_text tag.
      case LAYOUT_ACTIVITYCHECKTEXT: {
        if ("layout/activity_check_text_0".equals(tag)) {
          return new app.main.ui.databinding.PagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_text is invalid. Received: " + tag);
      }
      // Index 380 builds PanelBinding for the panel tag.
      case LAYOUT_PANEL: {
        if ("layout/panel_0".equals(tag)) {
          return new app.main.ui.databinding.PanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for panel is invalid. Received: " + tag);
      }
      // Index 381 builds GoodsPriceBindingImpl, the class index 407 builds for goods_price in
      // internalGetViewDataBinding8.
      case LAYOUT_ITEMVIPNORMALPACKAGE: {
        if ("layout/item_vip_normal_package_0".equals(tag)) {
          return new app.main.ui.databinding.GoodsPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_normal_package is invalid. Received: " + tag);
      }
      // Index 382 builds MainBaseBindingImpl for the activity_vip_base tag.
      case LAYOUT_ACTIVITYVIPBASE: {
        if ("layout/activity_vip_base_0".equals(tag)) {
          return new app.main.ui.databinding.MainBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_base is invalid. Received: " + tag);
      }
      // Index 383 builds VipPayWayBinding for the vip_pay_way tag.
      case LAYOUT_VIPPAYWAY: {
        if ("layout/vip_pay_way_0".equals(tag)) {
          return new app.main.ui.databinding.VipPayWayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vip_pay_way is invalid. Received: " + tag);
      }
      // Index 398, the highest case value in this method.
      case LAYOUT_MENULAYOUTRECYCLER: {
        if ("layout/menu_layout_recycler_0".equals(tag)) {
          return new app.main.ui.databinding.ResultListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_layout_recycler is invalid. Received: " + tag);
      }
    }
    // Indices in 351–400 without a case here, for example 352, return null.
    return null;
  }

  /**
   * Handles indices 401–450; for example 406 gives 405 / 50 = 8. This is the last bucket
   * getDataBinder dispatches to.
   */
  private ViewDataBinding internalGetViewDataBinding8(DataBindingComponent component, View view, int internalId) {
    Object tag = view.getTag();
    switch (internalId) {
      // Index 431's tag is spelled fm_recoomend_item and must match that spelling exactly.
      case LAYOUT_FMRECOOMENDITEM: {
        if ("layout/fm_recoomend_item_0".equals(tag)) {
          return new app.main.ui.databinding.HomeMenuItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_recoomend_item is invalid. Received: " + tag);
      }
      // Index 432 builds HomeMenuItemBinding4Impl for the home_menu_item_4 tag.
      case LAYOUT_HOMEMENUITEM4: {
        if ("layout/home_menu_item_4_0".equals(tag)) {
          return new app.main.ui.databinding.HomeMenuItemBinding4Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_menu_item_4 is invalid. Received: " + tag);
      }
      // Index 441 is the largest index in LAYOUT_INDICES; 440 / 50 = 8 keeps it inside the highest
      // bucket.
      case LAYOUT_BASERECYCLERSTYLE: {
        if ("layout/base_recycler_style_0".equals(tag)) {
          return new app.main.ui.databinding.ShapeRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_recycler_style is invalid. Received: " + tag);
      }
      // Index 406 builds AppBarRecyclerBinding for the toolbar_page tag.
      case LAYOUT_TOOLBARPAGE: {
        if ("layout/toolbar_page_0".equals(tag)) {
          return new app.main.ui.databinding.AppBarRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_page is invalid. Received: " + tag);
      }
      // Index 407 builds GoodsPriceBindingImpl, shared with index 381.
      case LAYOUT_GOODSPRICE: {
        if ("layout/goods_price_0".equals(tag)) {
          return new app.main.ui.databinding.GoodsPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_price is invalid. Received: " + tag);
      }
      // Index 411 builds a class from lib.ocr.app.databinding for the
      // fragment_quick_transform_result tag.
      case LAYOUT_FRAGMENTQUICKTRANSFORMRESULT: {
        if ("layout/fragment_quick_transform_result_0".equals(tag)) {
          return new lib.ocr.app.databinding.FragmentQuickTransformResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quick_transform_result is invalid. Received: " + tag);
      }
      // Index 416 is the one index in this method whose LAYOUT_INDICES key is a raw number rather
      // than an R.layout field.
      case LAYOUT_DIALOGPUZZLETYPE: {
        if ("layout/dialog_puzzle_type_0".equals(tag)) {
          return new app.main.ui.databinding.RelativeRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_puzzle_type is invalid. Received: " + tag);
      }
      // Index 417 builds RotationTouchBinding2 for the mm_water_weather tag.
      case LAYOUT_MMWATERWEATHER: {
        if ("layout/mm_water_weather_0".equals(tag)) {
          return new app.main.ui.databinding.RotationTouchBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for mm_water_weather is invalid. Received: " + tag);
      }
      // Indices 419 and 420 both build CheckItemBinding. Each case checks its own tag, so an
      // item_history_bottom view sent with index 420 is rejected.
      case LAYOUT_ITEMHISTORYBOTTOM: {
        if ("layout/item_history_bottom_0".equals(tag)) {
          return new app.main.ui.databinding.CheckItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_bottom is invalid. Received: " + tag);
      }
      case LAYOUT_LANGUAGEITEM: {
        if ("layout/language_item_0".equals(tag)) {
          return new app.main.ui.databinding.CheckItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for language_item is invalid. Received: " + tag);
      }
      // Index 421 builds a class from core.app.base.databinding for the
      // view_translate_language_wheel tag.
      case LAYOUT_VIEWTRANSLATELANGUAGEWHEEL: {
        if ("layout/view_translate_language_wheel_0".equals(tag)) {
          return new core.app.base.databinding.TranslateLanguageWheelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_translate_language_wheel is invalid. Received: " + tag);
      }
    }
    // Indices in 401–450 without a case here, for example 418, return null.
    return null;
  }

  /**
   * Single-root entry point. For a layoutId mapped to 153, the value passes the > 0 test, (153 -
   * 1) / 50 = 3 selects internalGetViewDataBinding3, and a view tagged layout/fragment_main_0
   * yields a new MainFragmentBindingImpl. An id missing from LAYOUT_INDICES returns null without
   * reading the tag, so the null-tag exception applies only to ids this mapper handles.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, and every stored value is positive, so 0
    // means this mapper does not handle the layout.
    int localizedLayoutId = LAYOUT_INDICES.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Checked once here, so the per-range methods only ever see a non-null tag. The message
      // names no layout because the tag is what identifies it.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each internalGetViewDataBinding method covers fifty internal ids.
      switch ((localizedLayoutId - 1) / 50) {
        // Indices 1–50; for example 27 gives 26 / 50 = 0.
        case 0:
          return internalGetViewDataBinding0(component, view, localizedLayoutId);
        // Indices 51–100; 51 gives 50 / 50 = 1, which is why the numerator subtracts 1 first.
        case 1:
          return internalGetViewDataBinding1(component, view, localizedLayoutId);
        case 2:
          return internalGetViewDataBinding2(component, view, localizedLayoutId);
        case 3:
          return internalGetViewDataBinding3(component, view, localizedLayoutId);
        case 4:
          return internalGetViewDataBinding4(component, view, localizedLayoutId);
        case 5:
          return internalGetViewDataBinding5(component, view, localizedLayoutId);
        case 6:
          return internalGetViewDataBinding6(component, view, localizedLayoutId);
        case 7:
          return internalGetViewDataBinding7(component, view, localizedLayoutId);
        // Indices 401–450. There is no case 9, so an index of 451 or more would fall through to
        // return null.
        case 8:
          return internalGetViewDataBinding8(component, view, localizedLayoutId);
      }
    }
    // Also reached when the layout id is absent from LAYOUT_INDICES, and then the view's tag is
    // never examined.
    return null;
  }

  /**
   * Multi-root variant. Only indices 290 and 292 are handled; any other index, even one the
   * single-view overload supports, returns null. The tag is read from views[0] only, and the whole
   * array goes to the binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below in
    // bounds.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_INDICES.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // Only the first view's tag is tested for null; the tags of later views are not checked
      // here.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Switches on the index directly instead of by range, since only two cases exist.
      switch (localizedLayoutId) {
        case LAYOUT_VIEWOCRSCAN: {
          if ("layout/view_ocr_scan_0".equals(tag)) {
            return new app.main.ui.databinding.ImageViewBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_ocr_scan is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWSCAN: {
          if ("layout/view_scan_0".equals(tag)) {
            return new app.main.ui.databinding.ImagePairBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_scan is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Reverse lookup: for a tag such as layout/fragment_main_0 it returns the R.layout value stored
   * in LayoutIdLookup, not an internal index. Null and unknown tags both give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return means a null tag never touches LayoutIdLookup, so it does not trigger that
    // class's initializer.
    if (tag == null) {
      return 0;
    }
    // The first call that gets this far runs LayoutIdLookup's static initializer, which fills
    // KEYS. Later calls only read the map.
    Integer tmpVal = LayoutIdLookup.KEYS.get(tag);
    // Unboxing a null Integer would throw NullPointerException, hence the explicit null test
    // before returning.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 is known, mapped to "_all"; SparseArray.get returns null for every other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds a new list on every call holding five mappers in the order added. Capacity 5 matches
   * the five adds exactly, so the list never resizes while being filled.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.solnoren.album.DataBinderMapperImpl());
    result.add(new com.solnoren.frame.DataBinderMapperImpl());
    result.add(new com.fenvalix.adapter.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class. Java initializes it, and so builds its table, on the first convertBrIdToString
   * call rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * The tag-to-id table: every tag is "layout/" + resource name + "_0". HashMap rounds the
   * requested 360 up to a table of 512, which resizes only after 384 entries.
   */
  private static class LayoutIdLookup {
    /**
     * Built on first access through getLayoutId with a non-null tag. Keys are tag strings and
     * values are R.layout fields; a repeated key would keep only its later put.
     */
    static final HashMap<String, Integer> KEYS = new HashMap<String, Integer>(360);

    static {
      // Values are R.layout fields, so getLayoutId hands back resource ids of the same kind
      // getDataBinder takes, not the internal indices.
      KEYS.put("layout/adapter_puzzle_item_0", R.layout.adapter_puzzle_item);
      // date_picker_view is the tag internalGetViewDataBinding1 accepts for index 72.
      KEYS.put("layout/date_picker_view_0", R.layout.date_picker_view);
      // tab_pager_base is the tag internalGetViewDataBinding1 accepts for index 78; it differs
      // from tab_pager, index 385.
      KEYS.put("layout/tab_pager_base_0", R.layout.tab_pager_base);
      KEYS.put("layout/ocr_dialog_picker_grade_0", R.layout.ocr_dialog_picker_grade);
      KEYS.put("layout/ocr_dialog_picker_page_type_0", R.layout.ocr_dialog_picker_page_type);
      // item_weather is the tag checked for index 332 in internalGetViewDataBinding6.
      KEYS.put("layout/item_weather_0", R.layout.item_weather);
      KEYS.put("layout/dialog_error_correction_example_0", R.layout.dialog_error_correction_example);
      KEYS.put("layout/dialog_select_lang_0", R.layout.dialog_select_lang);
      // item_history_bottom and language_item, on the next line, map to different layout ids even
      // though both build CheckItemBinding.
      KEYS.put("layout/item_history_bottom_0", R.layout.item_history_bottom);
      KEYS.put("layout/language_item_0", R.layout.language_item);
      KEYS.put("layout/view_translate_language_wheel_0", R.layout.view_translate_language_wheel);
      KEYS.put("layout/dialog_auto_measure_help_0", R.layout.dialog_auto_measure_help);
      KEYS.put("layout/dialog_pdf_adjust_size_0", R.layout.dialog_pdf_adjust_size);
      KEYS.put("layout/pdf_dialog_compress_0", R.layout.pdf_dialog_compress);
      KEYS.put("layout/pop_next_page_0", R.layout.pop_next_page);
      KEYS.put("layout/dialog_camera_auto_help_0", R.layout.dialog_camera_auto_help);
      KEYS.put("layout/dialog_camera_setting_0", R.layout.dialog_camera_setting);
      KEYS.put("layout/dialog_check_ocr_text_0", R.layout.dialog_check_ocr_text);
      KEYS.put("layout/dialog_clear_water_mark_0", R.layout.dialog_clear_water_mark);
      KEYS.put("layout/dialog_common_0", R.layout.dialog_common);
      KEYS.put("layout/dialog_create_folder_0", R.layout.dialog_create_folder);
      KEYS.put("layout/dialog_edit_water_mark_text_0", R.layout.dialog_edit_water_mark_text);
      KEYS.put("layout/dialog_file_sort_0", R.layout.dialog_file_sort);
      KEYS.put("layout/dialog_filter_tips_0", R.layout.dialog_filter_tips);
      KEYS.put("layout/dialog_image_count_loading_0", R.layout.dialog_image_count_loading);
      KEYS.put("layout/dialog_input_area_0", R.layout.dialog_input_area);
      KEYS.put("layout/dialog_make_id_photo_loading_0", R.layout.dialog_make_id_photo_loading);
      KEYS.put("layout/dialog_ocr_first_guide_0", R.layout.dialog_ocr_first_guide);
      KEYS.put("layout/dialog_permission_set_0", R.layout.dialog_permission_set);
      KEYS.put("layout/dialog_protocol_0", R.layout.dialog_protocol);
      KEYS.put("layout/dialog_save_success_0", R.layout.dialog_save_success);
      KEYS.put("layout/dialog_scan_menu_0", R.layout.dialog_scan_menu);
      KEYS.put("layout/dialog_year_upgrade_vip_0", R.layout.dialog_year_upgrade_vip);
      KEYS.put("layout/dilaog_camera_image_crop_0", R.layout.dilaog_camera_image_crop);
      KEYS.put("layout/fragment_ai_content_add_0", R.layout.fragment_ai_content_add);
      KEYS.put("layout/fragment_ar_velladex_length_0", R.layout.fragment_ar_velladex_length);
      KEYS.put("layout/fragment_auto_measure_0", R.layout.fragment_auto_measure);
      KEYS.put("layout/fragment_cashier_new_user_0", R.layout.fragment_cashier_new_user);
      KEYS.put("layout/fragment_cashier_two_year_0", R.layout.fragment_cashier_two_year);
      KEYS.put("layout/fragment_check_ocr_text_0", R.layout.fragment_check_ocr_text);
      KEYS.put("layout/fragment_create_qrcode_0", R.layout.fragment_create_qrcode);
      KEYS.put("layout/fragment_crop_more_0", R.layout.fragment_crop_more);
      KEYS.put("layout/fragment_home_new_0", R.layout.fragment_home_new);
      KEYS.put("layout/fragment_image_count_mask_0", R.layout.fragment_image_count_mask);
      KEYS.put("layout/fragment_item_scan_pdf_0", R.layout.fragment_item_scan_pdf);
      KEYS.put("layout/fragment_location_history_0", R.layout.fragment_location_history);
      KEYS.put("layout/fragment_main_0", R.layout.fragment_main);
      // s_s_l_j_s is the tag checked for index 134 in internalGetViewDataBinding2.
      KEYS.put("layout/s_s_l_j_s_0", R.layout.s_s_l_j_s);
      KEYS.put("layout/fragment_copy_and_move_0", R.layout.fragment_copy_and_move);
      KEYS.put("layout/fragment_main_function_0", R.layout.fragment_main_function);
      KEYS.put("layout/fragment_make_id_photo_0", R.layout.fragment_make_id_photo);
      KEYS.put("layout/fragment_manager_move_file_to_folder_0", R.layout.fragment_manager_move_file_to_folder);
      KEYS.put("layout/fragment_manager_record_0", R.layout.fragment_manager_record);
      KEYS.put("layout/fragment_manager_tools_0", R.layout.fragment_manager_tools);
      KEYS.put("layout/fragment_menu_0", R.layout.fragment_menu);
      KEYS.put("layout/fragment_multiple_full_image_preview_0", R.layout.fragment_multiple_full_image_preview);
      KEYS.put("layout/fragment_multiple_image_ocr_0", R.layout.fragment_multiple_image_ocr);
      KEYS.put("layout/fragment_multiple_image_preview_0", R.layout.fragment_multiple_image_preview);
      KEYS.put("layout/fragment_number_ocr_0", R.layout.fragment_number_ocr);
      KEYS.put("layout/fragment_ocr_result_0", R.layout.fragment_ocr_result);
      KEYS.put("layout/fragment_ocr_result_v1800_0", R.layout.fragment_ocr_result_v1800);
      KEYS.put("layout/fragment_ocr_test_0", R.layout.fragment_ocr_test);
      KEYS.put("layout/fragment_ofd_preview_0", R.layout.fragment_ofd_preview);
      KEYS.put("layout/fragment_office_preview_0", R.layout.fragment_office_preview);
      KEYS.put("layout/fragment_pages_0", R.layout.fragment_pages);
      KEYS.put("layout/fragment_pdf2image_preview_0", R.layout.fragment_pdf2image_preview);
      KEYS.put("layout/fragment_pdf_image_preview_0", R.layout.fragment_pdf_image_preview);
      KEYS.put("layout/fragment_pdf_ocr_0", R.layout.fragment_pdf_ocr);
      KEYS.put("layout/fragment_pdf_preview_0", R.layout.fragment_pdf_preview);
      KEYS.put("layout/fragment_pdf_transform_result_0", R.layout.fragment_pdf_transform_result);
      KEYS.put("layout/fragment_pdf_transform_result_decryption_0", R.layout.fragment_pdf_transform_result_decryption);
      KEYS.put("layout/fragment_perm_setting_0", R.layout.fragment_perm_setting);
      KEYS.put("layout/fragment_phone_login_0", R.layout.fragment_phone_login);
      KEYS.put("layout/fragment_profile_0", R.layout.fragment_profile);
      // image_web maps to R.layout.image_web; the matching case, index 399, is in
      // internalGetViewDataBinding7.
      KEYS.put("layout/image_web_0", R.layout.image_web);
      KEYS.put("layout/fragment_rcticket_3000_0", R.layout.fragment_rcticket_3000);
      KEYS.put("layout/fragment_recyclerview_0", R.layout.fragment_recyclerview);
      KEYS.put("layout/fragment_remake_camera_0", R.layout.fragment_remake_camera);
      KEYS.put("layout/fragment_scan_more_0", R.layout.fragment_scan_more);
      KEYS.put("layout/fragment_search_0", R.layout.fragment_search);
      KEYS.put("layout/fragment_search_pdf_0", R.layout.fragment_search_pdf);
      KEYS.put("layout/fragment_search_spec_0", R.layout.fragment_search_spec);
      KEYS.put("layout/fragment_set_sign_0", R.layout.fragment_set_sign);
      KEYS.put("layout/fragment_setting_0", R.layout.fragment_setting);
      KEYS.put("layout/fragment_single_image_resize_0", R.layout.fragment_single_image_resize);
      KEYS.put("layout/fragment_specs_0", R.layout.fragment_specs);
      KEYS.put("layout/fragment_split_pdf_0", R.layout.fragment_split_pdf);
      KEYS.put("layout/fragment_text_translate_0", R.layout.fragment_text_translate);
      KEYS.put("layout/fragment_tool_or_recommend_app_0", R.layout.fragment_tool_or_recommend_app);
      KEYS.put("layout/fragment_tools_search_0", R.layout.fragment_tools_search);
      KEYS.put("layout/fragment_translate_collect_0", R.layout.fragment_translate_collect);
      KEYS.put("layout/fragment_updaoad_document2_0", R.layout.fragment_updaoad_document2);
      KEYS.put("layout/fragment_upload_documents_to_translate_0", R.layout.fragment_upload_documents_to_translate);
      KEYS.put("layout/fragment_v550_puzzle_0", R.layout.fragment_v550_puzzle);
      KEYS.put("layout/fragment_water_result_0", R.layout.fragment_water_result);
      KEYS.put("layout/item_pic_ocr_preview_0", R.layout.item_pic_ocr_preview);
      KEYS.put("layout/layout_title_0", R.layout.layout_title);
      // fragment_photo_zoom is the tag checked for index 126.
      KEYS.put("layout/fragment_photo_zoom_0", R.layout.fragment_photo_zoom);
      KEYS.put("layout/fragment_enlarged_photo_set_scale_0", R.layout.fragment_enlarged_photo_set_scale);
      KEYS.put("layout/fragment_erase_page_result_0", R.layout.fragment_erase_page_result);
      // picture_processing_home and ocr_fragment_result_preview, on the next line, are the tags
      // checked for indices 181 and 182.
      KEYS.put("layout/picture_processing_home_0", R.layout.picture_processing_home);
      KEYS.put("layout/ocr_fragment_result_preview_0", R.layout.ocr_fragment_result_preview);
      KEYS.put("layout/ocr_vm_page_0", R.layout.ocr_vm_page);
      KEYS.put("layout/pop_ai_content_article_0", R.layout.pop_ai_content_article);
      KEYS.put("layout/pop_ai_content_assistant_0", R.layout.pop_ai_content_assistant);
      KEYS.put("layout/pop_ai_content_assistant_result_0", R.layout.pop_ai_content_assistant_result);
      KEYS.put("layout/pop_ai_content_product_0", R.layout.pop_ai_content_product);
      KEYS.put("layout/pop_ai_content_result_0", R.layout.pop_ai_content_result);
      KEYS.put("layout/pop_ai_content_slogn_0", R.layout.pop_ai_content_slogn);
      KEYS.put("layout/pop_ai_content_store_0", R.layout.pop_ai_content_store);
      KEYS.put("layout/pop_camara_filter_0", R.layout.pop_camara_filter);
      KEYS.put("layout/pop_camara_light_0", R.layout.pop_camara_light);
      KEYS.put("layout/pop_camara_size_list_0", R.layout.pop_camara_size_list);
      KEYS.put("layout/pop_corrected_0", R.layout.pop_corrected);
      KEYS.put("layout/pop_correcting_0", R.layout.pop_correcting);
      KEYS.put("layout/pop_crop_page_guide_0", R.layout.pop_crop_page_guide);
      KEYS.put("layout/pop_error_correction_0", R.layout.pop_error_correction);
      KEYS.put("layout/pop_folder_menu_0", R.layout.pop_folder_menu);
      KEYS.put("layout/pop_id_more_0", R.layout.pop_id_more);
      KEYS.put("layout/pop_ocr_sacn_loading_0", R.layout.pop_ocr_sacn_loading);
      KEYS.put("layout/pop_privacty_check_tip_0", R.layout.pop_privacty_check_tip);
      KEYS.put("layout/pop_record_ocr_type_0", R.layout.pop_record_ocr_type);
      KEYS.put("layout/pop_result_guide_0", R.layout.pop_result_guide);
      KEYS.put("layout/pop_select_unit_0", R.layout.pop_select_unit);
      KEYS.put("layout/pop_sign_stroke_0", R.layout.pop_sign_stroke);
      KEYS.put("layout/pop_take_photo_tip_0", R.layout.pop_take_photo_tip);
      KEYS.put("layout/test_fragment_filter_0", R.layout.test_fragment_filter);
      KEYS.put("layout/txt_share_pop_0", R.layout.txt_share_pop);
      KEYS.put("layout/vh_item_empty_folder_0", R.layout.vh_item_empty_folder);
      KEYS.put("layout/vh_manager_empty_0", R.layout.vh_manager_empty);
      KEYS.put("layout/menu_item_0", R.layout.menu_item);
      KEYS.put("layout/vh_pages_empty_0", R.layout.vh_pages_empty);
      KEYS.put("layout/vh_record_empty_0", R.layout.vh_record_empty);
      KEYS.put("layout/vh_record_empty_4400_0", R.layout.vh_record_empty_4400);
      KEYS.put("layout/vh_record_empty_small_0", R.layout.vh_record_empty_small);
      KEYS.put("layout/vh_sort_folder_empty_0", R.layout.vh_sort_folder_empty);
      // view_ocr_scan and view_scan, on the next line, are the two tags the View[] overload of
      // getDataBinder also accepts.
      KEYS.put("layout/view_ocr_scan_0", R.layout.view_ocr_scan);
      KEYS.put("layout/view_scan_0", R.layout.view_scan);
      KEYS.put("layout/vm_a4_image_0", R.layout.vm_a4_image);
      KEYS.put("layout/vm_brand_item_image_0", R.layout.vm_brand_item_image);
      KEYS.put("layout/vm_brand_item_normal_0", R.layout.vm_brand_item_normal);
      KEYS.put("layout/vm_cad_version_0", R.layout.vm_cad_version);
      // These two R.layout fields are also keys in LAYOUT_INDICES, at indices 96 and 87.
      KEYS.put("layout/fragment_cad_config_0", R.layout.fragment_cad_config);
      KEYS.put("layout/fragment_ai_content_creation_0", R.layout.fragment_ai_content_creation);
      KEYS.put("layout/vm_comment_0", R.layout.vm_comment);
      KEYS.put("layout/vm_convert_0", R.layout.vm_convert);
      KEYS.put("layout/vm_edit_ticket_extra_info_0", R.layout.vm_edit_ticket_extra_info);
      KEYS.put("layout/vm_edit_ticket_info_0", R.layout.vm_edit_ticket_info);
      KEYS.put("layout/vm_empty_card_ticket_0", R.layout.vm_empty_card_ticket);
      KEYS.put("layout/vm_home_item_1_0", R.layout.vm_home_item_1);
      KEYS.put("layout/vm_home_item_2_0", R.layout.vm_home_item_2);
      KEYS.put("layout/vm_home_item_3_0", R.layout.vm_home_item_3);
      KEYS.put("layout/vm_home_item_4_0", R.layout.vm_home_item_4);
      KEYS.put("layout/vm_home_record_0", R.layout.vm_home_record);
      KEYS.put("layout/vm_image_count_model_0", R.layout.vm_image_count_model);
      KEYS.put("layout/vm_item_filter_setting_0", R.layout.vm_item_filter_setting);
      KEYS.put("layout/vm_json_content_0", R.layout.vm_json_content);
      KEYS.put("layout/vm_pages_content_0", R.layout.vm_pages_content);
      KEYS.put("layout/vm_pdf2image_preview_0", R.layout.vm_pdf2image_preview);
      KEYS.put("layout/vm_pdf_bottom_menu_0", R.layout.vm_pdf_bottom_menu);
      KEYS.put("layout/vm_spec_item_0", R.layout.vm_spec_item);
      KEYS.put("layout/vm_ticket_card_0", R.layout.vm_ticket_card);
      KEYS.put("layout/vm_ticket_content_0", R.layout.vm_ticket_content);
      KEYS.put("layout/vm_ticket_grid_0", R.layout.vm_ticket_grid);
      KEYS.put("layout/vm_tools_menu_0", R.layout.vm_tools_menu);
      KEYS.put("layout/vm_water_style_0", R.layout.vm_water_style);
      KEYS.put("layout/vm_water_style_item_0", R.layout.vm_water_style_item);
      KEYS.put("layout/view_excel_toggle_button_0", R.layout.view_excel_toggle_button);
      KEYS.put("layout/toolbar_layout_0", R.layout.toolbar_layout);
      KEYS.put("layout/image_list_0", R.layout.image_list);
      KEYS.put("layout/image_only_0", R.layout.image_only);
      KEYS.put("layout/view_anim_dialog_0", R.layout.view_anim_dialog);
      KEYS.put("layout/d5_0", R.layout.d5);
      KEYS.put("layout/vp_pager_panel_0", R.layout.vp_pager_panel);
      KEYS.put("layout/fragment_scan_add1_0", R.layout.fragment_scan_add1);
      KEYS.put("layout/fragment_crop_one_0", R.layout.fragment_crop_one);
      KEYS.put("layout/content_layout_0", R.layout.content_layout);
      KEYS.put("layout/tab_pager_0", R.layout.tab_pager);
      KEYS.put("layout/crop_preview_0", R.layout.crop_preview);
      KEYS.put("layout/fragment_create_sign_0", R.layout.fragment_create_sign);
      KEYS.put("layout/fragment_translation_result_0", R.layout.fragment_translation_result);
      // activity_index resolves to its own R.layout id here, though its binding class is the one
      // image_web also uses.
      KEYS.put("layout/activity_index_0", R.layout.activity_index);
      KEYS.put("layout/fragment_erase_page_0", R.layout.fragment_erase_page);
      KEYS.put("layout/frag_erase_page_0", R.layout.frag_erase_page);
      KEYS.put("layout/erase_page_child_0", R.layout.erase_page_child);
      KEYS.put("layout/fragment_rotation_second_location_0", R.layout.fragment_rotation_second_location);
      KEYS.put("layout/custom_filter_0", R.layout.custom_filter);
      KEYS.put("layout/image_convert_result_0", R.layout.image_convert_result);
      KEYS.put("layout/activity_image_size_convert_0", R.layout.activity_image_size_convert);
      KEYS.put("layout/settings_base_0", R.layout.settings_base);
      KEYS.put("layout/activity_check_text_0", R.layout.activity_check_text);
      KEYS.put("layout/panel_0", R.layout.panel);
      KEYS.put("layout/item_vip_normal_package_0", R.layout.item_vip_normal_package);
      KEYS.put("layout/activity_vip_base_0", R.layout.activity_vip_base);
      KEYS.put("layout/vip_pay_way_0", R.layout.vip_pay_way);
      KEYS.put("layout/menu_layout_recycler_0", R.layout.menu_layout_recycler);
      KEYS.put("layout/fm_recoomend_item_0", R.layout.fm_recoomend_item);
      KEYS.put("layout/home_menu_item_4_0", R.layout.home_menu_item_4);
      KEYS.put("layout/base_recycler_style_0", R.layout.base_recycler_style);
      // shadow_layout and cashier, on the next line, are the tags checked for indices 101 and 170.
      KEYS.put("layout/shadow_layout_0", R.layout.shadow_layout);
      KEYS.put("layout/cashier_0", R.layout.cashier);
      KEYS.put("layout/toolbar_page_0", R.layout.toolbar_page);
      KEYS.put("layout/goods_price_0", R.layout.goods_price);
      KEYS.put("layout/fragment_quick_transform_result_0", R.layout.fragment_quick_transform_result);
      KEYS.put("layout/dialog_input_weather_0", R.layout.dialog_input_weather);
      KEYS.put("layout/dialog_puzzle_type_0", R.layout.dialog_puzzle_type);
      // The last three entries cover the dialog_input_weather, dialog_puzzle_type and
      // mm_water_weather tags checked for indices 44, 416 and 417.
      KEYS.put("layout/mm_water_weather_0", R.layout.mm_water_weather);
    }
  }
}
