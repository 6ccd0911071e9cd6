/*
 * Maps this module's layout resources to their binding classes and back. getDataBinder turns a
 * layout resource id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks that the root
 * view's tag names the same layout, and then builds the matching binding. getLayoutId goes the
 * other way, from a tag string to a layout resource id, using InnerLayoutIdLookup.
 * convertBrIdToString turns a variable id into its name through InnerBrLookup. All the tables are
 * static, filled once when their class is first initialised, and only read after that.
 */
package com.norrenia.liveshop;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrenia.liveshop.databinding.ActivityLiveDeliveryRoomBindingImpl;
import com.norrenia.liveshop.databinding.ActivityLivePortraitActiveRoomBindingImpl;
import com.norrenia.liveshop.databinding.ActivityLiveRoomBindingImpl;
import com.norrenia.liveshop.databinding.DialogBoosterLayoutBindingImpl;
import com.norrenia.liveshop.databinding.DialogBuyCommodityBindingImpl;
import com.norrenia.liveshop.databinding.DialogCommodityListBindingImpl;
import com.norrenia.liveshop.databinding.DialogGiftPanelBindingImpl;
import com.norrenia.liveshop.databinding.DialogLotteryConditionListBindingImpl;
import com.norrenia.liveshop.databinding.DialogPayChoiceBindingImpl;
import com.norrenia.liveshop.databinding.DialogRechargeListBindingImpl;
import com.norrenia.liveshop.databinding.DialogUnpaidBindingImpl;
import com.norrenia.liveshop.databinding.FragmentAllCategoryBindingImpl;
import com.norrenia.liveshop.databinding.FragmentLiveShopRoomBindingImpl;
import com.norrenia.liveshop.databinding.FragmentMainListBindingImpl;
import com.norrenia.liveshop.databinding.FragmentOneCatgoryLivesBindingImpl;
import com.norrenia.liveshop.databinding.ItemAllCategoryBindingImpl;
import com.norrenia.liveshop.databinding.ItemBossterListBindingImpl;
import com.norrenia.liveshop.databinding.ItemCommodityListBindingImpl;
import com.norrenia.liveshop.databinding.ItemLiveRoomMessgeBindingImpl;
import com.norrenia.liveshop.databinding.ItemLiveRoomQuickwordsBindingImpl;
import com.norrenia.liveshop.databinding.ItemLotteryConditionListBindingImpl;
import com.norrenia.liveshop.databinding.ItemMainlistLiveBackBindingImpl;
import com.norrenia.liveshop.databinding.ItemMainlistLivingBindingImpl;
import com.norrenia.liveshop.databinding.ItemMainlistRecommendBindingImpl;
import com.norrenia.liveshop.databinding.ItemPayChoiceBindingImpl;
import com.norrenia.liveshop.databinding.ItemRechargeBindingImpl;
import com.norrenia.liveshop.databinding.LayoutFloatGiftViewBindingImpl;
import com.norrenia.liveshop.databinding.LayoutVideoControllerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every method answers "unknown" with a sentinel: null from getDataBinder and convertBrIdToString,
 * and 0 from getLayoutId. None of them throws for a layout it does not know. The only throws are
 * for a known layout whose root view has a missing or mismatched tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants run 1 to 28 with no gaps, and none is 0. SparseIntArray.get returns 0 for
   * a key it does not hold, so 0 must stay free to mean "not a layout of this module". Adding a
   * layout means adding a constant here, a put in the static block below, a case in getDataBinder,
   * and a key in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYLIVEDELIVERYROOM = 1;

  private static final int LAYOUT_ACTIVITYLIVEPORTRAITACTIVEROOM = 2;

  private static final int LAYOUT_ACTIVITYLIVEROOM = 3;

  private static final int LAYOUT_DIALOGBOOSTERLAYOUT = 4;

  private static final int LAYOUT_DIALOGBUYCOMMODITY = 5;

  private static final int LAYOUT_DIALOGCOMMODITYLIST = 6;

  private static final int LAYOUT_DIALOGGIFTPANEL = 7;

  private static final int LAYOUT_DIALOGLOTTERYCONDITIONLIST = 8;

  private static final int LAYOUT_DIALOGPAYCHOICE = 9;

  private static final int LAYOUT_DIALOGRECHARGELIST = 10;

  private static final int LAYOUT_DIALOGUNPAID = 11;

  private static final int LAYOUT_FRAGMENTALLCATEGORY = 12;

  private static final int LAYOUT_FRAGMENTLIVESHOPROOM = 13;

  private static final int LAYOUT_FRAGMENTMAINLIST = 14;

  private static final int LAYOUT_FRAGMENTONECATGORYLIVES = 15;

  private static final int LAYOUT_ITEMALLCATEGORY = 16;

  private static final int LAYOUT_ITEMBOSSTERLIST = 17;

  private static final int LAYOUT_ITEMCOMMODITYLIST = 18;

  private static final int LAYOUT_ITEMLIVEROOMMESSGE = 19;

  private static final int LAYOUT_ITEMLIVEROOMQUICKWORDS = 20;

  private static final int LAYOUT_ITEMLOTTERYCONDITIONLIST = 21;

  private static final int LAYOUT_ITEMMAINLISTLIVEBACK = 22;

  private static final int LAYOUT_ITEMMAINLISTLIVING = 23;

  private static final int LAYOUT_ITEMMAINLISTRECOMMEND = 24;

  private static final int LAYOUT_ITEMPAYCHOICE = 25;

  private static final int LAYOUT_ITEMRECHARGE = 26;

  private static final int LAYOUT_LAYOUTFLOATGIFTVIEW = 27;

  private static final int LAYOUT_LAYOUTVIDEOCONTROLLER = 28;

  /**
   * The 28 passed in is only the starting capacity and matches the number of puts below. The array
   * can still grow, so a wrong count here changes no result.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // Each put ties a generated R.layout id to one local constant. A layout that is left out here
    // is treated as unknown by getDataBinder, even if it has a case in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_delivery_room, LAYOUT_ACTIVITYLIVEDELIVERYROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_portrait_active_room, LAYOUT_ACTIVITYLIVEPORTRAITACTIVEROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_room, LAYOUT_ACTIVITYLIVEROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_booster_layout, LAYOUT_DIALOGBOOSTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_buy_commodity, LAYOUT_DIALOGBUYCOMMODITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_commodity_list, LAYOUT_DIALOGCOMMODITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gift_panel, LAYOUT_DIALOGGIFTPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lottery_condition_list, LAYOUT_DIALOGLOTTERYCONDITIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay_choice, LAYOUT_DIALOGPAYCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recharge_list, LAYOUT_DIALOGRECHARGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unpaid, LAYOUT_DIALOGUNPAID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_category, LAYOUT_FRAGMENTALLCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_shop_room, LAYOUT_FRAGMENTLIVESHOPROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_list, LAYOUT_FRAGMENTMAINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_catgory_lives, LAYOUT_FRAGMENTONECATGORYLIVES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_category, LAYOUT_ITEMALLCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bosster_list, LAYOUT_ITEMBOSSTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_commodity_list, LAYOUT_ITEMCOMMODITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_room_messge, LAYOUT_ITEMLIVEROOMMESSGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_room_quickwords, LAYOUT_ITEMLIVEROOMQUICKWORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lottery_condition_list, LAYOUT_ITEMLOTTERYCONDITIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mainlist_live_back, LAYOUT_ITEMMAINLISTLIVEBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mainlist_living, LAYOUT_ITEMMAINLISTLIVING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mainlist_recommend, LAYOUT_ITEMMAINLISTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_choice, LAYOUT_ITEMPAYCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recharge, LAYOUT_ITEMRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_float_gift_view, LAYOUT_LAYOUTFLOATGIFTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_video_controller, LAYOUT_LAYOUTVIDEOCONTROLLER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the table yields 0, skips the whole block, and falls through to the
    // null at the end. For example, R.layout.dialog_unpaid yields 11, while a layout id from
    // another module yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a known layout whose root view has no tag fails here
      // with a RuntimeException. That happens before any binding is built.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has one case for each of the 28 constants, so every value above 0 that the
      // table can return reaches a case. Each case either returns a new binding or throws; none of
      // them falls through.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLIVEDELIVERYROOM: {
          // The tag must equal the exact string "layout/<layout name>_0". Calling equals on the
          // literal also copes with tags that are not Strings, which simply fail to match. For
          // example, layoutId R.layout.dialog_unpaid gives 11, and only the tag
          // "layout/dialog_unpaid_0" builds DialogUnpaidBindingImpl. A tag such as
          // "layout/dialog_unpaid_1" throws at 208.
          if ("layout/activity_live_delivery_room_0".equals(tag)) {
            return new ActivityLiveDeliveryRoomBindingImpl(component, view);
          }
          // A mismatched tag is reported with the layout name and the tag that was received,
          // rather than returning null. The null return is kept for layouts this mapper does not
          // own.
          throw new IllegalArgumentException("The tag for activity_live_delivery_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVEPORTRAITACTIVEROOM: {
          if ("layout/activity_live_portrait_active_room_0".equals(tag)) {
            return new ActivityLivePortraitActiveRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_portrait_active_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVEROOM: {
          if ("layout/activity_live_room_0".equals(tag)) {
            return new ActivityLiveRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_room is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOOSTERLAYOUT: {
          if ("layout/dialog_booster_layout_0".equals(tag)) {
            return new DialogBoosterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_booster_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBUYCOMMODITY: {
          if ("layout/dialog_buy_commodity_0".equals(tag)) {
            return new DialogBuyCommodityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_buy_commodity is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMODITYLIST: {
          if ("layout/dialog_commodity_list_0".equals(tag)) {
            return new DialogCommodityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_commodity_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGIFTPANEL: {
          if ("layout/dialog_gift_panel_0".equals(tag)) {
            return new DialogGiftPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gift_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOTTERYCONDITIONLIST: {
          if ("layout/dialog_lottery_condition_list_0".equals(tag)) {
            return new DialogLotteryConditionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_lottery_condition_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAYCHOICE: {
          if ("layout/dialog_pay_choice_0".equals(tag)) {
            return new DialogPayChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pay_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECHARGELIST: {
          if ("layout/dialog_recharge_list_0".equals(tag)) {
            return new DialogRechargeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_recharge_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUNPAID: {
          if ("layout/dialog_unpaid_0".equals(tag)) {
            return new DialogUnpaidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_unpaid is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLCATEGORY: {
          if ("layout/fragment_all_category_0".equals(tag)) {
            return new FragmentAllCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVESHOPROOM: {
          if ("layout/fragment_live_shop_room_0".equals(tag)) {
            return new FragmentLiveShopRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_shop_room is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINLIST: {
          if ("layout/fragment_main_list_0".equals(tag)) {
            return new FragmentMainListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONECATGORYLIVES: {
          if ("layout/fragment_one_catgory_lives_0".equals(tag)) {
            return new FragmentOneCatgoryLivesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_catgory_lives is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALLCATEGORY: {
          if ("layout/item_all_category_0".equals(tag)) {
            return new ItemAllCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_all_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOSSTERLIST: {
          if ("layout/item_bosster_list_0".equals(tag)) {
            return new ItemBossterListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bosster_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMODITYLIST: {
          if ("layout/item_commodity_list_0".equals(tag)) {
            return new ItemCommodityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_commodity_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVEROOMMESSGE: {
          if ("layout/item_live_room_messge_0".equals(tag)) {
            return new ItemLiveRoomMessgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_room_messge is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVEROOMQUICKWORDS: {
          if ("layout/item_live_room_quickwords_0".equals(tag)) {
            return new ItemLiveRoomQuickwordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_room_quickwords is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOTTERYCONDITIONLIST: {
          if ("layout/item_lottery_condition_list_0".equals(tag)) {
            return new ItemLotteryConditionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lottery_condition_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINLISTLIVEBACK: {
          if ("layout/item_mainlist_live_back_0".equals(tag)) {
            return new ItemMainlistLiveBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mainlist_live_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINLISTLIVING: {
          if ("layout/item_mainlist_living_0".equals(tag)) {
            return new ItemMainlistLivingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mainlist_living is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINLISTRECOMMEND: {
          if ("layout/item_mainlist_recommend_0".equals(tag)) {
            return new ItemMainlistRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mainlist_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYCHOICE: {
          if ("layout/item_pay_choice_0".equals(tag)) {
            return new ItemPayChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pay_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECHARGE: {
          if ("layout/item_recharge_0".equals(tag)) {
            return new ItemRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFLOATGIFTVIEW: {
          if ("layout/layout_float_gift_view_0".equals(tag)) {
            return new LayoutFloatGiftViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_float_gift_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVIDEOCONTROLLER: {
          if ("layout/layout_video_controller_0".equals(tag)) {
            return new LayoutVideoControllerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_video_controller is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, that is, for a layout id this mapper does not hold.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. This also guards the views[0] read
    // further down.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and it must not be null, just as in the single-view
      // overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases. For any layout id this module knows, this overload therefore
      // checks the tag and then returns null at 331, and an unknown id returns null at once.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is read. This uses the same 0 meaning "not found" as the
    // lookup in getDataBinder.
    if (tag == null) {
      return 0;
    }
    // The map gives null for a tag it does not hold, which is turned into 0 here. Unboxing happens
    // only on the non-null branch, so an unknown tag cannot throw. For example,
    // "layout/item_recharge_0" gives R.layout.item_recharge, while "layout/item_recharge_1" gives
    // 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so an id outside 0 to 8 comes back as null.
    // For example, 3 gives "isPlaying" and 8 gives "viewModel".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Layouts and variables from the base adapters library and from com.norrenia.core are resolved by
   * those modules' mappers, not here. The list always holds exactly these two.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list holding two new mapper instances, so nothing is shared between
    // calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.norrenia.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the variable-id-to-name table in its own nested class. Its static block therefore runs
   * on the first call to convertBrIdToString and not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The ids are the whole range 0 to 8, one per name, so the capacity of 9 matches the number of
     * puts below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Id 0 is given the name "_all" rather than being left empty. A lookup of 0 therefore
      // returns that string, not null.
      sKeys.put(0, "_all");
      sKeys.put(1, "conditionListDialog");
      sKeys.put(2, "currentTime");
      sKeys.put(3, "isPlaying");
      sKeys.put(4, "listener");
      sKeys.put(5, "model");
      sKeys.put(6, "progress");
      sKeys.put(7, "totalTime");
      sKeys.put(8, "viewModel");
    }
  }

  /**
   * Holds the reverse of INTERNAL_LAYOUT_ID_LOOKUP, from tag string to layout resource id. It is
   * used only by getLayoutId and is initialised on the first call to that method.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are whole tag strings and are compared with String.equals. Each key must match,
     * character for character, the literal that getDataBinder tests for the same layout. If not,
     * getLayoutId and getDataBinder disagree about which tag belongs to a layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      // Every entry follows the pattern "layout/<layout name>_0" mapping to R.layout.<layout
      // name>. The 28 keys here match the 28 tag literals in the getDataBinder switch.
      sKeys.put("layout/activity_live_delivery_room_0", R.layout.activity_live_delivery_room);
      sKeys.put("layout/activity_live_portrait_active_room_0", R.layout.activity_live_portrait_active_room);
      sKeys.put("layout/activity_live_room_0", R.layout.activity_live_room);
      sKeys.put("layout/dialog_booster_layout_0", R.layout.dialog_booster_layout);
      sKeys.put("layout/dialog_buy_commodity_0", R.layout.dialog_buy_commodity);
      sKeys.put("layout/dialog_commodity_list_0", R.layout.dialog_commodity_list);
      sKeys.put("layout/dialog_gift_panel_0", R.layout.dialog_gift_panel);
      sKeys.put("layout/dialog_lottery_condition_list_0", R.layout.dialog_lottery_condition_list);
      sKeys.put("layout/dialog_pay_choice_0", R.layout.dialog_pay_choice);
      sKeys.put("layout/dialog_recharge_list_0", R.layout.dialog_recharge_list);
      sKeys.put("layout/dialog_unpaid_0", R.layout.dialog_unpaid);
      sKeys.put("layout/fragment_all_category_0", R.layout.fragment_all_category);
      sKeys.put("layout/fragment_live_shop_room_0", R.layout.fragment_live_shop_room);
      sKeys.put("layout/fragment_main_list_0", R.layout.fragment_main_list);
      sKeys.put("layout/fragment_one_catgory_lives_0", R.layout.fragment_one_catgory_lives);
      sKeys.put("layout/item_all_category_0", R.layout.item_all_category);
      sKeys.put("layout/item_bosster_list_0", R.layout.item_bosster_list);
      sKeys.put("layout/item_commodity_list_0", R.layout.item_commodity_list);
      sKeys.put("layout/item_live_room_messge_0", R.layout.item_live_room_messge);
      sKeys.put("layout/item_live_room_quickwords_0", R.layout.item_live_room_quickwords);
      sKeys.put("layout/item_lottery_condition_list_0", R.layout.item_lottery_condition_list);
      sKeys.put("layout/item_mainlist_live_back_0", R.layout.item_mainlist_live_back);
      sKeys.put("layout/item_mainlist_living_0", R.layout.item_mainlist_living);
      sKeys.put("layout/item_mainlist_recommend_0", R.layout.item_mainlist_recommend);
      sKeys.put("layout/item_pay_choice_0", R.layout.item_pay_choice);
      sKeys.put("layout/item_recharge_0", R.layout.item_recharge);
      sKeys.put("layout/layout_float_gift_view_0", R.layout.layout_float_gift_view);
      sKeys.put("layout/layout_video_controller_0", R.layout.layout_video_controller);
    }
  }
}
