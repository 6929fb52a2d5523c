/*
 * Supplies view models for the "me" screens, each built with the Application and a fresh matching
 * model object. A single factory instance is shared through lazy, double-checked creation. create
 * tests the requested class against each known view model in a fixed order and returns the first
 * match. Classes that match no branch throw.
 */
package com.soldenor.joywalk.me.mvvm.factory;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.soldenor.joywalk.me.mvvm.model.AboutUsModel;
import com.soldenor.joywalk.me.mvvm.model.BindAlipayModel;
import com.soldenor.joywalk.me.mvvm.model.ChangeNameModel;
import com.soldenor.joywalk.me.mvvm.model.ConfirmLogoutModel;
import com.soldenor.joywalk.me.mvvm.model.ConversionDetailsModel;
import com.soldenor.joywalk.me.mvvm.model.EnterCodeModel;
import com.soldenor.joywalk.me.mvvm.model.ForgetPasswordModel;
import com.soldenor.joywalk.me.mvvm.model.IncomeExpenditureModel;
import com.soldenor.joywalk.me.mvvm.model.LoginModel;
import com.soldenor.joywalk.me.mvvm.model.LoginPswModel;
import com.soldenor.joywalk.me.mvvm.model.LogoutAccountModel;
import com.soldenor.joywalk.me.mvvm.model.MainMeModel;
import com.soldenor.joywalk.me.mvvm.model.MyChangeDetailsModel;
import com.soldenor.joywalk.me.mvvm.model.MyChangeModel;
import com.soldenor.joywalk.me.mvvm.model.MyCoinModel;
import com.soldenor.joywalk.me.mvvm.model.MyStockModel;
import com.soldenor.joywalk.me.mvvm.model.PersonalInformationModel;
import com.soldenor.joywalk.me.mvvm.model.QrCodeModel;
import com.soldenor.joywalk.me.mvvm.model.ResetPasswordModel;
import com.soldenor.joywalk.me.mvvm.model.SettingModel;
import com.soldenor.joywalk.me.mvvm.model.WithdrawModel;
import com.soldenor.joywalk.me.mvvm.viewmodel.AboutUsViewModel;
import com.soldenor.joywalk.me.mvvm.viewmodel.BindAlipayViewModel;
import com.soldenor.joywalk.me.mvvm.viewmodel.ChangeNameViewModel;
import com.soldenor.joywalk.me.mvvm.viewmodel.ConfirmLogoutViewModel;
import com.soldenor.joywalk.me.mvvm.viewmodel.ConversionDetailsViewModel;
import com.soldenor.joywalk.me.mvvm.viewmodel.EnterCodeViewModel;
import com.soldenor.joywalk.me.mvvm.viewmodel.ForgetPasswordViewModel;
import com.soldenor.joywalk.me.mvvm.viewmodel.IncomeExpenditureViewModel;
import com.soldenor.joywalk.me.mvvm.viewmodel.LoginPswViewModel;
import com.soldenor.joywalk.me.mvvm.viewmodel.LoginViewModel;
import com.soldenor.joywalk.me.mvvm.viewmodel.LogoutAccountViewModel;
import com.soldenor.joywalk.me.mvvm.viewmodel.MainMeViewModel;
import com.soldenor.joywalk.me.mvvm.viewmodel.MyChangeDetailsViewModel;
import com.soldenor.joywalk.me.mvvm.viewmodel.MyChangeViewModel;
import com.soldenor.joywalk.me.mvvm.viewmodel.MyCoinViewModel;
import com.soldenor.joywalk.me.mvvm.viewmodel.MyStockViewModel;
import com.soldenor.joywalk.me.mvvm.viewmodel.PersonalInformationViewModel;
import com.soldenor.joywalk.me.mvvm.viewmodel.QrCodeViewModel;
import com.soldenor.joywalk.me.mvvm.viewmodel.ResetPasswordViewModel;
import com.soldenor.joywalk.me.mvvm.viewmodel.SettingViewModel;
import com.soldenor.joywalk.me.mvvm.viewmodel.WithdrawViewModel;

/**
 * Extends NewInstanceFactory but overrides create, so view models are built here with constructor
 * arguments instead of reflectively.
 */
