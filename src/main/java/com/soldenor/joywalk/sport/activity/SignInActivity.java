/*
 * Drives a sign-in screen with a seven-day calendar, per-day gold labels and one sign-in button,
 * and hands all requests to SignInViewModel. initViewObservable fills the day labels from the
 * cached gold setting, or asks the view model for it when there is none, and for a logged-in user
 * calls userSignTask("1"). The button calls userSignTask("2") only for a logged-in user whose last
 * task info has status 0. Otherwise it routes to the login screen. Each UserTaskInfo emitted on
 * getUserSignEvent is stored in mUserTaskInfo, which the click handler and setSignView both read.
 * It then updates the button, may show a reward dialog, repaints the calendar and posts
 * MeCurdEvent(4001).
 */
package com.soldenor.joywalk.sport.activity;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.peldevo.tour.api.fileCache.Cache;
import com.peldevo.tour.api.task.GoldSettingInfo;
import com.peldevo.tour.api.task.SignLotteryInfo;
import com.peldevo.tour.api.task.UserTaskInfo;
import com.peldevo.tour.api.util.DialogUtils;
import com.peldevo.tour.api.util.MyConverter;
import com.peldevo.tour.common.event.me.MeCurdEvent;
import com.peldevo.tour.common.mvvm.BaseMvvmActivity;
import com.soldenor.joywalk.sport.BR;
import com.soldenor.joywalk.sport.R;
import com.soldenor.joywalk.sport.databinding.ActivitySignInBinding;
import com.soldenor.joywalk.sport.mvvm.factory.SportViewModelFactory;
import com.soldenor.joywalk.sport.mvvm.viewmodel.SignInViewModel;

import org.greenrobot.eventbus.EventBus;

/**
 * Registers this screen with ARouter under this path, so other modules can open it by path string
 * without a compile-time dependency.
 */
@Route(path = "/sport/SignInActivity")
public class SignInActivity extends BaseMvvmActivity<ActivitySignInBinding, SignInViewModel> {
    /**
     * Latest task info from the user-sign observer. It stays null until the first emission, so the
     * click handler must check for null before reading its status.
     */
    private UserTaskInfo mUserTaskInfo;

    @Override
    public int onBindLayout() {
        return R.layout.activity_sign_in;
    }

