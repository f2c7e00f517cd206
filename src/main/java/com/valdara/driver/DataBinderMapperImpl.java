/*
 * Turns layout resource ids and root-view tag strings into binding objects for this module's data
 * binding layouts, and answers reverse lookups for tags and binding variable ids. A binding
 * request goes through two steps: the resource id is first translated into a small local code
 * through INTERNAL_LAYOUT_ID_LOOKUP, then a switch on that code checks the view's tag and
 * constructs the matching binding class. getLayoutId goes the other way, from a tag string back to
 * a resource id, and convertBrIdToString turns a numeric variable id into its name. The lookup
 * tables are static, filled once when the class or its nested holder classes initialize, and only
 * read after that.
 */
package com.valdara.driver;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdara.driver.databinding.ActivityMainBindingImpl;
import com.valdara.driver.databinding.AppBarMainBindingImpl;
import com.valdara.driver.databinding.ChecklistDialogLayoutBindingImpl;
import com.valdara.driver.databinding.ChecklistLayoutItemBindingImpl;
import com.valdara.driver.databinding.ConductorLoginFragmentBindingImpl;
import com.valdara.driver.databinding.DashboardFragmentBindingImpl;
import com.valdara.driver.databinding.FragmentAboutBindingImpl;
import com.valdara.driver.databinding.FragmentAboutUsBindingImpl;
import com.valdara.driver.databinding.FragmentChatBindingImpl;
import com.valdara.driver.databinding.FragmentFuelUpdateBindingImpl;
import com.valdara.driver.databinding.FragmentNfcScanBindingImpl;
import com.valdara.driver.databinding.FragmentNotificationListBindingImpl;
import com.valdara.driver.databinding.FragmentOtpverificationBindingImpl;
import com.valdara.driver.databinding.FragmentPivacyPolicyBindingImpl;
import com.valdara.driver.databinding.FragmentProfileBindingImpl;
import com.valdara.driver.databinding.FragmentRegisterBindingImpl;
import com.valdara.driver.databinding.FragmentReservationListBindingImpl;
import com.valdara.driver.databinding.FragmentRouteBindingImpl;
import com.valdara.driver.databinding.FragmentSearchEmployeeBindingImpl;
import com.valdara.driver.databinding.FragmentSosBindingImpl;
import com.valdara.driver.databinding.FragmentSplashBindingImpl;
import com.valdara.driver.databinding.FragmentTechnicalSupportBindingImpl;
import com.valdara.driver.databinding.FragmentTripDetailsBindingImpl;
import com.valdara.driver.databinding.FragmentTripListBindingImpl;
import com.valdara.driver.databinding.FragmentTripListForLoginBindingImpl;
import com.valdara.driver.databinding.LoadingLayoutBindingImpl;
import com.valdara.driver.databinding.LoginFragmentBindingImpl;
import com.valdara.driver.databinding.MyMessageItemBindingImpl;
import com.valdara.driver.databinding.NotificationItemlistBindingImpl;
import com.valdara.driver.databinding.OdometerDialogLayoutBindingImpl;
import com.valdara.driver.databinding.ParentDetailCellBindingImpl;
import com.valdara.driver.databinding.ParentListDialogueBindingImpl;
import com.valdara.driver.databinding.QrScanFragmentBindingImpl;
import com.valdara.driver.databinding.RejectDialogLayoutBindingImpl;
import com.valdara.driver.databinding.RejectListLayoutItemBindingImpl;
import com.valdara.driver.databinding.ReservedEmployeeListitemBindingImpl;
import com.valdara.driver.databinding.ReservedRouteListItemBindingImpl;
import com.valdara.driver.databinding.SearchItemLayoutBindingImpl;
import com.valdara.driver.databinding.SpinnerCustomLayoutBindingImpl;
import com.valdara.driver.databinding.StudentListFragmentBindingImpl;
import com.valdara.driver.databinding.StudentListItemLayoutBindingImpl;
import com.valdara.driver.databinding.StudentStatusUpdateDialogueLayoutBindingImpl;
import com.valdara.driver.databinding.TripListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup here answers with null or 0 for an id or tag it does not hold, rather than
 * throwing. The only exceptions come from a known layout whose view has a missing or mismatched
 * tag. collectDependencies names two further mappers that cover what is not listed here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout codes run from 1 to 43 with no gaps. They start at 1 because SparseIntArray.get
   * returns 0 for an absent key, and getDataBinder reads a 0 as "not a layout of this mapper".
   * These codes are compile-time constants, so they can serve as case labels in the switch.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_APPBARMAIN = 2;

  private static final int LAYOUT_CHECKLISTDIALOGLAYOUT = 3;

  private static final int LAYOUT_CHECKLISTLAYOUTITEM = 4;

  private static final int LAYOUT_CONDUCTORLOGINFRAGMENT = 5;

  private static final int LAYOUT_DASHBOARDFRAGMENT = 6;

  private static final int LAYOUT_FRAGMENTABOUT = 7;

  private static final int LAYOUT_FRAGMENTABOUTUS = 8;

  private static final int LAYOUT_FRAGMENTCHAT = 9;

  private static final int LAYOUT_FRAGMENTFUELUPDATE = 10;

  private static final int LAYOUT_FRAGMENTNFCSCAN = 11;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONLIST = 12;

  private static final int LAYOUT_FRAGMENTOTPVERIFICATION = 13;

  private static final int LAYOUT_FRAGMENTPIVACYPOLICY = 14;

  private static final int LAYOUT_FRAGMENTPROFILE = 15;

  private static final int LAYOUT_FRAGMENTREGISTER = 16;

  private static final int LAYOUT_FRAGMENTRESERVATIONLIST = 17;

  private static final int LAYOUT_FRAGMENTROUTE = 18;

  private static final int LAYOUT_FRAGMENTSEARCHEMPLOYEE = 19;

  private static final int LAYOUT_FRAGMENTSOS = 20;

  private static final int LAYOUT_FRAGMENTSPLASH = 21;

  private static final int LAYOUT_FRAGMENTTECHNICALSUPPORT = 22;

  private static final int LAYOUT_FRAGMENTTRIPDETAILS = 23;

  private static final int LAYOUT_FRAGMENTTRIPLIST = 24;

  private static final int LAYOUT_FRAGMENTTRIPLISTFORLOGIN = 25;

  private static final int LAYOUT_LOADINGLAYOUT = 26;

  private static final int LAYOUT_LOGINFRAGMENT = 27;

  private static final int LAYOUT_MYMESSAGEITEM = 28;

  private static final int LAYOUT_NOTIFICATIONITEMLIST = 29;

  private static final int LAYOUT_ODOMETERDIALOGLAYOUT = 30;

  private static final int LAYOUT_PARENTDETAILCELL = 31;

  private static final int LAYOUT_PARENTLISTDIALOGUE = 32;

  private static final int LAYOUT_QRSCANFRAGMENT = 33;

  private static final int LAYOUT_REJECTDIALOGLAYOUT = 34;

  private static final int LAYOUT_REJECTLISTLAYOUTITEM = 35;

  private static final int LAYOUT_RESERVEDEMPLOYEELISTITEM = 36;

  private static final int LAYOUT_RESERVEDROUTELISTITEM = 37;

  private static final int LAYOUT_SEARCHITEMLAYOUT = 38;

  private static final int LAYOUT_SPINNERCUSTOMLAYOUT = 39;

  private static final int LAYOUT_STUDENTLISTFRAGMENT = 40;

  private static final int LAYOUT_STUDENTLISTITEMLAYOUT = 41;

  private static final int LAYOUT_STUDENTSTATUSUPDATEDIALOGUELAYOUT = 42;

  /**
   * The highest code is 43, the same as the number of entries put into INTERNAL_LAYOUT_ID_LOOKUP
   * and the number of tag strings in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_TRIPLISTITEM = 43;

  /**
   * Keyed by R.layout resource id, with the local code as the value. The initial capacity of 43
   * equals the number of entries, so the filling below does not grow the array.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(43);

  static {
    // Each put pairs one layout resource with its local code, and the order of the puts does not
    // matter. A layout left out of this block makes getDataBinder return null for it, even when a
    // case for its code exists. Putting the same resource id twice would keep only the later code.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_main, LAYOUT_APPBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checklist_dialog_layout, LAYOUT_CHECKLISTDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checklist_layout_item, LAYOUT_CHECKLISTLAYOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conductor_login_fragment, LAYOUT_CONDUCTORLOGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_fragment, LAYOUT_DASHBOARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_us, LAYOUT_FRAGMENTABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fuel_update, LAYOUT_FRAGMENTFUELUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nfc_scan, LAYOUT_FRAGMENTNFCSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_list, LAYOUT_FRAGMENTNOTIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otpverification, LAYOUT_FRAGMENTOTPVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pivacy_policy, LAYOUT_FRAGMENTPIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reservation_list, LAYOUT_FRAGMENTRESERVATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_route, LAYOUT_FRAGMENTROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_employee, LAYOUT_FRAGMENTSEARCHEMPLOYEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sos, LAYOUT_FRAGMENTSOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_technical_support, LAYOUT_FRAGMENTTECHNICALSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trip_details, LAYOUT_FRAGMENTTRIPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trip_list, LAYOUT_FRAGMENTTRIPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trip_list_for_login, LAYOUT_FRAGMENTTRIPLISTFORLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_layout, LAYOUT_LOADINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment, LAYOUT_LOGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_message_item, LAYOUT_MYMESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_itemlist, LAYOUT_NOTIFICATIONITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.odometer_dialog_layout, LAYOUT_ODOMETERDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.parent_detail_cell, LAYOUT_PARENTDETAILCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.parent_list_dialogue, LAYOUT_PARENTLISTDIALOGUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qr_scan_fragment, LAYOUT_QRSCANFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reject_dialog_layout, LAYOUT_REJECTDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reject_list_layout_item, LAYOUT_REJECTLISTLAYOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reserved_employee_listitem, LAYOUT_RESERVEDEMPLOYEELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reserved_route_list_item, LAYOUT_RESERVEDROUTELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_item_layout, LAYOUT_SEARCHITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spinner_custom_layout, LAYOUT_SPINNERCUSTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.student_list_fragment, LAYOUT_STUDENTLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.student_list_item_layout, LAYOUT_STUDENTLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.student_status_update_dialogue_layout, LAYOUT_STUDENTSTATUSUPDATEDIALOGUELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trip_list_item, LAYOUT_TRIPLISTITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id gives the SparseIntArray default of 0, which the test below sends
    // straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only from the view passed in. Because each case compares with a string
      // literal's equals, a tag that is not a String fails the match and produces
      // IllegalArgumentException, not a ClassCastException.
      final Object tag = view.getTag();
      // A missing tag is reported with its own RuntimeException before the switch. Without this
      // check, the literal equals calls would simply return false and the error would surface as
      // an invalid-tag message naming a layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is one case for each code from 1 to 43. After a positive lookup, every path
      // therefore either returns a new binding or throws, and none falls through to return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // The expected tag is the exact key that InnerLayoutIdLookup holds for the same layout,
          // so a tag accepted here maps back to this layout's id in getLayoutId.
          if ("layout/activity_main_0".equals(tag)) {
            // A new binding object is built on every call; nothing is cached in this class.
            return new ActivityMainBindingImpl(component, view);
          }
          // The message carries both the expected layout name and the received tag, so a mismatch
          // between the inflated view and the requested id can be traced from the exception alone.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARMAIN: {
          if ("layout/app_bar_main_0".equals(tag)) {
            return new AppBarMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKLISTDIALOGLAYOUT: {
          if ("layout/checklist_dialog_layout_0".equals(tag)) {
            return new ChecklistDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for checklist_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKLISTLAYOUTITEM: {
          if ("layout/checklist_layout_item_0".equals(tag)) {
            return new ChecklistLayoutItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for checklist_layout_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONDUCTORLOGINFRAGMENT: {
          if ("layout/conductor_login_fragment_0".equals(tag)) {
            return new ConductorLoginFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for conductor_login_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDFRAGMENT: {
          if ("layout/dashboard_fragment_0".equals(tag)) {
            return new DashboardFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUT: {
          if ("layout/fragment_about_0".equals(tag)) {
            return new FragmentAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUTUS: {
          if ("layout/fragment_about_us_0".equals(tag)) {
            return new FragmentAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHAT: {
          if ("layout/fragment_chat_0".equals(tag)) {
            return new FragmentChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFUELUPDATE: {
          if ("layout/fragment_fuel_update_0".equals(tag)) {
            return new FragmentFuelUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fuel_update is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNFCSCAN: {
          if ("layout/fragment_nfc_scan_0".equals(tag)) {
            return new FragmentNfcScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nfc_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONLIST: {
          if ("layout/fragment_notification_list_0".equals(tag)) {
            return new FragmentNotificationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTPVERIFICATION: {
          if ("layout/fragment_otpverification_0".equals(tag)) {
            return new FragmentOtpverificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_otpverification is invalid. Received: " + tag);
        }
        // The layout name is matched character for character, so the tag must spell it exactly as
        // written here.
        case  LAYOUT_FRAGMENTPIVACYPOLICY: {
          if ("layout/fragment_pivacy_policy_0".equals(tag)) {
            return new FragmentPivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pivacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTER: {
          if ("layout/fragment_register_0".equals(tag)) {
            return new FragmentRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESERVATIONLIST: {
          if ("layout/fragment_reservation_list_0".equals(tag)) {
            return new FragmentReservationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reservation_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROUTE: {
          if ("layout/fragment_route_0".equals(tag)) {
            return new FragmentRouteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_route is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHEMPLOYEE: {
          if ("layout/fragment_search_employee_0".equals(tag)) {
            return new FragmentSearchEmployeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_employee is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOS: {
          if ("layout/fragment_sos_0".equals(tag)) {
            return new FragmentSosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sos is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTECHNICALSUPPORT: {
          if ("layout/fragment_technical_support_0".equals(tag)) {
            return new FragmentTechnicalSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_technical_support is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRIPDETAILS: {
          if ("layout/fragment_trip_details_0".equals(tag)) {
            return new FragmentTripDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trip_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRIPLIST: {
          if ("layout/fragment_trip_list_0".equals(tag)) {
            return new FragmentTripListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trip_list is invalid. Received: " + tag);
        }
        // The comparison is exact equality, not a prefix match. Code 25 accepts only
        // "layout/fragment_trip_list_for_login_0", and a view tagged "layout/fragment_trip_list_0"
        // is rejected here even though that tag is valid for code 24.
        case  LAYOUT_FRAGMENTTRIPLISTFORLOGIN: {
          if ("layout/fragment_trip_list_for_login_0".equals(tag)) {
            return new FragmentTripListForLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trip_list_for_login is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGLAYOUT: {
          if ("layout/loading_layout_0".equals(tag)) {
            return new LoadingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENT: {
          if ("layout/login_fragment_0".equals(tag)) {
            return new LoginFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MYMESSAGEITEM: {
          if ("layout/my_message_item_0".equals(tag)) {
            return new MyMessageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_message_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONITEMLIST: {
          if ("layout/notification_itemlist_0".equals(tag)) {
            return new NotificationItemlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_itemlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ODOMETERDIALOGLAYOUT: {
          if ("layout/odometer_dialog_layout_0".equals(tag)) {
            return new OdometerDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for odometer_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PARENTDETAILCELL: {
          if ("layout/parent_detail_cell_0".equals(tag)) {
            return new ParentDetailCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for parent_detail_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_PARENTLISTDIALOGUE: {
          if ("layout/parent_list_dialogue_0".equals(tag)) {
            return new ParentListDialogueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for parent_list_dialogue is invalid. Received: " + tag);
        }
        case  LAYOUT_QRSCANFRAGMENT: {
          if ("layout/qr_scan_fragment_0".equals(tag)) {
            return new QrScanFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qr_scan_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_REJECTDIALOGLAYOUT: {
          if ("layout/reject_dialog_layout_0".equals(tag)) {
            return new RejectDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reject_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_REJECTLISTLAYOUTITEM: {
          if ("layout/reject_list_layout_item_0".equals(tag)) {
            return new RejectListLayoutItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reject_list_layout_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RESERVEDEMPLOYEELISTITEM: {
          if ("layout/reserved_employee_listitem_0".equals(tag)) {
            return new ReservedEmployeeListitemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reserved_employee_listitem is invalid. Received: " + tag);
        }
        case  LAYOUT_RESERVEDROUTELISTITEM: {
          if ("layout/reserved_route_list_item_0".equals(tag)) {
            return new ReservedRouteListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reserved_route_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHITEMLAYOUT: {
          if ("layout/search_item_layout_0".equals(tag)) {
            return new SearchItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SPINNERCUSTOMLAYOUT: {
          if ("layout/spinner_custom_layout_0".equals(tag)) {
            return new SpinnerCustomLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spinner_custom_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_STUDENTLISTFRAGMENT: {
          if ("layout/student_list_fragment_0".equals(tag)) {
            return new StudentListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for student_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_STUDENTLISTITEMLAYOUT: {
          if ("layout/student_list_item_layout_0".equals(tag)) {
            return new StudentListItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for student_list_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_STUDENTSTATUSUPDATEDIALOGUELAYOUT: {
          if ("layout/student_status_update_dialogue_layout_0".equals(tag)) {
            return new StudentStatusUpdateDialogueLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for student_status_update_dialogue_layout is invalid. Received: " + tag);
        }
        // This is the last case, code 43, matching LAYOUT_TRIPLISTITEM, the highest constant.
        case  LAYOUT_TRIPLISTITEM: {
          if ("layout/trip_list_item_0".equals(tag)) {
            return new TripListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trip_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning the resource id is not in
    // INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only element 0 is inspected; the tags of any further views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout has a case in this switch, so control always continues to the return null after
      // it.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once; no null key is ever stored, so the map lookup could not have
    // matched it anyway.
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup here is what first initializes that nested class. The JVM runs
    // its static block on first use, so the HashMap is built on the first call and not when
    // DataBinderMapperImpl loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null check keeps a missing key from being auto-unboxed, which would throw
    // NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.qaptive.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of binding variables by numeric id, from 0 to 41 with no gaps, which is 42
   * entries and matches the initial capacity. Like InnerLayoutIdLookup, it is initialized only on
   * first access, here from convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(42);

    static {
      // After id 0, the names follow case-sensitive code-point order: the capitalized "Country"
      // and "OtpViewModel" come before all the lowercase names, and "viewModel" (39) sorts before
      // "viewType" (40), which sorts before "viewmodel" (41).
      sKeys.put(0, "_all");
      sKeys.put(1, "Country");
      sKeys.put(2, "OtpViewModel");
      sKeys.put(3, "absentStudentCount");
      sKeys.put(4, "adapter");
      sKeys.put(5, "callback");
      sKeys.put(6, "checklist");
      sKeys.put(7, "confirmQuestion");
      sKeys.put(8, "data");
      sKeys.put(9, "dialoueType");
      sKeys.put(10, "dropStudentCount");
      sKeys.put(11, "employee");
      sKeys.put(12, "eventsListener");
      sKeys.put(13, "flag");
      sKeys.put(14, "floatingIcon");
      sKeys.put(15, "headline");
      sKeys.put(16, "inBusStudentCount");
      sKeys.put(17, "isAddAvailable");
      sKeys.put(18, "isBulkDropAvailable");
      sKeys.put(19, "isForConformation");
      sKeys.put(20, "isLoading");
      sKeys.put(21, "isManualEnabled");
      sKeys.put(22, "isSearch");
      sKeys.put(23, "materialType");
      sKeys.put(24, "message");
      sKeys.put(25, "number");
      sKeys.put(26, "parent");
      sKeys.put(27, "pickDropIcon");
      // Names are stored exactly as spelled, and lookups never fold case. That is why "viewModel"
      // at 39 and "viewmodel" at 41 stay two separate ids.
      sKeys.put(28, "pickDropText");
      sKeys.put(29, "reason");
      sKeys.put(30, "route");
      sKeys.put(31, "showTimer");
      sKeys.put(32, "student");
      sKeys.put(33, "studentActionCallBacks");
      sKeys.put(34, "timeCount");
      sKeys.put(35, "totalStudents");
      sKeys.put(36, "trip");
      sKeys.put(37, "tripDetail");
      sKeys.put(38, "tripDetailViewModel");
      sKeys.put(39, "viewModel");
      sKeys.put(40, "viewType");
      // The last id is 41, so any id from 42 upward has no name and returns null.
      sKeys.put(41, "viewmodel");
    }
  }

  /**
   * Reverse table for getLayoutId, from tag string to R.layout resource id. It holds the same 43
   * layouts as INTERNAL_LAYOUT_ID_LOOKUP, and each key is the literal that getDataBinder compares
   * against for that layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 43 up to a table of 64. With the default load
     * factor of 0.75 that allows 48 entries before resizing, so the 43 puts below fit without a
     * rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(43);

    static {
      // Each key is "layout/", then the layout's resource name, then "_0". A tag that differs in
      // any character, including the suffix, has no entry and makes getLayoutId return 0.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/app_bar_main_0", R.layout.app_bar_main);
      sKeys.put("layout/checklist_dialog_layout_0", R.layout.checklist_dialog_layout);
      sKeys.put("layout/checklist_layout_item_0", R.layout.checklist_layout_item);
      sKeys.put("layout/conductor_login_fragment_0", R.layout.conductor_login_fragment);
      sKeys.put("layout/dashboard_fragment_0", R.layout.dashboard_fragment);
      sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
      sKeys.put("layout/fragment_about_us_0", R.layout.fragment_about_us);
      sKeys.put("layout/fragment_chat_0", R.layout.fragment_chat);
      sKeys.put("layout/fragment_fuel_update_0", R.layout.fragment_fuel_update);
      sKeys.put("layout/fragment_nfc_scan_0", R.layout.fragment_nfc_scan);
      sKeys.put("layout/fragment_notification_list_0", R.layout.fragment_notification_list);
      sKeys.put("layout/fragment_otpverification_0", R.layout.fragment_otpverification);
      sKeys.put("layout/fragment_pivacy_policy_0", R.layout.fragment_pivacy_policy);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_register_0", R.layout.fragment_register);
      sKeys.put("layout/fragment_reservation_list_0", R.layout.fragment_reservation_list);
      sKeys.put("layout/fragment_route_0", R.layout.fragment_route);
      sKeys.put("layout/fragment_search_employee_0", R.layout.fragment_search_employee);
      sKeys.put("layout/fragment_sos_0", R.layout.fragment_sos);
      sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
      sKeys.put("layout/fragment_technical_support_0", R.layout.fragment_technical_support);
      sKeys.put("layout/fragment_trip_details_0", R.layout.fragment_trip_details);
      sKeys.put("layout/fragment_trip_list_0", R.layout.fragment_trip_list);
      sKeys.put("layout/fragment_trip_list_for_login_0", R.layout.fragment_trip_list_for_login);
      sKeys.put("layout/loading_layout_0", R.layout.loading_layout);
      sKeys.put("layout/login_fragment_0", R.layout.login_fragment);
      sKeys.put("layout/my_message_item_0", R.layout.my_message_item);
      sKeys.put("layout/notification_itemlist_0", R.layout.notification_itemlist);
      sKeys.put("layout/odometer_dialog_layout_0", R.layout.odometer_dialog_layout);
      sKeys.put("layout/parent_detail_cell_0", R.layout.parent_detail_cell);
      sKeys.put("layout/parent_list_dialogue_0", R.layout.parent_list_dialogue);
      sKeys.put("layout/qr_scan_fragment_0", R.layout.qr_scan_fragment);
      sKeys.put("layout/reject_dialog_layout_0", R.layout.reject_dialog_layout);
      sKeys.put("layout/reject_list_layout_item_0", R.layout.reject_list_layout_item);
      sKeys.put("layout/reserved_employee_listitem_0", R.layout.reserved_employee_listitem);
      sKeys.put("layout/reserved_route_list_item_0", R.layout.reserved_route_list_item);
      sKeys.put("layout/search_item_layout_0", R.layout.search_item_layout);
      sKeys.put("layout/spinner_custom_layout_0", R.layout.spinner_custom_layout);
      sKeys.put("layout/student_list_fragment_0", R.layout.student_list_fragment);
      sKeys.put("layout/student_list_item_layout_0", R.layout.student_list_item_layout);
      sKeys.put("layout/student_status_update_dialogue_layout_0", R.layout.student_status_update_dialogue_layout);
      // Adding a layout means keeping three places in step: a put here, a put in
      // INTERNAL_LAYOUT_ID_LOOKUP with a new code, and a matching case in getDataBinder. A tag
      // present here without those would resolve to an id that getDataBinder cannot bind.
      sKeys.put("layout/trip_list_item_0", R.layout.trip_list_item);
    }
  }
}
