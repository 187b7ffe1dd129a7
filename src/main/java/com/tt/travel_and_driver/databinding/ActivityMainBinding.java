/*
 * Gives the activity_main screen typed, final references to its views so callers never search the
 * hierarchy themselves. Both inflate overloads inflate R.layout.activity_main and pass the
 * resulting root to bind. bind looks up each required child by id in a fixed order, reuses the
 * root itself as drawerLayout, and only then calls the constructor, which just stores the
 * references. A missing view stops bind with a NullPointerException naming the resource, so bind
 * returns a binding only when every lookup succeeded. The fields are never reassigned, so one
 * binding describes one inflated hierarchy for its whole life.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;

/**
 * Only bind checks that each view exists before construction; the constructor accepts whatever it
 * is given, so building an instance directly skips those checks. The class is final and every
 * field is public and final, so callers read views directly but cannot replace them.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Top of the inflated hierarchy and the value getRoot returns; when built by bind it is the same
   * object as drawerLayout, because both come from casting the one root view.
   */
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final Button btnMainEndCar;

  @NonNull
  public final Button btnMainNoRegisterClick;

  @NonNull
  public final Button btnMainStartCar;

  @NonNull
  public final ConstraintLayout clActivityRecommendRootBox;

  @NonNull
  public final CardView cvOrderModelRootBox;

  /**
   * Not looked up by id: bind fills it with the root view itself, so a bind-built instance holds
   * the same DrawerLayout here and in rootView.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout flHomeTitle;

  @NonNull
  public final ImageView ivCommonBackBar;

  @NonNull
  public final ImageView ivCommonImageRightBar;

  /**
   * Declared as ConstraintLayout, matching the cast bind applies to the view with id ll_bottom; a
   * different view class under that id makes bind fail with a ClassCastException rather than a
   * NullPointerException.
   */
  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final LinearLayout llGrab;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llMainBottomBtnBox;

  @NonNull
  public final LinearLayout llMainBottomBtnBoxNoRegister;

  @NonNull
  public final LinearLayout llMainData;

  @NonNull
  public final LinearLayout llMainFragmentContainer;

  @NonNull
  public final LinearLayout llMainOrdering;

  @NonNull
  public final LinearLayout llMessage1;

  @NonNull
  public final LinearLayout llMessage2;

  @NonNull
  public final LinearLayout llUnreadMessageRoot;

  @NonNull
  public final RelativeLayout rlCommonBar;

  @NonNull
  public final RecyclerView rlvActivityRecommendResultList;

  @NonNull
  public final TextView tvActivityRecommendAllAward;

  @NonNull
  public final TextView tvGrab;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvInfoRepairInputClick;

  @NonNull
  public final TextView tvInfoRepairInputContext;

  @NonNull
  public final TextView tvInfoRepairInputTitle;

  @NonNull
  public final TextView tvMainStatisticsAmount;

  @NonNull
  public final TextView tvMainStatisticsNum;

  @NonNull
  public final TextView tvMainStatisticsTotalTime;

  @NonNull
  public final TextView tvMessage1TextContent;

  @NonNull
  public final TextView tvMessage1TextTime;

  @NonNull
  public final TextView tvMessage2TextContent;

  @NonNull
  public final TextView tvMessage2TextTime;

  @NonNull
  public final TextView tvMessageMoreMessageClick;

  @NonNull
  public final TextView tvMessageNoData;

  @NonNull
  public final TextView tvOrderEnd;

  @NonNull
  public final TextView tvOrderMoreClick;

  @NonNull
  public final TextView tvOrderStart;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderType;

  /**
   * Typed as plain View, so no particular widget class is required under this id, only its
   * presence.
   */
  @NonNull
  public final View vGrab;

  @NonNull
  public final View vHome;

  @NonNull
  public final TextView tvNoMessage;

  public ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull Button btnMainEndCar,
      @NonNull Button btnMainNoRegisterClick, @NonNull Button btnMainStartCar,
      @NonNull ConstraintLayout clActivityRecommendRootBox,
      @NonNull CardView cvOrderModelRootBox, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout flHomeTitle, @NonNull ImageView ivCommonBackBar,
      @NonNull ImageView ivCommonImageRightBar, @NonNull ConstraintLayout llBottom,
      @NonNull LinearLayout llGrab, @NonNull LinearLayout llHome,
      @NonNull LinearLayout llMainBottomBtnBox,
      @NonNull LinearLayout llMainBottomBtnBoxNoRegister, @NonNull LinearLayout llMainData,
      @NonNull LinearLayout llMainFragmentContainer, @NonNull LinearLayout llMainOrdering,
      @NonNull LinearLayout llMessage1, @NonNull LinearLayout llMessage2,
      @NonNull LinearLayout llUnreadMessageRoot, @NonNull RelativeLayout rlCommonBar,
      @NonNull RecyclerView rlvActivityRecommendResultList,
      @NonNull TextView tvActivityRecommendAllAward, @NonNull TextView tvGrab,
      @NonNull TextView tvHome, @NonNull TextView tvInfoRepairInputClick,
      @NonNull TextView tvInfoRepairInputContext, @NonNull TextView tvInfoRepairInputTitle,
      @NonNull TextView tvMainStatisticsAmount, @NonNull TextView tvMainStatisticsNum,
      @NonNull TextView tvMainStatisticsTotalTime, @NonNull TextView tvMessage1TextContent,
      @NonNull TextView tvMessage1TextTime, @NonNull TextView tvMessage2TextContent,
      @NonNull TextView tvMessage2TextTime, @NonNull TextView tvMessageMoreMessageClick,
      @NonNull TextView tvMessageNoData, @NonNull TextView tvOrderEnd,
      @NonNull TextView tvOrderMoreClick, @NonNull TextView tvOrderStart,
      @NonNull TextView tvOrderTime, @NonNull TextView tvOrderType, @NonNull View vGrab,
      @NonNull View vHome, @NonNull TextView tvNoMessage) {
    this.rootView = rootView;
    this.btnMainEndCar = btnMainEndCar;
    this.btnMainNoRegisterClick = btnMainNoRegisterClick;
    this.btnMainStartCar = btnMainStartCar;
    this.clActivityRecommendRootBox = clActivityRecommendRootBox;
    this.cvOrderModelRootBox = cvOrderModelRootBox;
    this.drawerLayout = drawerLayout;
    this.flHomeTitle = flHomeTitle;
    this.ivCommonBackBar = ivCommonBackBar;
    this.ivCommonImageRightBar = ivCommonImageRightBar;
    this.llBottom = llBottom;
    this.llGrab = llGrab;
    this.llHome = llHome;
    this.llMainBottomBtnBox = llMainBottomBtnBox;
    this.llMainBottomBtnBoxNoRegister = llMainBottomBtnBoxNoRegister;
    this.llMainData = llMainData;
    this.llMainFragmentContainer = llMainFragmentContainer;
    this.llMainOrdering = llMainOrdering;
    this.llMessage1 = llMessage1;
    this.llMessage2 = llMessage2;
    this.llUnreadMessageRoot = llUnreadMessageRoot;
    this.rlCommonBar = rlCommonBar;
    this.rlvActivityRecommendResultList = rlvActivityRecommendResultList;
    this.tvActivityRecommendAllAward = tvActivityRecommendAllAward;
    this.tvGrab = tvGrab;
    this.tvHome = tvHome;
    this.tvInfoRepairInputClick = tvInfoRepairInputClick;
    this.tvInfoRepairInputContext = tvInfoRepairInputContext;
    this.tvInfoRepairInputTitle = tvInfoRepairInputTitle;
    this.tvMainStatisticsAmount = tvMainStatisticsAmount;
    this.tvMainStatisticsNum = tvMainStatisticsNum;
    this.tvMainStatisticsTotalTime = tvMainStatisticsTotalTime;
    this.tvMessage1TextContent = tvMessage1TextContent;
    this.tvMessage1TextTime = tvMessage1TextTime;
    this.tvMessage2TextContent = tvMessage2TextContent;
    this.tvMessage2TextTime = tvMessage2TextTime;
    this.tvMessageMoreMessageClick = tvMessageMoreMessageClick;
    this.tvMessageNoData = tvMessageNoData;
    this.tvOrderEnd = tvOrderEnd;
    this.tvOrderMoreClick = tvOrderMoreClick;
    this.tvOrderStart = tvOrderStart;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderType = tvOrderType;
    this.vGrab = vGrab;
    this.vHome = vHome;
    this.tvNoMessage = tvNoMessage;
  }

  /**
   * Overrides the ViewBinding method with the narrower DrawerLayout return type, so callers get
   * the root without a cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's own layout_ attributes are not turned
   * into layout params and the caller must add the returned root to a hierarchy itself.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added through
   * parent.addView and a null parent makes that call throw a NullPointerException.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater so it returns the layout's own root rather than
    // parent; a non-null parent is still used to build fitting layout params for that root.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Attaching happens after inflation and before bind, so if bind throws, the root has already
    // been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry the activity_main ids; the root must be a
   * DrawerLayout or the casts below throw ClassCastException. For example, if tv_home is absent,
   * the block exits with id still holding R.id.tv_home and the exception message names that entry.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // The labeled block works as an early exit: a failed lookup breaks out to the code after it,
    // and only a full pass reaches the return inside the block.
    missingId: {
      // id is reassigned before every lookup so that, at a break, it names the failing view; a
      // lookup added without this assignment would report the previous id instead.
      id = R.id.btn_main_end_car;
      // findChildViewById searches below rootView, not rootView itself; its result is cast to the
      // local's declared type, so a view of another class with this id raises ClassCastException
      // here.
      Button btnMainEndCar = ViewBindings.findChildViewById(rootView, id);
      if (btnMainEndCar == null) {
        break missingId;
      }

      id = R.id.btn_main_no_register_click;
      Button btnMainNoRegisterClick = ViewBindings.findChildViewById(rootView, id);
      if (btnMainNoRegisterClick == null) {
        break missingId;
      }

      id = R.id.btn_main_start_car;
      Button btnMainStartCar = ViewBindings.findChildViewById(rootView, id);
      if (btnMainStartCar == null) {
        break missingId;
      }

      id = R.id.cl_activity_recommend_root_box;
      ConstraintLayout clActivityRecommendRootBox = ViewBindings.findChildViewById(rootView, id);
      if (clActivityRecommendRootBox == null) {
        break missingId;
      }

      id = R.id.cv_order_model_root_box;
      CardView cvOrderModelRootBox = ViewBindings.findChildViewById(rootView, id);
      if (cvOrderModelRootBox == null) {
        break missingId;
      }

      // The root is the drawer itself, so no lookup or null check is needed; this cast runs after
      // the first five lookups, so a missing earlier view is reported before a root of the wrong
      // type.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.fl_home_title;
      FrameLayout flHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (flHomeTitle == null) {
        break missingId;
      }

      id = R.id.iv_common_back_bar;
      ImageView ivCommonBackBar = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonBackBar == null) {
        break missingId;
      }

      id = R.id.iv_common_image_right_bar;
      ImageView ivCommonImageRightBar = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonImageRightBar == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      ConstraintLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_grab;
      LinearLayout llGrab = ViewBindings.findChildViewById(rootView, id);
      if (llGrab == null) {
        break missingId;
      }

      id = R.id.ll_home;
      LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.ll_main_bottom_btn_box;
      LinearLayout llMainBottomBtnBox = ViewBindings.findChildViewById(rootView, id);
      if (llMainBottomBtnBox == null) {
        break missingId;
      }

      id = R.id.ll_main_bottom_btn_box_no_register;
      LinearLayout llMainBottomBtnBoxNoRegister = ViewBindings.findChildViewById(rootView, id);
      if (llMainBottomBtnBoxNoRegister == null) {
        break missingId;
      }

      id = R.id.ll_main_data;
      LinearLayout llMainData = ViewBindings.findChildViewById(rootView, id);
      if (llMainData == null) {
        break missingId;
      }

      id = R.id.ll_main_fragment_container;
      LinearLayout llMainFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMainFragmentContainer == null) {
        break missingId;
      }

      id = R.id.ll_main_ordering;
      LinearLayout llMainOrdering = ViewBindings.findChildViewById(rootView, id);
      if (llMainOrdering == null) {
        break missingId;
      }

      id = R.id.ll_message_1;
      LinearLayout llMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (llMessage1 == null) {
        break missingId;
      }

      id = R.id.ll_message_2;
      LinearLayout llMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (llMessage2 == null) {
        break missingId;
      }

      id = R.id.ll_unread_message_root;
      LinearLayout llUnreadMessageRoot = ViewBindings.findChildViewById(rootView, id);
      if (llUnreadMessageRoot == null) {
        break missingId;
      }

      id = R.id.rl_common_bar;
      RelativeLayout rlCommonBar = ViewBindings.findChildViewById(rootView, id);
      if (rlCommonBar == null) {
        break missingId;
      }

      id = R.id.rlv_activity_recommend_result_list;
      RecyclerView rlvActivityRecommendResultList = ViewBindings.findChildViewById(rootView, id);
      if (rlvActivityRecommendResultList == null) {
        break missingId;
      }

      id = R.id.tv_activity_recommend_all_award;
      TextView tvActivityRecommendAllAward = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityRecommendAllAward == null) {
        break missingId;
      }

      id = R.id.tv_grab;
      TextView tvGrab = ViewBindings.findChildViewById(rootView, id);
      if (tvGrab == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_info_repair_input_click;
      TextView tvInfoRepairInputClick = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoRepairInputClick == null) {
        break missingId;
      }

      id = R.id.tv_info_repair_input_context;
      TextView tvInfoRepairInputContext = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoRepairInputContext == null) {
        break missingId;
      }

      id = R.id.tv_info_repair_input_title;
      TextView tvInfoRepairInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoRepairInputTitle == null) {
        break missingId;
      }

      id = R.id.tv_main_statistics_amount;
      TextView tvMainStatisticsAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMainStatisticsAmount == null) {
        break missingId;
      }

      id = R.id.tv_main_statistics_num;
      TextView tvMainStatisticsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMainStatisticsNum == null) {
        break missingId;
      }

      id = R.id.tv_main_statistics_total_time;
      TextView tvMainStatisticsTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMainStatisticsTotalTime == null) {
        break missingId;
      }

      id = R.id.tv_message_1_text_content;
      TextView tvMessage1TextContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage1TextContent == null) {
        break missingId;
      }

      id = R.id.tv_message_1_text_time;
      TextView tvMessage1TextTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage1TextTime == null) {
        break missingId;
      }

      id = R.id.tv_message_2_text_content;
      TextView tvMessage2TextContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage2TextContent == null) {
        break missingId;
      }

      id = R.id.tv_message_2_text_time;
      TextView tvMessage2TextTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage2TextTime == null) {
        break missingId;
      }

      id = R.id.tv_message_more_message_click;
      TextView tvMessageMoreMessageClick = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageMoreMessageClick == null) {
        break missingId;
      }

      id = R.id.tv_message_no_data;
      TextView tvMessageNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageNoData == null) {
        break missingId;
      }

      id = R.id.tv_order_end;
      TextView tvOrderEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderEnd == null) {
        break missingId;
      }

      id = R.id.tv_order_more_click;
      TextView tvOrderMoreClick = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMoreClick == null) {
        break missingId;
      }

      id = R.id.tv_order_start;
      TextView tvOrderStart = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStart == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.v_grab;
      // View is the widest type, so any view class under id v_grab passes; only absence fails.
      View vGrab = ViewBindings.findChildViewById(rootView, id);
      if (vGrab == null) {
        break missingId;
      }

      id = R.id.v_home;
      View vHome = ViewBindings.findChildViewById(rootView, id);
      if (vHome == null) {
        break missingId;
      }

      id = R.id.tv_no_message;
      TextView tvNoMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMessage == null) {
        break missingId;
      }

      // Reached only after all 44 lookups succeed; the root is cast again for the rootView
      // parameter, giving the same object already held in drawerLayout.
      return new ActivityMainBinding((DrawerLayout) rootView, btnMainEndCar, btnMainNoRegisterClick,
          btnMainStartCar, clActivityRecommendRootBox, cvOrderModelRootBox, drawerLayout,
          flHomeTitle, ivCommonBackBar, ivCommonImageRightBar, llBottom, llGrab, llHome,
          llMainBottomBtnBox, llMainBottomBtnBoxNoRegister, llMainData, llMainFragmentContainer,
          llMainOrdering, llMessage1, llMessage2, llUnreadMessageRoot, rlCommonBar,
          rlvActivityRecommendResultList, tvActivityRecommendAllAward, tvGrab, tvHome,
          tvInfoRepairInputClick, tvInfoRepairInputContext, tvInfoRepairInputTitle,
          tvMainStatisticsAmount, tvMainStatisticsNum, tvMainStatisticsTotalTime,
          tvMessage1TextContent, tvMessage1TextTime, tvMessage2TextContent, tvMessage2TextTime,
          tvMessageMoreMessageClick, tvMessageNoData, tvOrderEnd, tvOrderMoreClick, tvOrderStart,
          tvOrderTime, tvOrderType, vGrab, vHome, tvNoMessage);
    }
    // Runs only after a break; getResourceName turns the integer id into a package:type/entry
    // name, so a missing tv_home gives a message ending in id/tv_home.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown, not returned as null, so callers never receive a partly filled
    // binding; catching this exception is the only way to handle a layout lacking one of these
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
