/*
 * Resolves the data-binding class for each of this module's seven layouts. A layout resource id is
 * first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a local id from 1 to 7. The root view's tag is
 * then checked against the expected "layout/<name>_0" string before the matching binding
 * implementation is built. getLayoutId runs the reverse path, from tag to resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns BR ids back into variable names. Layouts
 * missing from the table give null, and collectDependencies lists two further mappers: one from
 * the base adapters library and one from the common package.
 */
package com.soldenor.joywalk.sport;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldenor.joywalk.sport.databinding.ActivitySignInBindingImpl;
import com.soldenor.joywalk.sport.databinding.ActivitySportBindingImpl;
import com.soldenor.joywalk.sport.databinding.ActivitySportMapBindingImpl;
import com.soldenor.joywalk.sport.databinding.ActivityStepReceiveGoldBindingImpl;
import com.soldenor.joywalk.sport.databinding.ActovtoyLotteryBindingImpl;
import com.soldenor.joywalk.sport.databinding.FragmentRunningBindingImpl;
import com.soldenor.joywalk.sport.databinding.FragmentWalkBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * treats 0 as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYSIGNIN = 1;

  private static final int LAYOUT_ACTIVITYSPORT = 2;

  private static final int LAYOUT_ACTIVITYSPORTMAP = 3;

  private static final int LAYOUT_ACTIVITYSTEPRECEIVEGOLD = 4;

  private static final int LAYOUT_ACTOVTOYLOTTERY = 5;

  private static final int LAYOUT_FRAGMENTRUNNING = 6;

  private static final int LAYOUT_FRAGMENTWALK = 7;

  /**
   * Keyed by R.layout resource id; it is filled once in the static block below and only read
   * afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sport, LAYOUT_ACTIVITYSPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sport_map, LAYOUT_ACTIVITYSPORTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_step_receive_gold, LAYOUT_ACTIVITYSTEPRECEIVEGOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actovtoy_lottery, LAYOUT_ACTOVTOYLOTTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_running, LAYOUT_FRAGMENTRUNNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_walk, LAYOUT_FRAGMENTWALK);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_walk yields 7 and reaches the fragment_walk case, while a layout
    // absent from the table yields 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is how the layout is confirmed, so a known layout with no tag is an error rather
      // than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSIGNIN: {
          // Each case accepts only the _0 variant of its layout tag; any other tag on a known
          // layout throws.
          if ("layout/activity_sign_in_0".equals(tag)) {
            return new ActivitySignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPORT: {
          if ("layout/activity_sport_0".equals(tag)) {
            return new ActivitySportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sport is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPORTMAP: {
          if ("layout/activity_sport_map_0".equals(tag)) {
            return new ActivitySportMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sport_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTEPRECEIVEGOLD: {
          if ("layout/activity_step_receive_gold_0".equals(tag)) {
            return new ActivityStepReceiveGoldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_step_receive_gold is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTOVTOYLOTTERY: {
          if ("layout/actovtoy_lottery_0".equals(tag)) {
            return new ActovtoyLotteryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for actovtoy_lottery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRUNNING: {
          if ("layout/fragment_running_0".equals(tag)) {
            return new FragmentRunningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_running is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALK: {
          if ("layout/fragment_walk_0".equals(tag)) {
            return new FragmentWalkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_walk is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids not in the lookup table, since every known case either returns
    // or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; for a known layout a missing tag throws, and
      // otherwise the method returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This reverses the tag checks in getDataBinder, so "layout/activity_sport_0" gives
    // R.layout.activity_sport; an unknown tag gives 0, as a null tag does above.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 4 give the names matching BR's constants, and any other id gives null from the
    // SparseArray.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added, with the base adapters mapper first and the
    // common package's mapper second.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.peldevo.tour.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so the name table is built only when sKeys is first accessed.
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
   * Mirrors the tags checked in getDataBinder; a tag added there needs an entry here before
   * getLayoutId can resolve it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_sign_in_0", R.layout.activity_sign_in);
      sKeys.put("layout/activity_sport_0", R.layout.activity_sport);
      sKeys.put("layout/activity_sport_map_0", R.layout.activity_sport_map);
      sKeys.put("layout/activity_step_receive_gold_0", R.layout.activity_step_receive_gold);
      sKeys.put("layout/actovtoy_lottery_0", R.layout.actovtoy_lottery);
      sKeys.put("layout/fragment_running_0", R.layout.fragment_running);
      sKeys.put("layout/fragment_walk_0", R.layout.fragment_walk);
    }
  }
}
