/*
 * Turns a layout resource id plus an inflated root view into the matching binding object, and
 * turns a root view's tag string back into a layout resource id. The class holds three static
 * tables: a sparse map from resource ids to small private case numbers, a hash map from tag
 * strings to resource ids, and a one-entry map from binding variable ids to names. getDataBinder
 * looks up the case number, checks that the view's tag is the exact string expected for that
 * layout, and only then builds the binding. getLayoutId answers the reverse question from the tag
 * alone. The tables are filled in static initializers, and this class never changes them after
 * that.
 */
package com.zenlano.wordtools;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlano.wordtools.databinding.ActivityAboutUsBindingImpl;
import com.zenlano.wordtools.databinding.ActivityAiCreateBindingImpl;
import com.zenlano.wordtools.databinding.ActivityAiRecordBindingImpl;
import com.zenlano.wordtools.databinding.ActivityAiResultBindingImpl;
import com.zenlano.wordtools.databinding.ActivityAnwerDetailsBindingImpl;
import com.zenlano.wordtools.databinding.ActivityAssistantHistoryBindingImpl;
import com.zenlano.wordtools.databinding.ActivityChatBindingImpl;
import com.zenlano.wordtools.databinding.ActivityCreativeCentreBindingImpl;
import com.zenlano.wordtools.databinding.ActivityDeleteAccountBindingImpl;
import com.zenlano.wordtools.databinding.ActivityDesktopBindingImpl;
import com.zenlano.wordtools.databinding.ActivityDocumentCenterBindingImpl;
import com.zenlano.wordtools.databinding.ActivityDownloadAppBindingImpl;
import com.zenlano.wordtools.databinding.ActivityDownloadRecordBindingImpl;
import com.zenlano.wordtools.databinding.ActivityFeedbackBindingImpl;
import com.zenlano.wordtools.databinding.ActivityGuideBindingImpl;
import com.zenlano.wordtools.databinding.ActivityHistoryBindingImpl;
import com.zenlano.wordtools.databinding.ActivityHistoryChatBindingImpl;
import com.zenlano.wordtools.databinding.ActivityHomeRecommendCategoryBBindingImpl;
import com.zenlano.wordtools.databinding.ActivityHomeRecommendDetailsBBindingImpl;
import com.zenlano.wordtools.databinding.ActivityHomeRecommendDetailsBindingImpl;
import com.zenlano.wordtools.databinding.ActivityHomeRecommtndBBindingImpl;
import com.zenlano.wordtools.databinding.ActivityImportBindingImpl;
import com.zenlano.wordtools.databinding.ActivityLoginBindingImpl;
import com.zenlano.wordtools.databinding.ActivityMainBindingImpl;
import com.zenlano.wordtools.databinding.ActivityMainNewBindingImpl;
import com.zenlano.wordtools.databinding.ActivityMaterialDetailsBindingImpl;
import com.zenlano.wordtools.databinding.ActivityMyWordBindingImpl;
import com.zenlano.wordtools.databinding.ActivityPrivacyBindingImpl;
import com.zenlano.wordtools.databinding.ActivityPrivilegeBindingImpl;
import com.zenlano.wordtools.databinding.ActivityProduceBindingImpl;
import com.zenlano.wordtools.databinding.ActivitySearchBindingImpl;
import com.zenlano.wordtools.databinding.ActivitySettingBindingImpl;
import com.zenlano.wordtools.databinding.ActivityTemplateBindingImpl;
import com.zenlano.wordtools.databinding.ActivityTemplateDetailsBindingImpl;
import com.zenlano.wordtools.databinding.ActivityTestVipBindingImpl;
import com.zenlano.wordtools.databinding.ActivityToPdfBindingImpl;
import com.zenlano.wordtools.databinding.ActivityVideoBindingImpl;
import com.zenlano.wordtools.databinding.ActivityVip22BindingImpl;
import com.zenlano.wordtools.databinding.ActivityVip2BindingImpl;
import com.zenlano.wordtools.databinding.ActivityVipBindingImpl;
import com.zenlano.wordtools.databinding.ActivityWebBindingImpl;
import com.zenlano.wordtools.databinding.FragmentAiCreateBindingImpl;
import com.zenlano.wordtools.databinding.FragmentAssistantBindingImpl;
import com.zenlano.wordtools.databinding.FragmentBAiCreateBindingImpl;
import com.zenlano.wordtools.databinding.FragmentChildAiCreateBindingImpl;
import com.zenlano.wordtools.databinding.FragmentChildBAiCreateBindingImpl;
import com.zenlano.wordtools.databinding.FragmentChildMaterialBindingImpl;
import com.zenlano.wordtools.databinding.FragmentCommentBindingImpl;
import com.zenlano.wordtools.databinding.FragmentCourseBindingImpl;
import com.zenlano.wordtools.databinding.FragmentHistoryBindingImpl;
import com.zenlano.wordtools.databinding.FragmentHomeBindingImpl;
import com.zenlano.wordtools.databinding.FragmentHomeRecommendBBindingImpl;
import com.zenlano.wordtools.databinding.FragmentHomeRecommendBindingImpl;
import com.zenlano.wordtools.databinding.FragmentMainBindingImpl;
import com.zenlano.wordtools.databinding.FragmentMaterialBindingImpl;
import com.zenlano.wordtools.databinding.FragmentMineBindingImpl;
import com.zenlano.wordtools.databinding.FragmentMyBindingImpl;
import com.zenlano.wordtools.databinding.FragmentPrivilegeBindingImpl;
import com.zenlano.wordtools.databinding.FragmentSearchBindingImpl;
import com.zenlano.wordtools.databinding.FragmentShamHomeBindingImpl;
import com.zenlano.wordtools.databinding.FragmentTemplateBindingImpl;
import com.zenlano.wordtools.databinding.FragmentTemplateChildBindingImpl;
import com.zenlano.wordtools.databinding.LayoutAiResultVipBindingImpl;
import com.zenlano.wordtools.databinding.ActivityTestBindingImpl;
import com.zenlano.wordtools.databinding.ActivityX5webviewBindingImpl;
import com.zenlano.wordtools.databinding.FragmentImportBindingImpl;
import com.zenlano.wordtools.databinding.LayoutTitleBindingImpl;
import com.zenlano.wordtools.databinding.ActivityImportByLocalBindingImpl;
import com.zenlano.wordtools.databinding.ActivityMaterialBindingImpl;
import com.zenlano.wordtools.databinding.PayResultBindingImpl;
import com.zenlano.wordtools.databinding.ViewStickHeadBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Covers 71 layouts, and each one appears in five places: a case number constant, an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a switch branch in getDataBinder, an entry in InnerLayoutIdLookup,
 * and its binding import. All five must change together. A layout present in
 * INTERNAL_LAYOUT_ID_LOOKUP but missing from the switch makes getDataBinder return null for it. A
 * tag missing from InnerLayoutIdLookup makes getLayoutId return 0 for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Each call returns a new one-element list whose only entry is a new instance of the data
   * binding library's base adapters mapper. This makes that mapper's layouts and variable ids
   * available alongside the ones listed here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The only dependency. The list starts with capacity 1 to fit it, and grows if more add calls
    // are ever placed before the return.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Case numbers start at 1 and run without gaps to 71. SparseIntArray.get returns 0 for a
   * resource id it does not hold, and getDataBinder treats any result above 0 as a known layout.
   * So no layout may be given 0 or a negative number. Two layouts sharing one number would give
   * duplicate case labels, which does not compile.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  /**
   * From 1 to 65 the numbers follow the alphabetical order of the layout names, first within the
   * activity group, then the fragment group, then the other layouts. The code relies only on the
   * numbers being distinct and positive, not on this order.
   */
  private static final int LAYOUT_ACTIVITYAICREATE = 2;

  private static final int LAYOUT_ACTIVITYAIRECORD = 3;

  private static final int LAYOUT_ACTIVITYAIRESULT = 4;

  private static final int LAYOUT_ACTIVITYANWERDETAILS = 5;

  private static final int LAYOUT_ACTIVITYASSISTANTHISTORY = 6;

  private static final int LAYOUT_ACTIVITYCHAT = 7;

  private static final int LAYOUT_ACTIVITYCREATIVECENTRE = 8;

  private static final int LAYOUT_ACTIVITYDELETEACCOUNT = 9;

  private static final int LAYOUT_ACTIVITYDESKTOP = 10;

  private static final int LAYOUT_ACTIVITYDOCUMENTCENTER = 11;

  private static final int LAYOUT_ACTIVITYDOWNLOADAPP = 12;

  private static final int LAYOUT_ACTIVITYDOWNLOADRECORD = 13;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 14;

  private static final int LAYOUT_ACTIVITYGUIDE = 15;

  private static final int LAYOUT_ACTIVITYHISTORY = 16;

  private static final int LAYOUT_ACTIVITYHISTORYCHAT = 17;

  private static final int LAYOUT_ACTIVITYHOMERECOMMENDCATEGORYB = 18;

  private static final int LAYOUT_ACTIVITYHOMERECOMMENDDETAILS = 19;

  private static final int LAYOUT_ACTIVITYHOMERECOMMENDDETAILSB = 20;

  private static final int LAYOUT_ACTIVITYHOMERECOMMTNDB = 21;

  private static final int LAYOUT_ACTIVITYIMPORT = 22;

  private static final int LAYOUT_ACTIVITYLOGIN = 23;

  private static final int LAYOUT_ACTIVITYMAIN = 24;

  private static final int LAYOUT_ACTIVITYMAINNEW = 25;

  private static final int LAYOUT_ACTIVITYMATERIALDETAILS = 26;

  private static final int LAYOUT_ACTIVITYMYWORD = 27;

  private static final int LAYOUT_ACTIVITYPRIVACY = 28;

  private static final int LAYOUT_ACTIVITYPRIVILEGE = 29;

  private static final int LAYOUT_ACTIVITYPRODUCE = 30;

  private static final int LAYOUT_ACTIVITYSEARCH = 31;

  private static final int LAYOUT_ACTIVITYSETTING = 32;

  private static final int LAYOUT_ACTIVITYTEMPLATE = 33;

  private static final int LAYOUT_ACTIVITYTEMPLATEDETAILS = 34;

  private static final int LAYOUT_ACTIVITYTESTVIP = 35;

  private static final int LAYOUT_ACTIVITYTOPDF = 36;

  private static final int LAYOUT_ACTIVITYVIDEO = 37;

  private static final int LAYOUT_ACTIVITYVIP = 38;

  /**
   * LAYOUT_ACTIVITYVIP, LAYOUT_ACTIVITYVIP2 and LAYOUT_ACTIVITYVIP22 are three different layouts:
   * activity_vip, activity_vip_2 and activity_vip_2_2. The underscores vanish from the constant
   * names, so check the resource name, not the constant, when editing these three.
   */
  private static final int LAYOUT_ACTIVITYVIP2 = 39;

  private static final int LAYOUT_ACTIVITYVIP22 = 40;

  private static final int LAYOUT_ACTIVITYWEB = 41;

  private static final int LAYOUT_FRAGMENTAICREATE = 42;

  private static final int LAYOUT_FRAGMENTASSISTANT = 43;

  private static final int LAYOUT_FRAGMENTBAICREATE = 44;

  private static final int LAYOUT_FRAGMENTCHILDAICREATE = 45;

  private static final int LAYOUT_FRAGMENTCHILDBAICREATE = 46;

  private static final int LAYOUT_FRAGMENTCHILDMATERIAL = 47;

  private static final int LAYOUT_FRAGMENTCOMMENT = 48;

  private static final int LAYOUT_FRAGMENTCOURSE = 49;

  private static final int LAYOUT_FRAGMENTHISTORY = 50;

  private static final int LAYOUT_FRAGMENTHOME = 51;

  private static final int LAYOUT_FRAGMENTHOMERECOMMEND = 52;

  private static final int LAYOUT_FRAGMENTHOMERECOMMENDB = 53;

  private static final int LAYOUT_FRAGMENTMAIN = 54;

  private static final int LAYOUT_FRAGMENTMATERIAL = 55;

  private static final int LAYOUT_FRAGMENTMINE = 56;

  private static final int LAYOUT_FRAGMENTMY = 57;

  private static final int LAYOUT_FRAGMENTPRIVILEGE = 58;

  private static final int LAYOUT_FRAGMENTSEARCH = 59;

  private static final int LAYOUT_FRAGMENTSHAMHOME = 60;

  private static final int LAYOUT_FRAGMENTTEMPLATE = 61;

  private static final int LAYOUT_FRAGMENTTEMPLATECHILD = 62;

  private static final int LAYOUT_LAYOUTAIRESULTVIP = 63;

  private static final int LAYOUT_PAYRESULT = 64;

  /**
   * The numbers 1 to 65 cover the first block. The six constants that follow take 66 to 71, so a
   * new layout should take 72 next to keep every value unique.
   */
  private static final int LAYOUT_VIEWSTICKHEAD = 65;

  // Layouts of screens from other versions that the first mapper did not name.
  private static final int LAYOUT_ACTIVITYTEST = 66;

  /**
   * This value, like the other five in this block, is looked up and switched on exactly as the
   * numbers 1 to 65 are. Nothing in the code treats them differently.
   */
  private static final int LAYOUT_ACTIVITYX5WEBVIEW = 67;

  private static final int LAYOUT_FRAGMENTIMPORT = 68;

  private static final int LAYOUT_LAYOUTTITLE = 69;

  private static final int LAYOUT_ACTIVITYIMPORTBYLOCAL = 70;

  private static final int LAYOUT_ACTIVITYMATERIAL = 71;

  /**
   * Maps each layout resource id to its case number. It is filled once, when the class
   * initializes. The 65 is only a starting size; the array holds all 71 entries once the block
   * below has run. Lookups are a binary search over sorted keys, so get grows logarithmically with
   * the number of layouts.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(65);

  static {
    // Static initializers run in textual order, so the field above already holds an empty array
    // when this block starts. Each put ties one R.layout id to its case number. Putting the same
    // resource id twice would keep only the later number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.wordtools.R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.wordtools.R.layout.activity_ai_create, LAYOUT_ACTIVITYAICREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.wordtools.R.layout.activity_ai_record, LAYOUT_ACTIVITYAIRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.wordtools.R.layout.activity_ai_result, LAYOUT_ACTIVITYAIRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.wordtools.R.layout.activity_anwer_details, LAYOUT_ACTIVITYANWERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.wordtools.R.layout.activity_assistant_history, LAYOUT_ACTIVITYASSISTANTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.wordtools.R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.wordtools.R.layout.activity_creative_centre, LAYOUT_ACTIVITYCREATIVECENTRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.wordtools.R.layout.activity_delete_account, LAYOUT_ACTIVITYDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.wordtools.R.layout.activity_desktop, LAYOUT_ACTIVITYDESKTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.wordtools.R.layout.activity_document_center, LAYOUT_ACTIVITYDOCUMENTCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.wordtools.R.layout.activity_download_app, LAYOUT_ACTIVITYDOWNLOADAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.wordtools.R.layout.activity_download_record, LAYOUT_ACTIVITYDOWNLOADRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.wordtools.R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.wordtools.R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.wordtools.R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.wordtools.R.layout.activity_history_chat, LAYOUT_ACTIVITYHISTORYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.wordtools.R.layout.activity_home_recommend_category_b, LAYOUT_ACTIVITYHOMERECOMMENDCATEGORYB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.wordtools.R.layout.activity_home_recommend_details, LAYOUT_ACTIVITYHOMERECOMMENDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.wordtools.R.layout.activity_home_recommend_details_b, LAYOUT_ACTIVITYHOMERECOMMENDDETAILSB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.wordtools.R.layout.activity_home_recommtnd_b, LAYOUT_ACTIVITYHOMERECOMMTNDB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.wordtools.R.layout.activity_import, LAYOUT_ACTIVITYIMPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.wordtools.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.wordtools.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.wordtools.R.layout.activity_main_new, LAYOUT_ACTIVITYMAINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.wordtools.R.layout.activity_material_details, LAYOUT_ACTIVITYMATERIALDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.wordtools.R.layout.activity_my_word, LAYOUT_ACTIVITYMYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.wordtools.R.layout.activity_privacy, LAYOUT_ACTIVITYPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.wordtools.R.layout.activity_privilege, LAYOUT_ACTIVITYPRIVILEGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.wordtools.R.layout.activity_produce, LAYOUT_ACTIVITYPRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.wordtools.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.wordtools.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.wordtools.R.layout.activity_template, LAYOUT_ACTIVITYTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.wordtools.R.layout.activity_template_details, LAYOUT_ACTIVITYTEMPLATEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.wordtools.R.layout.activity_test_vip, LAYOUT_ACTIVITYTESTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.wordtools.R.layout.activity_to_pdf, LAYOUT_ACTIVITYTOPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.wordtools.R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.wordtools.R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.wordtools.R.layout.activity_vip_2, LAYOUT_ACTIVITYVIP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.wordtools.R.layout.activity_vip_2_2, LAYOUT_ACTIVITYVIP22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.wordtools.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.wordtools.R.layout.fragment_ai_create, LAYOUT_FRAGMENTAICREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.wordtools.R.layout.fragment_assistant, LAYOUT_FRAGMENTASSISTANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.wordtools.R.layout.fragment_b_ai_create, LAYOUT_FRAGMENTBAICREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.wordtools.R.layout.fragment_child_ai_create, LAYOUT_FRAGMENTCHILDAICREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.wordtools.R.layout.fragment_child_b_ai_create, LAYOUT_FRAGMENTCHILDBAICREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.wordtools.R.layout.fragment_child_material, LAYOUT_FRAGMENTCHILDMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.wordtools.R.layout.fragment_comment, LAYOUT_FRAGMENTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.wordtools.R.layout.fragment_course, LAYOUT_FRAGMENTCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.wordtools.R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.wordtools.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.wordtools.R.layout.fragment_home_recommend, LAYOUT_FRAGMENTHOMERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.wordtools.R.layout.fragment_home_recommend_b, LAYOUT_FRAGMENTHOMERECOMMENDB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.wordtools.R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.wordtools.R.layout.fragment_material, LAYOUT_FRAGMENTMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.wordtools.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.wordtools.R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.wordtools.R.layout.fragment_privilege, LAYOUT_FRAGMENTPRIVILEGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.wordtools.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.wordtools.R.layout.fragment_sham_home, LAYOUT_FRAGMENTSHAMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.wordtools.R.layout.fragment_template, LAYOUT_FRAGMENTTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.wordtools.R.layout.fragment_template_child, LAYOUT_FRAGMENTTEMPLATECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.wordtools.R.layout.layout_ai_result_vip, LAYOUT_LAYOUTAIRESULTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.wordtools.R.layout.pay_result, LAYOUT_PAYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.wordtools.R.layout.view_stick_head, LAYOUT_VIEWSTICKHEAD);
    // Registers the six layouts numbered 66 to 71, in the same order as their constants. The order
    // of puts does not affect lookups, because SparseIntArray keeps its keys sorted by resource
    // id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.wordtools.R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.wordtools.R.layout.activity_x5webview, LAYOUT_ACTIVITYX5WEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.wordtools.R.layout.fragment_import, LAYOUT_FRAGMENTIMPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.wordtools.R.layout.layout_title, LAYOUT_LAYOUTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.wordtools.R.layout.activity_import_by_local, LAYOUT_ACTIVITYIMPORTBYLOCAL);
    // This is the last of 71 entries. Every case number from 1 to 71 appears exactly once as a
    // value here, which is what lets every switch branch in getDataBinder be reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlano.wordtools.R.layout.activity_material, LAYOUT_ACTIVITYMATERIAL);
  }

  /**
   * Builds the binding for a single root view. The resource id goes through
   * INTERNAL_LAYOUT_ID_LOOKUP to a case number, the view's tag is checked against the one string
   * that layout uses, and a new binding is constructed if it matches. Unknown layout ids return
   * null without touching the view. A known id with a null tag throws RuntimeException. A known id
   * with any other tag throws IllegalArgumentException naming the layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, if layoutId is R.layout.activity_chat the lookup yields 7
    // (LAYOUT_ACTIVITYCHAT). For a resource id that the static block never put, it yields 0,
    // SparseIntArray's default for a missing key.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The test is strictly greater than 0 because 0 is the missing-key value and every real case
    // number is at least 1. This single check separates known layouts from all others and sends
    // the rest to the null return at the end.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be in the table, so a view from an
      // unknown layout is never inspected. The tag is an Object, not a String. Each branch
      // compares it with String.equals, which is false for any tag that is not a String.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be checked, so the call fails here with a
      // plain RuntimeException before reaching any branch. No binding is created in that case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every branch below either returns a new binding or throws, so no branch falls through to
      // the next. Only a case number with no branch at all would leave the switch and reach the
      // null return.
      switch(localizedLayoutId) {
        // Each branch has the same shape: compare the tag with "layout/" plus the resource name
        // plus "_0", construct the matching BindingImpl from the component and view if they match,
        // otherwise throw. The literal sits on the left of equals, so the comparison itself cannot
        // throw NullPointerException.
        case  LAYOUT_ACTIVITYABOUTUS: {
          // Only the exact string "layout/activity_about_us_0" passes. A tag such as
          // "layout/activity_about_us_1", or one with different letter case, fails this test and
          // reaches the throw below.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // The message names the layout and the tag actually received, for example "The tag for
          // activity_about_us is invalid. Received: layout/activity_main_0". That shows the view
          // was inflated from a different layout than the id passed in.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAICREATE: {
          if ("layout/activity_ai_create_0".equals(tag)) {
            return new ActivityAiCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ai_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAIRECORD: {
          if ("layout/activity_ai_record_0".equals(tag)) {
            return new ActivityAiRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ai_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAIRESULT: {
          if ("layout/activity_ai_result_0".equals(tag)) {
            return new ActivityAiResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ai_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANWERDETAILS: {
          if ("layout/activity_anwer_details_0".equals(tag)) {
            return new ActivityAnwerDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_anwer_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYASSISTANTHISTORY: {
          if ("layout/activity_assistant_history_0".equals(tag)) {
            return new ActivityAssistantHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_assistant_history is invalid. Received: " + tag);
        }
        // Worked example: getDataBinder(component, view, R.layout.activity_chat) with root tag
        // "layout/activity_chat_0" gets case 7, lands here, passes the equals test and returns a
        // new ActivityChatBindingImpl. The same call with tag "layout/activity_history_chat_0"
        // throws, even though that tag belongs to another layout in this table.
        case  LAYOUT_ACTIVITYCHAT: {
          if ("layout/activity_chat_0".equals(tag)) {
            return new ActivityChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATIVECENTRE: {
          if ("layout/activity_creative_centre_0".equals(tag)) {
            return new ActivityCreativeCentreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_creative_centre is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDELETEACCOUNT: {
          if ("layout/activity_delete_account_0".equals(tag)) {
            return new ActivityDeleteAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_delete_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDESKTOP: {
          if ("layout/activity_desktop_0".equals(tag)) {
            return new ActivityDesktopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_desktop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCUMENTCENTER: {
          if ("layout/activity_document_center_0".equals(tag)) {
            return new ActivityDocumentCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_document_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOWNLOADAPP: {
          if ("layout/activity_download_app_0".equals(tag)) {
            return new ActivityDownloadAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_download_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOWNLOADRECORD: {
          if ("layout/activity_download_record_0".equals(tag)) {
            return new ActivityDownloadRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_download_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORY: {
          if ("layout/activity_history_0".equals(tag)) {
            return new ActivityHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORYCHAT: {
          if ("layout/activity_history_chat_0".equals(tag)) {
            return new ActivityHistoryChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMERECOMMENDCATEGORYB: {
          if ("layout/activity_home_recommend_category_b_0".equals(tag)) {
            return new ActivityHomeRecommendCategoryBBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_recommend_category_b is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMERECOMMENDDETAILS: {
          if ("layout/activity_home_recommend_details_0".equals(tag)) {
            return new ActivityHomeRecommendDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_recommend_details is invalid. Received: " + tag);
        }
        // Case 20 checks activity_home_recommend_details_b. Its tag differs from case 19's only by
        // the "_b" before "_0", and equals compares whole strings, so neither layout accepts a
        // view tagged for the other.
        case  LAYOUT_ACTIVITYHOMERECOMMENDDETAILSB: {
          if ("layout/activity_home_recommend_details_b_0".equals(tag)) {
            return new ActivityHomeRecommendDetailsBBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_recommend_details_b is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMERECOMMTNDB: {
          if ("layout/activity_home_recommtnd_b_0".equals(tag)) {
            return new ActivityHomeRecommtndBBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_recommtnd_b is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMPORT: {
          if ("layout/activity_import_0".equals(tag)) {
            return new ActivityImportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_import is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINNEW: {
          if ("layout/activity_main_new_0".equals(tag)) {
            return new ActivityMainNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMATERIALDETAILS: {
          if ("layout/activity_material_details_0".equals(tag)) {
            return new ActivityMaterialDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_material_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYWORD: {
          if ("layout/activity_my_word_0".equals(tag)) {
            return new ActivityMyWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_word is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACY: {
          if ("layout/activity_privacy_0".equals(tag)) {
            return new ActivityPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVILEGE: {
          if ("layout/activity_privilege_0".equals(tag)) {
            return new ActivityPrivilegeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privilege is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCE: {
          if ("layout/activity_produce_0".equals(tag)) {
            return new ActivityProduceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_produce is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEMPLATE: {
          if ("layout/activity_template_0".equals(tag)) {
            return new ActivityTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_template is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEMPLATEDETAILS: {
          if ("layout/activity_template_details_0".equals(tag)) {
            return new ActivityTemplateDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_template_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTESTVIP: {
          if ("layout/activity_test_vip_0".equals(tag)) {
            return new ActivityTestVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOPDF: {
          if ("layout/activity_to_pdf_0".equals(tag)) {
            return new ActivityToPdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_to_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEO: {
          if ("layout/activity_video_0".equals(tag)) {
            return new ActivityVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        // activity_vip_2 expects "layout/activity_vip_2_0", while case 40 expects
        // "layout/activity_vip_2_2_0". Every tag in this switch ends in "_0", so the layout name's
        // own numeric suffix sits just before that ending.
        case  LAYOUT_ACTIVITYVIP2: {
          if ("layout/activity_vip_2_0".equals(tag)) {
            return new ActivityVip2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIP22: {
          if ("layout/activity_vip_2_2_0".equals(tag)) {
            return new ActivityVip22BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_2_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        // Fragment layouts start at case 42. Their tags follow the same "layout/" prefix pattern,
        // so nothing in the check treats fragments differently from activities.
        case  LAYOUT_FRAGMENTAICREATE: {
          if ("layout/fragment_ai_create_0".equals(tag)) {
            return new FragmentAiCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ai_create is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTASSISTANT: {
          if ("layout/fragment_assistant_0".equals(tag)) {
            return new FragmentAssistantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_assistant is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBAICREATE: {
          if ("layout/fragment_b_ai_create_0".equals(tag)) {
            return new FragmentBAiCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_b_ai_create is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHILDAICREATE: {
          if ("layout/fragment_child_ai_create_0".equals(tag)) {
            return new FragmentChildAiCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_child_ai_create is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHILDBAICREATE: {
          if ("layout/fragment_child_b_ai_create_0".equals(tag)) {
            return new FragmentChildBAiCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_child_b_ai_create is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHILDMATERIAL: {
          if ("layout/fragment_child_material_0".equals(tag)) {
            return new FragmentChildMaterialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_child_material is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMENT: {
          if ("layout/fragment_comment_0".equals(tag)) {
            return new FragmentCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSE: {
          if ("layout/fragment_course_0".equals(tag)) {
            return new FragmentCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORY: {
          if ("layout/fragment_history_0".equals(tag)) {
            return new FragmentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMERECOMMEND: {
          if ("layout/fragment_home_recommend_0".equals(tag)) {
            return new FragmentHomeRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMERECOMMENDB: {
          if ("layout/fragment_home_recommend_b_0".equals(tag)) {
            return new FragmentHomeRecommendBBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_recommend_b is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMATERIAL: {
          if ("layout/fragment_material_0".equals(tag)) {
            return new FragmentMaterialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_material is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVILEGE: {
          if ("layout/fragment_privilege_0".equals(tag)) {
            return new FragmentPrivilegeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privilege is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHAMHOME: {
          if ("layout/fragment_sham_home_0".equals(tag)) {
            return new FragmentShamHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sham_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEMPLATE: {
          if ("layout/fragment_template_0".equals(tag)) {
            return new FragmentTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_template is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEMPLATECHILD: {
          if ("layout/fragment_template_child_0".equals(tag)) {
            return new FragmentTemplateChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_template_child is invalid. Received: " + tag);
        }
        // This tag contains the word layout twice, "layout/layout_ai_result_vip_0". The first is
        // the fixed prefix and the second is part of the resource name; the same holds for
        // layout_title further down.
        case  LAYOUT_LAYOUTAIRESULTVIP: {
          if ("layout/layout_ai_result_vip_0".equals(tag)) {
            return new LayoutAiResultVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ai_result_vip is invalid. Received: " + tag);
        }
        // pay_result and view_stick_head use the same tag pattern as the activity and fragment
        // layouts. The tag is built from the resource name alone.
        case  LAYOUT_PAYRESULT: {
          if ("layout/pay_result_0".equals(tag)) {
            return new PayResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pay_result is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSTICKHEAD: {
          if ("layout/view_stick_head_0".equals(tag)) {
            return new ViewStickHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_stick_head is invalid. Received: " + tag);
        }
        // Branches for cases 66 to 71 follow the same pattern. Each has its own import, lookup
        // entry and tag entry, and must stay in step with InnerLayoutIdLookup like the rest.
        case  LAYOUT_ACTIVITYTEST: {
          if ("layout/activity_test_0".equals(tag)) {
            return new ActivityTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYX5WEBVIEW: {
          if ("layout/activity_x5webview_0".equals(tag)) {
            return new ActivityX5webviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_x5webview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMPORT: {
          if ("layout/fragment_import_0".equals(tag)) {
            return new FragmentImportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_import is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLE: {
          if ("layout/layout_title_0".equals(tag)) {
            return new LayoutTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title is invalid. Received: " + tag);
        }
        // activity_import_by_local (case 70) and activity_import (case 22) share a prefix but not
        // a tag. Because equals compares whole strings, a shared prefix never produces a match;
        // the same holds for activity_material and activity_material_details.
        case  LAYOUT_ACTIVITYIMPORTBYLOCAL: {
          if ("layout/activity_import_by_local_0".equals(tag)) {
            return new ActivityImportByLocalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_import_by_local is invalid. Received: " + tag);
        }
        // This is the last branch. A case number from the lookup table with no branch here would
        // leave the switch without a binding and end in the null return below.
        case  LAYOUT_ACTIVITYMATERIAL: {
          if ("layout/activity_material_0".equals(tag)) {
            return new ActivityMaterialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_material is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, or when its case number has
    // no branch. Callers must read null as "this mapper does not know the layout", since known
    // layouts with bad tags throw instead.
    return null;
  }

  /**
   * Variant for a binding given several root views. It returns null for a null or empty array and
   * for unknown layouts. For known layouts it checks that the first view has a tag, then also
   * returns null. No path through it constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read. For an empty array that read would throw
    // ArrayIndexOutOfBoundsException, and for a null array a NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method: 0 means the layout is unknown, and the tag is then
    // never read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      // As in the single-view method, a known layout with an untagged first view fails with
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for every input that does not throw, including a known layout whose first view is
    // tagged.
    return null;
  }

  /**
   * The reverse of the tag check: maps a root view tag string to the layout resource id it belongs
   * to, using InnerLayoutIdLookup. A null tag, or a tag not in the table, yields 0, so callers can
   * test for 0 to learn that the tag is not recognised here.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would find no entry and give the same 0. Returning early also means a null
    // tag never triggers loading of InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initializes that nested class and fills its 71
    // entries; later calls reuse the filled map. For example, "layout/activity_chat_0" gives
    // R.layout.activity_chat.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when it is not null. A tag such as "layout/unknown_0" finds no
    // entry, and the method returns 0 instead of throwing NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name using InnerBrLookup. Only id 0 is registered here, with
   * the name "_all". Any other id returns null, which goes straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it does not hold. No default is applied here, so the
    // null is not replaced.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds the variable-id-to-name table. As a static nested class it is initialized only on first
   * use of sKeys, which in this class happens in convertBrIdToString.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 1 fits the single entry put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is paired with "_all" and is the only entry. So convertBrIdToString(0) returns "_all"
      // and every other id returns null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the tag-string-to-resource-id table used by getLayoutId. Its keys are the same strings
   * the switch in getDataBinder compares against. So a tag that getLayoutId resolves is also
   * accepted when the resulting resource id is passed to getDataBinder with that same view.
   */
  public static class InnerLayoutIdLookup {
    /**
     * 65 is a starting size hint. The map holds 71 entries once the block below has run, and
     * HashMap enlarges itself whenever its entry count needs more room.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(65);

    static {
      // Each key is "layout/" plus the resource name plus "_0", mirroring the literal in the
      // matching switch branch. For example, getLayoutId("layout/activity_about_us_0") returns
      // R.layout.activity_about_us, and that id leads getDataBinder to case 1, whose tag test
      // accepts the same string.
      sKeys.put("layout/activity_about_us_0", com.zenlano.wordtools.R.layout.activity_about_us);
      sKeys.put("layout/activity_ai_create_0", com.zenlano.wordtools.R.layout.activity_ai_create);
      sKeys.put("layout/activity_ai_record_0", com.zenlano.wordtools.R.layout.activity_ai_record);
      sKeys.put("layout/activity_ai_result_0", com.zenlano.wordtools.R.layout.activity_ai_result);
      sKeys.put("layout/activity_anwer_details_0", com.zenlano.wordtools.R.layout.activity_anwer_details);
      sKeys.put("layout/activity_assistant_history_0", com.zenlano.wordtools.R.layout.activity_assistant_history);
      sKeys.put("layout/activity_chat_0", com.zenlano.wordtools.R.layout.activity_chat);
      sKeys.put("layout/activity_creative_centre_0", com.zenlano.wordtools.R.layout.activity_creative_centre);
      sKeys.put("layout/activity_delete_account_0", com.zenlano.wordtools.R.layout.activity_delete_account);
      sKeys.put("layout/activity_desktop_0", com.zenlano.wordtools.R.layout.activity_desktop);
      sKeys.put("layout/activity_document_center_0", com.zenlano.wordtools.R.layout.activity_document_center);
      sKeys.put("layout/activity_download_app_0", com.zenlano.wordtools.R.layout.activity_download_app);
      sKeys.put("layout/activity_download_record_0", com.zenlano.wordtools.R.layout.activity_download_record);
      sKeys.put("layout/activity_feedback_0", com.zenlano.wordtools.R.layout.activity_feedback);
      sKeys.put("layout/activity_guide_0", com.zenlano.wordtools.R.layout.activity_guide);
      sKeys.put("layout/activity_history_0", com.zenlano.wordtools.R.layout.activity_history);
      sKeys.put("layout/activity_history_chat_0", com.zenlano.wordtools.R.layout.activity_history_chat);
      sKeys.put("layout/activity_home_recommend_category_b_0", com.zenlano.wordtools.R.layout.activity_home_recommend_category_b);
      sKeys.put("layout/activity_home_recommend_details_0", com.zenlano.wordtools.R.layout.activity_home_recommend_details);
      sKeys.put("layout/activity_home_recommend_details_b_0", com.zenlano.wordtools.R.layout.activity_home_recommend_details_b);
      sKeys.put("layout/activity_home_recommtnd_b_0", com.zenlano.wordtools.R.layout.activity_home_recommtnd_b);
      sKeys.put("layout/activity_import_0", com.zenlano.wordtools.R.layout.activity_import);
      sKeys.put("layout/activity_login_0", com.zenlano.wordtools.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.zenlano.wordtools.R.layout.activity_main);
      sKeys.put("layout/activity_main_new_0", com.zenlano.wordtools.R.layout.activity_main_new);
      sKeys.put("layout/activity_material_details_0", com.zenlano.wordtools.R.layout.activity_material_details);
      sKeys.put("layout/activity_my_word_0", com.zenlano.wordtools.R.layout.activity_my_word);
      sKeys.put("layout/activity_privacy_0", com.zenlano.wordtools.R.layout.activity_privacy);
      sKeys.put("layout/activity_privilege_0", com.zenlano.wordtools.R.layout.activity_privilege);
      sKeys.put("layout/activity_produce_0", com.zenlano.wordtools.R.layout.activity_produce);
      sKeys.put("layout/activity_search_0", com.zenlano.wordtools.R.layout.activity_search);
      sKeys.put("layout/activity_setting_0", com.zenlano.wordtools.R.layout.activity_setting);
      sKeys.put("layout/activity_template_0", com.zenlano.wordtools.R.layout.activity_template);
      sKeys.put("layout/activity_template_details_0", com.zenlano.wordtools.R.layout.activity_template_details);
      sKeys.put("layout/activity_test_vip_0", com.zenlano.wordtools.R.layout.activity_test_vip);
      sKeys.put("layout/activity_to_pdf_0", com.zenlano.wordtools.R.layout.activity_to_pdf);
      sKeys.put("layout/activity_video_0", com.zenlano.wordtools.R.layout.activity_video);
      sKeys.put("layout/activity_vip_0", com.zenlano.wordtools.R.layout.activity_vip);
      sKeys.put("layout/activity_vip_2_0", com.zenlano.wordtools.R.layout.activity_vip_2);
      sKeys.put("layout/activity_vip_2_2_0", com.zenlano.wordtools.R.layout.activity_vip_2_2);
      sKeys.put("layout/activity_web_0", com.zenlano.wordtools.R.layout.activity_web);
      sKeys.put("layout/fragment_ai_create_0", com.zenlano.wordtools.R.layout.fragment_ai_create);
      sKeys.put("layout/fragment_assistant_0", com.zenlano.wordtools.R.layout.fragment_assistant);
      sKeys.put("layout/fragment_b_ai_create_0", com.zenlano.wordtools.R.layout.fragment_b_ai_create);
      sKeys.put("layout/fragment_child_ai_create_0", com.zenlano.wordtools.R.layout.fragment_child_ai_create);
      sKeys.put("layout/fragment_child_b_ai_create_0", com.zenlano.wordtools.R.layout.fragment_child_b_ai_create);
      sKeys.put("layout/fragment_child_material_0", com.zenlano.wordtools.R.layout.fragment_child_material);
      sKeys.put("layout/fragment_comment_0", com.zenlano.wordtools.R.layout.fragment_comment);
      sKeys.put("layout/fragment_course_0", com.zenlano.wordtools.R.layout.fragment_course);
      sKeys.put("layout/fragment_history_0", com.zenlano.wordtools.R.layout.fragment_history);
      sKeys.put("layout/fragment_home_0", com.zenlano.wordtools.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_recommend_0", com.zenlano.wordtools.R.layout.fragment_home_recommend);
      sKeys.put("layout/fragment_home_recommend_b_0", com.zenlano.wordtools.R.layout.fragment_home_recommend_b);
      sKeys.put("layout/fragment_main_0", com.zenlano.wordtools.R.layout.fragment_main);
      sKeys.put("layout/fragment_material_0", com.zenlano.wordtools.R.layout.fragment_material);
      sKeys.put("layout/fragment_mine_0", com.zenlano.wordtools.R.layout.fragment_mine);
      sKeys.put("layout/fragment_my_0", com.zenlano.wordtools.R.layout.fragment_my);
      sKeys.put("layout/fragment_privilege_0", com.zenlano.wordtools.R.layout.fragment_privilege);
      sKeys.put("layout/fragment_search_0", com.zenlano.wordtools.R.layout.fragment_search);
      sKeys.put("layout/fragment_sham_home_0", com.zenlano.wordtools.R.layout.fragment_sham_home);
      sKeys.put("layout/fragment_template_0", com.zenlano.wordtools.R.layout.fragment_template);
      sKeys.put("layout/fragment_template_child_0", com.zenlano.wordtools.R.layout.fragment_template_child);
      sKeys.put("layout/layout_ai_result_vip_0", com.zenlano.wordtools.R.layout.layout_ai_result_vip);
      sKeys.put("layout/pay_result_0", com.zenlano.wordtools.R.layout.pay_result);
      sKeys.put("layout/view_stick_head_0", com.zenlano.wordtools.R.layout.view_stick_head);
      sKeys.put("layout/activity_test_0", com.zenlano.wordtools.R.layout.activity_test);
      sKeys.put("layout/activity_x5webview_0", com.zenlano.wordtools.R.layout.activity_x5webview);
      sKeys.put("layout/fragment_import_0", com.zenlano.wordtools.R.layout.fragment_import);
      sKeys.put("layout/layout_title_0", com.zenlano.wordtools.R.layout.layout_title);
      sKeys.put("layout/activity_import_by_local_0", com.zenlano.wordtools.R.layout.activity_import_by_local);
      // This is the last of 71 keys, which match the tag literals in getDataBinder one for one. A
      // duplicate key would silently replace the earlier resource id, leaving one layout
      // unreachable through getLayoutId.
      sKeys.put("layout/activity_material_0", com.zenlano.wordtools.R.layout.activity_material);
    }
  }

}