public class MeViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    /**
     * The suppressed warning concerns a static field holding a context; the only context stored is
     * the Application passed in.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile MeViewModelFactory INSTANCE;
    /**
     * Passed to every view model and model that create builds.
     */
    private final Application mApplication;

    /**
     * Only the Application from the first call is kept; later calls return the existing instance
     * and ignore their argument.
     */
    public static MeViewModelFactory getInstance(Application application) {
        // The first check skips locking once the instance exists; the second check inside the lock
        // stops two threads that both saw null from each creating one.
        if (INSTANCE == null) {
            synchronized (MeViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new MeViewModelFactory(application);
                }
            }
        }
        return INSTANCE;
    }

    private MeViewModelFactory(Application application) {
        mApplication = application;
    }

    /**
     * Clears the singleton so the next getInstance builds a new factory with whatever Application
     * it is given.
     */
    @VisibleForTesting
    public static void destroyInstance() {
        INSTANCE = null;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom is true when the requested class is the listed view model or one of its
        // supertypes, so the first matching branch wins; for example, asking for ViewModel.class
        // matches here and yields a MainMeViewModel. Each call builds a new view model with its
        // own new model, so sharing instances is up to ViewModelProvider's store.
        if (modelClass.isAssignableFrom(MainMeViewModel.class)) {
            //noinspection unchecked
            return (T) new MainMeViewModel(mApplication, new MainMeModel(mApplication));
        } else if (modelClass.isAssignableFrom(LoginViewModel.class)) {
            //noinspection unchecked
            return (T) new LoginViewModel(mApplication, new LoginModel(mApplication));
        } else if (modelClass.isAssignableFrom(EnterCodeViewModel.class)) {
            //noinspection unchecked
            return (T) new EnterCodeViewModel(mApplication, new EnterCodeModel(mApplication));
        } else if (modelClass.isAssignableFrom(LoginPswViewModel.class)) {
            //noinspection unchecked
            return (T) new LoginPswViewModel(mApplication, new LoginPswModel(mApplication));
        } else if (modelClass.isAssignableFrom(ForgetPasswordViewModel.class)) {
            //noinspection unchecked
            return (T) new ForgetPasswordViewModel(mApplication, new ForgetPasswordModel(mApplication));
        } else if (modelClass.isAssignableFrom(ResetPasswordViewModel.class)) {
            //noinspection unchecked
            return (T) new ResetPasswordViewModel(mApplication, new ResetPasswordModel(mApplication));
        } else if (modelClass.isAssignableFrom(PersonalInformationViewModel.class)) {
            //noinspection unchecked
            return (T) new PersonalInformationViewModel(mApplication, new PersonalInformationModel(mApplication));
        } else if (modelClass.isAssignableFrom(ChangeNameViewModel.class)) {
            //noinspection unchecked
            return (T) new ChangeNameViewModel(mApplication, new ChangeNameModel(mApplication));
        } else if (modelClass.isAssignableFrom(SettingViewModel.class)) {
            //noinspection unchecked
            return (T) new SettingViewModel(mApplication, new SettingModel(mApplication));
        } else if (modelClass.isAssignableFrom(MyCoinViewModel.class)) {
            //noinspection unchecked
            return (T) new MyCoinViewModel(mApplication, new MyCoinModel(mApplication));
        } else if (modelClass.isAssignableFrom(BindAlipayViewModel.class)) {
            //noinspection unchecked
            return (T) new BindAlipayViewModel(mApplication, new BindAlipayModel(mApplication));
        } else if (modelClass.isAssignableFrom(WithdrawViewModel.class)) {
            //noinspection unchecked
            return (T) new WithdrawViewModel(mApplication, new WithdrawModel(mApplication));
        } else if (modelClass.isAssignableFrom(MyChangeViewModel.class)) {
            //noinspection unchecked
            return (T) new MyChangeViewModel(mApplication, new MyChangeModel(mApplication));
        } else if (modelClass.isAssignableFrom(IncomeExpenditureViewModel.class)) {
            //noinspection unchecked
            return (T) new IncomeExpenditureViewModel(mApplication, new IncomeExpenditureModel(mApplication));
        } else if (modelClass.isAssignableFrom(MyChangeDetailsViewModel.class)) {
            //noinspection unchecked
            return (T) new MyChangeDetailsViewModel(mApplication, new MyChangeDetailsModel(mApplication));
        } else if (modelClass.isAssignableFrom(LogoutAccountViewModel.class)) {
            //noinspection unchecked
            return (T) new LogoutAccountViewModel(mApplication, new LogoutAccountModel(mApplication));
        } else if (modelClass.isAssignableFrom(ConversionDetailsViewModel.class)) {
            //noinspection unchecked
            return (T) new ConversionDetailsViewModel(mApplication, new ConversionDetailsModel(mApplication));
        } else if (modelClass.isAssignableFrom(MyStockViewModel.class)) {
            //noinspection unchecked
            return (T) new MyStockViewModel(mApplication, new MyStockModel(mApplication));
        } else if (modelClass.isAssignableFrom(ConfirmLogoutViewModel.class)) {
            //noinspection unchecked
            return (T) new ConfirmLogoutViewModel(mApplication, new ConfirmLogoutModel(mApplication));
        } else if(modelClass.isAssignableFrom(QrCodeViewModel.class)) {
            //noinspection unchecked
            return (T) new QrCodeViewModel(mApplication, new QrCodeModel(mApplication));
        } else if(modelClass.isAssignableFrom(AboutUsViewModel.class)) {
            //noinspection unchecked
            return (T) new AboutUsViewModel(mApplication, new AboutUsModel(mApplication));
        }
        // Reached for any class none of the branches accept, such as a view model not listed
        // above; a new screen's view model needs its own branch.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
