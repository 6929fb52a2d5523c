/*
 * Maps layout resource IDs and root-view tags from this module to the binding classes that wrap
 * inflated views, so the data binding library can build the right binding for a layout. A layout
 * resource ID is first turned into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. A
 * switch then checks the root view's tag against the exact tag string for that layout before it
 * constructs the binding. The reverse direction, from tag string to layout resource ID, runs
 * through InnerLayoutIdLookup, and InnerBrLookup turns numeric binding variable IDs back into
 * their names. All tables are static, filled once during class initialization and only read
 * afterwards, while collectDependencies supplies two further mappers for the library to consult.
 */
package com.soldenor.joywalk.me;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldenor.joywalk.me.databinding.ActivityAboutUsBindingImpl;
import com.soldenor.joywalk.me.databinding.ActivityBindAlipayBindingImpl;
import com.soldenor.joywalk.me.databinding.ActivityChangeNameBindingImpl;
import com.soldenor.joywalk.me.databinding.ActivityConfirmLogoutBindingImpl;
import com.soldenor.joywalk.me.databinding.ActivityEnterCodeBindingImpl;
import com.soldenor.joywalk.me.databinding.ActivityForgetPasswordBindingImpl;
import com.soldenor.joywalk.me.databinding.ActivityLoginBindingImpl;
import com.soldenor.joywalk.me.databinding.ActivityLoginPswBindingImpl;
import com.soldenor.joywalk.me.databinding.ActivityLogoutAccountBindingImpl;
import com.soldenor.joywalk.me.databinding.ActivityMyChangeBindingImpl;
import com.soldenor.joywalk.me.databinding.ActivityMyChangeDetailsBindingImpl;
import com.soldenor.joywalk.me.databinding.ActivityMyCoinBindingImpl;
import com.soldenor.joywalk.me.databinding.ActivityMyStockBindingImpl;
import com.soldenor.joywalk.me.databinding.ActivityPersonalInformationBindingImpl;
import com.soldenor.joywalk.me.databinding.ActivityQrCodeBindingImpl;
import com.soldenor.joywalk.me.databinding.ActivityResetPasswordBindingImpl;
import com.soldenor.joywalk.me.databinding.ActivitySettingBindingImpl;
import com.soldenor.joywalk.me.databinding.ActivityWithdrawBindingImpl;
import com.soldenor.joywalk.me.databinding.FragmentConversionDetailsBindingImpl;
import com.soldenor.joywalk.me.databinding.FragmentIncomeExpenditureBindingImpl;
import com.soldenor.joywalk.me.databinding.FragmentMeMainBindingImpl;
import com.soldenor.joywalk.me.databinding.ItemConversionDetailsBindingImpl;
import com.soldenor.joywalk.me.databinding.ItemIncomeExpenditureBindingImpl;
import com.soldenor.joywalk.me.databinding.ItemMyChangeMonthBindingImpl;
import com.soldenor.joywalk.me.databinding.ItemMyStockBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

  /**
   * Instances hold no state of their own; every lookup goes through the static tables, so any
   * number of instances behave identically and can be created freely by the library.
   */
  public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local layout constants run from 1 to 25 without gaps, and 0 is kept free because a
     * SparseIntArray lookup returns 0 for a missing key. Adding a layout needs four matching
     * edits: a new positive constant, a put in the static block below, a case in the switch, and
     * an entry in InnerLayoutIdLookup.
     */
    private static final int LAYOUT_ACTIVITYABOUTUS = 1;

    private static final int LAYOUT_ACTIVITYBINDALIPAY = 2;

    private static final int LAYOUT_ACTIVITYCHANGENAME = 3;

    private static final int LAYOUT_ACTIVITYCONFIRMLOGOUT = 4;

    private static final int LAYOUT_ACTIVITYENTERCODE = 5;

    private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 6;

    private static final int LAYOUT_ACTIVITYLOGIN = 7;

    private static final int LAYOUT_ACTIVITYLOGINPSW = 8;

    private static final int LAYOUT_ACTIVITYLOGOUTACCOUNT = 9;

    private static final int LAYOUT_ACTIVITYMYCHANGE = 10;

    private static final int LAYOUT_ACTIVITYMYCHANGEDETAILS = 11;

    private static final int LAYOUT_ACTIVITYMYCOIN = 12;

    private static final int LAYOUT_ACTIVITYMYSTOCK = 13;

    private static final int LAYOUT_ACTIVITYPERSONALINFORMATION = 14;

    private static final int LAYOUT_ACTIVITYQRCODE = 15;

    private static final int LAYOUT_ACTIVITYRESETPASSWORD = 16;

    private static final int LAYOUT_ACTIVITYSETTING = 17;

    private static final int LAYOUT_ACTIVITYWITHDRAW = 18;

    private static final int LAYOUT_FRAGMENTCONVERSIONDETAILS = 19;

    private static final int LAYOUT_FRAGMENTINCOMEEXPENDITURE = 20;

    private static final int LAYOUT_FRAGMENTMEMAIN = 21;

    private static final int LAYOUT_ITEMCONVERSIONDETAILS = 22;

    private static final int LAYOUT_ITEMINCOMEEXPENDITURE = 23;

    private static final int LAYOUT_ITEMMYCHANGEMONTH = 24;

    private static final int LAYOUT_ITEMMYSTOCK = 25;

    /**
     * Translates R.layout resource IDs, which are large and sparse, into the compact constants
     * above so the switch in getDataBinder can use them; 25 is only the starting capacity, not a
     * limit.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

    static {
      // Every local constant is registered exactly once here; a layout left out of this block
      // makes getDataBinder return null for it even if a matching case exists in the switch.
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldenor.joywalk.me.R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldenor.joywalk.me.R.layout.activity_bind_alipay, LAYOUT_ACTIVITYBINDALIPAY);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldenor.joywalk.me.R.layout.activity_change_name, LAYOUT_ACTIVITYCHANGENAME);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldenor.joywalk.me.R.layout.activity_confirm_logout, LAYOUT_ACTIVITYCONFIRMLOGOUT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldenor.joywalk.me.R.layout.activity_enter_code, LAYOUT_ACTIVITYENTERCODE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldenor.joywalk.me.R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldenor.joywalk.me.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldenor.joywalk.me.R.layout.activity_login_psw, LAYOUT_ACTIVITYLOGINPSW);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldenor.joywalk.me.R.layout.activity_logout_account, LAYOUT_ACTIVITYLOGOUTACCOUNT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldenor.joywalk.me.R.layout.activity_my_change, LAYOUT_ACTIVITYMYCHANGE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldenor.joywalk.me.R.layout.activity_my_change_details, LAYOUT_ACTIVITYMYCHANGEDETAILS);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldenor.joywalk.me.R.layout.activity_my_coin, LAYOUT_ACTIVITYMYCOIN);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldenor.joywalk.me.R.layout.activity_my_stock, LAYOUT_ACTIVITYMYSTOCK);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldenor.joywalk.me.R.layout.activity_personal_information, LAYOUT_ACTIVITYPERSONALINFORMATION);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldenor.joywalk.me.R.layout.activity_qr_code, LAYOUT_ACTIVITYQRCODE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldenor.joywalk.me.R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldenor.joywalk.me.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldenor.joywalk.me.R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldenor.joywalk.me.R.layout.fragment_conversion_details, LAYOUT_FRAGMENTCONVERSIONDETAILS);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldenor.joywalk.me.R.layout.fragment_income_expenditure, LAYOUT_FRAGMENTINCOMEEXPENDITURE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldenor.joywalk.me.R.layout.fragment_me_main, LAYOUT_FRAGMENTMEMAIN);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldenor.joywalk.me.R.layout.item_conversion_details, LAYOUT_ITEMCONVERSIONDETAILS);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldenor.joywalk.me.R.layout.item_income_expenditure, LAYOUT_ITEMINCOMEEXPENDITURE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldenor.joywalk.me.R.layout.item_my_change_month, LAYOUT_ITEMMYCHANGEMONTH);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldenor.joywalk.me.R.layout.item_my_stock, LAYOUT_ITEMMYSTOCK);
    }

    /**
     * Builds the binding for a single-root layout. For example, with R.layout.activity_login the
     * lookup yields 7, the root tag must equal "layout/activity_login_0", and an
     * ActivityLoginBindingImpl wrapping the view is returned. A layout ID not registered above
     * yields 0 and the method returns null without touching the view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      // SparseIntArray.get returns 0 for an unknown key, which the positive check on the next line
      // relies on to tell foreign layouts apart.
      int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
      if(localizedLayoutId > 0) {
        // The tag is read only after the layout is known to belong to this module, so views of
        // other layouts are never required to carry a tag here.
        final Object tag = view.getTag();
        if(tag == null) {
          // A registered layout whose root has no tag cannot be matched to a binding, so the
          // method throws instead of returning null.
          throw new RuntimeException("view must have a tag");
        }
        // Every one of the 25 constants has a case that either returns a binding or throws, so
        // control never leaves this switch for a registered layout.
        switch(localizedLayoutId) {
          case  LAYOUT_ACTIVITYABOUTUS: {
            // equals is called on the string literal, so a tag that is not a String simply fails
            // the comparison and reaches the exception below instead of causing a
            // ClassCastException.
            if ("layout/activity_about_us_0".equals(tag)) {
              return new ActivityAboutUsBindingImpl(component, view);
            }
            // Any tag other than the exact _0 string is rejected, and the message carries both the
            // layout name and the received tag so the mismatch is visible in the stack trace.
            throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYBINDALIPAY: {
            if ("layout/activity_bind_alipay_0".equals(tag)) {
              return new ActivityBindAlipayBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_bind_alipay is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCHANGENAME: {
            if ("layout/activity_change_name_0".equals(tag)) {
              return new ActivityChangeNameBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_change_name is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCONFIRMLOGOUT: {
            if ("layout/activity_confirm_logout_0".equals(tag)) {
              return new ActivityConfirmLogoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_confirm_logout is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYENTERCODE: {
            if ("layout/activity_enter_code_0".equals(tag)) {
              return new ActivityEnterCodeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_enter_code is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYFORGETPASSWORD: {
            if ("layout/activity_forget_password_0".equals(tag)) {
              return new ActivityForgetPasswordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYLOGIN: {
            if ("layout/activity_login_0".equals(tag)) {
              return new ActivityLoginBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYLOGINPSW: {
            if ("layout/activity_login_psw_0".equals(tag)) {
              return new ActivityLoginPswBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_login_psw is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYLOGOUTACCOUNT: {
            if ("layout/activity_logout_account_0".equals(tag)) {
              return new ActivityLogoutAccountBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_logout_account is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMYCHANGE: {
            if ("layout/activity_my_change_0".equals(tag)) {
              return new ActivityMyChangeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_my_change is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMYCHANGEDETAILS: {
            if ("layout/activity_my_change_details_0".equals(tag)) {
              return new ActivityMyChangeDetailsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_my_change_details is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMYCOIN: {
            if ("layout/activity_my_coin_0".equals(tag)) {
              return new ActivityMyCoinBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_my_coin is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMYSTOCK: {
            if ("layout/activity_my_stock_0".equals(tag)) {
              return new ActivityMyStockBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_my_stock is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYPERSONALINFORMATION: {
            if ("layout/activity_personal_information_0".equals(tag)) {
              return new ActivityPersonalInformationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_personal_information is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYQRCODE: {
            if ("layout/activity_qr_code_0".equals(tag)) {
              return new ActivityQrCodeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_qr_code is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYRESETPASSWORD: {
            if ("layout/activity_reset_password_0".equals(tag)) {
              return new ActivityResetPasswordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSETTING: {
            if ("layout/activity_setting_0".equals(tag)) {
              return new ActivitySettingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYWITHDRAW: {
            if ("layout/activity_withdraw_0".equals(tag)) {
              return new ActivityWithdrawBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
          }
          // Fragment and item layouts follow the same rule as the activity layouts: the root tag
          // must be the layout's name prefixed with "layout/" and suffixed with "_0".
          case  LAYOUT_FRAGMENTCONVERSIONDETAILS: {
            if ("layout/fragment_conversion_details_0".equals(tag)) {
              return new FragmentConversionDetailsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_conversion_details is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTINCOMEEXPENDITURE: {
            if ("layout/fragment_income_expenditure_0".equals(tag)) {
              return new FragmentIncomeExpenditureBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_income_expenditure is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMEMAIN: {
            if ("layout/fragment_me_main_0".equals(tag)) {
              return new FragmentMeMainBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_me_main is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMCONVERSIONDETAILS: {
            if ("layout/item_conversion_details_0".equals(tag)) {
              return new ItemConversionDetailsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_conversion_details is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMINCOMEEXPENDITURE: {
            if ("layout/item_income_expenditure_0".equals(tag)) {
              return new ItemIncomeExpenditureBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_income_expenditure is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMMYCHANGEMONTH: {
            if ("layout/item_my_change_month_0".equals(tag)) {
              return new ItemMyChangeMonthBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_my_change_month is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMMYSTOCK: {
            if ("layout/item_my_stock_0".equals(tag)) {
              return new ItemMyStockBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_my_stock is invalid. Received: " + tag);
          }
        }
      }
      // Reached only when the lookup gave 0, because every registered constant has a case above
      // that returns or throws.
      return null;
    }

    /**
     * Multi-root variant of getDataBinder; it returns null for a null or empty array and for a
     * layout that INTERNAL_LAYOUT_ID_LOOKUP does not list.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      // The guard runs before the lookup so that views[0] is never read from an empty or null
      // array.
      if(views == null || views.length == 0) {
        return null;
      }
      int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
      if(localizedLayoutId > 0) {
        // Only the first view's tag is checked. For a registered layout, a missing tag throws;
        // otherwise the method still returns null, since no branch here builds a binding from
        // several roots.
        final Object tag = views[0].getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
      }
      return null;
    }

    /**
     * Reverse of the tag check in getDataBinder: maps a root tag string to its R.layout ID and
     * returns 0 for null or unrecognized tags. For example, "layout/item_my_stock_0" gives
     * R.layout.item_my_stock, while "layout/item_my_stock_1" gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
      if (tag == null) {
        return 0;
      }
      // The first access to InnerLayoutIdLookup here runs its static block, so the map is built on
      // the first call rather than when this outer class loads.
      Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
      // Unboxing a null Integer would throw a NullPointerException, so an absent key is turned
      // into 0 explicitly.
      return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Turns a binding variable ID into its name, or null when the ID is not in InnerBrLookup; for
     * example 3 gives "myStockInfo" and 5 gives null. As with getLayoutId, the table is only built
     * on the first call.
     */
    @Override
    public String convertBrIdToString(int localId) {
      String tmpVal = InnerBrLookup.sKeys.get(localId);
      return tmpVal;
    }

    /**
     * Builds a new list with new mapper instances on every call, in a fixed order: the base
     * adapters mapper first, then the one from the common package.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
      // Capacity 2 matches the two mappers added below.
      ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      result.add(new com.peldevo.tour.common.DataBinderMapperImpl());
      return result;
    }

    /**
     * ID 0 is bound to "_all" and IDs 1 to 4 to variable names in alphabetical order, so a numeric
     * ID is only meaningful against this table; 5 is the starting capacity.
     */
    private static class InnerBrLookup {
      static final SparseArray<String> sKeys = new SparseArray<String>(5);

      static {
        sKeys.put(0, "_all");
        sKeys.put(1, "conversionDetailsInfo");
        sKeys.put(2, "incomeExpenditureDetails");
        sKeys.put(3, "myStockInfo");
        sKeys.put(4, "viewModel");
      }
    }

    /**
     * Keyed by the same tag strings that getDataBinder compares against, so a tag changed in one
     * place must be changed in the other or getLayoutId and getDataBinder will disagree about
     * which layout a view belongs to.
     */
    private static class InnerLayoutIdLookup {
      static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

      static {
        // Each value is the raw R.layout ID, not the local constant, so a result of getLayoutId
        // can be passed straight to getDataBinder as its layoutId argument and go through
        // INTERNAL_LAYOUT_ID_LOOKUP there.
        sKeys.put("layout/activity_about_us_0", com.soldenor.joywalk.me.R.layout.activity_about_us);
        sKeys.put("layout/activity_bind_alipay_0", com.soldenor.joywalk.me.R.layout.activity_bind_alipay);
        sKeys.put("layout/activity_change_name_0", com.soldenor.joywalk.me.R.layout.activity_change_name);
        sKeys.put("layout/activity_confirm_logout_0", com.soldenor.joywalk.me.R.layout.activity_confirm_logout);
        sKeys.put("layout/activity_enter_code_0", com.soldenor.joywalk.me.R.layout.activity_enter_code);
        sKeys.put("layout/activity_forget_password_0", com.soldenor.joywalk.me.R.layout.activity_forget_password);
        sKeys.put("layout/activity_login_0", com.soldenor.joywalk.me.R.layout.activity_login);
        sKeys.put("layout/activity_login_psw_0", com.soldenor.joywalk.me.R.layout.activity_login_psw);
        sKeys.put("layout/activity_logout_account_0", com.soldenor.joywalk.me.R.layout.activity_logout_account);
        sKeys.put("layout/activity_my_change_0", com.soldenor.joywalk.me.R.layout.activity_my_change);
        sKeys.put("layout/activity_my_change_details_0", com.soldenor.joywalk.me.R.layout.activity_my_change_details);
        sKeys.put("layout/activity_my_coin_0", com.soldenor.joywalk.me.R.layout.activity_my_coin);
        sKeys.put("layout/activity_my_stock_0", com.soldenor.joywalk.me.R.layout.activity_my_stock);
        sKeys.put("layout/activity_personal_information_0", com.soldenor.joywalk.me.R.layout.activity_personal_information);
        sKeys.put("layout/activity_qr_code_0", com.soldenor.joywalk.me.R.layout.activity_qr_code);
        sKeys.put("layout/activity_reset_password_0", com.soldenor.joywalk.me.R.layout.activity_reset_password);
        sKeys.put("layout/activity_setting_0", com.soldenor.joywalk.me.R.layout.activity_setting);
        sKeys.put("layout/activity_withdraw_0", com.soldenor.joywalk.me.R.layout.activity_withdraw);
        sKeys.put("layout/fragment_conversion_details_0", com.soldenor.joywalk.me.R.layout.fragment_conversion_details);
        sKeys.put("layout/fragment_income_expenditure_0", com.soldenor.joywalk.me.R.layout.fragment_income_expenditure);
        sKeys.put("layout/fragment_me_main_0", com.soldenor.joywalk.me.R.layout.fragment_me_main);
        sKeys.put("layout/item_conversion_details_0", com.soldenor.joywalk.me.R.layout.item_conversion_details);
        sKeys.put("layout/item_income_expenditure_0", com.soldenor.joywalk.me.R.layout.item_income_expenditure);
        sKeys.put("layout/item_my_change_month_0", com.soldenor.joywalk.me.R.layout.item_my_change_month);
        sKeys.put("layout/item_my_stock_0", com.soldenor.joywalk.me.R.layout.item_my_stock);
      }
    }
  }
