/*
 * Keeps the two EditTexts of the login form and a LoginPswViewModel's username and password
 * ObservableFields in step in both directions. A long of dirty bits records what changed:
 * invalidateAll, setViewModel and field notifications from onFieldChange set bits and request a
 * rebind, and executeBindings later takes and clears the bits and pushes only the affected strings
 * into the views. The reverse path runs through two InverseBindingListeners, attached as text
 * watchers on the first pass, which copy each edit back into the matching field.
 */
package com.soldenor.joywalk.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.soldenor.joywalk.me.BR;
import com.soldenor.joywalk.me.R;
import com.soldenor.joywalk.me.mvvm.viewmodel.LoginPswViewModel;

public class ActivityLoginPswBindingImpl extends ActivityLoginPswBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the four views located by id to slots 3 to 6 of the seven-slot array that mapBindings
     * fills; slots 0 to 2 hold the root and the two EditTexts, which are not in this map.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_psw_title, 3);
        sViewsWithIds.put(R.id.mview_eye_psw, 4);
        sViewsWithIds.put(R.id.mbtn_psw_login, 5);
        sViewsWithIds.put(R.id.mtv_forget_psw, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Runs when the password EditText changes; if the model or its password field is null the
     * typed text is not stored anywhere.
     */
    private InverseBindingListener medtPswPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get(): writes the edited text back into viewModel.password
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(medtPswPassword);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            LoginPswViewModel viewModel = mViewModel;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.password
                androidx.databinding.ObservableField<java.lang.String> viewModelPassword = viewModel.password;

                // viewModel.password != null
                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors the password listener for the phone EditText, writing into viewModel.username.
     */
    private InverseBindingListener medtPswPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.username.get(): writes the edited text back into viewModel.username
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(medtPswPhone);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            LoginPswViewModel viewModel = mViewModel;
            // viewModel.username != null
            boolean viewModelUsernameJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.username
                androidx.databinding.ObservableField<java.lang.String> viewModelUsername = viewModel.username;

                // viewModel.username != null
                viewModelUsernameJavaLangObjectNull = (viewModelUsername) != (null);
                if (viewModelUsernameJavaLangObjectNull) {




                    viewModelUsername.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityLoginPswBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's views into a seven-entry array; the private
        // constructor then casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLoginPswBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding watches: slot 0 for username and
        // slot 1 for password, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.peldevo.tour.common.view.TitleBar) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags on the root and the two EditTexts once they have been mapped to fields.
        this.mboundView0.setTag(null);
        this.medtPswPassword.setTag(null);
        this.medtPswPhone.setTag(null);
        setRootTag(root);
        // Marks the first pass pending, so the views get their values and their watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x8 alone is enough because the masks 0xd and 0xe both
                // contain it, as does the watcher check, so every branch of executeBindings runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count; there are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.soldenor.joywalk.me.mvvm.viewmodel.LoginPswViewModel) variable);
        }
        else {
            // Any id other than BR.viewModel is rejected, and false tells the caller this layout
            // has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.soldenor.joywalk.me.mvvm.viewmodel.LoginPswViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside both 0xd and 0xe, so a new model re-reads both fields,
            // re-registers them and resets both texts, but it is outside 0x8, so the watchers are
            // not attached again.
            mDirtyFlags |= 0x4L;
        }
        // Announces the new model to this binding's property listeners before the rebind is
        // queued.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids are the slots given to updateRegistration in executeBindings; returning true
        // makes ViewDataBinding request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUsername((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUsername(androidx.databinding.ObservableField<java.lang.String> ViewModelUsername, int fieldId) {
        // Only whole-value notifications (BR._all, which ObservableField.set sends) mark username
        // dirty; other property ids are ignored. The password handler below applies the same rule
        // with bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a change that arrives while the views are
        // being updated sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUsernameGet = null;
        com.soldenor.joywalk.me.mvvm.viewmodel.LoginPswViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelUsername = null;
        java.lang.String viewModelPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;

        // 0xf covers all four bits. For example, a password set gives 0x2: 0x2 & 0xd is 0 and 0x2
        // & 0xe is 0x2, so only the password is re-read and only its EditText is updated.
        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.username
                            viewModelUsername = viewModel.username;
                        }
                        // Runs even when the model is null; registering null in slot 0 drops the
                        // watch on a previous model's username, and slot 1 below works the same
                        // way for password.
                        updateRegistration(0, viewModelUsername);


                        // With a null model or field the string stays null, and null is what
                        // setText receives.
                        if (viewModelUsername != null) {
                            // read viewModel.username.get()
                            viewModelUsernameGet = viewModelUsername.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.password
                            viewModelPassword = viewModel.password;
                        }
                        updateRegistration(1, viewModelPassword);


                        if (viewModelPassword != null) {
                            // read viewModel.password.get()
                            viewModelPasswordGet = viewModelPassword.get();
                        }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when its content already
            // matches, so text the user typed and copied into the field is not written back over
            // itself.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.medtPswPassword, viewModelPasswordGet);
        }
        // Watchers are attached only on the initial pass (0x8); later passes keep the ones already
        // set.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.medtPswPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, medtPswPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.medtPswPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, medtPswPhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.medtPswPhone, viewModelUsernameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.username
        flag 1 (0x2L): viewModel.password
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): initial binding
    flag mapping end*/
}
