/*
 * Keeps the two EditTexts of activity_bind_alipay in two-way sync with the model's
 * ObservableField<String> values, and routes clicks on mtvBindAlipay to the model's bindAlipay.
 * Changes are recorded as bits in mDirtyFlags: setViewModel, the field-change callbacks and
 * invalidateAll each set bits. A rebind then follows, and executeBindings takes and clears the
 * bits under the lock and updates only the views those bits cover. In the other direction, the two
 * InverseBindingListener fields copy typed text back into the observable fields, which then notify
 * this binding through its observer slots.
 */
package com.soldenor.joywalk.me.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.soldenor.joywalk.me.BR;
import com.soldenor.joywalk.me.generated.callback.OnClickListener;
import com.soldenor.joywalk.me.mvvm.viewmodel.BindAlipayViewModel;

public class ActivityBindAlipayBindingImpl extends ActivityBindAlipayBinding implements OnClickListener.Listener {

    /**
     * Built once in the constructor and attached to mtvBindAlipay during the first full binding
     * pass.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    /**
     * Both tables are null because the layout has no included layouts and no extra views for
     * mapBindings to look up by id.
     */
    private static final @Nullable
    ViewDataBinding.IncludedLayouts sIncludes;
    private static final @Nullable
    SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Runs when the user edits medtAlipayAccount. It reads the current text and sets it into
     * viewModel.alipayAccount, which then notifies this binding through observer slot 0. If there
     * is no model, or alipayAccount is null, the edit is dropped. TextViewBindingAdapter.setText
     * leaves the view untouched when the text is unchanged, so the value echoed back does not
     * start a loop.
     */
    private InverseBindingListener medtAlipayAccountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.alipayAccount.get()
            //         is viewModel.alipayAccount.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(medtAlipayAccount);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.alipayAccount
            androidx.databinding.ObservableField<java.lang.String> viewModelAlipayAccount1 = null;
            // viewModel.alipayAccount != null
            boolean viewModelAlipayAccountJavaLangObjectNull = false;
            // viewModel
            BindAlipayViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelAlipayAccount1 = viewModel.alipayAccount;

                viewModelAlipayAccountJavaLangObjectNull = (viewModelAlipayAccount1) != (null);
                if (viewModelAlipayAccountJavaLangObjectNull) {




                    viewModelAlipayAccount1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path for medtRealName: its text is written into viewModel.realName, which reports back
     * through observer slot 1.
     */
    private InverseBindingListener medtRealNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.realName.get()
            //         is viewModel.realName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(medtRealName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.realName
            androidx.databinding.ObservableField<java.lang.String> viewModelRealName1 = null;
            // viewModel.realName != null
            boolean viewModelRealNameJavaLangObjectNull = false;
            // viewModel
            BindAlipayViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelRealName1 = viewModel.realName;

                viewModelRealNameJavaLangObjectNull = (viewModelRealName1) != (null);
                if (viewModelRealNameJavaLangObjectNull) {




                    viewModelRealName1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bit meanings are 0x1 alipayAccount changed, 0x2 realName changed, 0x4 model replaced and 0x8
     * full invalidation. The field starts at -1 (all bits set) until the constructor's
     * invalidateAll narrows it to 0x8. Every read and write happens under the lock on this.
     */
    private long mDirtyFlags = -1L;

    /**
     * Root LinearLayout, kept only so its tag can be cleared; no expression writes to it.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityBindAlipayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a four-slot array by binding tag: 0 is the
        // root, 1 and 2 are the EditTexts, and 3 is the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityBindAlipayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 reserves observer slots 0 and 1, which updateRegistration later uses
        // for alipayAccount and realName.
        super(bindingComponent, root, 2
                , (android.widget.EditText) bindings[1]
                , (android.widget.EditText) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags are cleared once mapping has read them; setRootTag then marks the root with this
        // binding so it can be found from the view.
        this.mboundView0.setTag(null);
        this.medtAlipayAccount.setTag(null);
        this.medtRealName.setTag(null);
        this.mtvBindAlipay.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Schedules the first pass with only 0x8 set; that pass reads both fields and installs the
        // watchers and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so pending bits are replaced: 0x8 alone already
            // matches every mask in executeBindings (0xd, 0xe, 0xf and 0x8).
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false to say the variable is not
        // part of this layout, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((BindAlipayViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable BindAlipayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 matches both 0xd and 0xe, so the next pass re-reads both fields and moves both
            // observer registrations to the new model's fields.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding's own viewModel property that it changed, before the
        // view update is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for alipayAccount and 1 for
        // realName. Any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAlipayAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelRealName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelAlipayAccount(androidx.databinding.ObservableField<java.lang.String> ViewModelAlipayAccount, int fieldId) {
        // ObservableField.set notifies with BR._all, so that is the one id that marks the field
        // dirty; returning true lets the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRealName(androidx.databinding.ObservableField<java.lang.String> ViewModelRealName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        // Copying and clearing happen in one locked step. A change that arrives while the views
        // are being updated sets a fresh bit and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;

        }

        androidx.databinding.ObservableField<java.lang.String> viewModelAlipayAccount1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRealName1 = null;
        java.lang.String viewModelRealNameGet = null;
        java.lang.String viewModelAlipayAccountGet = null;
        // field notifies
        BindAlipayViewModel viewModel = mViewModel;
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {



            // read viewModel.alipayAccount.get()
            if ((dirtyFlags & 0xdL) != 0) {
                // read viewModel.alipayAccount
                if (viewModel != null) {
                    viewModelAlipayAccount1 = viewModel.alipayAccount;
                }
                // Moves observer slot 0 to the current field, or clears it when the model or field
                // is null, so edits to a replaced model's field stop reaching this binding. Mask
                // 0xd is 0x1|0x4|0x8, so flags of 0x2 alone skip this block.
                updateRegistration(0, viewModelAlipayAccount1);


                // A null field leaves viewModelAlipayAccountGet null, and setText below then shows
                // empty text.
                if (viewModelAlipayAccount1 != null) {
                    // read viewModel.alipayAccount.get()
                    viewModelAlipayAccountGet = viewModelAlipayAccount1.get();
                }
            }
            // read viewModel.realName.get()
            if ((dirtyFlags & 0xeL) != 0) {
                // read viewModel.realName
                if (viewModel != null) {
                    viewModelRealName1 = viewModel.realName;
                }
                // Same handling for slot 1 under mask 0xe (0x2|0x4|0x8). For example, if only
                // realName notifies, flags are 0x2: this block and the realName setText run, while
                // alipayAccount is neither read nor written.
                updateRegistration(1, viewModelRealName1);


                if (viewModelRealName1 != null) {
                    // read viewModel.realName.get()
                    viewModelRealNameGet = viewModelRealName1.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.medtAlipayAccount, viewModelAlipayAccountGet);
        }
        // 0x8 is set only by invalidateAll, so the watchers and click listener are installed on
        // full passes and not on every text change.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1
            TextViewBindingAdapter.setTextWatcher(this.medtAlipayAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, medtAlipayAccountandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.medtRealName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, medtRealNameandroidTextAttrChanged);
            this.mtvBindAlipay.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.medtRealName, viewModelRealNameGet);
        }
    }

    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        BindAlipayViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Clicks before a model is set, or after it is cleared to null, do nothing. sourceId is
        // not checked because mCallback1 is the only callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.bindAlipay();
        }
    }

}