    @Override
    public void initView() {
        mBinding.mtvSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Login state is read from Cache on every click, not once at start, so logging in
                // on the login screen and returning takes effect without recreating this screen.
                if (Cache.LOGINTYPE.getValue(mContext)) {
                    // Clicks are ignored when no task info has arrived yet or when the status is
                    // not 0. The observer also disables clicking in the non-zero case, so this
                    // check covers the window before the first emission.
                    if (mUserTaskInfo != null && mUserTaskInfo.getStatus() == 0) {
                        mViewModel.userSignTask("2");
                    }
                } else {
                    // An anonymous user sends no sign request and is only routed to the login
                    // screen.
                    ARouter.getInstance().build("/me/LoginActivity").navigation();
                }
            }
        });
    }

    @Override
    public void initData() {
        mViewModel.getUserSignEvent().observe(this, new Observer<UserTaskInfo>() {
            @Override
            public void onChanged(@Nullable UserTaskInfo userTaskInfo) {
                // Stored before any branching because setSignView, called at the end of this
                // callback, reads the field rather than the parameter.
                mUserTaskInfo = userTaskInfo;
                // A signInType of exactly "1" only updates the button to match the status. Any
                // other value is handled as a completed sign-in: the button is locked and a reward
                // dialog opens. The comparison is a case-sensitive String equals.
                if (userTaskInfo.getSignInType().equals("1")) {
                    // Status 0 re-enables the button with the active background. Any other status
                    // shows the done background and turns clicking off.
                    if (mUserTaskInfo.getStatus() == 0) {
                        mBinding.mtvSignIn.setBackgroundResource(R.drawable.bg_btn_sign_in);
                        mBinding.mtvSignIn.setClickable(true);
                        mBinding.mtvSignIn.setText("立即签到");
                    } else {
                        mBinding.mtvSignIn.setBackgroundResource(R.drawable.bg_btn_sign_in_ok);
                        mBinding.mtvSignIn.setClickable(false);
                        mBinding.mtvSignIn.setText("已签到");
                    }
                } else {
                    mBinding.mtvSignIn.setBackgroundResource(R.drawable.bg_btn_sign_in_ok);
                    mBinding.mtvSignIn.setClickable(false);
                    mBinding.mtvSignIn.setText("已签到");
                    // Type 1 opens the receive-award dialog; every other type opens the lottery
                    // dialog. Both are given the reward from this emission and the same "2"
                    // argument.
                    if (userTaskInfo.getType() == 1) {
                        DialogUtils.showReceiveAwardDialog(SignInActivity.this, userTaskInfo.getReward(), "2", null);
                    } else {
                        DialogUtils.showLotteryRewardsDialog(SignInActivity.this, userTaskInfo.getReward(), "2");
                    }
                }
                // The calendar is repainted on every emission, including status-only ones, so the
                // highlighted days follow the server's day count.
                setSignView();
                // Posted after every emission, whether or not a sign-in just happened, so
                // subscribers handling code 4001 may receive it more than once per visit.
                EventBus.getDefault().post(new MeCurdEvent(4001));
            }
        });
        // Fills the day labels from a freshly fetched gold setting. This is the same mapping
        // initViewObservable uses for the cached copy.
        mViewModel.getGoldSettingEvent().observe(this, new Observer<GoldSettingInfo>() {
            @Override
            public void onChanged(@Nullable GoldSettingInfo goldSettingInfo) {
                // Only indices 0 to 5 have a case, so day 7's label is never set here and list
                // entries beyond the sixth are skipped. A shorter list leaves later labels
                // unchanged: with four entries, only days 1 to 4 are set.
                for (int i = 0; i < goldSettingInfo.getSign().size(); i++) {
                    switch (i) {
                        case 0:
                            mBinding.mtvGoldDay1.setText(goldSettingInfo.getSign().get(i) + "金币");
                            break;
                        case 1:
                            mBinding.mtvGoldDay2.setText(goldSettingInfo.getSign().get(i) + "金币");
                            break;
                        case 2:
                            mBinding.mtvGoldDay3.setText(goldSettingInfo.getSign().get(i) + "金币");
                            break;
                        case 3:
                            mBinding.mtvGoldDay4.setText(goldSettingInfo.getSign().get(i) + "金币");
                            break;
                        case 4:
                            mBinding.mtvGoldDay5.setText(goldSettingInfo.getSign().get(i) + "金币");
                            break;
                        case 5:
                            mBinding.mtvGoldDay6.setText(goldSettingInfo.getSign().get(i) + "金币");
                            break;
                    }
                }
            }
        });
        mViewModel.getSignLotteryEvent().observe(this, new Observer<SignLotteryInfo>() {
            @Override
            public void onChanged(SignLotteryInfo signLotteryInfo) {

            }
        });
    }

    /**
     * Marks day cells as signed by applying the signed background and white text to both the gold
     * and day labels. It only adds highlighting and never resets a cell to its unsigned look.
     */
    private void setSignView() {
        // Highlight the days already signed within the current 7-day cycle.
        if (mUserTaskInfo.getDays() > 0) {
            // The remainder gives how many cells of the current cycle to mark. For example, 3 days
            // gives 3, so cells 1 to 3 are marked; 10 days also gives 3; and 8 days gives 1, so
            // only cell 1 is marked.
            switch (mUserTaskInfo.getDays() % 7) {
                // A remainder of 0 means an exact multiple of seven, such as 7 or 14 days, so the
                // whole week is marked instead of none.
                case 0:
                    mBinding.mllSignInDay1.setBackgroundResource(R.drawable.bg_sign_in_ok);
                    mBinding.mtvGoldDay1.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    mBinding.mtvSignInDay1.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    mBinding.mllSignInDay2.setBackgroundResource(R.drawable.bg_sign_in_ok);
                    mBinding.mtvGoldDay2.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    mBinding.mtvSignInDay2.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    mBinding.mllSignInDay3.setBackgroundResource(R.drawable.bg_sign_in_ok);
                    mBinding.mtvGoldDay3.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    mBinding.mtvSignInDay3.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    mBinding.mllSignInDay4.setBackgroundResource(R.drawable.bg_sign_in_ok);
                    mBinding.mtvGoldDay4.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    mBinding.mtvSignInDay4.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    mBinding.mllSignInDay5.setBackgroundResource(R.drawable.bg_sign_in_ok);
                    mBinding.mtvGoldDay5.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    mBinding.mtvSignInDay5.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    mBinding.mllSignInDay6.setBackgroundResource(R.drawable.bg_sign_in_ok);
                    mBinding.mtvGoldDay6.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    mBinding.mtvSignInDay6.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    mBinding.mllSignInDay7.setBackgroundResource(R.drawable.bg_sign_in_ok);
                    mBinding.mtvGoldDay7.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    mBinding.mtvSignInDay7.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    break;
                // Cases 1 to 6 are cumulative: case n marks cells 1 through n, repeating the
                // earlier cases' lines rather than falling through.
                case 1:
                    mBinding.mllSignInDay1.setBackgroundResource(R.drawable.bg_sign_in_ok);
                    mBinding.mtvGoldDay1.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    mBinding.mtvSignInDay1.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    break;
                case 2:
                    mBinding.mllSignInDay1.setBackgroundResource(R.drawable.bg_sign_in_ok);
                    mBinding.mtvGoldDay1.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    mBinding.mtvSignInDay1.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    mBinding.mllSignInDay2.setBackgroundResource(R.drawable.bg_sign_in_ok);
                    mBinding.mtvGoldDay2.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    mBinding.mtvSignInDay2.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    break;
                case 3:
                    mBinding.mllSignInDay1.setBackgroundResource(R.drawable.bg_sign_in_ok);
                    mBinding.mtvGoldDay1.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    mBinding.mtvSignInDay1.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    mBinding.mllSignInDay2.setBackgroundResource(R.drawable.bg_sign_in_ok);
                    mBinding.mtvGoldDay2.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    mBinding.mtvSignInDay2.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    mBinding.mllSignInDay3.setBackgroundResource(R.drawable.bg_sign_in_ok);
                    mBinding.mtvGoldDay3.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    mBinding.mtvSignInDay3.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    break;
                case 4:
                    mBinding.mllSignInDay1.setBackgroundResource(R.drawable.bg_sign_in_ok);
                    mBinding.mtvGoldDay1.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    mBinding.mtvSignInDay1.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    mBinding.mllSignInDay2.setBackgroundResource(R.drawable.bg_sign_in_ok);
                    mBinding.mtvGoldDay2.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    mBinding.mtvSignInDay2.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    mBinding.mllSignInDay3.setBackgroundResource(R.drawable.bg_sign_in_ok);
                    mBinding.mtvGoldDay3.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    mBinding.mtvSignInDay3.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    mBinding.mllSignInDay4.setBackgroundResource(R.drawable.bg_sign_in_ok);
                    mBinding.mtvGoldDay4.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    mBinding.mtvSignInDay4.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    break;
                case 5:
                    mBinding.mllSignInDay1.setBackgroundResource(R.drawable.bg_sign_in_ok);
                    mBinding.mtvGoldDay1.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    mBinding.mtvSignInDay1.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    mBinding.mllSignInDay2.setBackgroundResource(R.drawable.bg_sign_in_ok);
                    mBinding.mtvGoldDay2.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    mBinding.mtvSignInDay2.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    mBinding.mllSignInDay3.setBackgroundResource(R.drawable.bg_sign_in_ok);
                    mBinding.mtvGoldDay3.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    mBinding.mtvSignInDay3.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    mBinding.mllSignInDay4.setBackgroundResource(R.drawable.bg_sign_in_ok);
                    mBinding.mtvGoldDay4.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    mBinding.mtvSignInDay4.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    mBinding.mllSignInDay5.setBackgroundResource(R.drawable.bg_sign_in_ok);
                    mBinding.mtvGoldDay5.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    mBinding.mtvSignInDay5.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    break;
                case 6:
                    mBinding.mllSignInDay1.setBackgroundResource(R.drawable.bg_sign_in_ok);
                    mBinding.mtvGoldDay1.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    mBinding.mtvSignInDay1.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    mBinding.mllSignInDay2.setBackgroundResource(R.drawable.bg_sign_in_ok);
                    mBinding.mtvGoldDay2.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    mBinding.mtvSignInDay2.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    mBinding.mllSignInDay3.setBackgroundResource(R.drawable.bg_sign_in_ok);
                    mBinding.mtvGoldDay3.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    mBinding.mtvSignInDay3.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    mBinding.mllSignInDay4.setBackgroundResource(R.drawable.bg_sign_in_ok);
                    mBinding.mtvGoldDay4.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    mBinding.mtvSignInDay4.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    mBinding.mllSignInDay5.setBackgroundResource(R.drawable.bg_sign_in_ok);
                    mBinding.mtvGoldDay5.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    mBinding.mtvSignInDay5.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    mBinding.mllSignInDay6.setBackgroundResource(R.drawable.bg_sign_in_ok);
                    mBinding.mtvGoldDay6.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    mBinding.mtvSignInDay6.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public Class<SignInViewModel> onBindViewModel() {
        // Tells the base class which view model type to obtain through the factory below.
        return SignInViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // The factory comes from a shared instance built with the Application, not this Activity,
        // so it does not hold a reference to this screen.
        return SportViewModelFactory.getInstance(this.getApplication());
    }

    /**
     * Picks the label source at start-up: the cached gold setting when present, otherwise a fetch
     * whose result is expected through the getGoldSettingEvent observer registered in initData.
     */
    @Override
    public void initViewObservable() {
        if (MyConverter.getGoldSetting() != null) {
            // getGoldSetting() is called again on each iteration and for each label, so the loop
            // depends on it returning the same setting throughout. As in the observer, only the
            // first six entries reach a label.
            for (int i = 0; i < MyConverter.getGoldSetting().getSign().size(); i++) {
                switch (i) {
                    case 0:
                        mBinding.mtvGoldDay1.setText(MyConverter.getGoldSetting().getSign().get(i) + "金币");
                        break;
                    case 1:
                        mBinding.mtvGoldDay2.setText(MyConverter.getGoldSetting().getSign().get(i) + "金币");
                        break;
                    case 2:
                        mBinding.mtvGoldDay3.setText(MyConverter.getGoldSetting().getSign().get(i) + "金币");
                        break;
                    case 3:
                        mBinding.mtvGoldDay4.setText(MyConverter.getGoldSetting().getSign().get(i) + "金币");
                        break;
                    case 4:
                        mBinding.mtvGoldDay5.setText(MyConverter.getGoldSetting().getSign().get(i) + "金币");
                        break;
                    case 5:
                        mBinding.mtvGoldDay6.setText(MyConverter.getGoldSetting().getSign().get(i) + "金币");
                        break;
                }
            }
        } else {
            // Only the request is made here. The labels stay as laid out until the view model
            // emits on getGoldSettingEvent.
            mViewModel.getGoldSetting();
        }
        // Anonymous users send no status query, so mUserTaskInfo stays null and the button routes
        // to login.
        if (Cache.LOGINTYPE.getValue(mContext)) {
            // The "1" request is made on entry to load the current sign-in status before any
            // click. The click handler sends "2" instead.
            mViewModel.userSignTask("1");
        }

    }

    @Override
    public int onBindVariableId() {
        // Binding variable id under which the base class presumably attaches the view model to the
        // layout.
        return BR.viewModel;
    }

}
